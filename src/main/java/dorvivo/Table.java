/*
 * Shows tabular data as a row of embedded NoLib_Column agents, one per header, with replicated row
 * rectangles, row-control icons and scroll arrows drawn around them. Table parameters are copied
 * into each column in setupParameters_columns_xjal, and most setters also push a changed value
 * into every existing column. Data come in column-major as p_ColumnData, or row-major as
 * p_RowData, which onStartup transposes through updateRows; either way f_Refresh removes all
 * columns and rebuilds them from p_headers. After a rebuild, scrolling, panning, sorting and
 * selection only move indices or replace column data, and onShapeClick routes clicks on the drawn
 * shapes back into those methods.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.TextAlignment;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Builds on NoLib_UIElement, whose f_ThrowParamError, f_RegisterShape, f_RegisterForDemo and
 * getSettings are called below; the column agents in the columns population are created and
 * removed as a set by f_Refresh.
 */
public class Table extends NoLib_UIElement {
    /**
     * Source of the column font: getSettings(p_Settings).getFont_Body1(false) is evaluated for
     * each column at setup, and again for every existing column when this parameter changes.
     */
    @AnyLogicInternalAPI public Settings p_Settings;
    /**
     * f_Refresh creates one column per entry, in list order, and f_SanityCheck compares every
     * width, alignment and formatter array against this size. When it is null or empty, onStartup
     * builds no columns at all.
     */
    @AnyLogicInternalAPI public List<String> p_headers;
    /**
     * Selects the input layout at startup: true uses p_ColumnData as given, false makes onStartup
     * transpose p_RowData into columns through updateRows before refreshing.
     */
    @AnyLogicInternalAPI public boolean p_InputDataColumns;
    /**
     * Column-major data: element i is the cell list for column i. The size of element 0 is taken
     * as the row count by the scroll checks, the replicated row shapes and copyDataToClipboard, so
     * a shorter inner list gets indexed past its end by those methods.
     */
    @AnyLogicInternalAPI public List<List<Object>> p_ColumnData;
    /**
     * Row-major data, read only by onStartup when p_InputDataColumns is false; each inner list is
     * one row and must hold at least p_headers.size() entries, and updateRows ignores any extra
     * entries.
     */
    @AnyLogicInternalAPI public List<List<Object>> p_RowData;
    /**
     * Height of the header band; the first row rectangle starts below it, and the header coloring
     * rectangle covers it plus one p_RowPadding.
     */
    @AnyLogicInternalAPI public double p_RowHeightHeader;
    @AnyLogicInternalAPI public Color p_ColorHeader;
    /**
     * Number of rows drawn at once. It caps the replicated row shapes, is the step of the page-up
     * and page-down arrows, and decides whether the scroll controls are needed.
     */
    @AnyLogicInternalAPI public int p_NumberOfRows;
    /**
     * Text height of one row; each drawn row is p_RowHeight + 2 * p_RowPadding tall, which is 35
     * with the defaults of 25 and 5.
     */
    @AnyLogicInternalAPI public double p_RowHeight;
    @AnyLogicInternalAPI public double p_RowPadding;
    @AnyLogicInternalAPI public Color p_ColorRows;
    /**
     * Fill of the selection rectangle in the slot of the selected row; every other selection
     * rectangle is transparent.
     */
    @AnyLogicInternalAPI public Color p_ColorRows_Selected;
    @AnyLogicInternalAPI public boolean p_ShowRowLines;
    @AnyLogicInternalAPI public Color p_RowLinesColor;
    /**
     * Sets whether the per-row edit and delete icons are visible.
     */
    @AnyLogicInternalAPI public boolean p_ShowRowControls;
    /**
     * Maximum number of columns visible at once, counting the first column, which stays visible
     * while panning; f_SanityCheck rejects values below 1.
     */
    @AnyLogicInternalAPI public int p_NumberOfColumns;
    /**
     * Width mode, checked before p_DynamicColumnWidth: when true, every column gets p_ColumnWidth
     * and the other two width settings are ignored.
     */
    @AnyLogicInternalAPI public boolean p_FixedColumnWidth;
    @AnyLogicInternalAPI public double p_ColumnWidth;
    /**
     * Second width mode, used only when p_FixedColumnWidth is false: f_Refresh then sizes each
     * column from the measured width of its header text.
     */
    @AnyLogicInternalAPI public boolean p_DynamicColumnWidth;
    /**
     * Per-column widths, used only when both width flags are false; f_SanityCheck then requires
     * exactly one entry per header.
     */
    @AnyLogicInternalAPI public double[] p_ColumnWidthArray;
    /**
     * Horizontal padding copied into the columns; in dynamic width mode f_Refresh also adds it to
     * the measured header width.
     */
    @AnyLogicInternalAPI public double p_ColumnPadding;
    /**
     * Optional per-column value formatters; null means no formatters, otherwise the list needs one
     * entry per header.
     */
    @AnyLogicInternalAPI public List<ValueFormatter> p_Formatters;
    @AnyLogicInternalAPI public boolean p_ShowColumnsLines;
    @AnyLogicInternalAPI public Color p_ColorColumnLines;
    @AnyLogicInternalAPI public boolean p_showDataSorting;
    @AnyLogicInternalAPI public boolean p_ShowScroll;
    @AnyLogicInternalAPI public boolean p_ShowSmallScroll;
    /**
     * When true, column i takes its alignments from index i of p_DataAlignment and
     * p_HeaderAlignment; when false, or when an array is empty, alignment falls back to left.
     */
    @AnyLogicInternalAPI public boolean p_customTextAlignment;
    @AnyLogicInternalAPI public TextAlignment[] p_DataAlignment;
    @AnyLogicInternalAPI public TextAlignment[] p_HeaderAlignment;
    /**
     * Font size copied into each column; unlike the fields above it carries no internal-API
     * annotation.
     */
    public int p_fontSize;

    /**
     * Supplies the default used by setParametersToDefaultValues, so a table built without
     * arguments has a null settings object.
     */
    @AnyLogicInternalCodegenAPI
    public Settings _p_Settings_DefaultValue_xjal() {
        final Table self = this;
        return null;
    }

    /**
     * Every setter follows this pattern: return at once if the new value equals the stored one (==
     * identity for objects), store it, run the change handler with the old value, then call
     * onChange(). Because objects compare by identity, changing the contents of a list already set
     * does not count as a change, while a new list with equal contents does.
     */
    public void set_p_Settings(Settings value) {
        if(value == p_Settings) return;
        Settings oldValue = p_Settings;
        p_Settings = value;
        onChange_p_Settings_xjal(oldValue);
        onChange();
    }

