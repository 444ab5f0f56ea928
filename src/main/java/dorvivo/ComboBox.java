/*
 * A presentation control that wraps a ShapeComboBox with two triangular arrow polylines, one on
 * each side, that move the selection one item back or forward. The four parameters are stored
 * through setters or setParameter and are read again each time a shape refreshes its dynamic
 * properties. On refresh the combo box takes its enabled state and size, and each arrow takes its
 * position, height and fill color from the current selection. Shapes and the level are built when
 * the base structure is instantiated; doCreate groups the hidden setup shapes and initializes the
 * presentation and icon; onStartup loads the items, checks the sizes and registers the control.
 * Arrow clicks reach scrollLeft or scrollRight through onShapeClick, and combo box actions reach
 * p_OnSelectionChange through executeShapeControlAction.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeComboBox;
import com.anylogic.engine.presentation.ShapeControl;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ComboBox extends NoLib_UIElement {

	/**
	 * Passed to getSettings when an arrow refreshes, to get the secondary fill color it shows
	 * while it can still move.
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;

	/**
	 * Default read by setParametersToDefaultValues; it is null, so an instance built from defaults
	 * has no settings object.
	 */
	@AnyLogicInternalCodegenAPI
public Settings _p_Settings_DefaultValue_xjal() {
		ComboBox self = this;
		return null;
	}

	/**
	 * The identity check makes a repeat call with the same object do nothing. The field is
	 * assigned before the hooks run, so both hooks already see the new value.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings) {
			return;
		}
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}

	/**
	 * Passes the current value in the old-value slot, so the hook runs without a real previous
	 * value.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	/**
	 * Every parameter's change hook in this class calls f_ThrowParamError with that parameter's
	 * name, so any setter change to a parameter goes through that routine.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
		this.f_ThrowParamError("p_Settings");
	}

	/**
	 * Initial option list; in this class only onStartup copies it into the combo box, and only
	 * when it is not null.
	 */
	@AnyLogicInternalAPI
	public String[] p_Items;

	@AnyLogicInternalCodegenAPI
