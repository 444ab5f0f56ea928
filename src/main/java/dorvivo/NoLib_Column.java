/*
 * Draws one column of a table on the AnyLogic platform: a header text, a window of up to
 * p_NumberOfRows cells taken from p_Data starting at v_StartingIndex, separator lines under each
 * row, and two clickable sort arrows with highlight rectangles. The owning agent must be a Table;
 * its fields p_showDataSorting, p_ShowRowControls, columns and p_ColorColumnLines, and its f_sort
 * method, decide sortability, extra width, line color and sorting. Parameters change through the
 * set_ methods, which run a per-parameter hook and then onChange(). Each shape overrides
 * updateDynamicProperties to re-read the parameters, so edits show on the next redraw. The
 * constructor builds the shapes and owner references, doCreate groups them onto the level, and
 * onStartup rebuilds the font at p_fontSize.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.TextAlignment;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The owner is expected to be a Table: get_Table returns null for any other owner, and the sizing,
 * sorting and click code all read through the table field without a null check.
 */
public class NoLib_Column extends Agent{

	/**
	 * Null header text is drawn as an empty string, and it also hides the whole gr_Table group.
	 */
	@AnyLogicInternalAPI
public String p_Header;
	/**
	 * Row values in list order; a null list hides gr_Table and gives zero replicated cells and
	 * lines, while a null element is shown as an empty cell.
	 */
	@AnyLogicInternalAPI
public List<Object> p_Data;
	/**
	 * Upper bound on the number of visible cells; it caps both replication counts and the scroll
	 * limit in updateIndex.
	 */
	@AnyLogicInternalAPI
public int p_NumberOfRows;
	/**
	 * Each row advances by p_RowHeight plus twice p_RowPadding, e.g. 25 + 2*2 = 29 with the
	 * defaults.
	 */
	@AnyLogicInternalAPI
public double p_RowHeight;
	/**
	 * Base width only; getActualColumnWidth adds 50 for sort arrows or 150 for row controls on the
	 * last column.
	 */
	@AnyLogicInternalAPI
public double p_ColumnWidth;
	/**
	 * Horizontal inset from the left or right edge for left- or right-aligned header and cell
	 * text.
	 */
	@AnyLogicInternalAPI
public double p_ColumnPadding;
	@AnyLogicInternalAPI
public double p_RowPadding;
	/**
	 * onStartup replaces this with a plain font of the same family at p_fontSize, so the family is
	 * what survives from the value given here.
	 */
	@AnyLogicInternalAPI
public Font p_Font;
	@AnyLogicInternalAPI
public boolean p_ShowRowLines;
	@AnyLogicInternalAPI
public Color p_RowLinesColor;
	/**
	 * When false, the outline of the column rectangle is drawn in fully transparent white instead
	 * of the table's column line color.
	 */
	@AnyLogicInternalAPI
public boolean p_ShowColumnsLines;
	@AnyLogicInternalAPI
public TextAlignment p_DataAlignment;
	@AnyLogicInternalAPI
public TextAlignment p_HeaderAlignment;
	/**
	 * When set, formats every non-null cell value; when null, cells fall back to toString().
	 */
	@AnyLogicInternalAPI
public ValueFormatter p_valueFormatter;
/**
 * Point size that onStartup gives p_Font; the default 0 yields a zero-size font unless it is set.
 */
public int p_fontSize;
	/**
	 * Height of the header band; every data row, line and the sorter group are placed below or
	 * around it.
	 */
	@AnyLogicInternalAPI
public double p_RowHeightHeader;