    /**
     * Re-runs the change handler on demand; it passes the current value, which makes no difference
     * because the handler never reads its argument.
     */
    protected void onChange_p_Settings() {
        onChange_p_Settings_xjal(p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(Settings oldValue) {
        // Hands the parameter name to the inherited f_ThrowParamError before any column is
        // updated; most handlers start the same way, except those for p_FixedColumnWidth,
        // p_DynamicColumnWidth, p_ColumnWidthArray, the three alignment parameters and p_fontSize.
        f_ThrowParamError("p_Settings");
        int index = 0;
        // Re-evaluates the body font once per column and pushes it through the column's own
        // setter; columns created later get the font from setupParameters_columns_xjal instead.
        for(NoLib_Column self : columns) {
            Font value = getSettings(p_Settings).getFont_Body1(false);
            self.set_p_Font(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public List<String> _p_headers_DefaultValue_xjal() {
        final Table self = this;
        return null;
    }

    public void set_p_headers(List<String> value) {
        if(value == p_headers) return;
        List<String> oldValue = p_headers;
        p_headers = value;
        onChange_p_headers_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_headers() {
        onChange_p_headers_xjal(p_headers);
    }

    /**
     * Only the name check runs: existing columns keep their headers until updateColumns,
     * f_DeleteRow or onStartup calls f_Refresh.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_headers_xjal(List<String> oldValue) {
        f_ThrowParamError("p_headers");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_InputDataColumns_DefaultValue_xjal() {
        final Table self = this;
        return true;
    }

    public void set_p_InputDataColumns(boolean value) {
        if(value == p_InputDataColumns) return;
        boolean oldValue = p_InputDataColumns;
        p_InputDataColumns = value;
        onChange_p_InputDataColumns_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_InputDataColumns() {
        onChange_p_InputDataColumns_xjal(p_InputDataColumns);
    }

    /**
     * Only the name check runs; the flag is read once, in onStartup, so a later change alters
     * nothing in the drawn table.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_InputDataColumns_xjal(boolean oldValue) {
        f_ThrowParamError("p_InputDataColumns");
    }

    @AnyLogicInternalCodegenAPI
    public List<List<Object>> _p_ColumnData_DefaultValue_xjal() {
        final Table self = this;
        return null;
    }

    public void set_p_ColumnData(List<List<Object>> value) {
        if(value == p_ColumnData) return;
        List<List<Object>> oldValue = p_ColumnData;
        p_ColumnData = value;
        onChange_p_ColumnData_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColumnData() {
        onChange_p_ColumnData_xjal(p_ColumnData);
    }

    /**
     * Only the name check runs: the column agents keep their own p_Data lists until f_Refresh,
     * while the replication counts and the scroll arrow colors read this field directly.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColumnData_xjal(List<List<Object>> oldValue) {
        f_ThrowParamError("p_ColumnData");
    }

    @AnyLogicInternalCodegenAPI
    public List<List<Object>> _p_RowData_DefaultValue_xjal() {
        final Table self = this;
        return null;
    }

    public void set_p_RowData(List<List<Object>> value) {
        if(value == p_RowData) return;
        List<List<Object>> oldValue = p_RowData;
        p_RowData = value;
        onChange_p_RowData_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_RowData() {
        onChange_p_RowData_xjal(p_RowData);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_RowData_xjal(List<List<Object>> oldValue) {
        // Only the name check runs; p_RowData is consumed only by onStartup.
        f_ThrowParamError("p_RowData");
    }

    @AnyLogicInternalCodegenAPI
    public double _p_RowHeightHeader_DefaultValue_xjal() {
        final Table self = this;
        // Default header height of 25, the same as the default row height.
        return 25.0;
    }

    public void set_p_RowHeightHeader(double value) {
        if(value == p_RowHeightHeader) return;
        double oldValue = p_RowHeightHeader;
        p_RowHeightHeader = value;
        onChange_p_RowHeightHeader_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_RowHeightHeader() {
        onChange_p_RowHeightHeader_xjal(p_RowHeightHeader);
    }

    /**
     * Pushed into every column; the table's own rows, icons and header band read the table field
     * directly, so both copies change together.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_RowHeightHeader_xjal(double oldValue) {
        f_ThrowParamError("p_RowHeightHeader");
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_RowHeightHeader;
            self.set_p_RowHeightHeader(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public Color _p_ColorHeader_DefaultValue_xjal() {
        final Table self = this;
        return ColorConstants.white;
    }

    public void set_p_ColorHeader(Color value) {
        if(value == p_ColorHeader) return;
        Color oldValue = p_ColorHeader;
        p_ColorHeader = value;
        onChange_p_ColorHeader_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColorHeader() {
        onChange_p_ColorHeader_xjal(p_ColorHeader);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorHeader_xjal(Color oldValue) {
        f_ThrowParamError("p_ColorHeader");
    }

    /**
     * Empty hook for header clicks; each column built by instantiate_columns_xjal overrides its
     * own p_onHeaderClick to forward here with the same index and text.
     */
    @AnyLogicInternalAPI
    public void p_onHeaderClick(int headerIndex, String headerText) {
        final Table self = this;
    }

    @AnyLogicInternalCodegenAPI
    public int _p_NumberOfRows_DefaultValue_xjal() {
        final Table self = this;
        // Default of 10 visible rows.
        return 10;
    }

    public void set_p_NumberOfRows(int value) {
        if(value == p_NumberOfRows) return;
        int oldValue = p_NumberOfRows;
        p_NumberOfRows = value;
        onChange_p_NumberOfRows_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_NumberOfRows() {
        onChange_p_NumberOfRows_xjal(p_NumberOfRows);
    }

    /**
     * Pushed into every column; the replication methods read the table field, so the number of
     * drawn row shapes follows too, capped by the data length.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_NumberOfRows_xjal(int oldValue) {
        f_ThrowParamError("p_NumberOfRows");
        int index = 0;
        for(NoLib_Column self : columns) {
            int value = p_NumberOfRows;
            self.set_p_NumberOfRows(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public double _p_RowHeight_DefaultValue_xjal() {
        final Table self = this;
        return 25.0;
    }

    public void set_p_RowHeight(double value) {
        if(value == p_RowHeight) return;
        double oldValue = p_RowHeight;
        p_RowHeight = value;
        onChange_p_RowHeight_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_RowHeight() {
        onChange_p_RowHeight_xjal(p_RowHeight);
    }

    /**
     * Pushed into every column; with the default padding of 5, a row height of 30 gives a row
     * pitch of 40 in _rec_Row_SetDynamicParams_xjal.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_RowHeight_xjal(double oldValue) {
        f_ThrowParamError("p_RowHeight");
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_RowHeight;
            self.set_p_RowHeight(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public double _p_RowPadding_DefaultValue_xjal() {
        final Table self = this;
        // Default vertical padding of 5, applied above and below each row's text.
        return 5.0;
    }

    public void set_p_RowPadding(double value) {
        if(value == p_RowPadding) return;
        double oldValue = p_RowPadding;
        p_RowPadding = value;
        onChange_p_RowPadding_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_RowPadding() {
        onChange_p_RowPadding_xjal(p_RowPadding);
    }

    /**
     * Pushed into every column; the table's row geometry uses it twice per row, so raising it from
     * 5 to 8 makes each drawn row 6 taller.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_RowPadding_xjal(double oldValue) {
        f_ThrowParamError("p_RowPadding");
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_RowPadding;
            self.set_p_RowPadding(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public Color _p_ColorRows_DefaultValue_xjal() {
        final Table self = this;
        // Default white rows.
        return ColorConstants.white;
    }

    public void set_p_ColorRows(Color value) {
        if(value == p_ColorRows) return;
        Color oldValue = p_ColorRows;
        p_ColorRows = value;
        onChange_p_ColorRows_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColorRows() {
        onChange_p_ColorRows_xjal(p_ColorRows);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorRows_xjal(Color oldValue) {
        // Only the name check runs; the color reaches the screen through
        // _rec_Row_SetDynamicParams_xjal, which reads this field on each update.
        f_ThrowParamError("p_ColorRows");
    }

    @AnyLogicInternalCodegenAPI
    public Color _p_ColorRows_Selected_DefaultValue_xjal() {
        final Table self = this;
        // Default highlight color for the selected row.
        return ColorConstants.gainsboro;
    }

    public void set_p_ColorRows_Selected(Color value) {
        if(value == p_ColorRows_Selected) return;
        Color oldValue = p_ColorRows_Selected;
        p_ColorRows_Selected = value;
        onChange_p_ColorRows_Selected_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColorRows_Selected() {
        onChange_p_ColorRows_Selected_xjal(p_ColorRows_Selected);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorRows_Selected_xjal(Color oldValue) {
        f_ThrowParamError("p_ColorRows_Selected");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowRowLines_DefaultValue_xjal() {
        final Table self = this;
        // Row lines are on by default.
        return true;
    }

    public void set_p_ShowRowLines(boolean value) {
        if(value == p_ShowRowLines) return;
        boolean oldValue = p_ShowRowLines;
        p_ShowRowLines = value;
        onChange_p_ShowRowLines_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ShowRowLines() {
        onChange_p_ShowRowLines_xjal(p_ShowRowLines);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowRowLines_xjal(boolean oldValue) {
        // Pushed into every column; this class draws no row lines from it itself.
        f_ThrowParamError("p_ShowRowLines");
        int index = 0;
        for(NoLib_Column self : columns) {
            boolean value = p_ShowRowLines;
            self.set_p_ShowRowLines(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public Color _p_RowLinesColor_DefaultValue_xjal() {
        final Table self = this;
        return ColorConstants.black;
    }

    public void set_p_RowLinesColor(Color value) {
        if(value == p_RowLinesColor) return;
        Color oldValue = p_RowLinesColor;
        p_RowLinesColor = value;
        onChange_p_RowLinesColor_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_RowLinesColor() {
        onChange_p_RowLinesColor_xjal(p_RowLinesColor);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_RowLinesColor_xjal(Color oldValue) {
        f_ThrowParamError("p_RowLinesColor");
        int index = 0;
        for(NoLib_Column self : columns) {
            Color value = p_RowLinesColor;
            self.set_p_RowLinesColor(value);
            index++;
        }
    }

    /**
     * Empty hook for row clicks, invoked from setSelectedRow with the clicked row's cells and
     * absolute index when callOnClickAction is true.
     */
    @AnyLogicInternalAPI
    public void p_onRowClick(Object[] row, int rowIndex) {
        final Table self = this;
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowRowControls_DefaultValue_xjal() {
        final Table self = this;
        // Edit and delete icons are shown by default.
        return true;
    }

    public void set_p_ShowRowControls(boolean value) {
        if(value == p_ShowRowControls) return;
        boolean oldValue = p_ShowRowControls;
        p_ShowRowControls = value;
        onChange_p_ShowRowControls_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ShowRowControls() {
        onChange_p_ShowRowControls_xjal(p_ShowRowControls);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowRowControls_xjal(boolean oldValue) {
        // Only the name check runs; the icon update methods read this field directly, so no column
        // needs the value.
        f_ThrowParamError("p_ShowRowControls");
    }

    /**
     * Empty hook called from onShapeClick with the row under the clicked edit icon; the table
     * itself changes nothing on edit.
     */
    @AnyLogicInternalAPI
    public void p_onClickEditRow(Object[] row, int rowIndex) {
        final Table self = this;
    }

    /**
     * Empty hook called with the row under the clicked delete icon before f_DeleteRow removes it,
     * so an override still sees the cells being deleted.
     */
    @AnyLogicInternalAPI
    public void p_onClickDeleteRow(Object[] row, int rowIndex) {
        final Table self = this;
    }

    @AnyLogicInternalCodegenAPI
    public int _p_NumberOfColumns_DefaultValue_xjal() {
        final Table self = this;
        // Default of 10 visible columns.
        return 10;
    }

    public void set_p_NumberOfColumns(int value) {
        if(value == p_NumberOfColumns) return;
        int oldValue = p_NumberOfColumns;
        p_NumberOfColumns = value;
        onChange_p_NumberOfColumns_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_NumberOfColumns() {
        onChange_p_NumberOfColumns_xjal(p_NumberOfColumns);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_NumberOfColumns_xjal(int oldValue) {
        // Only the name check runs: the visible set is recomputed only by f_Refresh or by panning,
        // so a new count shows after one of those.
        f_ThrowParamError("p_NumberOfColumns");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_FixedColumnWidth_DefaultValue_xjal() {
        final Table self = this;
        // Fixed width is the default mode, which leaves the default p_DynamicColumnWidth of true
        // without effect until this is turned off.
        return true;
    }

    public void set_p_FixedColumnWidth(boolean value) {
        if(value == p_FixedColumnWidth) return;
        boolean oldValue = p_FixedColumnWidth;
        p_FixedColumnWidth = value;
        onChange_p_FixedColumnWidth_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_FixedColumnWidth() {
        onChange_p_FixedColumnWidth_xjal(p_FixedColumnWidth);
    }

    /**
     * Re-applies the width rule to every column without the name check. Example: fixed false,
     * dynamic false and array {80, 120} give column 0 a width of 80 and column 1 a width of 120;
     * with fixed true both get p_ColumnWidth.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_FixedColumnWidth_xjal(boolean oldValue) {
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_FixedColumnWidth ? p_ColumnWidth : p_DynamicColumnWidth ?
                    p_ColumnWidth : p_ColumnWidthArray[index];
            self.set_p_ColumnWidth(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public double _p_ColumnWidth_DefaultValue_xjal() {
        final Table self = this;
        // Default fixed width of 50.
        return 50.0;
    }

    public void set_p_ColumnWidth(double value) {
        if(value == p_ColumnWidth) return;
        double oldValue = p_ColumnWidth;
        p_ColumnWidth = value;
        onChange_p_ColumnWidth_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColumnWidth() {
        onChange_p_ColumnWidth_xjal(p_ColumnWidth);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColumnWidth_xjal(double oldValue) {
        // Same width rule as the other width handlers, preceded by the name check; in array mode a
        // new p_ColumnWidth changes no column.
        f_ThrowParamError("p_ColumnWidth");
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_FixedColumnWidth ? p_ColumnWidth : p_DynamicColumnWidth ?
                    p_ColumnWidth : p_ColumnWidthArray[index];
            self.set_p_ColumnWidth(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_DynamicColumnWidth_DefaultValue_xjal() {
        final Table self = this;
        return true;
    }

    public void set_p_DynamicColumnWidth(boolean value) {
        if(value == p_DynamicColumnWidth) return;
        boolean oldValue = p_DynamicColumnWidth;
        p_DynamicColumnWidth = value;
        onChange_p_DynamicColumnWidth_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_DynamicColumnWidth() {
        onChange_p_DynamicColumnWidth_xjal(p_DynamicColumnWidth);
    }

    /**
     * In dynamic mode this handler assigns the plain p_ColumnWidth, whereas f_Refresh measures
     * header text in that mode, so the measured widths return only at the next refresh.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_DynamicColumnWidth_xjal(boolean oldValue) {
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_FixedColumnWidth ? p_ColumnWidth : p_DynamicColumnWidth ?
                    p_ColumnWidth : p_ColumnWidthArray[index];
            self.set_p_ColumnWidth(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public double[] _p_ColumnWidthArray_DefaultValue_xjal() {
        final Table self = this;
        // Default null, so an array has to be supplied before both width flags are false; indexing
        // a null array throws NullPointerException.
        return null;
    }

    public void set_p_ColumnWidthArray(double[] value) {
        if(value == p_ColumnWidthArray) return;
        double[] oldValue = p_ColumnWidthArray;
        p_ColumnWidthArray = value;
        onChange_p_ColumnWidthArray_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColumnWidthArray() {
        onChange_p_ColumnWidthArray_xjal(p_ColumnWidthArray);
    }

    /**
     * Re-applies the width rule; with both flags false, an array shorter than the column count
     * throws ArrayIndexOutOfBoundsException at the first missing index.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColumnWidthArray_xjal(double[] oldValue) {
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_FixedColumnWidth ? p_ColumnWidth : p_DynamicColumnWidth ?
                    p_ColumnWidth : p_ColumnWidthArray[index];
            self.set_p_ColumnWidth(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public double _p_ColumnPadding_DefaultValue_xjal() {
        final Table self = this;
        // Default column padding of 5.
        return 5.0;
    }

    public void set_p_ColumnPadding(double value) {
        if(value == p_ColumnPadding) return;
        double oldValue = p_ColumnPadding;
        p_ColumnPadding = value;
        onChange_p_ColumnPadding_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColumnPadding() {
        onChange_p_ColumnPadding_xjal(p_ColumnPadding);
    }

    /**
     * Pushed into every column; in dynamic width mode f_Refresh also adds it to the measured
     * header width.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColumnPadding_xjal(double oldValue) {
        f_ThrowParamError("p_ColumnPadding");
        int index = 0;
        for(NoLib_Column self : columns) {
            double value = p_ColumnPadding;
            self.set_p_ColumnPadding(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public List<ValueFormatter> _p_Formatters_DefaultValue_xjal() {
        final Table self = this;
        return null;
    }

    public void set_p_Formatters(List<ValueFormatter> value) {
        if(value == p_Formatters) return;
        List<ValueFormatter> oldValue = p_Formatters;
        p_Formatters = value;
        onChange_p_Formatters_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_Formatters() {
        onChange_p_Formatters_xjal(p_Formatters);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Formatters_xjal(List<ValueFormatter> oldValue) {
        // Only the name check runs; formatters reach the columns in f_Refresh, one per index.
        f_ThrowParamError("p_Formatters");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowColumnsLines_DefaultValue_xjal() {
        final Table self = this;
        // Column lines are off by default.
        return false;
    }

    public void set_p_ShowColumnsLines(boolean value) {
        if(value == p_ShowColumnsLines) return;
        boolean oldValue = p_ShowColumnsLines;
        p_ShowColumnsLines = value;
        onChange_p_ShowColumnsLines_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ShowColumnsLines() {
        onChange_p_ShowColumnsLines_xjal(p_ShowColumnsLines);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowColumnsLines_xjal(boolean oldValue) {
        f_ThrowParamError("p_ShowColumnsLines");
        int index = 0;
        for(NoLib_Column self : columns) {
            boolean value = p_ShowColumnsLines;
            self.set_p_ShowColumnsLines(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public Color _p_ColorColumnLines_DefaultValue_xjal() {
        final Table self = this;
        return ColorConstants.black;
    }

    public void set_p_ColorColumnLines(Color value) {
        if(value == p_ColorColumnLines) return;
        Color oldValue = p_ColorColumnLines;
        p_ColorColumnLines = value;
        onChange_p_ColorColumnLines_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ColorColumnLines() {
        onChange_p_ColorColumnLines_xjal(p_ColorColumnLines);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorColumnLines_xjal(Color oldValue) {
        // Only the name check runs; no column receives this color here.
        f_ThrowParamError("p_ColorColumnLines");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_showDataSorting_DefaultValue_xjal() {
        final Table self = this;
        return false;
    }

    public void set_p_showDataSorting(boolean value) {
        if(value == p_showDataSorting) return;
        boolean oldValue = p_showDataSorting;
        p_showDataSorting = value;
        onChange_p_showDataSorting_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_showDataSorting() {
        onChange_p_showDataSorting_xjal(p_showDataSorting);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_showDataSorting_xjal(boolean oldValue) {
        f_ThrowParamError("p_showDataSorting");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowScroll_DefaultValue_xjal() {
        final Table self = this;
        return true;
    }

    public void set_p_ShowScroll(boolean value) {
        if(value == p_ShowScroll) return;
        boolean oldValue = p_ShowScroll;
        p_ShowScroll = value;
        onChange_p_ShowScroll_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ShowScroll() {
        onChange_p_ShowScroll_xjal(p_ShowScroll);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowScroll_xjal(boolean oldValue) {
        // Only the name check runs; the two scroll groups and the copy icon read this field in
        // their update methods.
        f_ThrowParamError("p_ShowScroll");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowSmallScroll_DefaultValue_xjal() {
        final Table self = this;
        return false;
    }

    public void set_p_ShowSmallScroll(boolean value) {
        if(value == p_ShowSmallScroll) return;
        boolean oldValue = p_ShowSmallScroll;
        p_ShowSmallScroll = value;
        onChange_p_ShowSmallScroll_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ShowSmallScroll() {
        onChange_p_ShowSmallScroll_xjal(p_ShowSmallScroll);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowSmallScroll_xjal(boolean oldValue) {
        // Only the name check runs; the flag picks which of the two scroll groups is shown when
        // scrolling is needed.
        f_ThrowParamError("p_ShowSmallScroll");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_customTextAlignment_DefaultValue_xjal() {
        final Table self = this;
        // Custom alignment is off by default, so every column starts left aligned.
        return false;
    }

    public void set_p_customTextAlignment(boolean value) {
        if(value == p_customTextAlignment) return;
        boolean oldValue = p_customTextAlignment;
        p_customTextAlignment = value;
        onChange_p_customTextAlignment_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_customTextAlignment() {
        onChange_p_customTextAlignment_xjal(p_customTextAlignment);
    }

    /**
     * Both passes recompute from the current arrays. Example: custom true, p_DataAlignment {LEFT,
     * RIGHT, CENTER} and three columns give column 2 CENTER; custom true with an empty array gives
     * LEFT everywhere; a non-empty array shorter than the column count throws at the first missing
     * index.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_customTextAlignment_xjal(boolean oldValue) {
        int index = 0;
        for(NoLib_Column self : columns) {
            TextAlignment value = p_customTextAlignment && p_DataAlignment.length > 0 ? p_DataAlignment[index] : TextAlignment.ALIGNMENT_LEFT;
            self.set_p_DataAlignment(value);
            index++;
        }
        // The counter is reset so the header pass starts again at column 0.
        index = 0;
        for(NoLib_Column self : columns) {
            TextAlignment value = p_customTextAlignment && p_HeaderAlignment.length > 0 ? p_HeaderAlignment[index] : TextAlignment.ALIGNMENT_LEFT;
            self.set_p_HeaderAlignment(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public TextAlignment[] _p_DataAlignment_DefaultValue_xjal() {
        final Table self = this;
        // Default empty array, which keeps the handlers at left alignment even with
        // p_customTextAlignment on, although f_SanityCheck would then demand one entry per header
        // at the next refresh.
        return new TextAlignment[0];
    }

    public void set_p_DataAlignment(TextAlignment[] value) {
        if(value == p_DataAlignment) return;
        TextAlignment[] oldValue = p_DataAlignment;
        p_DataAlignment = value;
        onChange_p_DataAlignment_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_DataAlignment() {
        onChange_p_DataAlignment_xjal(p_DataAlignment);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_DataAlignment_xjal(TextAlignment[] oldValue) {
        // Refreshes only the data alignment; header alignment stays as it was.
        int index = 0;
        for(NoLib_Column self : columns) {
            TextAlignment value = p_customTextAlignment && p_DataAlignment.length > 0 ? p_DataAlignment[index] : TextAlignment.ALIGNMENT_LEFT;
            self.set_p_DataAlignment(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public TextAlignment[] _p_HeaderAlignment_DefaultValue_xjal() {
        final Table self = this;
        return new TextAlignment[0];
    }

    public void set_p_HeaderAlignment(TextAlignment[] value) {
        if(value == p_HeaderAlignment) return;
        TextAlignment[] oldValue = p_HeaderAlignment;
        p_HeaderAlignment = value;
        onChange_p_HeaderAlignment_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_HeaderAlignment() {
        onChange_p_HeaderAlignment_xjal(p_HeaderAlignment);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_HeaderAlignment_xjal(TextAlignment[] oldValue) {
        // Refreshes only the header alignment; data alignment stays as it was.
        int index = 0;
        for(NoLib_Column self : columns) {
            TextAlignment value = p_customTextAlignment && p_HeaderAlignment.length > 0 ? p_HeaderAlignment[index] : TextAlignment.ALIGNMENT_LEFT;
            self.set_p_HeaderAlignment(value);
            index++;
        }
    }

    @AnyLogicInternalCodegenAPI
    public int _p_fontSize_DefaultValue_xjal() {
        final Table self = this;
        // Default font size of 24, the same size as _dummyText_Font, which measures the headers.
        return 24;
    }

    public void set_p_fontSize(int value) {
        if(value == p_fontSize) return;
        int oldValue = p_fontSize;
        p_fontSize = value;
        onChange_p_fontSize_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_fontSize() {
        onChange_p_fontSize_xjal(p_fontSize);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_fontSize_xjal(int oldValue) {
        // Pushed into every column, without the name check.
        int index = 0;
        for(NoLib_Column self : columns) {
            int value = p_fontSize;
            self.set_p_fontSize(value);
            index++;
        }
    }

    /**
     * Resets every parameter by plain assignment after the base class resets its own, so no change
     * handler runs and existing columns keep their values until they are rebuilt.
     */
    @Override
    public void setParametersToDefaultValues() {
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_headers = _p_headers_DefaultValue_xjal();
        p_InputDataColumns = _p_InputDataColumns_DefaultValue_xjal();
        p_ColumnData = _p_ColumnData_DefaultValue_xjal();
        p_RowData = _p_RowData_DefaultValue_xjal();
        p_RowHeightHeader = _p_RowHeightHeader_DefaultValue_xjal();
        p_ColorHeader = _p_ColorHeader_DefaultValue_xjal();
        p_NumberOfRows = _p_NumberOfRows_DefaultValue_xjal();
        p_RowHeight = _p_RowHeight_DefaultValue_xjal();
        p_RowPadding = _p_RowPadding_DefaultValue_xjal();
        p_ColorRows = _p_ColorRows_DefaultValue_xjal();
        p_ColorRows_Selected = _p_ColorRows_Selected_DefaultValue_xjal();
        p_ShowRowLines = _p_ShowRowLines_DefaultValue_xjal();
        p_RowLinesColor = _p_RowLinesColor_DefaultValue_xjal();
        p_ShowRowControls = _p_ShowRowControls_DefaultValue_xjal();
        p_NumberOfColumns = _p_NumberOfColumns_DefaultValue_xjal();
        p_FixedColumnWidth = _p_FixedColumnWidth_DefaultValue_xjal();
        p_ColumnWidth = _p_ColumnWidth_DefaultValue_xjal();
        p_DynamicColumnWidth = _p_DynamicColumnWidth_DefaultValue_xjal();
        p_ColumnWidthArray = _p_ColumnWidthArray_DefaultValue_xjal();
        p_ColumnPadding = _p_ColumnPadding_DefaultValue_xjal();
        p_Formatters = _p_Formatters_DefaultValue_xjal();
        p_ShowColumnsLines = _p_ShowColumnsLines_DefaultValue_xjal();
        p_ColorColumnLines = _p_ColorColumnLines_DefaultValue_xjal();
        p_showDataSorting = _p_showDataSorting_DefaultValue_xjal();
        p_ShowScroll = _p_ShowScroll_DefaultValue_xjal();
        p_ShowSmallScroll = _p_ShowSmallScroll_DefaultValue_xjal();
        p_customTextAlignment = _p_customTextAlignment_DefaultValue_xjal();
        p_DataAlignment = _p_DataAlignment_DefaultValue_xjal();
        p_HeaderAlignment = _p_HeaderAlignment_DefaultValue_xjal();
        p_fontSize = _p_fontSize_DefaultValue_xjal();
    }

    /**
     * Sets a parameter by name. The switch on hashCode narrows the candidates and the equals check
     * in each case confirms the name; unknown names, and names that only share a hash, drop
     * through to super.setParameter. With callOnChange true the setter runs, so handlers reach the
     * columns; with false only the field is written. Example: ("p_RowHeight", Integer 30, true)
     * becomes set_p_RowHeight(30.0) and every column gets 30.0.
     */
    @Override
    public boolean setParameter(String name, Object value, boolean callOnChange) {
        String key = name;
        switch(name.hashCode()) {
        case -2085463858: // p_ShowColumnsLines
            // break leaves the switch for the super call, so a different name with the same hash
            // code still ends up in the right place.
            if(!key.equals("p_ShowColumnsLines")) break;
            // Casting to Boolean and unboxing means a null value throws NullPointerException and a
            // value of another type throws ClassCastException.
            if(callOnChange) set_p_ShowColumnsLines((Boolean)value); else p_ShowColumnsLines = (Boolean)value;
            return true;
        case -1860661192: // p_ColumnWidthArray
            if(!key.equals("p_ColumnWidthArray")) break;
            // The array is cast and stored by reference.
            if(callOnChange) set_p_ColumnWidthArray((double[])value); else p_ColumnWidthArray = (double[])value;
            return true;
        case -1800036216: // p_NumberOfRows
            if(!key.equals("p_NumberOfRows")) break;
            // Any Number is accepted and narrowed with intValue, so a Double of 12.7 becomes 12.
            if(callOnChange) set_p_NumberOfRows(((Number)value).intValue()); else p_NumberOfRows = ((Number)value).intValue();
            return true;
        case -1746786449: // p_ColumnData
            if(!key.equals("p_ColumnData")) break;
            // Generic casts are unchecked, so the element types of the list are not verified here;
            // a wrong element type only surfaces when a cell is read.
            if(callOnChange) set_p_ColumnData((List<List<Object>>)value); else p_ColumnData = (List<List<Object>>)value;
            return true;
        case -1712871753: // p_headers
            if(!key.equals("p_headers")) break;
            if(callOnChange) set_p_headers((List<String>)value); else p_headers = (List<String>)value;
            return true;
        case -1543703541: // p_FixedColumnWidth
            if(!key.equals("p_FixedColumnWidth")) break;
            if(callOnChange) set_p_FixedColumnWidth((Boolean)value); else p_FixedColumnWidth = (Boolean)value;
            return true;
        case -1533166554: // p_RowPadding
            if(!key.equals("p_RowPadding")) break;
            if(callOnChange) set_p_RowPadding(((Number)value).doubleValue()); else p_RowPadding = ((Number)value).doubleValue();
            return true;
        case -1342939794: // p_showDataSorting
            if(!key.equals("p_showDataSorting")) break;
            if(callOnChange) set_p_showDataSorting((Boolean)value); else p_showDataSorting = (Boolean)value;
            return true;
        case -1288600721: // p_RowLinesColor
            if(!key.equals("p_RowLinesColor")) break;
            if(callOnChange) set_p_RowLinesColor((Color)value); else p_RowLinesColor = (Color)value;
            return true;
        case -1194128723: // p_ColorRows
            if(!key.equals("p_ColorRows")) break;
            if(callOnChange) set_p_ColorRows((Color)value); else p_ColorRows = (Color)value;
            return true;
        case -1097628063: // p_ColorHeader
            if(!key.equals("p_ColorHeader")) break;
            if(callOnChange) set_p_ColorHeader((Color)value); else p_ColorHeader = (Color)value;
            return true;
        case -924897267: // p_ColorRows_Selected
            if(!key.equals("p_ColorRows_Selected")) break;
            if(callOnChange) set_p_ColorRows_Selected((Color)value); else p_ColorRows_Selected = (Color)value;
            return true;
        case -78557217: // p_fontSize
            if(!key.equals("p_fontSize")) break;
            if(callOnChange) set_p_fontSize(((Number)value).intValue()); else p_fontSize = ((Number)value).intValue();
            return true;
        case 67955615: // p_RowHeightHeader
            if(!key.equals("p_RowHeightHeader")) break;
            // Double parameters accept any Number through doubleValue, so an Integer 30 becomes
            // 30.0.
            if(callOnChange) set_p_RowHeightHeader(((Number)value).doubleValue()); else p_RowHeightHeader = ((Number)value).doubleValue();
            return true;
        case 282554760: // p_ShowSmallScroll
            if(!key.equals("p_ShowSmallScroll")) break;
            if(callOnChange) set_p_ShowSmallScroll((Boolean)value); else p_ShowSmallScroll = (Boolean)value;
            return true;
        case 350517494: // p_customTextAlignment
            if(!key.equals("p_customTextAlignment")) break;
            if(callOnChange) set_p_customTextAlignment((Boolean)value); else p_customTextAlignment = (Boolean)value;
            return true;
        case 542535605: // p_RowData
            if(!key.equals("p_RowData")) break;
            if(callOnChange) set_p_RowData((List<List<Object>>)value); else p_RowData = (List<List<Object>>)value;
            return true;
        case 586471072: // p_DynamicColumnWidth
            if(!key.equals("p_DynamicColumnWidth")) break;
            if(callOnChange) set_p_DynamicColumnWidth((Boolean)value); else p_DynamicColumnWidth = (Boolean)value;
            return true;
        case 683930680: // p_Formatters
            if(!key.equals("p_Formatters")) break;
            if(callOnChange) set_p_Formatters((List<ValueFormatter>)value); else p_Formatters = (List<ValueFormatter>)value;
            return true;
        case 712219623: // p_HeaderAlignment
            if(!key.equals("p_HeaderAlignment")) break;
            if(callOnChange) set_p_HeaderAlignment((TextAlignment[])value); else p_HeaderAlignment = (TextAlignment[])value;
            return true;
        case 741712625: // p_ShowRowLines
            if(!key.equals("p_ShowRowLines")) break;
            if(callOnChange) set_p_ShowRowLines((Boolean)value); else p_ShowRowLines = (Boolean)value;
            return true;
        case 1055117106: // p_Settings
            if(!key.equals("p_Settings")) break;
            if(callOnChange) set_p_Settings((Settings)value); else p_Settings = (Settings)value;
            return true;
        case 1077989877: // p_ColorColumnLines
            if(!key.equals("p_ColorColumnLines")) break;
            if(callOnChange) set_p_ColorColumnLines((Color)value); else p_ColorColumnLines = (Color)value;
            return true;
        case 1126582137: // p_ShowScroll
            if(!key.equals("p_ShowScroll")) break;
            if(callOnChange) set_p_ShowScroll((Boolean)value); else p_ShowScroll = (Boolean)value;
            return true;
        case 1292637572: // p_ShowRowControls
            if(!key.equals("p_ShowRowControls")) break;
            if(callOnChange) set_p_ShowRowControls((Boolean)value); else p_ShowRowControls = (Boolean)value;
            return true;
        case 1320177578: // p_DataAlignment
            if(!key.equals("p_DataAlignment")) break;
            if(callOnChange) set_p_DataAlignment((TextAlignment[])value); else p_DataAlignment = (TextAlignment[])value;
            return true;
        case 1354183212: // p_ColumnPadding
            if(!key.equals("p_ColumnPadding")) break;
            if(callOnChange) set_p_ColumnPadding(((Number)value).doubleValue()); else p_ColumnPadding = ((Number)value).doubleValue();
            return true;
        case 1645102798: // p_NumberOfColumns
            if(!key.equals("p_NumberOfColumns")) break;
            if(callOnChange) set_p_NumberOfColumns(((Number)value).intValue()); else p_NumberOfColumns = ((Number)value).intValue();
            return true;
        case 1701965473: // p_ColumnWidth
            if(!key.equals("p_ColumnWidth")) break;
            if(callOnChange) set_p_ColumnWidth(((Number)value).doubleValue()); else p_ColumnWidth = ((Number)value).doubleValue();
            return true;
        case 1803565682: // p_RowHeight
            if(!key.equals("p_RowHeight")) break;
            if(callOnChange) set_p_RowHeight(((Number)value).doubleValue()); else p_RowHeight = ((Number)value).doubleValue();
            return true;
        case 1893805752: // p_InputDataColumns
            if(!key.equals("p_InputDataColumns")) break;
            if(callOnChange) set_p_InputDataColumns((Boolean)value); else p_InputDataColumns = (Boolean)value;
            return true;
        }
        // Reached for unknown names and for names that only matched a hash code.
        return super.setParameter(name, value, callOnChange);
    }

    /**
     * Reads a parameter by name with the same hash-and-equals dispatch as setParameter. Primitive
     * fields are boxed before the unchecked cast to T, so reading p_NumberOfRows into a Double
     * throws ClassCastException at the caller.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParameter(String name) {
        String key = name;
        switch(name.hashCode()) {
        case -2085463858: // p_ShowColumnsLines
            if(!key.equals("p_ShowColumnsLines")) break;
            return (T)(Boolean)p_ShowColumnsLines;
        case -1860661192: // p_ColumnWidthArray
            if(!key.equals("p_ColumnWidthArray")) break;
            return (T)p_ColumnWidthArray;
        case -1800036216: // p_NumberOfRows
            if(!key.equals("p_NumberOfRows")) break;
            return (T)(Integer)p_NumberOfRows;
        case -1746786449: // p_ColumnData
            if(!key.equals("p_ColumnData")) break;
            return (T)p_ColumnData;
        case -1712871753: // p_headers
            if(!key.equals("p_headers")) break;
            return (T)p_headers;
        case -1543703541: // p_FixedColumnWidth
            if(!key.equals("p_FixedColumnWidth")) break;
            return (T)(Boolean)p_FixedColumnWidth;
        case -1533166554: // p_RowPadding
            if(!key.equals("p_RowPadding")) break;
            return (T)(Double)p_RowPadding;
        case -1342939794: // p_showDataSorting
            if(!key.equals("p_showDataSorting")) break;
            return (T)(Boolean)p_showDataSorting;
        case -1288600721: // p_RowLinesColor
            if(!key.equals("p_RowLinesColor")) break;
            return (T)p_RowLinesColor;
        case -1194128723: // p_ColorRows
            if(!key.equals("p_ColorRows")) break;
            return (T)p_ColorRows;
        case -1097628063: // p_ColorHeader
            if(!key.equals("p_ColorHeader")) break;
            return (T)p_ColorHeader;
        case -924897267: // p_ColorRows_Selected
            if(!key.equals("p_ColorRows_Selected")) break;
            return (T)p_ColorRows_Selected;
        case -78557217: // p_fontSize
            if(!key.equals("p_fontSize")) break;
            return (T)(Integer)p_fontSize;
        case 67955615: // p_RowHeightHeader
            if(!key.equals("p_RowHeightHeader")) break;
            return (T)(Double)p_RowHeightHeader;
        case 282554760: // p_ShowSmallScroll
            if(!key.equals("p_ShowSmallScroll")) break;
            return (T)(Boolean)p_ShowSmallScroll;
        case 350517494: // p_customTextAlignment
            if(!key.equals("p_customTextAlignment")) break;
            return (T)(Boolean)p_customTextAlignment;
        case 542535605: // p_RowData
            if(!key.equals("p_RowData")) break;
            return (T)p_RowData;
        case 586471072: // p_DynamicColumnWidth
            if(!key.equals("p_DynamicColumnWidth")) break;
            return (T)(Boolean)p_DynamicColumnWidth;
        case 683930680: // p_Formatters
            if(!key.equals("p_Formatters")) break;
            return (T)p_Formatters;
        case 712219623: // p_HeaderAlignment
            if(!key.equals("p_HeaderAlignment")) break;
            return (T)p_HeaderAlignment;
        case 741712625: // p_ShowRowLines
            if(!key.equals("p_ShowRowLines")) break;
            return (T)(Boolean)p_ShowRowLines;
        case 1055117106: // p_Settings
            if(!key.equals("p_Settings")) break;
            return (T)p_Settings;
        case 1077989877: // p_ColorColumnLines
            if(!key.equals("p_ColorColumnLines")) break;
            return (T)p_ColorColumnLines;
        case 1126582137: // p_ShowScroll
            if(!key.equals("p_ShowScroll")) break;
            return (T)(Boolean)p_ShowScroll;
        case 1292637572: // p_ShowRowControls
            if(!key.equals("p_ShowRowControls")) break;
            return (T)(Boolean)p_ShowRowControls;
        case 1320177578: // p_DataAlignment
            if(!key.equals("p_DataAlignment")) break;
            return (T)p_DataAlignment;
        case 1354183212: // p_ColumnPadding
            if(!key.equals("p_ColumnPadding")) break;
            return (T)(Double)p_ColumnPadding;
        case 1645102798: // p_NumberOfColumns
            if(!key.equals("p_NumberOfColumns")) break;
            return (T)(Integer)p_NumberOfColumns;
        case 1701965473: // p_ColumnWidth
            if(!key.equals("p_ColumnWidth")) break;
            return (T)(Double)p_ColumnWidth;
        case 1803565682: // p_RowHeight
            if(!key.equals("p_RowHeight")) break;
            return (T)(Double)p_RowHeight;
        case 1893805752: // p_InputDataColumns
            if(!key.equals("p_InputDataColumns")) break;
            return (T)(Boolean)p_InputDataColumns;
        }
        return super.getParameter(name);
    }

    /**
     * Shared by all instances and filled on the first call to getParameterNames.
     */
    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;

    /**
     * Returns the base-class names followed by this class's 31 parameter names in field order; the
     * array is built once and the same array object is returned on every later call.
     */
    @Override
    public String[] getParameterNames() {
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<String>( Arrays.asList( super.getParameterNames() ) );
            list.add( "p_Settings" );
            list.add( "p_headers" );
            list.add( "p_InputDataColumns" );
            list.add( "p_ColumnData" );
            list.add( "p_RowData" );
            list.add( "p_RowHeightHeader" );
            list.add( "p_ColorHeader" );
            list.add( "p_NumberOfRows" );
            list.add( "p_RowHeight" );
            list.add( "p_RowPadding" );
            list.add( "p_ColorRows" );
            list.add( "p_ColorRows_Selected" );
            list.add( "p_ShowRowLines" );
            list.add( "p_RowLinesColor" );
            list.add( "p_ShowRowControls" );
            list.add( "p_NumberOfColumns" );
            list.add( "p_FixedColumnWidth" );
            list.add( "p_ColumnWidth" );
            list.add( "p_DynamicColumnWidth" );
            list.add( "p_ColumnWidthArray" );
            list.add( "p_ColumnPadding" );
            list.add( "p_Formatters" );
            list.add( "p_ShowColumnsLines" );
            list.add( "p_ColorColumnLines" );
            list.add( "p_showDataSorting" );
            list.add( "p_ShowScroll" );
            list.add( "p_ShowSmallScroll" );
            list.add( "p_customTextAlignment" );
            list.add( "p_DataAlignment" );
            list.add( "p_HeaderAlignment" );
            list.add( "p_fontSize" );
            result = list.toArray( new String[ list.size() ] );
            _parameterNames_xjal = result;
        }
        return result;
    }

    /**
     * Sum of the actual widths of the shown columns, recomputed after each refresh and pan; row
     * rectangles, the header band and the icon positions use it as the table width.
     */
    private double v_tableWidth;
    /**
     * True when the first column holds more rows than p_NumberOfRows; the scroll groups are shown
     * only while it is set.
     */
    public boolean v_ScrollBarRequired;
    /**
     * Absolute index of the data row drawn at the top, read back from the first column after each
     * scroll and reset to 0 by f_Refresh.
     */
    private int v_IndexTopRowVisible;
    public static final boolean v_IsAllowedInDemo = false;
    /**
     * Passed to f_RegisterShape at startup.
     */
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;
    /**
     * Absolute data-row index of the selection, or Integer.MIN_VALUE for none.
     */
    private int v_IndexSelectedRow;
    /**
     * Index of the first column shown after the always-visible column 0; clearTable resets it to 1
     * and each pan moves it by one.
     */
    private int v_IndexFirstColumnDisplayed;
    /**
     * Built once per class from Table.class and returned by getElementDesciptors.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Table.class);

    @Override
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    /**
     * The scale returned by getScale for every instance.
     */
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10.0);

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @Override
    public Scale getScale() {
        return scale;
    }

    /**
     * Animation settings returned for the columns population by getAnimationSettingsOf.
     */
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _columns_animationSettings_xjal = new AgentAnimationSettings(1000, 1000000000);

    /**
     * Embedded helper agent; f_Refresh also uses the static TextFormatter.getTextWidth to measure
     * header text.
     */
    public TextFormatter textFormatter;

    /**
     * Maps the embedded textFormatter to its field name and leaves any other agent to the base
     * class.
     */
    @Override
    public String getNameOf(Agent ao) {
        if (ao == textFormatter) {
            return "textFormatter";
        }
        return super.getNameOf(ao);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
        return super.getAnimationSettingsOf(ao);
    }

    /**
     * Population that holds the column agents; its hooks route instantiation, parameter setup and
     * creation back into the table's own methods, so columns created through the population get
     * the same treatment as those from add_columns.
     */
    public class _columns_Population extends AgentArrayList<NoLib_Column> {
        @AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 2891453161335060389L;

        _columns_Population(Agent owner) {
            super(owner);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public NoLib_Column instantiateAgent(int index) {
            // Delegates to instantiate_columns_xjal, which also appends the new agent to this
            // population.
            return instantiate_columns_xjal( index );
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callSetupParameters(NoLib_Column agent, int index, TableInput tableInput) {
            // Delegates to the table's setup, so the new column takes the table's parameters for
            // its index.
            setupParameters_columns_xjal(agent, index, tableInput);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callCreate(NoLib_Column agent, int index, TableInput tableInput) {
            // Environment and position are set before create runs.
            doBeforeCreate_columns_xjal(agent, index, tableInput);
            agent.create();
        }

        @AnyLogicInternalCodegenAPI
        public boolean isPresentationEnabled() {
            return true;
        }
    }

    /**
     * The columns population; its order is the column order, and f_DisplayColumns uses each
     * column's getIndex as its position.
     */
    @AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "NoLib_Column")
    public _columns_Population columns = new _columns_Population(this);

    @Override
    public String getNameOf(AgentList<?> aolist) {
        if (aolist == columns) {
            return "columns";
        }
        return super.getNameOf(aolist);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
        if (aolist == columns) {
            return _columns_animationSettings_xjal;
        }
        return super.getAnimationSettingsOf(aolist);
    }

    public NoLib_Column columns(int index) {
        return columns.get(index);
    }

    /**
     * Creates one more column at the end. instantiate_columns_xjal already appends the agent, so
     * index equals its final position; setup then copies the table parameters for that index,
     * which in array width or custom alignment mode needs an array entry at that index.
     */
    public NoLib_Column add_columns() {
        int index = columns.size();
        NoLib_Column result = instantiate_columns_xjal( index );
        columns.callSetupParameters(result, index);
        columns.callCreate(result, index);
        result.start();
        return result;
    }

    /**
     * Creates a column from explicit values instead of the table parameters; markParametersAreSet
     * and the direct field writes stand in place of setupParameters, and none of the column's
     * change handlers run.
     */
    public NoLib_Column add_columns(String p_Header, List<Object> p_Data, int p_NumberOfRows, double p_RowHeight, double p_ColumnWidth, double p_ColumnPadding, double p_RowPadding, Font p_Font, boolean p_ShowRowLines, Color p_RowLinesColor, boolean p_ShowColumnsLines, TextAlignment p_DataAlignment, TextAlignment p_HeaderAlignment, ValueFormatter p_valueFormatter, int p_fontSize, double p_RowHeightHeader) {
        int index = columns.size();
        NoLib_Column result = instantiate_columns_xjal( index );
        result.markParametersAreSet();
        result.p_Header = p_Header;
        result.p_Data = p_Data;
        result.p_NumberOfRows = p_NumberOfRows;
        result.p_RowHeight = p_RowHeight;
        result.p_ColumnWidth = p_ColumnWidth;
        result.p_ColumnPadding = p_ColumnPadding;
        result.p_RowPadding = p_RowPadding;
        result.p_Font = p_Font;
        result.p_ShowRowLines = p_ShowRowLines;
        result.p_RowLinesColor = p_RowLinesColor;
        result.p_ShowColumnsLines = p_ShowColumnsLines;
        result.p_DataAlignment = p_DataAlignment;
        result.p_HeaderAlignment = p_HeaderAlignment;
        result.p_valueFormatter = p_valueFormatter;
        result.p_fontSize = p_fontSize;
        result.p_RowHeightHeader = p_RowHeightHeader;
        columns.callCreate( result, index );
        result.start();
        return result;
    }

    public boolean remove_columns(NoLib_Column object) {
        // Returns false, with no other effect, when the agent is not in this population.
        if (!columns._remove(object)) return false;
        object.removeFromFlowchart();
        object.setDestroyed();
        return true;
    }

    /**
     * Builds each column as an anonymous subclass whose p_onHeaderClick forwards to the table. The
     * captured index is the creation position; it is passed along, but the table hook receives
     * only the header index and text.
     */
    protected NoLib_Column instantiate_columns_xjal(int index) {
        NoLib_Column result = new NoLib_Column(getEngine(), this, columns) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453161335060389L;

            @Override
            public void p_onHeaderClick(int headerIndex, String headerText) {
                _columns_p_onHeaderClick_xjal( this, headerIndex, headerText, index );
            }
        };
        columns._add(result);
        return result;
    }

    /**
     * Copies the table parameters into a new column for position index. Header, data and value
     * formatter get the column's own defaults here; f_Refresh replaces all three right after
     * add_columns.
     */
    private void setupParameters_columns_xjal(NoLib_Column self, int index, TableInput tableInput) {
        self.p_Header = self._p_Header_DefaultValue_xjal();
        self.p_Data = self._p_Data_DefaultValue_xjal();
        self.p_NumberOfRows = p_NumberOfRows;
        self.p_RowHeight = p_RowHeight;
        // Width rule: p_FixedColumnWidth first, then p_DynamicColumnWidth, else the array entry
        // for this index.
        self.p_ColumnWidth = p_FixedColumnWidth ? p_ColumnWidth : p_DynamicColumnWidth ? p_ColumnWidth : p_ColumnWidthArray[ index ];
        self.p_ColumnPadding = p_ColumnPadding;
        self.p_RowPadding = p_RowPadding;
        // The font is derived again from p_Settings for each column set up.
        self.p_Font = getSettings(p_Settings).getFont_Body1(false);
        self.p_ShowRowLines = p_ShowRowLines;
        self.p_RowLinesColor = p_RowLinesColor;
        self.p_ShowColumnsLines = p_ShowColumnsLines;
        // Alignment falls back to left when custom alignment is off or the array is empty.
        self.p_DataAlignment = p_customTextAlignment && p_DataAlignment.length > 0 ? p_DataAlignment[ index ] : TextAlignment.ALIGNMENT_LEFT;
        self.p_HeaderAlignment = p_customTextAlignment && p_HeaderAlignment.length > 0 ? p_HeaderAlignment[ index ] : TextAlignment.ALIGNMENT_LEFT;
        self.p_valueFormatter = self._p_valueFormatter_DefaultValue_xjal();
        self.p_fontSize = p_fontSize;
        self.p_RowHeightHeader = p_RowHeightHeader;
    }

    /**
     * Sets the column's environment to this table and places it at x = 60, the same x as the row
     * rectangles and the column presentation, so the first column lines up with the rows.
     */
    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_columns_xjal(NoLib_Column self, int index, TableInput tableInput) {
        self.setEnvironment( this );
        self.setXYZ(60.0, 0.0, 0.0);
    }

    /**
     * The text formatter is created with no population, as a single embedded agent.
     */
    protected TextFormatter instantiate_textFormatter_xjal() {
        TextFormatter result = new TextFormatter(getEngine(), this, null);
        return result;
    }

    /**
     * Every color option of the formatter takes its own default.
     */
    private void setupParameters_textFormatter_xjal(TextFormatter self, TableInput tableInput) {
        self.p_ColorDefault = self._p_ColorDefault_DefaultValue_xjal();
        self.p_HasColor1 = self._p_HasColor1_DefaultValue_xjal();
        self.p_Color1 = self._p_Color1_DefaultValue_xjal();
        self.p_HasColor2 = self._p_HasColor2_DefaultValue_xjal();
        self.p_Color2 = self._p_Color2_DefaultValue_xjal();
        self.p_HasColor3 = self._p_HasColor3_DefaultValue_xjal();
        self.p_Color3 = self._p_Color3_DefaultValue_xjal();
        self.p_HasColor4 = self._p_HasColor4_DefaultValue_xjal();
        self.p_Color4 = self._p_Color4_DefaultValue_xjal();
        self.p_HasColor5 = self._p_HasColor5_DefaultValue_xjal();
        self.p_Color5 = self._p_Color5_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_textFormatter_xjal(TextFormatter self, TableInput tableInput) {
    }

    /**
     * Target of the forwarding override in instantiate_columns_xjal; the column and its index are
     * dropped here.
     */
    private void _columns_p_onHeaderClick_xjal(NoLib_Column self, int headerIndex, String headerText, int index) {
        p_onHeaderClick( headerIndex, headerText );
    }

    /**
     * Transposes row-major data into columns and rebuilds. Example: headers [id, name] and rows
     * [[1, a], [2, b]] give columns [[1, 2], [a, b]]. Only the first headers.size() entries of
     * each row are read. With no rows the column list stays empty, so f_Refresh gives every column
     * an empty list.
     */
    private void updateRows(List<String> headers, List<List<Object>> rows) {
        List<List<Object>> columns = new ArrayList<>();
        // rows must be non-null, since size() is called on it.
        if (rows.size() != 0) {
            for (int i = 0; i < headers.size(); i++) {
                List<Object> column = new ArrayList<>();
                for (List<Object> als: rows) {
                    // Checked before get, so that a short row is reported against the header
                    // count.
                    if (als.size() <= i) {
                        error("Error during updating of rows, the rows must contain the same number of entries as the headers");
                    }
                    column.add(als.get(i));
                }
                columns.add(column);
            }
        }
        // Goes through updateColumns, so p_headers and p_ColumnData are replaced and the table is
        // rebuilt.
        updateColumns(headers, columns);
    }

    /**
     * Rebuilds the whole table from p_headers and p_ColumnData: validates, removes every column,
     * creates one column per header with its data, formatter and width, shows the first
     * p_NumberOfColumns, lays the columns out left to right, then recomputes the scroll need and
     * the width and clears the selection.
     */
    private void f_Refresh() {
        // Validation runs before clearTable, so a bad array is reported while the old columns
        // still exist.
        f_SanityCheck();
        clearTable();

        // A rebuild always starts scrolled to the top.
        v_IndexTopRowVisible = 0;

        NoLib_Column currColumn = null, previousColumn = null;
        for (int i = 0; i < p_headers.size(); i++) {
            // add_columns copies the table parameters, so in array width mode the column already
            // holds p_ColumnWidthArray[i] and neither width branch below changes it.
            currColumn = add_columns();
            currColumn.p_Header = p_headers.get(i);
            // When p_ColumnData has entries it needs one per header, since get(i) runs for every
            // i; null or empty data give each column a new empty list.
            currColumn.set_p_Data(p_ColumnData != null && p_ColumnData.size() != 0 ?
                    p_ColumnData.get(i) : new ArrayList<>());
            // A null or short formatter list leaves the uncovered columns with a null formatter.
            currColumn.p_valueFormatter = p_Formatters != null && i < p_Formatters.size() ?
                    p_Formatters.get(i) : null;

            //automatically set column width
            if(p_FixedColumnWidth) {
                currColumn.p_ColumnWidth = p_ColumnWidth;
            } else if(p_DynamicColumnWidth) {
                // dummyText serves as a measuring tool: the header text is placed in it and its
                // width read back.
                dummyText.setText(p_headers.get(i));
                // Measured width plus padding plus 7. Example: a header measuring 40 with padding
                // 5 gives a column width of 52.
                currColumn.p_ColumnWidth = TextFormatter.getTextWidth(dummyText) + p_ColumnPadding + 7;
            }

            //show only the first p_NumberOfColumns columns
            if (i < p_NumberOfColumns)
                currColumn.showColumn();
            // Columns with i below p_NumberOfColumns were just shown; every column, shown or not,
            // is placed at the previous column's x plus that column's actual width, starting from
            // the x of 60 set at creation. Example: actual widths 50 and 70 put three columns at
            // 60, 110 and 180.
            if (previousColumn != null)
                currColumn.setXY(previousColumn.getX() + previousColumn.getActualColumnWidth(), 0);

            previousColumn = currColumn;
        }
        // Scrolling is needed only when the first column has more rows than fit. Example: 25 rows
        // with p_NumberOfRows 10 give true; 10 rows give false, as do null or empty data.
        v_ScrollBarRequired = !(p_ColumnData == null || p_ColumnData.isEmpty() || p_ColumnData.get(0).isEmpty()) && p_ColumnData.get(0).size() > p_NumberOfRows;
        v_tableWidth = 0;
        // Only shown columns count toward the width drawn under the rows.
        for (NoLib_Column currCol: columns) {
            if (currCol.isShown())
                v_tableWidth += currCol.getActualColumnWidth();
        }
        // Integer.MIN_VALUE clears the selection without calling p_onRowClick, as an old row index
        // may point at different data now.
        setSelectedRow(Integer.MIN_VALUE, false);
    }

    /**
     * Removes every column and resets panning. The loop walks the list returned by findAll(c ->
     * true) rather than the population itself, while remove_columns takes agents out of the
     * population.
     */
    public void clearTable() {
        for (NoLib_Column col : columns.findAll(c -> true))
            remove_columns(col);
        // 1 means the window of panned columns starts right after column 0.
        v_IndexFirstColumnDisplayed = 1;
    }

    /**
     * Copies the table as tab-separated text, headers first, one line per row. Cells are formatted
     * by each column's f_getValueAsString, so value formatters apply; the row count comes from the
     * first entry of p_ColumnData and the cells from the column agents' own p_Data.
     */
    public void copyDataToClipboard() {
        StringBuilder sb = new StringBuilder();
        f_addLine(sb, p_headers.stream().toArray(String[]::new));
        // With no data only the header line is copied.
        if (p_ColumnData != null && p_ColumnData.size() > 0)
            for (int i = 0; i < p_ColumnData.get(0).size(); i++) {
                // One cell per header; every column must exist and hold at least as many cells as
                // the first data list.
                String[] row = new String[p_headers.size()];
                for (int j = 0; j < p_headers.size(); j++) {
                    Object data = columns.get(j).p_Data.get(i);
                    String dataAsString = columns.get(j).f_getValueAsString(data);
                    row[j] = dataAsString;
                }
                f_addLine(sb, row);
            }
        // The finished text is handed to the experiment host's clipboard.
        getExperimentHost().copyToClipboard(sb.toString());
    }

    /**
     * Appends each value followed by a tab, then the platform line separator, and returns the same
     * builder. Example: values a and b append a, tab, b, tab and a line break, so every line ends
     * with a tab.
     */
    private StringBuilder f_addLine(StringBuilder data, String[] values) {
        for (String value: values) {
            data.append (value);
            data.append("\t");
        }
        data.append(System.lineSeparator());
        return data;
    }

    /**
     * Reports through error each mismatch against p_headers.size(): the width array length when
     * both width flags are false, the data and header alignment lengths when custom alignment is
     * on, and the formatter count when formatters are given; it also rejects p_NumberOfColumns
     * below 1. Example: both width flags false, three headers and a two-entry width array trigger
     * the first message.
     */
    private void f_SanityCheck() {
        // if column width array is used, then it should be of the same length as header array
        if (!p_FixedColumnWidth && !p_DynamicColumnWidth && p_ColumnWidthArray.length != p_headers.size())
            error("Column Width Array does not have the same number of entries as columns for this table");
        // if custom text alignment is used, data alignment should be of the same length as header array
        if (p_customTextAlignment && p_DataAlignment.length != p_headers.size())
            error("Data Alignment Array does not have the same number of entries as columns for this table");
        // if custom text alignment is used, header alignment should be of the same length as header array
        if (p_customTextAlignment && p_HeaderAlignment.length != p_headers.size())
            error("Header Alignment Array does not have the same number of entries as columns for this table");
        // if formatters array is not null, then it should be of the same length as header array
        if (p_Formatters != null && p_Formatters.size() != p_headers.size())
            error("If a set of formatter was provided, please make sure it has the same length as headers");
        // there must always be at least one column displayed
        if (p_NumberOfColumns < 1)
            error("Your table " + this.getName() + " must show at least 1 column. Ensure to set the number of dispalyed columns to 1 or more");
    }

    //overloaded method
    public void updateColumns(List<String> headers, List<List<Object>> columns) {
        // Both fields are assigned directly, not through the setters, so no change handler runs
        // before the rebuild; the lists are stored by reference.
        p_headers = headers;
        p_ColumnData = columns;
        f_Refresh();
    }

    /**
     * Reorders all rows by the values of one column. Row indexes are grouped into numbers,
     * strings, other Comparables and the rest; each group is sorted on its own, the groups are
     * joined, and every column is permuted by the same index list so the rows stay intact.
     */
    protected void f_sort(int columnIndex, boolean ascending) {
        List<Integer> numbers = new ArrayList<>();
        List<Integer> strings = new ArrayList<>();
        List<Integer> sortable = new ArrayList<>();
        List<Integer> unsortable = new ArrayList<>();

        // The sort key comes from the table's data, not from the column agent.
        List<Object> columnData= p_ColumnData.get(columnIndex);

        // Group row indexes by the type of their value
        for (int i = 0; i < columnData.size(); i++) {
            // A null cell matches no instanceof test, so it lands in the unsortable group.
            Object o = columnData.get(i);
            if (o instanceof Number) {
                numbers.add(i);
            } else if (o instanceof String) {
                strings.add(i);
            } else if (o instanceof Comparable<?>) {
                sortable.add(i);
            } else {
                unsortable.add(i);
            }
        }

        // Compares two row indexes by the cells at those indexes.
        Comparator<Integer> comparator = new Comparator<Integer>() {
            @Override
            public int compare(Integer i1, Integer i2) {
                Object o1 = columnData.get(i1);
                Object o2 = columnData.get(i2);

                // Mixed numeric types compare by double value, so Integer 2 sorts before Double
                // 2.5.
                if (o1 instanceof Number && o2 instanceof Number) {
                    double d1 = ((Number) o1).doubleValue();
                    double d2 = ((Number) o2).doubleValue();
                    return Double.compare(d1, d2);
                } else if (o1 instanceof Comparable && o2 instanceof Comparable && o1.getClass().equals(o2.getClass())) {
                    // Comparables of the same class, including two Strings, use their natural
                    // order.
                    return ((Comparable) o1).compareTo(o2);
                } else {
                    return -1;
                }
            }
        };

        List<Integer> sortedIndexes = new ArrayList<>();

        // Ascending puts numbers, then strings, then other Comparables; descending reverses both
        // the order inside each group and the order of the groups. Example: cells [3, b, null, 1,
        // a] give rows [1, 3, a, b, null] ascending and [b, a, 3, 1, null] descending.
        if (ascending) {
            Collections.sort(numbers, comparator);
            Collections.sort(strings, comparator);
            Collections.sort(sortable, comparator);
            sortedIndexes.addAll(numbers);
            sortedIndexes.addAll(strings);
            sortedIndexes.addAll(sortable);
        } else {
            Collections.sort(numbers, comparator.reversed());
            Collections.sort(strings, comparator.reversed());
            Collections.sort(sortable, comparator.reversed());
            sortedIndexes.addAll(sortable);
            sortedIndexes.addAll(strings);
            sortedIndexes.addAll(numbers);
        }

        // Unsortable rows stay at the end in both directions, in their original order.
        sortedIndexes.addAll(unsortable);

        // Create sorted copy of each column
        List<List<Object>> sortedData = new ArrayList<>();
        // Every column is rebuilt from the same index list; each column needs at least as many
        // cells as the key column.
        for (List<Object> data : p_ColumnData) {
            List<Object> sortedList = new ArrayList<>();
            for (int index : sortedIndexes) {
                sortedList.add(data.get(index));
            }
            sortedData.add(sortedList);
        }

        // Update the data structure
        p_ColumnData = sortedData;

        // Update each column
        for (int j = 0; j < p_ColumnData.size(); j++) {
            // The sorted lists go into the column agents one by one, so a column agent has to
            // exist for each entry of p_ColumnData.
            columns.get(j).set_p_Data( p_ColumnData.get(j) );
        }
        // The selection is cleared because its index now points at a different row.
        setSelectedRow(Integer.MIN_VALUE, false);
    }

    /**
     * Reads one row across p_ColumnData by absolute index; the result has one slot per column
     * agent. Example: columns [[1, 2], [a, b]] and index 1 give [2, b].
     */
    public Object[] getRowData(int index) {
        Object[] row = new Object[columns.size()];
        for(int i = 0; i < columns.size(); i++) {
            row[i] = p_ColumnData.get(i).get(index);
        }
        return row;
    }

    //Use Integer.MIN_VALUE to nothing is selected
    public void setSelectedRow(int indexRowToSelectAbsolute, boolean callOnClickAction) {

        // Integer.MIN_VALUE clears the selection and returns before any callback.
        if (indexRowToSelectAbsolute == Integer.MIN_VALUE) {
            v_IndexSelectedRow = Integer.MIN_VALUE;
            return;
        }

        // Selecting the selected row again toggles it off. Example: with row 4 selected, another
        // call with 4 leaves nothing selected.
        if (v_IndexSelectedRow == indexRowToSelectAbsolute) {    //same row as previously selected --> deselect
            v_IndexSelectedRow = Integer.MIN_VALUE;
        } else {
            v_IndexSelectedRow = indexRowToSelectAbsolute;
        }

        // The callback receives the row's cells even when the call has just toggled it off.
        if(callOnClickAction) p_onRowClick(getRowData(indexRowToSelectAbsolute), indexRowToSelectAbsolute);
    }

    //Returns Integer.MIN_VALUE if nothing is selected
    public int getSelectedRowIndex() {
        // Returns the stored index, with Integer.MIN_VALUE meaning no selection.
        if (v_IndexSelectedRow == Integer.MIN_VALUE)
            return Integer.MIN_VALUE;
        else
            return v_IndexSelectedRow;
    }

    public Object[] getSelectedRowData() {
        // With no selection the result is an array of nulls, one per column, rather than null.
        if (getSelectedRowIndex() != Integer.MIN_VALUE)
            return getRowData(getSelectedRowIndex());
        return new Object[columns.size()];
    }

    //return Inetger.MIN_VALUE if row correspondig to the provided index is currently not visible
    private int f_getVisualRowIndexFromAbs(int absoluteRowIndex) {
        // Converts an absolute row to its slot among the drawn rows. Example: with top row 5, row
        // 8 is slot 3, and row 20 with 10 rows drawn gives Integer.MIN_VALUE; rows above the top
        // give negative slots, which match no replica. For an Integer.MIN_VALUE input and a top
        // row above 0 the subtraction wraps to a large positive number, so Integer.MIN_VALUE comes
        // back too.
        int relIndex = absoluteRowIndex - v_IndexTopRowVisible;
        if (relIndex > p_NumberOfRows)
            return Integer.MIN_VALUE;
        else
            return relIndex;
    }

    private int f_getAbsRowIndexFromVisual(int visualRowIndex) {
        // Inverse mapping used for clicks. Example: replica 2 with top row 12 is absolute row 14.
        return visualRowIndex + v_IndexTopRowVisible;
    }

    /**
     * Public read of the top row index that the scroll methods keep in sync.
     */
    public int getRowIndexTopRowDisplayed() {
        return v_IndexTopRowVisible;
    }

    /**
     * Removes one absolute row from every column and rebuilds. Each column's p_Data is copied
     * without that position and the result goes through updateColumns, so the view returns to the
     * top, panning resets and the selection clears; an index outside the data removes nothing but
     * still rebuilds.
     */
    private void f_DeleteRow(int rowIndexAbsoluteToDelete) {
        List<List<Object>> newData = new ArrayList<>();
        // construct new array of data
        // then call updateColumns
        List<Object> currColumnDataAdjusted;
        //process each column individually
        for (NoLib_Column currColumn : columns) {
            currColumnDataAdjusted = new ArrayList<>();
            int rowCounter = 0;
            // Reads the column agents' data, which f_sort keeps equal to p_ColumnData.
            for (Object currColumnDataItem : currColumn.p_Data) {
                //check for row to delete and remove
                if (rowCounter != rowIndexAbsoluteToDelete) {
                    // not to be deleted --> add to new list
                    currColumnDataAdjusted.add(currColumnDataItem);
                }
                // Rows are matched by position, not by value, so equal values in other rows are
                // kept.
                rowCounter++;
            }
            newData.add(currColumnDataAdjusted);
        }
        updateColumns(p_headers, newData);
    }

    /**
     * Each scroll method passes an offset to every column's updateIndex and then copies the first
     * column's resulting top index, keeping the table in step with its columns; all of them need
     * at least one column.
     */
    public void scrollToTop() {
        columns.forEach(c -> c.updateIndex(0));
        v_IndexTopRowVisible = columns.get(0).getIndexFirstRow();
    }

    public void scrollDown(int numRows) {
        columns.forEach(c -> c.updateIndex(numRows));
        v_IndexTopRowVisible = columns.get(0).getIndexFirstRow();
    }

    public void scrollUp(int numRows) {
        columns.forEach(c -> c.updateIndex(-numRows));
        v_IndexTopRowVisible = columns.get(0).getIndexFirstRow();
    }

    public void scrollToBottom() {
        int lastRowIndex = columns.get(0).p_Data.size() - 1;
        // Every column receives the same fixed offset of 9999, and the top index is then read back
        // from the first column.
        columns.forEach(c -> c.updateIndex(9999));
        v_IndexTopRowVisible = columns.get(0).getIndexFirstRow();
    }

    /**
     * Shows the next column to the right unless the last column is already shown.
     */
    public void panRight() {
        if(columns.get(columns.size() - 1).isShown()) //last column is already displayed --> cannot pan right
            return;
        v_IndexFirstColumnDisplayed++;
        f_DisplayColumns();
    }

    public void panLeft() {
        // Pans left only while column 1 is hidden; with a single column nothing happens.
        if(columns.size() > 1 && !columns.get(1).isShown()) {  //2nd column is hidden --> pan left
            v_IndexFirstColumnDisplayed--;
            f_DisplayColumns();
            return;
        }
    }

    /**
     * Hides every column, then shows column 0 plus the window of columns starting at
     * v_IndexFirstColumnDisplayed, lays the shown ones out from left to right and recomputes the
     * table width.
     */
    private void f_DisplayColumns() {

        //turn all columns off (=hide)
        columns.forEach(c -> c.hideColumn());

        NoLib_Column previousColumn = null;
        LinkedList<NoLib_Column> columnsToShow = new LinkedList<>();
        //add columns which are supposed to be displayed to linked list
        for (NoLib_Column currColumn : columns) {
            // The first column in the population is always kept.
            if (previousColumn == null) {   //first one always displayed
                columnsToShow.addLast(currColumn);
                previousColumn = currColumn;
            } else if (currColumn.getIndex() >= v_IndexFirstColumnDisplayed) {  //check that the currently processed column is past the first column to be displayed
                // End of the window, exclusive. Example: p_NumberOfColumns 4 and first displayed
                // index 3 give an end of 6, so columns 3, 4 and 5 join column 0 for four in all.
                int indexLastColumnToDisplay = v_IndexFirstColumnDisplayed + (p_NumberOfColumns - 1);
                if (currColumn.getIndex() < indexLastColumnToDisplay) { //check if the currently processed column is before the last one to display
                    columnsToShow.addLast(currColumn);
                    previousColumn = currColumn;
                }
            }
        }

        //show columns
        previousColumn = null;
        // Only shown columns are repositioned, each at the previous shown column's x plus its
        // actual width; hidden ones keep their old place.
        for (NoLib_Column currColumn : columnsToShow) {
            currColumn.showColumn();
            if (previousColumn != null)
                currColumn.setXY(previousColumn.getX() + previousColumn.getActualColumnWidth(), 0);
            previousColumn = currColumn;
        }
        // Recomputed because the set of shown columns has changed.
        v_tableWidth = 0;
        for (NoLib_Column currCol: columns) {
            if (currCol.isShown())
                v_tableWidth += currCol.getActualColumnWidth();
        }
    }

    //Pan right by the provdied number of columns
    public void panRightBy(int numColumnsToPan) {
        // Calls panRight repeatedly; once the last column is shown, the remaining calls return at
        // once.
        for (int i = 0; i < numColumnsToPan; i++)
            panRight();
    }

    //Pan left by the provdied number of columns
    public void panLeftBy(int numColumnsToPan) {
        // Calls panLeft repeatedly; once column 1 is shown, the remaining calls do nothing.
        for (int i = 0; i < numColumnsToPan; i++)
            panLeft();
    }

    /**
     * Rebuilds with explicit per-column alignments and widths: custom alignment is switched on and
     * both width flags off, so the arrays drive every column, and f_SanityCheck then needs each
     * array to have one entry per header.
     */
    public void updateColumns(List<String> headers, List<List<Object>> columns, TextAlignment[] headerAlignments, TextAlignment[] dataAlignments, double[] columnWidths) {
        p_headers = headers;
        p_ColumnData = columns;
        // The old columns are removed first, so the setters' change handlers do not index the
        // new arrays by old column positions before the rebuild.
        clearTable();
        // These setters also call onChange(); with the table cleared, their column loops run over
        // no columns.
        this.set_p_customTextAlignment(true);
        set_p_HeaderAlignment(headerAlignments);
        set_p_DataAlignment(dataAlignments);
        this.set_p_ColumnWidthArray(columnWidths);
        this.set_p_FixedColumnWidth(false);
        this.set_p_DynamicColumnWidth(false);

        // The rebuild reads the arrays just set, through setupParameters_columns_xjal.
        f_Refresh();
    }

    /**
     * Font of dummyText, the scratch text that measures headers.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _dummyText_Font = new Font( "SansSerif", Font.PLAIN, 24 );

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions_Font = new Font( "SansSerif", Font.BOLD, 16 );

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Frame_Heading_Font = new Font( "SansSerif", Font.BOLD, 24 );

    /**
     * Style 2 is Font.ITALIC.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Description_Font = new Font( "SansSerif", 2, 14 );

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;

    /**
     * Shape ids: distinct values that the clickable shapes pass to onShapeClick and that it
     * switches on; _SHAPE_NEXT_ID_xjal is one past the last.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Row = 15;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_RowSelected = 16;

    @AnyLogicInternalCodegenAPI
    protected static final int _dummyText = 17;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline3 = 18;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline = 19;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline1 = 20;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline2 = 21;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline4 = 22;

    @AnyLogicInternalCodegenAPI
    protected static final int _rectangle = 23;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_ScrollToTop = 24;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline7 = 25;

    @AnyLogicInternalCodegenAPI
    protected static final int _rectangle1 = 26;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_ScrollToBottom = 27;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_ScrollControlsLarge = 28;

    @AnyLogicInternalCodegenAPI
    protected static final int _image = 29;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameMain = 30;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions = 31;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions = 32;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Frame_Heading = 33;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Description = 34;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameVariables = 35;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Variables = 36;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameParameters = 37;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Parameters = 38;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameAgents = 39;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents = 40;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 41;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_Icon = 42;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline5 = 43;

    @AnyLogicInternalCodegenAPI
    protected static final int _polyline6 = 44;

    @AnyLogicInternalCodegenAPI
    protected static final int _grp_SmallScroll = 45;

    @AnyLogicInternalCodegenAPI
    protected static final int _icon_Edit_Black = 46;

    @AnyLogicInternalCodegenAPI
    protected static final int _icon_Delete_Black = 47;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_HeaderColoring = 48;

    @AnyLogicInternalCodegenAPI
    protected static final int _columns_presentation = 49;

    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 50;

    /**
     * One rectangle per drawn row, with its count taken from the replication method.
     */
    protected ReplicatedShape<ShapeRectangle> rec_Row;
    /**
     * Clickable rectangle per drawn row; its fill marks the selection.
     */
    protected ReplicatedShape<ShapeRectangle> rec_RowSelected;
    /**
     * Text used only for measuring header width in f_Refresh.
     */
    protected ShapeText dummyText;
    protected ShapePolyLine polyline3;
    protected ShapePolyLine polyline;
    protected ShapePolyLine polyline1;
    protected ShapePolyLine polyline2;
    protected ShapePolyLine polyline4;
    protected ShapeRectangle rectangle;
    protected ShapeGroup gr_ScrollToTop;
    protected ShapePolyLine polyline7;
    protected ShapeRectangle rectangle1;
    protected ShapeGroup gr_ScrollToBottom;
    protected ShapeGroup gr_ScrollControlsLarge;
    protected ShapeImage image;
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
    protected ShapeImage im_Icon;
    protected ShapePolyLine polyline5;
    protected ShapePolyLine polyline6;
    /**
     * Small scroll group holding one up and one down arrow.
     */
    protected ShapeGroup grp_SmallScroll;
    protected ReplicatedShape<ShapeImage> icon_Edit_Black;
    protected ReplicatedShape<ShapeImage> icon_Delete_Black;
    protected ShapeRectangle rec_HeaderColoring;
    /**
     * Draws the column agents' presentations.
     */
    protected ShapeAgentPopulationGroup columns_presentation;
    /**
     * Single level holding the drawn elements, created in instantiatePersistentElements_xjal.
     */
    protected Level level;

    private Level[] _getLevels_xjal;

    /**
     * Adds only the top-level elements; shapes inside groups, such as the arrows and the frames,
     * are reached through their groups.
     */
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        level.addAll(new LevelElement[] {
            rec_Row, rec_RowSelected, dummyText, gr_ScrollControlsLarge, image, gr_SetupElements, grp_SmallScroll, icon_Edit_Black, icon_Delete_Black, rec_HeaderColoring, columns_presentation
        });
    }

    /**
     * Dispatches clicks on the table's own shapes by id; replicated shapes also pass the replica
     * index, which is the visual row. Every handled case leaves the result false, and any other id
     * goes to the base class.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public boolean onShapeClick(int _shapeId, int _replicaIdx, double _x, double _y) {
        boolean result = false;
        switch (_shapeId) {
            case _rec_RowSelected:
                ShapeRectangle rec_RowSelected_ = rec_RowSelected.get(_replicaIdx);
                // The clicked slot is converted to an absolute row, which is selected with the
                // row-click callback.
                setSelectedRow( f_getAbsRowIndexFromVisual(_replicaIdx), true );
                break;
            case _polyline3:
                ShapePolyLine polyline3_ = (ShapePolyLine) polyline3;
                // The large arrow pair pages down and up by p_NumberOfRows; the single arrows move
                // by one row.
                this.scrollDown(this.p_NumberOfRows);
                break;
            case _polyline:
                ShapePolyLine polyline_ = (ShapePolyLine) polyline;
                this.scrollUp(1);
                break;
            case _polyline1:
                ShapePolyLine polyline1_ = (ShapePolyLine) polyline1;
                this.scrollDown(1);
                break;
            case _polyline2:
                ShapePolyLine polyline2_ = (ShapePolyLine) polyline2;
                this.scrollUp(this.p_NumberOfRows);
                break;
            case _gr_ScrollToTop:
                ShapeGroup gr_ScrollToTop_ = (ShapeGroup) gr_ScrollToTop;
                this.scrollToTop();
                break;
            case _gr_ScrollToBottom:
                ShapeGroup gr_ScrollToBottom_ = (ShapeGroup) gr_ScrollToBottom;
                this.scrollToBottom();
                break;
            case _image:
                ShapeImage image_ = (ShapeImage) image;
                // The copy icon copies the whole table to the clipboard.
                this.copyDataToClipboard();
                break;
            case _polyline5:
                ShapePolyLine polyline5_ = (ShapePolyLine) polyline5;
                // The small scroll group moves one row per click.
                this.scrollUp(1);
                break;
            case _polyline6:
                ShapePolyLine polyline6_ = (ShapePolyLine) polyline6;
                this.scrollDown(1);
                break;
            case _icon_Edit_Black:
                ShapeImage icon_Edit_Black_ = icon_Edit_Black.get(_replicaIdx);
                // The edit hook receives the absolute row index and the row's cells.
                this.p_onClickEditRow(this.getRowData( f_getAbsRowIndexFromVisual(_replicaIdx) ), f_getAbsRowIndexFromVisual(_replicaIdx));
                break;
            case _icon_Delete_Black:
                ShapeImage icon_Delete_Black_ = icon_Delete_Black.get(_replicaIdx);
                // The hook runs first, while the row still exists; then the row is removed and the
                // table rebuilt.
                this.p_onClickDeleteRow(this.getRowData( f_getAbsRowIndexFromVisual(_replicaIdx) ), f_getAbsRowIndexFromVisual(_replicaIdx));
                this.f_DeleteRow( f_getAbsRowIndexFromVisual(_replicaIdx) );
                break;
            default:
                result = super.onShapeClick( _shapeId, _replicaIdx, _x, _y );
        }
        return result;
    }

    /**
     * Places row rectangle index below the header. Example with the defaults of header 25, padding
     * 5 and row 25: row 2 starts at 25 + 5 + 35 * 2 = 100 and is 35 tall, and every row is as wide
     * as the shown columns.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_Row_SetDynamicParams_xjal(ShapeRectangle shape, int index) {
        shape.setY( p_RowHeightHeader + p_RowPadding + (p_RowPadding * 2 + p_RowHeight) * index );
        shape.setWidth( v_tableWidth );
        shape.setHeight( p_RowHeight + p_RowPadding * 2 );
        shape.setFillColor( p_ColorRows );
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeRectangle _rec_Row_createShapeWithStaticProperties_xjal(final int index) {
        // Static properties with an x of 60, matching the columns; y, width, height and fill are
        // replaced by the dynamic update.
        ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D, true, 60.0, 35.0, 0.0, 0.0, null, ColorConstants.blue, 190.0, 34.0, 10.0, 2.0, LINE_STYLE_DOTTED);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _rec_Row_Replication() {
        // Number of drawn rows: the smaller of p_NumberOfRows and the first column's length, or 0
        // with no data. Example: 10 visible rows and 4 rows of data draw 4.
        return Math.min(p_NumberOfRows, p_ColumnData != null && !p_ColumnData.isEmpty() ? p_ColumnData.get( 0 ).size() : 0 );
    }

    @AnyLogicInternalCodegenAPI
    private void _rec_RowSelected_SetDynamicParams_xjal(ShapeRectangle shape, int index) {
        shape.setY( p_RowHeightHeader + p_RowPadding + (p_RowPadding * 2 + p_RowHeight) * index );
        shape.setWidth( v_tableWidth );
        shape.setHeight( p_RowHeight + p_RowPadding * 2 );
        // Only the slot holding the selected row gets p_ColorRows_Selected; the rest are
        // transparent.
        shape.setFillColor( f_getVisualRowIndexFromAbs( getSelectedRowIndex() ) == index ? p_ColorRows_Selected : ColorConstants.transparent );
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeRectangle _rec_RowSelected_createShapeWithStaticProperties_xjal(final int index) {
        // Clickable form of the row rectangle; its click reports the replica index to
        // onShapeClick.
        ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D, true, 60.0, 35.0, 0.0, 0.0, null, ColorConstants.gainsboro, 180.0, 34.0, 10.0, 2.0, LINE_STYLE_DOTTED) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453149474337765L;

            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return onShapeClick(_rec_RowSelected, index, clickx, clicky);
            }
        };
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _rec_RowSelected_Replication() {
        // Same count as rec_Row, so every drawn row has a selection rectangle.
        return Math.min(p_NumberOfRows, p_ColumnData != null && !p_ColumnData.isEmpty() ? p_ColumnData.get( 0 ).size() : 0 );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline3_SetDynamicParams_xjal(ShapePolyLine shape) {
        // Greys out the down arrows once the last row is on screen. Example: with 25 rows and 10
        // drawn, the bottom is reached at top row 15. It reads the first data column, so
        // p_ColumnData needs an entry.
        shape.setFillColor( v_IndexTopRowVisible == (p_ColumnData.get( 0 ).size() - p_NumberOfRows) ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline_SetDynamicParams_xjal(ShapePolyLine shape) {
        // Greys out the up arrows while the first row is at the top.
        shape.setFillColor( v_IndexTopRowVisible == 0 ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline1_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == (p_ColumnData.get( 0 ).size() - p_NumberOfRows) ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline2_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == 0 ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline4_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == 0 ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _rectangle_SetDynamicParams_xjal(ShapeRectangle shape) {
        shape.setFillColor( v_IndexTopRowVisible == 0 ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline7_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == (p_ColumnData.get( 0 ).size() - p_NumberOfRows) ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _rectangle1_SetDynamicParams_xjal(ShapeRectangle shape) {
        shape.setFillColor( v_IndexTopRowVisible == (p_ColumnData.get( 0 ).size() - p_NumberOfRows) ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _gr_ScrollControlsLarge_SetDynamicParams_xjal(ShapeGroup shape) {
        // The large scroll group shows only when scrolling is needed, scrolling is enabled and the
        // small group is not chosen. Its y is half the rows' text height but at least 210.
        // Example: 10 rows of 25 give 125, so 210; 20 rows of 25 give 250.
        boolean visible = v_ScrollBarRequired && p_ShowScroll && !p_ShowSmallScroll;
        shape.setVisible(visible);
        if(visible) {
            shape.setY( Math.max( 210.0, p_RowHeight * (p_NumberOfRows / (double)2.0) ) );
        }
    }

    @AnyLogicInternalCodegenAPI
    private void _image_SetDynamicParams_xjal(ShapeImage shape) {
        // The copy icon follows p_ShowScroll, not the scroll need, so it shows even for short
        // data.
        boolean visible = p_ShowScroll;
        shape.setVisible(visible);
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline5_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == 0 ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _polyline6_SetDynamicParams_xjal(ShapePolyLine shape) {
        shape.setFillColor( v_IndexTopRowVisible == (p_ColumnData.get( 0 ).size() - p_NumberOfRows) ? ColorConstants.silver : ColorConstants.black );
    }

    @AnyLogicInternalCodegenAPI
    private void _grp_SmallScroll_SetDynamicParams_xjal(ShapeGroup shape) {
        // Same rule for the small group, with a minimum y of 110.
        boolean visible = v_ScrollBarRequired && p_ShowScroll && p_ShowSmallScroll;
        shape.setVisible(visible);
        if(visible) {
            shape.setY( Math.max( 110.0, p_RowHeight * (p_NumberOfRows / (double)2.0) ) );
        }
    }

    /**
     * Places the edit icon 42 left of the table's right edge, centred vertically in its row.
     * Example with the defaults and the 21-high icon: row 0 gives 25 + 10 + 0 + 12.5 - 10.5 = 37.
     */
    @AnyLogicInternalCodegenAPI
    private void _icon_Edit_Black_SetDynamicParams_xjal(ShapeImage shape, int index) {
        boolean visible = p_ShowRowControls;
        shape.setVisible(visible);
        if(visible) {
            shape.setX( (rec_RowSelected.get( index ).getX() + v_tableWidth) - 42 );
            shape.setY( p_RowHeightHeader + 2.0 * p_RowPadding + index * (p_RowHeight + 2 * p_RowPadding) + p_RowHeight / (double)2.0 - icon_Edit_Black.get( index ).getHeight() / (double)2.0 );
        }
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeImage _icon_Edit_Black_createShapeWithStaticProperties_xjal(final int index) {
        ShapeImage shape = new ShapeImage(this, SHAPE_DRAW_2D, true, 182.0, 40.0, 0.0, 0.0, 21.0, 21.0, "/dorvivo/", "icon_Edit_Black.png") {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453162610894837L;

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_icon_Edit_Black, index, clickx, clicky);
                }
            };
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _icon_Edit_Black_Replication() {
        // Same count as the row rectangles, one icon per drawn row.
        return Math.min(p_NumberOfRows, p_ColumnData != null && !p_ColumnData.isEmpty() ? p_ColumnData.get( 0 ).size() : 0 );
    }

    @AnyLogicInternalCodegenAPI
    private void _icon_Delete_Black_SetDynamicParams_xjal(ShapeImage shape, int index) {
        boolean visible = p_ShowRowControls;
        shape.setVisible(visible);
        if(visible) {
            // 22 left of the right edge, beside the edit icon; the y uses the edit icon's height,
            // so both icons sit on the same line.
            shape.setX( (rec_RowSelected.get( index ).getX() + v_tableWidth) - 22 );
            shape.setY( p_RowHeightHeader + 2.0 * p_RowPadding + index * (p_RowHeight + 2 * p_RowPadding) + p_RowHeight / (double)2.0 - icon_Edit_Black.get( index ).getHeight() / (double)2.0 );
        }
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeImage _icon_Delete_Black_createShapeWithStaticProperties_xjal(final int index) {
        ShapeImage shape = new ShapeImage(this, SHAPE_DRAW_2D, true, 206.0, 40.0, 0.0, 0.0, 21.0, 21.0, "/dorvivo/", "icon_Delete_Black.png") {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453162610894752L;

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_icon_Delete_Black, index, clickx, clicky);
                }
            };
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _icon_Delete_Black_Replication() {
        return Math.min(p_NumberOfRows, p_ColumnData != null && !p_ColumnData.isEmpty() ? p_ColumnData.get( 0 ).size() : 0 );
    }

    /**
     * Header band from y 0 over the header height plus one padding, as wide as the shown columns.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_HeaderColoring_SetDynamicParams_xjal(ShapeRectangle shape) {
        shape.setY( 0.0 );
        shape.setWidth( v_tableWidth );
        shape.setHeight( p_RowHeightHeader + p_RowPadding );
        shape.setFillColor( p_ColorHeader );
    }

    /**
     * Each column agent is drawn at x 60 of this presentation.
     */
    @AnyLogicInternalCodegenAPI
    protected ShapeEmbeddedObjectPresentation _columns_presentation_createShapeWithStaticProperties_xjal(final Agent agent, final int i) {
        ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, 60.0, 0.0, 0.0, 0.0, false, true, agent);
            return shape;
    }

    @Override
    public Level[] getLevels() {
        // Holds the base-class levels followed by this class's level.
        return _getLevels_xjal;
    }

    /**
     * Creates the member shapes that the groups later reference; it runs on the constructor path,
     * before the groups built in _createPersistentElementsAP0_xjal.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // The replicated shape asks getReplication for its count and calls the dynamic update for
        // each replica with its index.
        rec_Row = new ReplicatedShape<ShapeRectangle>() {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891452800512767653L;

            public Class<ShapeRectangle> getShapeClass() {
                return ShapeRectangle.class;
            }

            public int getReplication() {
                return _rec_Row_Replication();
            }

            @Override
            public ShapeRectangle createShapeWithStaticProperties_xjal(final int index) {
                ShapeRectangle shape = _rec_Row_createShapeWithStaticProperties_xjal(index);
                return shape;
            }

            @Override
            public void setShapeDynamicProperties_xjal(ShapeRectangle shape, int index) {
                _rec_Row_SetDynamicParams_xjal(shape, index);
            }
        };
        rec_RowSelected = new ReplicatedShape<ShapeRectangle>() {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453149474337765L;

            public Class<ShapeRectangle> getShapeClass() {
                return ShapeRectangle.class;
            }

            public int getReplication() {
                return _rec_RowSelected_Replication();
            }

            @Override
            public ShapeRectangle createShapeWithStaticProperties_xjal(final int index) {
                ShapeRectangle shape = _rec_RowSelected_createShapeWithStaticProperties_xjal(index);
                return shape;
            }

            @Override
            public void setShapeDynamicProperties_xjal(ShapeRectangle shape, int index) {
                _rec_RowSelected_SetDynamicParams_xjal(shape, index);
            }
        };
        // Scratch text placed away from the table; its content is overwritten by each header being
        // measured.
        dummyText = new ShapeText(SHAPE_DRAW_2D, false, 380.0, -780.0, 0.0, 0.0, ColorConstants.black, "dummyText", _dummyText_Font, ALIGNMENT_LEFT);
        // Each polyline sets its fill color in its update method before the base update runs, so
        // the color tracks the scroll position on every refresh.
        polyline3 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 95.0, 0.0, null, ColorConstants.black, 7, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), _polyline3_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453161335060209L;

                @Override
                public void updateDynamicProperties() {
                    _polyline3_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline3, 0, clickx, clicky);
                }
            };
        polyline = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, -45.0, 0.0, null, ColorConstants.black, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453161335060209L;

                @Override
                public void updateDynamicProperties() {
                    _polyline_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline, 0, clickx, clicky);
                }
            };
        polyline1 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 45.0, 0.0, null, ColorConstants.black, 3, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453161335060213L;

                @Override
                public void updateDynamicProperties() {
                    _polyline1_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline1, 0, clickx, clicky);
                }
            };
        polyline2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, -95.0, 0.0, null, ColorConstants.black, 7, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453161335060385L;

                @Override
                public void updateDynamicProperties() {
                    _polyline2_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline2, 0, clickx, clicky);
                }
            };
        polyline4 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, -10.0, 0.0, null, ColorConstants.black, 3, _polyline4_pointsDX_xjal(), _polyline4_pointsDY_xjal(), _polyline4_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452800512452320L;

                @Override
                public void updateDynamicProperties() {
                    _polyline4_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        rectangle = new ShapeRectangle(SHAPE_DRAW_2D, true, -20.0, -15.0, 0.0, 0.0, null, ColorConstants.black, 40.0, 5.0, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452800511669173L;

                @Override
                public void updateDynamicProperties() {
                    _rectangle_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        polyline7 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 5.0, 0.0, null, ColorConstants.black, 3, _polyline7_pointsDX_xjal(), _polyline7_pointsDY_xjal(), _polyline7_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452800511469285L;

                @Override
                public void updateDynamicProperties() {
                    _polyline7_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D, true, -20.0, 5.0, 0.0, 0.0, null, ColorConstants.black, 40.0, 5.0, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452800511469296L;

                @Override
                public void updateDynamicProperties() {
                    _rectangle1_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        image = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 15.0, 0.0, 0.0, 0.0, 35.0, 35.0, "/dorvivo/", "baseline_file_copy_black_48dp.png") {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453161335060385L;

                @Override
                public void updateDynamicProperties() {
                    _image_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_image, 0, clickx, clicky);
                }
            };
        // The setup frames and titles are built but hidden, and they sit in gr_SetupElements,
        // which is hidden as well.
        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -220.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 910.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 660.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -130.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -210.0, 0.0, 0.0, ColorConstants.black, "Table", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);
        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -170.0, 0.0, 0.0, ColorConstants.black, "The table is a way to repreent structured data in a table format with lists of String data\n", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 660.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -130.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -140.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 820.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -130.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -140.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);
        text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -130.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);
        // Shown in the model-element icon that doCreate initializes.
        im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -15.0, -15.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", "icon_Table_32x32.png");
        polyline5 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, -45.0, 0.0, null, ColorConstants.black, 3, _polyline5_pointsDX_xjal(), _polyline5_pointsDY_xjal(), _polyline5_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453162345690804L;

                @Override
                public void updateDynamicProperties() {
                    _polyline5_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline5, 0, clickx, clicky);
                }
            };
        polyline6 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 45.0, 0.0, null, ColorConstants.black, 3, _polyline6_pointsDX_xjal(), _polyline6_pointsDY_xjal(), _polyline6_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453162345690800L;

                @Override
                public void updateDynamicProperties() {
                    _polyline6_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_polyline6, 0, clickx, clicky);
                }
            };
        icon_Edit_Black = new ReplicatedShape<ShapeImage>() {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453162610894837L;

            public Class<ShapeImage> getShapeClass() {
                return ShapeImage.class;
            }

            public int getReplication() {
                return _icon_Edit_Black_Replication();
            }

            @Override
            public ShapeImage createShapeWithStaticProperties_xjal(final int index) {
                ShapeImage shape = _icon_Edit_Black_createShapeWithStaticProperties_xjal(index);
                return shape;
            }

            @Override
            public void setShapeDynamicProperties_xjal(ShapeImage shape, int index) {
                _icon_Edit_Black_SetDynamicParams_xjal(shape, index);
            }
        };
        icon_Delete_Black = new ReplicatedShape<ShapeImage>() {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453162610894752L;

            public Class<ShapeImage> getShapeClass() {
                return ShapeImage.class;
            }

            public int getReplication() {
                return _icon_Delete_Black_Replication();
            }

            @Override
            public ShapeImage createShapeWithStaticProperties_xjal(final int index) {
                ShapeImage shape = _icon_Delete_Black_createShapeWithStaticProperties_xjal(index);
                return shape;
            }

            @Override
            public void setShapeDynamicProperties_xjal(ShapeImage shape, int index) {
                _icon_Delete_Black_SetDynamicParams_xjal(shape, index);
            }
        };
        rec_HeaderColoring = new ShapeRectangle(SHAPE_DRAW_2D, true, 60.0, 0.0, 0.0, 0.0, null, ColorConstants.gainsboro, 180.0, 34.0, 10.0, 2.0, LINE_STYLE_DOTTED) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452800557802165L;

                @Override
                public void updateDynamicProperties() {
                    _rec_HeaderColoring_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
    }

    /**
     * Builds the groups from shapes created earlier in _createPersistentElementsBP0_xjal; run
     * before those exist, the groups would hold null members. Called from doCreate.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
        gr_ScrollToTop = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, -115.0, 0.0, 0.0, new Object[] { polyline4, rectangle }) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452805142946804L;

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_gr_ScrollToTop, 0, clickx, clicky);
                }
            };
        gr_ScrollToBottom = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 120.0, 0.0, 0.0, new Object[] { polyline7, rectangle1 }) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891452801853907957L;

                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return onShapeClick(_gr_ScrollToBottom, 0, clickx, clicky);
                }
            };
        // The large scroll group nests the top and bottom groups, so it is built after them.
        gr_ScrollControlsLarge = new ShapeGroup(this, SHAPE_DRAW_2D, true, 30.0, 295.0, 0.0, 0.0, new Object[] { polyline3, polyline, polyline1, polyline2, gr_ScrollToTop, gr_ScrollToBottom }) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453162408583861L;

                @Override
                public void updateDynamicProperties() {
                    _gr_ScrollControlsLarge_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        // Frames and titles are grouped and hidden.
        gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 620.0, -700.0, 0.0, 0.0, new Object[] { rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents });
        gr_SetupElements.setVisible(false);
        grp_SmallScroll = new ShapeGroup(this, SHAPE_DRAW_2D, true, 30.0, 100.0, 0.0, 0.0, new Object[] { polyline5, polyline6 }) {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2891453165567959728L;

                @Override
                public void updateDynamicProperties() {
                    _grp_SmallScroll_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            };
        // Draws one presentation per column agent in the columns population.
        columns_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D, true, columns) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2891453161284449185L;

            public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(final Agent agent, final int i) {
                ShapeEmbeddedObjectPresentation shape = _columns_presentation_createShapeWithStaticProperties_xjal(agent, i);
                return shape;
            }
        };
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
    }

    /**
     * Creates the level, extends the level list with it and builds the member shapes.
     */
    private void instantiatePersistentElements_xjal() {
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);

        _getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {
            level
        });
        _createPersistentElementsBP0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }

    /**
     * Engine constructor: builds the text formatter, the shapes and the references right away.
     */
    public Table(Engine engine, Agent owner, AgentList < ? extends Table > ownerPopulation) {
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal() {
        // Resolves main again whenever the owner changes.
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal() {
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    /**
     * The text formatter exists before the shapes, and references are set last.
     */
    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        textFormatter = instantiate_textFormatter_xjal();
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
        // main is null unless the owner is a Main.
        main = get_Main();
    }

    /**
     * Transient and serialized as a reference; set from the owner in setupReferences_xjal.
     */
    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
    public transient Main main;

    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations_xjal() {
    }

    /**
     * Initial state: no scroll need, top row 0, nothing selected, panning from column 1.
     */
    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Table_xjal() {
        v_ScrollBarRequired = false;
        v_IndexTopRowVisible = 0;
        v_IndexSelectedRow = Integer.MIN_VALUE;
        v_IndexFirstColumnDisplayed = 1;
    }

    public Table() {
    }

    /**
     * Marks the parameters as set and assigns each one directly, without running change handlers.
     */
    public Table(Settings p_Settings, List<String> p_headers, boolean p_InputDataColumns, List<List<Object>> p_ColumnData, List<List<Object>> p_RowData, double p_RowHeightHeader, Color p_ColorHeader, int p_NumberOfRows, double p_RowHeight, double p_RowPadding, Color p_ColorRows, Color p_ColorRows_Selected, boolean p_ShowRowLines, Color p_RowLinesColor, boolean p_ShowRowControls, int p_NumberOfColumns, boolean p_FixedColumnWidth, double p_ColumnWidth, boolean p_DynamicColumnWidth, double[] p_ColumnWidthArray, double p_ColumnPadding, List<ValueFormatter> p_Formatters, boolean p_ShowColumnsLines, Color p_ColorColumnLines, boolean p_showDataSorting, boolean p_ShowScroll, boolean p_ShowSmallScroll, boolean p_customTextAlignment, TextAlignment[] p_DataAlignment, TextAlignment[] p_HeaderAlignment, int p_fontSize) {
        markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_headers = p_headers;
        this.p_InputDataColumns = p_InputDataColumns;
        this.p_ColumnData = p_ColumnData;
        this.p_RowData = p_RowData;
        this.p_RowHeightHeader = p_RowHeightHeader;
        this.p_ColorHeader = p_ColorHeader;
        this.p_NumberOfRows = p_NumberOfRows;
        this.p_RowHeight = p_RowHeight;
        this.p_RowPadding = p_RowPadding;
        this.p_ColorRows = p_ColorRows;
        this.p_ColorRows_Selected = p_ColorRows_Selected;
        this.p_ShowRowLines = p_ShowRowLines;
        this.p_RowLinesColor = p_RowLinesColor;
        this.p_ShowRowControls = p_ShowRowControls;
        this.p_NumberOfColumns = p_NumberOfColumns;
        this.p_FixedColumnWidth = p_FixedColumnWidth;
        this.p_ColumnWidth = p_ColumnWidth;
        this.p_DynamicColumnWidth = p_DynamicColumnWidth;
        this.p_ColumnWidthArray = p_ColumnWidthArray;
        this.p_ColumnPadding = p_ColumnPadding;
        this.p_Formatters = p_Formatters;
        this.p_ShowColumnsLines = p_ShowColumnsLines;
        this.p_ColorColumnLines = p_ColorColumnLines;
        this.p_showDataSorting = p_showDataSorting;
        this.p_ShowScroll = p_ShowScroll;
        this.p_ShowSmallScroll = p_ShowSmallScroll;
        this.p_customTextAlignment = p_customTextAlignment;
        this.p_DataAlignment = p_DataAlignment;
        this.p_HeaderAlignment = p_HeaderAlignment;
        this.p_fontSize = p_fontSize;
    }

    /**
     * Creation order: base, plain variables, groups, level and presentation, replicated row
     * shapes, the model icon, then the embedded text formatter and any columns already present,
     * and finally initial conditions.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        super.doCreate();
        instantiatePopulations_xjal();
        setupPlainVariables_Table_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        level.initialize();
        presentation.initialize_xjal(false, false, new Object[] {
            level
        });
        // Replicated shapes are created after the presentation is initialized, each with the count
        // from its replication method.
        icon_Delete_Black.createShapes();
        icon_Edit_Black.createShapes();
        rec_RowSelected.createShapes();
        rec_Row.createShapes();
        instantiatePopulations_xjal();
        icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty( "dorvivo.Table.icon", "modelElementDescriptors"), false, true, new Object[] {
            im_Icon
        });
        icon.setIconOffsets(-10.0, -10.0);
        setupParameters_textFormatter_xjal(textFormatter, null);
        doBeforeCreate_textFormatter_xjal(textFormatter, null);
        textFormatter.createAsEmbedded();
        columns.setEnvironment( this );
        // Columns already in the population get the same setup and placement as those from
        // add_columns before being created as embedded agents.
        for (int i = 0; i < columns.size(); i++) {
            final NoLib_Column column = columns.get( i );
            setupParameters_columns_xjal(column, i, null);
            doBeforeCreate_columns_xjal(column, i, null);
            column.createAsEmbedded();
        }
        setupInitialConditions_xjal(Table.class);
        _createPersistentElementsBS0_xjal();
    }

    /**
     * After the base start, starts each column and then the text formatter.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart() {
        super.doStart();
        for(Agent embeddedObject : columns) {
                embeddedObject.startAsEmbedded();
            }
        textFormatter.startAsEmbedded();
    }

    /**
     * Registers the shape and the demo flag, then builds the table only when headers exist.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup() {
        super.onStartup();
        f_RegisterShape( v_StackingLayer );
        f_RegisterForDemo(false);
        if (p_headers != null && p_headers.size() > 0) {
            if (!p_InputDataColumns) {
                // Row mode needs p_RowData to be non-null; updateRows already refreshes, so the
                // f_Refresh below rebuilds the same table a second time.
                updateRows(p_headers, p_RowData);
            }
            f_Refresh();
        }
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_Table_xjal();
    }

    /**
     * Returns the owner only when it is a Main.
     */
    public Main get_Main() {
        Agent owner = getOwner();
        if(owner instanceof Main) {
            return (Main)owner;
        }
        return null;
    }

    /**
     * Starts from the base list, or a new one when the base returns null, and appends the columns
     * population and the text formatter.
     */
    @Override
    public List<Object> getEmbeddedObjects() {
        List<Object> list = super.getEmbeddedObjects();
        if(list == null) {
            list = new LinkedList<Object>();
        }
        list.add(columns);
        list.add(textFormatter);
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AgentList<? extends Table> getPopulation() {
        return (AgentList<? extends Table>)super.getPopulation();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<? extends Table> agentsInRange(double distance) {
        return (List<? extends Table>)super.agentsInRange(distance);
    }

    /**
     * The children are destroyed before the base class.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void onDestroy() {
        for (Agent item : columns) {
            item.onDestroy();
        }
        textFormatter.onDestroy();
        super.onDestroy();
    }

    /**
     * The base class finishes before the children.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void doFinish() {
        super.doFinish();
        for (Agent item : columns) {
            item.doFinish();
        }
        textFormatter.doFinish();
    }

    /**
     * Always reports a presentation; the base call's result is not used.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isPublicPresentationDefined() {
        super.isPublicPresentationDefined();
        return true;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
        return super.isEmbeddedAgentPresentationVisible(_a);
    }

    /**
     * Point offsets relative to the shape's position; polyline3 has seven points, and polyline2
     * uses the same x values with the y values mirrored.
     */
    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline3_pointsDX_xjal() {
        return new double[] {0.0, -20.0, -5.0, -20.0, 20.0, 5.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline3_pointsDY_xjal() {
        return new double[] {0.0, -25.0, -25.0, -40.0, -40.0, -25.0, -25.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline3_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    }

    /**
     * polyline and polyline5 share these offsets, as do polyline1 and polyline6 further down.
     */
    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline_pointsDY_xjal() {
        return new double[] {0.0, 40.0, 40.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline1_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline1_pointsDY_xjal() {
        return new double[] {0.0, -40.0, -40.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline1_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    /**
     * Mirror of polyline3 in y.
     */
    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline2_pointsDX_xjal() {
        return new double[] {0.0, -20.0, -5.0, -20.0, 20.0, 5.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline2_pointsDY_xjal() {
        return new double[] {0.0, 25.0, 25.0, 40.0, 40.0, 25.0, 25.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline2_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    }

    /**
     * polyline4 and polyline7 are mirror images of each other in y.
     */
    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline4_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline4_pointsDY_xjal() {
        return new double[] {0.0, 20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline4_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline7_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline7_pointsDY_xjal() {
        return new double[] {0.0, -20.0, -20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline7_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline5_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline5_pointsDY_xjal() {
        return new double[] {0.0, 40.0, 40.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline5_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline6_pointsDX_xjal() {
        return new double[] {0.0, -20.0, 20.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline6_pointsDY_xjal() {
        return new double[] {0.0, -40.0, -40.0};
    }

    @AnyLogicInternalCodegenAPI
    protected static final double[] _polyline6_pointsDZ_xjal() {
        return new double[] {0.0, 0.0, 0.0};
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 2891453161352669088L;

}