public String[] _p_Items_DefaultValue_xjal() {
		ComboBox self = this;
		return null;
	}

	/**
	 * The check compares array references. Passing the same array after editing its elements in
	 * place is therefore treated as no change.
	 */
	public void set_p_Items(String[] value) {
		if (value == p_Items) {
			return;
		}
		String[] oldValue = p_Items;
		p_Items = value;
		onChange_p_Items_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Items() {
		onChange_p_Items_xjal(p_Items);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Items_xjal(String[] oldValue) {
		this.f_ThrowParamError("p_Items");
	}

	/**
	 * Fixed at ENABLED. _combobox_SetDynamicParams compares against ENABLED, and
	 * f_SanityCheckSetup reports an error on null.
	 */
	@AnyLogicInternalAPI
	public OL_Element_State p_State() {
		ComboBox self = this;
		return OL_Element_State.ENABLED;
	}

	/**
	 * Combo box width, which also sets where the right arrow sits. With the default 100, the right
	 * arrow is placed at x 105.
	 */
	@AnyLogicInternalAPI
	public double p_Width;

	@AnyLogicInternalCodegenAPI
public double _p_Width_DefaultValue_xjal() {
		ComboBox self = this;
		return 100;
	}

	/**
	 * Doubles are compared with ==, so NaN never matches and setting NaN always runs the hooks.
	 */
	public void set_p_Width(double value) {
		if (value == p_Width) {
			return;
		}
		double oldValue = p_Width;
		p_Width = value;
		onChange_p_Width_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Width() {
		onChange_p_Width_xjal(p_Width);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Width_xjal(double oldValue) {
		this.f_ThrowParamError("p_Width");
	}

	/**
	 * Combo box height, which also scales both arrows. With the default 30, the arrow tips sit at
	 * y 0, 30 and 15.
	 */
	@AnyLogicInternalAPI
	public double p_Height;

	@AnyLogicInternalCodegenAPI
public double _p_Height_DefaultValue_xjal() {
		ComboBox self = this;
		return 30;
	}

	public void set_p_Height(double value) {
		if (value == p_Height) {
			return;
		}
		double oldValue = p_Height;
		p_Height = value;
		onChange_p_Height_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Height() {
		onChange_p_Height_xjal(p_Height);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Height_xjal(double oldValue) {
		this.f_ThrowParamError("p_Height");
	}

	/**
	 * Read by both arrow refresh methods; when false, the arrows are hidden and their position and
	 * color are not updated.
	 */
	@AnyLogicInternalAPI
	public boolean p_ShowArrows() {
		ComboBox self = this;
		return true;
	}

	/**
	 * Empty hook that executeShapeControlAction calls when the combo box fires its action.
	 */
	@AnyLogicInternalAPI
	public void p_OnSelectionChange(ShapeComboBox comboBox) {
		ComboBox self = this;
	}

	/**
	 * Called by scrollLeft only after the index has actually moved, so a click at the first item
	 * does not reach this hook.
	 */
	@AnyLogicInternalAPI
	public void p_OnLeftIncrementerClick() {
		ComboBox self = this;
	}

	@AnyLogicInternalAPI
	public void p_OnRightIncrementerClick() {
		ComboBox self = this;
	}

	/**
	 * Assigns the fields directly rather than through the setters, so no change hooks or onChange
	 * run while defaults are applied.
	 */
	@Override
	public void setParametersToDefaultValues() {

		super.setParametersToDefaultValues();

		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Items = _p_Items_DefaultValue_xjal();
		p_Width = _p_Width_DefaultValue_xjal();
		p_Height = _p_Height_DefaultValue_xjal();
	}

	/**
	 * _updateModelElement chooses between the setter, which runs the hooks, and a plain field
	 * write. Numeric values may be any Number; for example, an Integer 120 becomes 120.0. A value
	 * of the wrong type fails the cast. Handled names return true, and any other name is passed to
	 * the parent.
	 */
	@Override
	public boolean setParameter(String _paramName, Object _p_xjal_value, boolean _updateModelElement) {
		switch(_paramName) {
			case "p_Settings": 
				if(_updateModelElement) {
					this.set_p_Settings((Settings)_p_xjal_value);
				} else {
					this.p_Settings = (Settings)_p_xjal_value;
				}
				return true;
			case "p_Items": 
				if(_updateModelElement) {
					this.set_p_Items((String[])_p_xjal_value);
				} else {
					this.p_Items = (String[])_p_xjal_value;
				}
				return true;
			case "p_Width": 
				if(_updateModelElement) {
					this.set_p_Width(((Number)_p_xjal_value).doubleValue());
				} else {
					this.p_Width = ((Number)_p_xjal_value).doubleValue();
				}
				return true;
			case "p_Height": 
				if(_updateModelElement) {
					this.set_p_Height(((Number)_p_xjal_value).doubleValue());
				} else {
					this.p_Height = ((Number)_p_xjal_value).doubleValue();
				}
				return true;
		}

		return super.setParameter(_paramName, _p_xjal_value, _updateModelElement);
	}

	/**
	 * Doubles are boxed to Double, so a caller that expects any other type fails when the result
	 * is assigned.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String _paramName) {
		switch(_paramName) {
			case "p_Settings": return (T)p_Settings;
			case "p_Items": return (T)p_Items;
			case "p_Width": return (T)(Double)p_Width;
			case "p_Height": return (T)(Double)p_Height;
		}

		return (T)super.getParameter(_paramName);
	}

	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames;

	/**
	 * Built once and kept in a static field shared by all instances: the parent's names followed
	 * by the four names added here.
	 */
	@Override
	public String[] getParameterNames() {
		String[] _node = _parameterNames;
		if (_node == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Items");
			list.add("p_Width");
			list.add("p_Height");
			_parameterNames = _node = list.toArray(new String[list.size()]);
		}
		return _node;
	}

	/**
	 * Layer passed to f_RegisterShape in onStartup.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;

	public static final boolean v_IsAllowedInDemo = true;
	
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(ComboBox.class);

	@Override 
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6151209061876883380L;

	/**
	 * Single Scale instance shared by every ComboBox and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	@Override
	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Reports each failure through error(). Width and height pass at exactly 1; for example, 0.5
	 * is reported and 1 is accepted. It runs in onStartup after the items are loaded.
	 */
	private void f_SanityCheckSetup() {
		if(p_State() == null) {
			error("You did not specify a proper state for ComboBox " + getName() + ". Make sure to specify that correctly so the combobox can be created correctly. Must be of type OL_Element_State");
		}
		if(p_Width < 1) {
			error("You specified a width below 1 for combobox " + getName() + ". Make sure to have a value larger than 1.");
		}
		if(p_Height < 1) {
			error("You specified a height below 1 for combobox " + getName() + ". Make sure to have a value larger than 1.");
		}
	}
	
	/**
	 * The combobox field is filled by instantiatePersistentElements; these delegates need that to
	 * have run.
	 */
	public ShapeComboBox getComboBox() {
		return combobox;
	}
	
	/**
	 * Replaces the combo box options directly. p_Items is left unchanged.
	 */
	public void setItems(String... items) {
		combobox.setItems(items);
	}
	
	public String getValue() {
		return combobox.getValue();
	}
	public int getValueIndex() {
		return combobox.getValueIndex();
	}

	/**
	 * Moves back only when the index is above 0. From index 2 it goes to 1 and calls the hook; at
	 * index 0 nothing happens. It passes true as setValueIndex's second argument.
	 */
	public void scrollLeft() {
		if (combobox.getValueIndex() > 0) {
			combobox.setValueIndex(combobox.getValueIndex() - 1, true);
			p_OnLeftIncrementerClick();
		}
	}
	
	/**
	 * The upper bound is items.length - 1. With three items, index 2 is the last, so a click there
	 * changes nothing and skips the hook.
	 */
	public void scrollRight() {
		if (combobox.getValueIndex() < combobox.getItems().length - 1) {
			combobox.setValueIndex(combobox.getValueIndex() + 1, true);
			p_OnRightIncrementerClick();
		}
	}
	
	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _combobox_Font = new Font("SansSerif", Font.PLAIN, 20);

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_FrameHeading_Font = new Font("SansSerif", Font.BOLD, 24);

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _combobox = 15;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameMain = 16;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameFunctions = 17;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Functions = 18;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_FrameHeading = 19;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_Description = 20;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameVariables = 21;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Variables = 22;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameParameters = 23;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Parameters = 24;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameAgents = 25;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Agents = 26;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _gr_SetupElements = 27;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _im_Icon = 28;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _pl_ScrollRight = 29;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
protected static final int _pl_scrollLeft = 30;

	/**
	 * @category Presentation
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 31;

	/**
	 * Only the combo box and the two arrows respond to input. The rectangles and texts form a
	 * hidden setup frame that is collected into gr_SetupElements.
	 */
	protected ShapeComboBox combobox;
	protected ShapeRoundedRectangle rec_FrameMain;
	protected ShapeRoundedRectangle rec_FrameFunctions;
	protected ShapeText text_Title_Functions;
	protected ShapeText text_FrameHeading;
	protected ShapeText text_Description;
	protected ShapeRoundedRectangle rec_FrameVariables;
	protected ShapeText text_Title_Variables;
	protected ShapeRoundedRectangle rec_FrameParameters;
	protected ShapeText text_Title_Parameters;
	protected ShapeRoundedRectangle rec_FrameAgents;
	protected ShapeText text_Title_Agents;
	protected ShapeGroup gr_SetupElements;
	protected ShapeImage im_Icon;
	protected ShapePolyLine pl_ScrollRight;
	protected ShapePolyLine pl_scrollLeft;
	
	/**
	 * Holds the group, the combo box and both arrows. It is appended after the parent's levels in
	 * _getLevels.
	 */
	protected Level level;

	/**
	 * Right arrow tips are (0,0), (0,30) and (25,15), a triangle pointing right. The Dy values are
	 * overwritten at refresh from p_Height.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_ScrollRight_pointsDX_xjal(){ 
		return new double[]{0, 0, 25};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_ScrollRight_pointsDY_xjal(){ 
		return new double[]{0, 30, 15};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_ScrollRight_pointsDZ_xjal(){ 
		return new double[]{0, 0, 0};
	}
	/**
	 * Mirror of the right arrow: a tip at -25 makes the triangle point left.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_scrollLeft_pointsDX_xjal(){ 
		return new double[]{0, 0, -25};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_scrollLeft_pointsDY_xjal(){ 
		return new double[]{0, 30, 15};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _pl_scrollLeft_pointsDZ_xjal(){ 
		return new double[]{0, 0, 0};
	}

	/**
	 * The parent's result is ignored; this always reports that a public presentation exists.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		super.isPublicPresentationDefined();
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _embeddedAgent) {
		return super.isEmbeddedAgentPresentationVisible(_embeddedAgent);
	}
	
	/**
	 * Runs in doCreate after _createPersistentElementsAP0, because gr_SetupElements is created
	 * there and would otherwise be added as null.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level() {
		level.addAll(new LevelElement[] {
			gr_SetupElements, combobox, pl_ScrollRight, pl_scrollLeft});
	}
	
	/**
	 * Dispatches by shape id to the scroll methods; both handled cases return false. Any unknown
	 * id goes to the parent.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		switch(_shape) {
			case _pl_ScrollRight: {
				ShapePolyLine self = pl_ScrollRight;
				{
					
				   scrollRight();
				}
				break;
			}
			case _pl_scrollLeft: {
				ShapePolyLine self = pl_scrollLeft;
				{
					
				   scrollLeft();
				}
				break;
			}
			default: return super.onShapeClick(_shape, index, clickx, clicky);
		}
		
		return false;
	}
	
	/**
	 * For the combo box id only the shape is forwarded to the hook; index and value are not used
	 * here.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shapeId, int index, String value) {
		switch(shapeId) {
			case _combobox: {
				ShapeComboBox self = combobox;
				{
					p_OnSelectionChange(self); 
				}
				break;
			}
			default: super.executeShapeControlAction(shapeId, index, value); break;
		}
	}

	/**
	 * Overrides the 200 by 30 construction size with p_Width and p_Height on every refresh.
	 */
	@AnyLogicInternalCodegenAPI
	private void _combobox_SetDynamicParams(ShapeComboBox shape) {
		boolean _enabled = p_State() == OL_Element_State.ENABLED;
		shape.setEnabled(_enabled);
		shape.setWidth(p_Width);
		shape.setHeight(p_Height);
		
	}
	
	/**
	 * x = p_Width + 5 leaves a 5-unit gap after the combo box. The fill turns light grey at the
	 * last item. The loop sets point 1 to the full height and point 2 to half, so a height of 40
	 * gives 0, 40, 20.
	 */
	@AnyLogicInternalCodegenAPI
	private void _pl_ScrollRight_SetDynamicParams(ShapePolyLine shape) {

		boolean _visible = p_ShowArrows();
		shape.setVisible(_visible);
		if(_visible) {
			

			shape.setX(p_Width + 5);
			int indexPt;

			shape.setFillColor(combobox.getValueIndex() == combobox.getItems().length -1 ? ColorConstants.lightGrey : getSettings(p_Settings).getColorSecondary());
			for(indexPt = 0;indexPt < shape.getNPoints();indexPt++) {
				shape.setPointDy(indexPt,(double)(indexPt == 1 ? p_Height : indexPt == 2 ? p_Height / 2 : 0));
			}
			
		}
		
		
	}
	
	/**
	 * Fixed at x -5, so with the -25 tip the arrow spans -5 to -30. It is grey at index 0 or when
	 * the list is empty.
	 */
	@AnyLogicInternalCodegenAPI
	private void _pl_scrollLeft_SetDynamicParams(ShapePolyLine shape) {

		boolean _visible = p_ShowArrows();
		shape.setVisible(_visible);
		if(_visible) {
			

			shape.setX(-5);
			int indexPt;

			shape.setFillColor(combobox.getValueIndex() == 0 || combobox.getItems().length == 0 ? ColorConstants.lightGrey : getSettings(p_Settings).getColorSecondary());
			for(indexPt = 0;indexPt < shape.getNPoints();indexPt++) {
				shape.setPointDy(indexPt,(double)(indexPt == 1 ? p_Height : indexPt == 2 ? p_Height / 2 : 0));
			}
			
		}
		
		
	}
	
	/**
	 * Returns an array of presentation levels.
	 */
	@Override
	public Level[] getLevels() {
		// Array built in instantiatePersistentElements; it is null until that has run.
		return _getLevels;	
	}
	private Level[] _getLevels;

	/**
	 * Builds every persistent shape. The setup frame shapes are created hidden right after
	 * construction. The combo box and arrows are anonymous subclasses that apply this control's
	 * parameters on each refresh and route input back to it.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0() {
		combobox = new ShapeComboBox(this
			, true
			, 0
			, 0
			, 200
			, 30
			, ColorConstants.controlDefault
			, ColorConstants.controlDefault
			, true
			, _combobox_Font
			, new String[] {}
			, false
			, ShapeControl.TYPE_STRING
		) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6151209062949572340L;

			// Applies the parameters before the parent refresh, so that refresh uses the current
			// width, height and enabled state.
			@Override
			public void updateDynamicProperties() {
				ComboBox.this._combobox_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			public void action() {
				// Forwards the current value along with the combo box's shape id.
				ComboBox.this.executeShapeControlAction(_combobox, 0, value);
			}
		};
		// First of the hidden setup-frame shapes; none of them are shown or interactive.
		rec_FrameMain = new ShapeRoundedRectangle(
			false
			, -590
			, -180
			, 0
			, ColorConstants.black
			, ColorConstants.silver
			, 1210
			, 480
			, 10
			, 1
		 	, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(
			false
			, -580
			, -79.86
			, 0
			, ColorConstants.black
			, ColorConstants.lightSkyBlue
			, 290
			, 307.582
			, 10
			, 1
		 	, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false
			, -440
			, -70
			, 0, 0
			, ColorConstants.black
			, "Functions"
			, _text_Title_Functions_Font
			, ALIGNMENT_CENTER 
			);
		text_Title_Functions.setVisible(false);
		text_FrameHeading = new ShapeText(SHAPE_DRAW_2D, false
			, 20
			, -170
			, 0, 0
			, ColorConstants.black
			, "ComboBox"
			, _text_FrameHeading_Font
			, ALIGNMENT_CENTER 
			);
		text_FrameHeading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false
			, -570
			, -130
			, 0, 0
			, ColorConstants.black
			, "A combox make us e of the defualt AnyLogic Combo box with jsut 2 incrementer fields added, one left and one right to easily cycle through all the options in the combo box. "
			, _text_Description_Font
			, ALIGNMENT_LEFT 
			);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(
			false
			, -280
			, -79.86
			, 0
			, ColorConstants.black
			, ColorConstants.lemonChiffon
			, 290
			, 307.582
			, 10
			, 1
		 	, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false
			, -140
			, -70
			, 0, 0
			, ColorConstants.black
			, "Variables & constants"
			, _text_Title_Variables_Font
			, ALIGNMENT_CENTER 
			);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(
			false
			, 20
			, -79.86
			, 0
			, ColorConstants.black
			, ColorConstants.lightSteelBlue
			, 290
			, 369.86
			, 10
			, 1
		 	, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false
			, 160
			, -70
			, 0, 0
			, ColorConstants.black
			, "Parameters"
			, _text_Title_Parameters_Font
			, ALIGNMENT_CENTER 
			);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(
			false
			, 320
			, -79.86
			, 0
			, ColorConstants.black
			, ColorConstants.darkSalmon
			, 290
			, 307.582
			, 10
			, 1
		 	, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false
			, 460
			, -70
			, 0, 0
			, ColorConstants.black
			, "Agents & agent links"
			, _text_Title_Agents_Font
			, ALIGNMENT_CENTER 
			);
		text_Title_Agents.setVisible(false);
		// Icon image loaded from the dorvivo resource folder and placed in the icon group in
		// doCreate.
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true
			, -16
			, -16
			, 0, 0
			, 32
			, 32
			, "/dorvivo/"
			, new String[] {"ComboBox.png"});
		// The initial x of 205 equals the 200 construction width plus 5. The first refresh
		// replaces it with p_Width + 5.
		pl_ScrollRight = new ShapePolyLine(SHAPE_DRAW_2D3D, true
			, 205
			, 0
			, 0
			, null
			, ColorConstants.maroon
			, 3
			, _pl_ScrollRight_pointsDX_xjal()
			, _pl_ScrollRight_pointsDY_xjal()
			, _pl_ScrollRight_pointsDZ_xjal()
			, true
			, 10
			, 1
		 	, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6151209062228872179L;

			@Override
			public void updateDynamicProperties() {
				ComboBox.this._pl_ScrollRight_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
			// Routes the click through onShapeClick using this arrow's shape id.
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return ComboBox.this.onShapeClick(_pl_ScrollRight, 0, clickx, clicky);
			}
		};
		// Starts at -5, the same x the refresh method keeps assigning.
		pl_scrollLeft = new ShapePolyLine(SHAPE_DRAW_2D3D, true
			, -5
			, 0
			, 0
			, null
			, ColorConstants.maroon
			, 3
			, _pl_scrollLeft_pointsDX_xjal()
			, _pl_scrollLeft_pointsDY_xjal()
			, _pl_scrollLeft_pointsDZ_xjal()
			, true
			, 10
			, 1
		 	, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6151209062228151223L;

			@Override
			public void updateDynamicProperties() {
				ComboBox.this._pl_scrollLeft_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return ComboBox.this.onShapeClick(_pl_scrollLeft, 0, clickx, clicky);
			}
		};
	}

	/**
	 * Must run after _createPersistentElementsBP0, because every member of the group is created
	 * there. The group itself is hidden.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0() {
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false
			, 650
			, 250
			, 0, 0
			, new Object[] {
				rec_FrameMain
				, rec_FrameFunctions
				, text_Title_Functions
				, text_FrameHeading
				, text_Description
				, rec_FrameVariables
				, text_Title_Variables
				, rec_FrameParameters
				, text_Title_Parameters
				, rec_FrameAgents
				, text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0() {
	
	}

	/**
	 * The level is created before the shapes, and the levels array is fixed here as the parent's
	 * levels plus this one.
	 */
	private void instantiatePersistentElements() {
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(),new Level[] {
		  level});
		_createPersistentElementsBP0();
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
	 * Engine constructor: builds the shapes immediately through instantiateBaseStructureThis.
	 */
	public ComboBox(Engine engine, Agent owner, AgentList<? extends ComboBox> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	/**
	 * Path that builds shapes for instances made with the other constructors, after the parent
	 * structure exists.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		instantiatePersistentElements();
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
	}

	public ComboBox() {
		super();
	}

	/**
	 * Marks the parameters as set and writes the fields directly, so no change hooks run. No
	 * shapes exist yet at this point.
	 */
	public ComboBox(Settings p_Settings, String[] p_Items, double p_Width, double p_Height) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Items = p_Items;
		this.p_Width = p_Width;
		this.p_Height = p_Height;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_ComboBox();
		_createPersistentElementsAP0();
		_initialize_level();
		level.initialize();
		presentation.initialize_xjal(
			false
			, false
			, new Object[] {
				level
				});
		icon.initialize_xjal(
			(ModelElementDescriptorUtils[])getElementProperty("dorvivo.ComboBox.icon","modelElementDescriptors")
			, false
			, true
			, new Object[] {
				im_Icon
				});
		// Shifts the icon by -10 on each axis.
		icon.setIconOffsets(-10, -10);
		setupInitialConditions_xjal(ComboBox.class);
		_createPersistentElementsBS0();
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

		if(p_Items != null) {
			setItems(p_Items);
		}
		f_SanityCheckSetup();
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(true);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_ComboBox();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_ComboBox() {
	}

	@Override 
	public AgentList<? extends ComboBox> getPopulation() {
		return (AgentList<? extends ComboBox>)super.getPopulation();
	}

	@Override
	public List<? extends ComboBox> agentsInRange(double distance) {
		return (List<? extends ComboBox>)super.agentsInRange(distance);
	}
}