	@AnyLogicInternalCodegenAPI
	public String _p_Header_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * The setters share one pattern: an equal value (identity for objects) returns early with no
	 * hooks, otherwise the field is assigned, the per-parameter hook runs with the old value and
	 * then the agent's onChange() runs. A distinct but equal String still passes the check.
	 */
	public void set_p_Header(String value) {
		if (value == p_Header) return;
		String _oldValue_xjal = p_Header;
		p_Header = value;
		onChange_p_Header_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>The controlling variable that determines what text is displayed in the column header in the resulting NoLib_Table. <br></p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Header_xjal(String oldValue) {}

	/**
	 * Re-runs the hook after the field was assigned directly; it passes the current value as the
	 * argument.
	 */
	protected void onChange_p_Header() {
		onChange_p_Header_xjal(p_Header);
	}

	@AnyLogicInternalCodegenAPI
	public List<Object> _p_Data_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * The check is by identity, so handing back the same list after changing its contents skips
	 * the hook; call onChange_p_Data() in that case to refresh sortability and the scroll
	 * position.
	 */
	public void set_p_Data(List<Object> value) {
		if (value == p_Data) return;
		List<Object> _oldValue_xjal = p_Data;
		p_Data = value;
		onChange_p_Data_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>The list contains items to be displayed within individual rows in the resulting NoLib_Table. <br></p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Data_xjal(List<Object> oldValue) {
		// Sortability depends on the first element and on emptiness, so it must be recomputed
		// whenever the list changes.
		v_isSortable = f_isSortable();
		// Clamps the window to the new list: with 30 items, 10 rows and start 25 it becomes
		// min(25, 20) = 20; with 5 items it becomes min(start, max(0, -5)) = 0; a null list resets
		// it to 0.
		v_StartingIndex = p_Data == null ? 0 : Math.min(v_StartingIndex, Math.max(0, p_Data.size() - p_NumberOfRows));
		// Clears the sort-direction highlights that the arrow clicks turned on, since they refer
		// to the previous data.
		rectangleArrowUp.setVisible(false);
		rectangleArrowDown.setVisible(false);
	}

	/**
	 * Use after changing the current list in place, since set_p_Data ignores the same list
	 * instance.
	 */
	protected void onChange_p_Data() {
		onChange_p_Data_xjal(p_Data);
	}

	@AnyLogicInternalCodegenAPI
	public int _p_NumberOfRows_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 10;
	}
	/**
	 * The hook is empty, so the start index is not re-clamped here; the replication count stays at
	 * least zero because it subtracts the start index from the list size, not from the row count.
	 */
	public void set_p_NumberOfRows(int value) {
		if (value == p_NumberOfRows) return;
		int _oldValue_xjal = p_NumberOfRows;
		p_NumberOfRows = value;
		onChange_p_NumberOfRows_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>The controlling variable that determines how many rows (or items) in the column will be displayed in the resulting NoLib_Table. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 10.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_NumberOfRows_xjal(int oldValue) {}

	protected void onChange_p_NumberOfRows() {
		onChange_p_NumberOfRows_xjal(p_NumberOfRows);
	}

	@AnyLogicInternalCodegenAPI
	public double _p_RowHeight_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 25;
	}
	/**
	 * The default 25 shapes row spacing, cell text centering and the column rectangle height.
	 */
	public void set_p_RowHeight(double value) {
		if (value == p_RowHeight) return;
		double _oldValue_xjal = p_RowHeight;
		p_RowHeight = value;
		onChange_p_RowHeight_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines individual row height in the resulting NoLib_Table. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 25.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_RowHeight_xjal(double oldValue) {}

	protected void onChange_p_RowHeight() {
		onChange_p_RowHeight_xjal(p_RowHeight);
	}

	@AnyLogicInternalCodegenAPI
	public double _p_ColumnWidth_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 0;
	}
	/**
	 * With the default 0, the column's width is only the 50 or 150 allowance that
	 * getActualColumnWidth may add.
	 */
	public void set_p_ColumnWidth(double value) {
		if (value == p_ColumnWidth) return;
		double _oldValue_xjal = p_ColumnWidth;
		p_ColumnWidth = value;
		onChange_p_ColumnWidth_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines individual column width in the resulting NoLib_Table. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 0.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ColumnWidth_xjal(double oldValue) {}

	protected void onChange_p_ColumnWidth() {
		onChange_p_ColumnWidth_xjal(p_ColumnWidth);
	}

	@AnyLogicInternalCodegenAPI
	public double _p_ColumnPadding_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 5;
	}
	/**
	 * Only affects aligned text positions; centered text ignores it.
	 */
	public void set_p_ColumnPadding(double value) {
		if (value == p_ColumnPadding) return;
		double _oldValue_xjal = p_ColumnPadding;
		p_ColumnPadding = value;
		onChange_p_ColumnPadding_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines the column's horizontal padding in the resulting NoLib_Table. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 5.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ColumnPadding_xjal(double oldValue) {}

	protected void onChange_p_ColumnPadding() {
		onChange_p_ColumnPadding_xjal(p_ColumnPadding);
	}

	@AnyLogicInternalCodegenAPI
	public double _p_RowPadding_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 2;
	}
	/**
	 * Added once below the header and twice per data row, so it also enlarges the rectangle
	 * height.
	 */
	public void set_p_RowPadding(double value) {
		if (value == p_RowPadding) return;
		double _oldValue_xjal = p_RowPadding;
		p_RowPadding = value;
		onChange_p_RowPadding_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines row's vertical padding in all columns displayed in the resulting NoLib_Table. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 2.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_RowPadding_xjal(double oldValue) {}

	protected void onChange_p_RowPadding() {
		onChange_p_RowPadding_xjal(p_RowPadding);
	}

	@AnyLogicInternalCodegenAPI
	public Font _p_Font_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * Setting a font only runs the empty hook; cell shapes pick it up when their labels are next
	 * computed.
	 */
	public void set_p_Font(Font value) {
		if (value == p_Font) return;
		Font _oldValue_xjal = p_Font;
		p_Font = value;
		onChange_p_Font_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines the font of the column in the resulting NoLib_Table.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Font_xjal(Font oldValue) {}

	protected void onChange_p_Font() {
		onChange_p_Font_xjal(p_Font);
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_ShowRowLines_DefaultValue_xjal() {
		NoLib_Column self = this;
		return true;
	}
	/**
	 * Controls both the single line under the header and the replicated lines under each row.
	 */
	public void set_p_ShowRowLines(boolean value) {
		if (value == p_ShowRowLines) return;
		boolean _oldValue_xjal = p_ShowRowLines;
		p_ShowRowLines = value;
		onChange_p_ShowRowLines_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Should the horizontal lines be displayed between the rows in the column in the resulting NoLib_Table?</p>
	 * <p><b>Note:</b> Default value in this parameter is "true".</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ShowRowLines_xjal(boolean oldValue) {}

	protected void onChange_p_ShowRowLines() {
		onChange_p_ShowRowLines_xjal(p_ShowRowLines);
	}

	@AnyLogicInternalCodegenAPI
	public Color _p_RowLinesColor_DefaultValue_xjal() {
		NoLib_Column self = this;
		return ColorConstants.black;
	}
	/**
	 * Applied to the header line and every row line on each update.
	 */
	public void set_p_RowLinesColor(Color value) {
		if (value == p_RowLinesColor) return;
		Color _oldValue_xjal = p_RowLinesColor;
		p_RowLinesColor = value;
		onChange_p_RowLinesColor_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines horizontal lines' color (between rows).</p>
	 * <p><b>Note:</b> Default value in this parameter is a black colour.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_RowLinesColor_xjal(Color oldValue) {}

	protected void onChange_p_RowLinesColor() {
		onChange_p_RowLinesColor_xjal(p_RowLinesColor);
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_ShowColumnsLines_DefaultValue_xjal() {
		NoLib_Column self = this;
		return false;
	}
	/**
	 * Read by the column rectangle's outline color on each update.
	 */
	public void set_p_ShowColumnsLines(boolean value) {
		if (value == p_ShowColumnsLines) return;
		boolean _oldValue_xjal = p_ShowColumnsLines;
		p_ShowColumnsLines = value;
		onChange_p_ShowColumnsLines_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Should the vertical lines be displayed between this column and the column on the right in the resulting NoLib_Table?</p>
	 * <p><b>Note:</b> Default value in this parameter is "false".</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ShowColumnsLines_xjal(boolean oldValue) {}

	protected void onChange_p_ShowColumnsLines() {
		onChange_p_ShowColumnsLines_xjal(p_ShowColumnsLines);
	}

	@AnyLogicInternalCodegenAPI
	public TextAlignment _p_DataAlignment_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * Null or any value other than left or right makes cells centered on the actual column width.
	 */
	public void set_p_DataAlignment(TextAlignment value) {
		if (value == p_DataAlignment) return;
		TextAlignment _oldValue_xjal = p_DataAlignment;
		p_DataAlignment = value;
		onChange_p_DataAlignment_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Allows specifying the horizontal alignment of the text in the items in the column in the resulting NoLib_Table.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_DataAlignment_xjal(TextAlignment oldValue) {}

	protected void onChange_p_DataAlignment() {
		onChange_p_DataAlignment_xjal(p_DataAlignment);
	}

	@AnyLogicInternalCodegenAPI
	public TextAlignment _p_HeaderAlignment_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * Null or any value other than left or right centers the header on p_ColumnWidth.
	 */
	public void set_p_HeaderAlignment(TextAlignment value) {
		if (value == p_HeaderAlignment) return;
		TextAlignment _oldValue_xjal = p_HeaderAlignment;
		p_HeaderAlignment = value;
		onChange_p_HeaderAlignment_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Allows specifying the horizontal alignment of the text in the header text item in the column in the resulting NoLib_Table.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HeaderAlignment_xjal(TextAlignment oldValue) {}

	protected void onChange_p_HeaderAlignment() {
		onChange_p_HeaderAlignment_xjal(p_HeaderAlignment);
	}

	@AnyLogicInternalCodegenAPI
	public ValueFormatter _p_valueFormatter_DefaultValue_xjal() {
		NoLib_Column self = this;
		return null;
	}
	/**
	 * Formatting happens on the next update of each cell, not at assignment.
	 */
	public void set_p_valueFormatter(ValueFormatter value) {
		if (value == p_valueFormatter) return;
		ValueFormatter _oldValue_xjal = p_valueFormatter;
		p_valueFormatter = value;
		onChange_p_valueFormatter_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>The function defining custom formatting of the items in the column displayed in the resulting NoLib_Table.</p>
	 * <p><b>Note:</b> This field is optional and so the default value for it is empty (uses default formatting).</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_valueFormatter_xjal(ValueFormatter oldValue) {}

	protected void onChange_p_valueFormatter() {
		onChange_p_valueFormatter_xjal(p_valueFormatter);
	}

	/**
	 * Action run when the header text is clicked, receiving this column's index in its population
	 * and the header's current text; its body does nothing here.
	 */
	@AnyLogicInternalAPI
	public void p_onHeaderClick(int headerIndex, String headerText) {
		NoLib_Column self = this;
	}


	@AnyLogicInternalCodegenAPI
	public int _p_fontSize_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 0;
	}
	/**
	 * Changing the size after startup only runs the empty hook; p_Font keeps the size it was given
	 * in onStartup.
	 */
	public void set_p_fontSize(int value) {
		if (value == p_fontSize) return;
		int _oldValue_xjal = p_fontSize;
		p_fontSize = value;
		onChange_p_fontSize_xjal(_oldValue_xjal);
		onChange();
	}


	@AnyLogicInternalCodegenAPI
	protected void onChange_p_fontSize_xjal(int oldValue) {}

	protected void onChange_p_fontSize() {
		onChange_p_fontSize_xjal(p_fontSize);
	}

	@AnyLogicInternalCodegenAPI
	public double _p_RowHeightHeader_DefaultValue_xjal() {
		NoLib_Column self = this;
		return 25;
	}
	/**
	 * Also sets the y of the header line and the vertical center of the sorter group.
	 */
	public void set_p_RowHeightHeader(double value) {
		if (value == p_RowHeightHeader) return;
		double _oldValue_xjal = p_RowHeightHeader;
		p_RowHeightHeader = value;
		onChange_p_RowHeightHeader_xjal(_oldValue_xjal);
		onChange();
	}


	/**
	 * <html><body>
	 * <p>Defines row height for the first row in the resulting NoLib_Table, where the header is displayed. <br></p>
	 * <p><b>Note:</b> Default value in this parameter is 25.</p>
	 * </body></html>
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_RowHeightHeader_xjal(double oldValue) {}

	protected void onChange_p_RowHeightHeader() {
		onChange_p_RowHeightHeader_xjal(p_RowHeightHeader);
	}

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Header = _p_Header_DefaultValue_xjal();
		p_Data = _p_Data_DefaultValue_xjal();
		p_NumberOfRows = _p_NumberOfRows_DefaultValue_xjal();
		p_RowHeight = _p_RowHeight_DefaultValue_xjal();
		p_ColumnWidth = _p_ColumnWidth_DefaultValue_xjal();
		p_ColumnPadding = _p_ColumnPadding_DefaultValue_xjal();
		p_RowPadding = _p_RowPadding_DefaultValue_xjal();
		p_Font = _p_Font_DefaultValue_xjal();
		p_ShowRowLines = _p_ShowRowLines_DefaultValue_xjal();
		p_RowLinesColor = _p_RowLinesColor_DefaultValue_xjal();
		p_ShowColumnsLines = _p_ShowColumnsLines_DefaultValue_xjal();
		p_DataAlignment = _p_DataAlignment_DefaultValue_xjal();
		p_HeaderAlignment = _p_HeaderAlignment_DefaultValue_xjal();
		p_valueFormatter = _p_valueFormatter_DefaultValue_xjal();
		p_fontSize = _p_fontSize_DefaultValue_xjal();
		p_RowHeightHeader = _p_RowHeightHeader_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		switch(_name_xjal) {
			case "p_ShowColumnsLines":
				if (_callOnChange_xjal) {
					set_p_ShowColumnsLines((Boolean)_value_xjal);
				} else {
					p_ShowColumnsLines = (Boolean)_value_xjal;
				}
				return true;
			case "p_Header":
				if (_callOnChange_xjal) {
					set_p_Header((String)_value_xjal);
				} else {
					p_Header = (String)_value_xjal;
				}
				return true;
			case "p_NumberOfRows":
				if (_callOnChange_xjal) {
					set_p_NumberOfRows(((Number)_value_xjal).intValue());
				} else {
					p_NumberOfRows = ((Number)_value_xjal).intValue();
				}
				return true;
			case "p_RowPadding":
				if (_callOnChange_xjal) {
					set_p_RowPadding(((Number)_value_xjal).doubleValue());
				} else {
					p_RowPadding = ((Number)_value_xjal).doubleValue();
				}
				return true;
			case "p_RowLinesColor":
				if (_callOnChange_xjal) {
					set_p_RowLinesColor((Color)_value_xjal);
				} else {
					p_RowLinesColor = (Color)_value_xjal;
				}
				return true;
			case "p_Data":
				if (_callOnChange_xjal) {
					set_p_Data((List<Object>)_value_xjal);
				} else {
					p_Data = (List<Object>)_value_xjal;
				}
				return true;
			case "p_Font":
				if (_callOnChange_xjal) {
					set_p_Font((Font)_value_xjal);
				} else {
					p_Font = (Font)_value_xjal;
				}
				return true;
			case "p_fontSize":
				if (_callOnChange_xjal) {
					set_p_fontSize(((Number)_value_xjal).intValue());
				} else {
					p_fontSize = ((Number)_value_xjal).intValue();
				}
				return true;
			case "p_RowHeightHeader":
				if (_callOnChange_xjal) {
					set_p_RowHeightHeader(((Number)_value_xjal).doubleValue());
				} else {
					p_RowHeightHeader = ((Number)_value_xjal).doubleValue();
				}
				return true;
			case "p_valueFormatter":
				if (_callOnChange_xjal) {
					set_p_valueFormatter((ValueFormatter)_value_xjal);
				} else {
					p_valueFormatter = (ValueFormatter)_value_xjal;
				}
				return true;
			case "p_HeaderAlignment":
				if (_callOnChange_xjal) {
					set_p_HeaderAlignment((TextAlignment)_value_xjal);
				} else {
					p_HeaderAlignment = (TextAlignment)_value_xjal;
				}
				return true;
			case "p_ShowRowLines":
				if (_callOnChange_xjal) {
					set_p_ShowRowLines((Boolean)_value_xjal);
				} else {
					p_ShowRowLines = (Boolean)_value_xjal;
				}
				return true;
			case "p_DataAlignment":
				if (_callOnChange_xjal) {
					set_p_DataAlignment((TextAlignment)_value_xjal);
				} else {
					p_DataAlignment = (TextAlignment)_value_xjal;
				}
				return true;
			case "p_ColumnPadding":
				if (_callOnChange_xjal) {
					set_p_ColumnPadding(((Number)_value_xjal).doubleValue());
				} else {
					p_ColumnPadding = ((Number)_value_xjal).doubleValue();
				}
				return true;
			case "p_ColumnWidth":
				if (_callOnChange_xjal) {
					set_p_ColumnWidth(((Number)_value_xjal).doubleValue());
				} else {
					p_ColumnWidth = ((Number)_value_xjal).doubleValue();
				}
				return true;
			case "p_RowHeight":
				if (_callOnChange_xjal) {
					set_p_RowHeight(((Number)_value_xjal).doubleValue());
				} else {
					p_RowHeight = ((Number)_value_xjal).doubleValue();
				}
				return true;
		}
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	@Override
	public <T> T getParameter(String _name_xjal){
		switch(_name_xjal) {
			case "p_ShowColumnsLines": {
				return (T)(Boolean)p_ShowColumnsLines;
			}
			case "p_Header": {
				return (T)(String)p_Header;
			}
			case "p_NumberOfRows": {
				return (T)(Integer)p_NumberOfRows;
			}
			case "p_RowPadding": {
				return (T)(Double)p_RowPadding;
			}
			case "p_RowLinesColor": {
				return (T)(Color)p_RowLinesColor;
			}
			case "p_Data": {
				return (T)(List<Object>)p_Data;
			}
			case "p_Font": {
				return (T)(Font)p_Font;
			}
			case "p_fontSize": {
				return (T)(Integer)p_fontSize;
			}
			case "p_RowHeightHeader": {
				return (T)(Double)p_RowHeightHeader;
			}
			case "p_valueFormatter": {
				return (T)p_valueFormatter;
			}
			case "p_HeaderAlignment": {
				return (T)(TextAlignment)p_HeaderAlignment;
			}
			case "p_ShowRowLines": {
				return (T)(Boolean)p_ShowRowLines;
			}
			case "p_DataAlignment": {
				return (T)(TextAlignment)p_DataAlignment;
			}
			case "p_ColumnPadding": {
				return (T)(Double)p_ColumnPadding;
			}
			case "p_ColumnWidth": {
				return (T)(Double)p_ColumnWidth;
			}
			case "p_RowHeight": {
				return (T)(Double)p_RowHeight;
			}
			default: {
				return super.getParameter(_name_xjal);
			}
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("p_Header");
			list.add("p_Data");
			list.add("p_NumberOfRows");
			list.add("p_RowHeight");
			list.add("p_ColumnWidth");
			list.add("p_ColumnPadding");
			list.add("p_RowPadding");
			list.add("p_Font");
			list.add("p_ShowRowLines");
			list.add("p_RowLinesColor");
			list.add("p_ShowColumnsLines");
			list.add("p_DataAlignment");
			list.add("p_HeaderAlignment");
			list.add("p_valueFormatter");
			list.add("p_fontSize");
			list.add("p_RowHeightHeader");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_Column.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * <html><body>
	 * <p>The scale for the agent type NoLib_Column.</p>
	 * </body></html>
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public final static Scale scale = new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	
	/**
	 * Every column returns the same static scale object.
	 */
	public Scale getScale() {
		return scale;
	}
	
	/**
	 * <html><body>
	 * <p>0 : reset to start <br>+n : rise by n-items<br>-n : fall by n-items<br></p>
	 * </body></html>
	 */
	public void updateIndex(int indexDelta){
		// Shifts the first visible row: 0 resets to the top, positive moves down, negative moves
		// up. With 30 items, 10 rows and start 15, a delta of +10 gives min(25, 20) = 20 and a
		// delta of -20 gives max(-5, 0) = 0. Cells are redrawn on their next update, since they
		// read the start index then.
		if (indexDelta == 0) {
			v_StartingIndex = 0;
		} else if (indexDelta > 0) {
			// The limit size minus rows is floored at 0, so a list shorter than the window keeps
			// the start at 0.
			v_StartingIndex = Math.min(v_StartingIndex + indexDelta, Math.max(0, p_Data.size() - p_NumberOfRows));
		} else {
			v_StartingIndex = Math.max(v_StartingIndex + indexDelta, 0);
		}
	}

	/**
	 * The formatter takes priority; without one, toString() is called, so callers must pass a
	 * non-null value, which f_getValueAsStringAndFormat ensures.
	 */
	protected String f_getValueAsString(Object value){
		if(p_valueFormatter != null){
			return p_valueFormatter.formatValue(value);
		}

		return value.toString();
	}

	/**
	 * Takes an absolute list index and maps it to the visible cell shape by subtracting the start
	 * index: with start 20, list index 23 is cell 3. As a side effect it applies p_Font to that
	 * cell each time a non-null value is labelled; null values return an empty string and leave
	 * the cell's font unchanged.
	 */
	private String f_getValueAsStringAndFormat(int index){
		//Getting value from collection
		Object val = p_Data.get(index);
		if (val != null) {
			//Applying font to each column
			ShapeText textShape = (ShapeText) text1.get(index - v_StartingIndex);
			textShape.setFont(p_Font);

			return f_getValueAsString(val);
		} else {
			return "";
		}
	}

	/**
	 * <html><body>
	 * <p>Checks if the column is sortable i.e. sorting is enabled in the table and the data provided is a comparable one</p>
	 * </body></html>
	 */
	private boolean f_isSortable(){
		// True only when the table has sorting enabled and the list is non-null and non-empty with
		// a first element that implements Comparable; later elements are not inspected.
		if(table.p_showDataSorting && p_Data != null && !p_Data.isEmpty()){
			if(p_Data.get(0) instanceof Comparable){
				return true;
			}
		}
		return false;
	}

	/*
	 * Returns width of column, adding space for sorters or row controls where needed
	 */
	public double getActualColumnWidth(){
		// Sortability takes precedence over row controls: with p_ColumnWidth 100, a sortable
		// column is 150, a non-sortable last column with row controls is 250, and a column that is
		// both sortable and last is still 150. Last means last by index in table.columns, whether
		// or not it is shown.
		if (v_isSortable){
			return p_ColumnWidth + 50.0;
		} else if(table.p_ShowRowControls && table.columns.size() == this.getIndex()+1){ //Adding space for row controls
			return p_ColumnWidth + 150.0;
		} else {
			return p_ColumnWidth;
		}
	}

	/*
	 * Returns flag if the column is displayed but there are no other displayed columns on the right
	 */
	private boolean f_isLastColumnDisplayed(){
		// Only the immediate right neighbour is checked: with columns 0, 1 and 2 where 0 is shown,
		// 1 hidden and 2 shown, column 0 counts as the last displayed one.
		if(!v_IsShown){
			return false;
		} else if (table.columns.size() > this.getIndex()+1 && ((NoLib_Column) table.columns.get(this.getIndex()+1)).isShown()){
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Returns currently displayed first row's index in this column
	 */
	public int getIndexFirstRow(){
		// Absolute index in p_Data of the cell drawn at the top of the window.
		return v_StartingIndex;
	}
	//Flag storing if the column is currently shown
	private boolean v_IsShown;

	/**
	 * <html><body>
	 * <p>Sets the column as shown (useful if all columns are hidden by default)</p>
	 * </body></html>
	 */
	public void showColumn(){
		// Columns start hidden after setup; gr_Table, the row lines and the sorter group read this
		// flag on their next update.
		v_IsShown = true;
	}
	
	/**
	 * <html><body>
	 * <p>Hides the specific column from the resulting NoLib_Table</p>
	 * </body></html>
	 */
	public void hideColumn(){
		v_IsShown = false;
	}
	
	/**
	 * <html><body>
	 * <p>Current state of the column (visible / hidden)</p>
	 * </body></html>
	 */
	public boolean isShown(){
		return v_IsShown;
	}
	/**
	 * Default view area of this agent's presentation.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0D, 0.0D, 1920.0D, 1080.0D);
	@AnyLogicInternalCodegenAPI
	@Override
	public int getViewAreas(Map<String, ViewArea> _output) {
		// A null map only counts; otherwise this area is added under its field name, and the
		// return value includes the parent's areas.
		if (_output != null) {
			_output.put("_origin_VA", _origin_VA);
		}
		return 1+super.getViewAreas(_output);
	}

/**
 * Initial fonts of the header and of new cell shapes; cells showing non-null values switch to
 * p_Font when labelled.
 */
@AnyLogicInternalCodegenAPI
protected static final Font _text_Font = new Font("SansSerif", Font.BOLD, 24);;
@AnyLogicInternalCodegenAPI
protected static final Font _text1_Font = new Font("SansSerif", Font.PLAIN, 24);;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Frame_Heading_Font = NoLib_Column._text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Variables_Font = NoLib_Column._text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Parameters_Font = NoLib_Column._text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Agents_Font = NoLib_Column._text_Title_Functions_Font;;
/**
 * Both highlight rectangles share this fill; the Color is built with hasAlpha true, so the packed
 * value carries its own alpha.
 */
protected static final Color _rectangleArrowDown_Fill_Color = new Color(-1763910436, true);;
protected static final Color _rectangleArrowUp_Fill_Color = new Color(-1763910436, true);

/**
 * Shape identifiers used as the switch keys in onShapeClick; the clickable shapes pass their own
 * identifier from onClick.
 */
@AnyLogicInternalCodegenAPI
protected static final int _rectangle = 1;
@AnyLogicInternalCodegenAPI
protected static final int _text = 2;
@AnyLogicInternalCodegenAPI
protected static final int _line = 3;
@AnyLogicInternalCodegenAPI
protected static final int _text1 = 4;
@AnyLogicInternalCodegenAPI
protected static final int _gr_Table = 5;
@AnyLogicInternalCodegenAPI
protected static final int _line1 = 6;
@AnyLogicInternalCodegenAPI
protected static final int _image = 7;
@AnyLogicInternalCodegenAPI
protected static final int _image1 = 8;
@AnyLogicInternalCodegenAPI
protected static final int _rectangleArrowDown = 9;
@AnyLogicInternalCodegenAPI
protected static final int _rectangleArrowUp = 10;
@AnyLogicInternalCodegenAPI
protected static final int _gr_Sorters = 11;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameMain = 12;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameFunctions = 13;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Functions = 14;
@AnyLogicInternalCodegenAPI
protected static final int _text_Frame_Heading = 15;
@AnyLogicInternalCodegenAPI
protected static final int _text_Description = 16;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameVariables = 17;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Variables = 18;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameParameters = 19;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Parameters = 20;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameAgents = 21;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Agents = 22;
@AnyLogicInternalCodegenAPI
protected static final int _gr_SetupElements = 23;
@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 24;
/**
 * The column rectangle, header text, header line and replicated cells sit in gr_Table; the arrow
 * images and their highlights sit in gr_Sorters; the row lines go on the level directly.
 */
protected ShapeRectangle rectangle;
protected ShapeText text;
protected ShapeLine line;
protected ReplicatedShape<ShapeText> text1;
protected ShapeGroup gr_Table;
protected ReplicatedShape<ShapeLine> line1;
protected ShapeImage image;
protected ShapeImage image1;
protected ShapeRoundedRectangle rectangleArrowDown;
protected ShapeRoundedRectangle rectangleArrowUp;
protected ShapeGroup gr_Sorters;
protected ShapeRoundedRectangle rec_FrameMain;
protected ShapeRoundedRectangle rec_FrameFunctions;
protected ShapeText text_Title_Functions;
protected ShapeText text_Frame_Heading;
protected ShapeText text_Description;
protected ShapeRoundedRectangle rec_FrameVariables;
protected ShapeText text_Title_Variables;
protected ShapeRoundedRectangle rec_FrameParameters;
protected ShapeText text_Title_Parameters;
protected ShapeRoundedRectangle rec_FrameAgents;
protected ShapeText text_Title_Agents;
protected ShapeGroup gr_SetupElements;
protected Level level;
private Level[] _getLevels_xjal;
protected ShapeTopLevelPresentationGroup presentation;
protected ShapeModelElementsGroup icon;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		switch (_shape) {
			case _text: {
				ShapeText self = text;
				p_onHeaderClick(getIndex(), self.getText());
				break;
			}
			case _image: {
				ShapeImage self = image;
				table.f_sort(getIndex(),false);
				rectangleArrowUp.setVisible(true);
				break;
			}
			case _image1: {
				ShapeImage self = image1;
				table.f_sort(getIndex(),true);
				rectangleArrowDown.setVisible(true);
				break;
			}
			default:
				return super.onShapeClick(_shape, index, clickx, clicky);
		}
		return false;
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle_SetDynamicParams_xjal(ShapeRectangle shape) {
		// Height is the header band, one padding, then one row step per visible row: header 25,
		// padding 2, row 25 and 30 items with 10 rows give 25 + 2 + 29*10 = 317.
		shape.setWidth(this.getActualColumnWidth());
		shape.setHeight(p_RowHeightHeader + p_RowPadding + (p_RowPadding * 2.0 + p_RowHeight) * Math.min(p_Data.size(), p_NumberOfRows));
		// Transparent white keeps the outline invisible when column lines are off, while the fill
		// stays transparent either way.
		shape.setLineColor(p_ShowColumnsLines ? table.p_ColorColumnLines : new Color(255,255,255,0));
		shape.setFillColor(ColorConstants.transparent);
	}
	@AnyLogicInternalCodegenAPI
	private void _text_SetDynamicParams_xjal(ShapeText shape) {
		// With width 100 and padding 5 the header x is 5 for left, 95 for right and 50 otherwise;
		// it uses p_ColumnWidth, not the widened width.
		shape.setX(this.p_HeaderAlignment == TextAlignment.ALIGNMENT_LEFT ? p_ColumnPadding : this.p_HeaderAlignment == TextAlignment.ALIGNMENT_RIGHT ? p_ColumnWidth - p_ColumnPadding : p_ColumnWidth / 2);
		// Centers the header text's measured height within p_RowHeight, then shifts it 5 down.
		shape.setY(this.p_RowHeight / 2.0 - TextFormatter.getTextHeight(this.text) / 2.0 + 5);
		shape.setText(this.p_Header == null ? "" : this.p_Header);
		shape.setAlignment(p_HeaderAlignment);
	}
	@AnyLogicInternalCodegenAPI
	private void _line_SetDynamicParams_xjal(ShapeLine shape) {
		// The header line is hidden and left unpositioned when row lines are off.
		boolean _visible = p_ShowRowLines;
		shape.setVisible(_visible);
		if (_visible) {
			// Sits one padding below the header band, e.g. 25 + 2 = 27 with the defaults.
			shape.setY(p_RowHeightHeader + p_RowPadding);
			shape.setDx(this.getActualColumnWidth());
			shape.setColor(this.p_RowLinesColor);
		}
	}
	@AnyLogicInternalCodegenAPI
	private void _text1_SetDynamicParams_xjal(ShapeText shape, int index) {
		// Right alignment reserves another 50 when the table shows row controls and this is the
		// last displayed column: a non-sortable last column of width 100 is 250 wide, so
		// right-aligned cells sit at 250 - 5 - 50 = 195, left at 5 and centered at 125.
		shape.setX(TextAlignment.ALIGNMENT_LEFT == p_DataAlignment ? p_ColumnPadding : p_DataAlignment == TextAlignment.ALIGNMENT_RIGHT ? this.getActualColumnWidth() - p_ColumnPadding - ((table.p_ShowRowControls ? f_isLastColumnDisplayed() : false) ? 50 : 0) : this.getActualColumnWidth() / 2);
		// Row centers step by p_RowHeight + 2*p_RowPadding from the header: with header 25, row 25
		// and padding 2, cell 0 is at 41.5 and cell 1 at 70.5, minus half the text height. The
		// height is measured with the cell's font before this update's label applies p_Font, so
		// the first pass uses the 24-point default.
		shape.setY(p_RowHeightHeader - p_RowHeight + (p_RowPadding * 2.0 + p_RowHeight) * (1 + index) + p_RowHeight / 2.0 - TextFormatter.getStringHeight("irrelevant",this.text1.get(index).getFont()) / 2.0);
		// The index here is the position in the window, so the start index is added to read the
		// right list element; the label is then trimmed to the widened column width in p_Font.
		shape.setText(TextFormatter.trimString(f_getValueAsStringAndFormat(index + this.v_StartingIndex),this.getActualColumnWidth(),1,p_Font));
		shape.setAlignment(this.p_DataAlignment);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _text1_createShapeWithStaticProperties_xjal(int _index){
		// Position, text and alignment given here are overwritten on each dynamic update.
		ShapeText shape = new ShapeText(SHAPE_DRAW_2D, true,  110.0, 40.0, 0.0, 0.0, ColorConstants.black, "Data", _text1_Font, ALIGNMENT_RIGHT);
		
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _text1_Replication(){
		// One cell per remaining item, capped at the window: 23 items with start 20 and 10 rows
		// give 3 cells. It stays non-negative while the start index is at most the list size,
		// which updateIndex and the p_Data hook keep.
		return p_Data == null ? 0 : Math.min(p_Data.size() - this.v_StartingIndex, p_NumberOfRows);
	}
	@AnyLogicInternalCodegenAPI
	private void _gr_Table_SetDynamicParams_xjal(ShapeGroup shape) {
		// The group needs a header, a list and the shown flag all at once.
		boolean _visible = p_Header != null && p_Data != null && v_IsShown;
		shape.setVisible(_visible);
	}
	@AnyLogicInternalCodegenAPI
	private void _line1_SetDynamicParams_xjal(ShapeLine shape, int index) {
		 // Row lines live outside gr_Table, so they check the shown flag themselves.
		 boolean _visible = p_ShowRowLines && v_IsShown;
		shape.setVisible(_visible);
		if (_visible) {
			shape.setY(p_RowHeightHeader + p_RowPadding + (p_RowPadding * 2.0 + p_RowHeight) * (1 + index));
			shape.setDx(this.getActualColumnWidth());
			shape.setColor(this.p_RowLinesColor);
		}
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeLine _line1_createShapeWithStaticProperties_xjal(int _index){
		ShapeLine shape = new ShapeLine(SHAPE_DRAW_2D3D, true,  0.0, 70.0, 0.0, ColorConstants.black, 170.0, 0.0, 0.0, 1.0, 10, LINE_STYLE_SOLID);
		
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _line1_Replication(){
		// Same count as the cells, so every visible cell has a line under it.
		return p_Data == null ? 0 : Math.min(p_Data.size() - this.v_StartingIndex, p_NumberOfRows);
	}
	@AnyLogicInternalCodegenAPI
	private void _image_SetDynamicParams_xjal(ShapeImage shape) {
		// The arrows also depend on gr_Sorters, which is hidden while the column is hidden.
		boolean _visible = v_isSortable;
		shape.setVisible(_visible);
	}
	@AnyLogicInternalCodegenAPI
	private void _image1_SetDynamicParams_xjal(ShapeImage shape) {
		boolean _visible =v_isSortable;
		shape.setVisible(_visible);
	}
	@AnyLogicInternalCodegenAPI
	private void _gr_Sorters_SetDynamicParams_xjal(ShapeGroup shape) {
		// Places the arrow pair at the right edge of the widened column, centered in the header
		// band: a width of 150 with header 25 and padding 2 puts it at x 125 and y 13.5.
		boolean _visible = v_IsShown;
		shape.setVisible(_visible);
		if (_visible) {
			shape.setX(this.getActualColumnWidth() - 25);
			shape.setY((p_RowHeightHeader + p_RowPadding) / 2);
		}
	}
	/**
	 * Holds the single level built in instantiatePersistentElements_xjal.
	 */
	public Level[] getLevels(){
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D, true,  0.0, 0.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 170.0, 130.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106496068369L;
			@Override
			public void updateDynamicProperties() {
				_rectangle_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		text = new ShapeText(SHAPE_DRAW_2D, true,  10.0, 5.0, 0.0, 0.0, ColorConstants.black, "Header", _text_Font, ALIGNMENT_LEFT) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106496068369L;
			@Override
			public void updateDynamicProperties() {
				_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return NoLib_Column.this.onShapeClick(_text, 0, clickx, clicky);
			}
		};
		line = new ShapeLine(SHAPE_DRAW_2D, true,  0.0, 32.0, 0.0, ColorConstants.black, 170.0, 0.0, 0.0, 2.0, 10, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106496068373L;
			@Override
			public void updateDynamicProperties() {
				_line_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// The cell count is asked for on each update, and each new cell gets its static properties
		// before its dynamic ones.
		text1 = new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106496068373L;
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}
			public int getReplication() {
				return _text1_Replication();
			}
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index) {
				ShapeText _e = (ShapeText) _text1_createShapeWithStaticProperties_xjal(index);
				return _e;
			}
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index) {
				_text1_SetDynamicParams_xjal(shape, index);
			}
		};
		line1 = new ReplicatedShape<ShapeLine>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106496068369L;
			public Class<ShapeLine> getShapeClass() {
				return ShapeLine.class;
			}
			public int getReplication() {
				return _line1_Replication();
			}
			@Override
			public ShapeLine createShapeWithStaticProperties_xjal(int index) {
				ShapeLine _e = (ShapeLine) _line1_createShapeWithStaticProperties_xjal(index);
				return _e;
			}
			@Override
			public void setShapeDynamicProperties_xjal(ShapeLine shape, int index) {
				_line1_SetDynamicParams_xjal(shape, index);
			}
		};
		// Up-arrow image loaded from the package resource folder; clicking it sorts through the
		// table with false.
		image = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -1.0, -13.0, 0.0, 0.0, 25.0, 25.0, "/dorvivo/", new String[]{"im_ArrowUp.png"}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371118106110533L;
			@Override
			public void updateDynamicProperties() {
				_image_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return NoLib_Column.this.onShapeClick(_image, 0, clickx, clicky);
			}
		};
		// Down-arrow image placed 25 to the left of the up arrow; clicking it sorts with true.
		image1 = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -26.0, -13.0, 0.0, 0.0, 25.0, 25.0, "/dorvivo/", new String[]{"im_ArrowDown.png"}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371118106095425L;
			@Override
			public void updateDynamicProperties() {
				_image1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return NoLib_Column.this.onShapeClick(_image1, 0, clickx, clicky);
			}
		};
		// Each highlight sits just inside its image's 25-unit box and starts hidden until a click
		// shows it.
		rectangleArrowDown = new ShapeRoundedRectangle(true, -24.0, -11.0, 0.0, ColorConstants.gray, _rectangleArrowDown_Fill_Color, 21.0, 21.0, 5.0, 1.0, LINE_STYLE_SOLID);
		rectangleArrowDown.setVisible(false);
		rectangleArrowUp = new ShapeRoundedRectangle(true, 1.0, -11.0, 0.0, ColorConstants.gray, _rectangleArrowUp_Fill_Color, 21.0, 21.0, 5.0, 1.0, LINE_STYLE_SOLID);
		rectangleArrowUp.setVisible(false);
		// Labelled frames for a setup layout, each hidden and collected into gr_SetupElements,
		// which is hidden as well.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -220.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 810.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 660.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -130.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -210.0, 0.0, 0.0, ColorConstants.black, "NoLib_Column", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -170.0, 0.0, 0.0, ColorConstants.black, "Store and display table columns individually", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 660.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -130.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 520.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -130.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -140.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -130.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){
		gr_Table = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0, 0, 0, 0, new Object[]{rectangle, text, line, text1}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106490776406L;
			@Override
			public void updateDynamicProperties() {
				_gr_Table_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		gr_Sorters = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 146.0, 16.0, 0.0, 0.0, new Object[]{image, image1, rectangleArrowDown, rectangleArrowUp}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9220371106210852629L;
			@Override
			public void updateDynamicProperties() {
				_gr_Sorters_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 600.0, 380.0, 0.0, 0.0, new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){
	}
	private void instantiatePersistentElements_xjal(){
		// The level exists before the shapes that will be added to it in _initialize_level_xjal.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = new Level[]{
			level
		};
		_createPersistentElementsBP0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}

	/**
	 * @param owner parent of the new agent
	 * @param ownerPopulation population that the new agent will belong to
	 */
	public NoLib_Column(Engine engine, Agent owner, AgentList<? extends NoLib_Column> ownerPopulation) {
		// Builds the shapes and resolves table and main from the owner given here; groups and the
		// level contents come later in doCreate.
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// Re-resolves table and main so they follow a new owner; they become null if the new owner
		// is not a Table.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// Builds the shapes and references for columns created with the no-argument constructors.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// Both references come from the owner chain, so they are null whenever the owner is not a
		// Table.
		table = get_Table();
		main = get_Main();
	}

	public NoLib_Column() {
		// Leaves the shapes and references unbuilt until instantiateBaseStructure_xjal runs.
		super();
	}

	public NoLib_Column(String p_Header, List<Object> p_Data, int p_NumberOfRows, double p_RowHeight, double p_ColumnWidth, double p_ColumnPadding, double p_RowPadding, Font p_Font, boolean p_ShowRowLines, Color p_RowLinesColor, boolean p_ShowColumnsLines, TextAlignment p_DataAlignment, TextAlignment p_HeaderAlignment, ValueFormatter p_valueFormatter, int p_fontSize, double p_RowHeightHeader) {
		// Stores every parameter directly after marking them set, so no change hooks or onChange()
		// run.
		super();
		this.markParametersAreSet();
		this.p_Header = p_Header;
		this.p_Data = p_Data;
		this.p_NumberOfRows = p_NumberOfRows;
		this.p_RowHeight = p_RowHeight;
		this.p_ColumnWidth = p_ColumnWidth;
		this.p_ColumnPadding = p_ColumnPadding;
		this.p_RowPadding = p_RowPadding;
		this.p_Font = p_Font;
		this.p_ShowRowLines = p_ShowRowLines;
		this.p_RowLinesColor = p_RowLinesColor;
		this.p_ShowColumnsLines = p_ShowColumnsLines;
		this.p_DataAlignment = p_DataAlignment;
		this.p_HeaderAlignment = p_HeaderAlignment;
		this.p_valueFormatter = p_valueFormatter;
		this.p_fontSize = p_fontSize;
		this.p_RowHeightHeader = p_RowHeightHeader;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Plain variables come first because sortability reads table and p_Data; groups are added
		// to the level before it is initialized, and the replicated shapes are created only after
		// the start index they depend on is set.
		super.doCreate();

		setupPlainVariables_NoLib_Column_xjal();

		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0.0, 0.0, new Object[] {
			level
		});
		// Initial shape counts come from p_Data and v_StartingIndex as they stand at this point.
		line1.createShapes();
		text1.createShapes();
		icon = new ShapeModelElementsGroup(
			this,
			(ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_Column.icon", "modelElementDescriptors"),
			new Object[]{ }
		);
		icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(NoLib_Column.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		
		// Needs a non-null p_Font; style 0 is Font.PLAIN, and the field is assigned directly, so
		// set_p_Font and its hook do not run.
		p_Font = new Font(this.p_Font.getName(), 0,p_fontSize);
		
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_NoLib_Column_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_Column_xjal() {
		// Every column starts at the top of its data, with sortability computed from the current
		// table and list, and hidden until showColumn is called.
		v_StartingIndex = 0;
		v_isSortable = f_isSortable();
		v_IsShown = false;
	}

	/**
	 * Absolute index of the first visible row, kept within 0 and max(0, size minus rows) by
	 * updateIndex and the p_Data hook.
	 */
	private int v_StartingIndex;

	/**
	 * Cached result of f_isSortable; it is refreshed only during setup and in the p_Data hook, so
	 * later changes to the table's sorting switch take effect after one of those.
	 */
	private boolean v_isSortable;

	public Table get_Table(){
		Agent ownerAccessor = getOwner();
		// Any owner that is not a Table yields null.
		if (ownerAccessor instanceof Table) return (Table)ownerAccessor;
		return null;
	}

	public Main get_Main(){
		Main _r;
		Table ownerAccessor = get_Table();
		// Reaches Main through the owning Table and returns null if either link is missing.
		if (ownerAccessor != null && (_r = ownerAccessor.get_Main()) != null) return _r;
		return null;
	}

	/**
	 * Reference to agent Table
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Table table;

	/**
	 * Reference to agent Main
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;




	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
			false,
			ColorConstants.black,
			1.0,
			LINE_STYLE_SOLID,
			ARROW_NONE,
			0
	);

	/**
	 * Connection links to other agents, drawn by drawLinksToAgents.
	 */
	public LinkToAgentCollection<Agent,Agent> connections = (LinkToAgentCollection) new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9220371105467611986L;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal,_animator_xjal);
		// Connections are drawn only in the pass beneath the agents.
		if (_underAgents_xjal) {
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// Always reports that this agent has a presentation.
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	
	@Override
	public AgentList<? extends NoLib_Column> getPopulation() {
		return (AgentList<? extends NoLib_Column>)super.getPopulation();
	}

	@Override
	public List<? extends NoLib_Column> agentsInRange(double distance) {
		return super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// The row lines are added to the level directly rather than through gr_Table, so
		// gr_Table's visibility does not cover them.
		level.addAll(new LevelElement[]{gr_Table, line1, gr_Sorters, gr_SetupElements});
	}

}
