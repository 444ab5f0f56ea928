/*
 * Models one clickable tab of a tab bar as an agent built on NoLib_UIElement. Its parameters bind
 * it to a target Page, a label, an OL_Clickable_Style and selected/shown flags. A click on the tab
 * group runs a click animation on the embedded NoLib_OvalMorphable, asks the UI structure to
 * navigate to p_MyPage and then calls the p_OnClick hook. The constructor builds the embedded
 * circle and the primitive shapes, doCreate assembles groups, level and presentation, doStart
 * starts the circle, and onStartup checks the required parameters. The shapes in gr_SetupElements
 * are all created hidden.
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
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NoLib_TabElement extends NoLib_UIElement 
{
	/**
	 * Held only as a parameter: within this class it is read and written solely through the
	 * default, setter and name-based accessor methods.
	 */
	@AnyLogicInternalAPI()
	public Settings p_Settings;
	
	/**
	 * Destination of navigation on click. Its p_Type also decides whether the selection underline
	 * may show, and onStartup reports an error if it is null.
	 */
	@AnyLogicInternalAPI()
	public Page p_MyPage;
	
	/**
	 * Must be non-null and non-empty, or f_SanityCheckSetup reports an error at startup.
	 */
	@AnyLogicInternalAPI()
	public String p_Text;
	
	/**
	 * Defaults to CONTAINED. Only TEXT_ONLY lets the selection underline appear.
	 */
	@AnyLogicInternalAPI()
	public OL_Clickable_Style p_Style;
	
	/**
	 * Defaults to false. It is one of the four conditions that line_TabSelected needs in order to
	 * be visible.
	 */
	@AnyLogicInternalAPI()
	public boolean p_IsSelected;
	
	/**
	 * Defaults to true and drives the visibility of gr_TabElement on each dynamic update. Hiding
	 * the tab also hides its underline.
	 */
	@AnyLogicInternalAPI()
	public boolean p_IsShown;
	
	
	
	/**
	 * Hook run last in onClick, after navigation has been requested. Here its body only binds a
	 * local self reference, so a click does nothing beyond the animation and navigation.
	 */
	@AnyLogicInternalAPI()
	public void p_OnClick(){
		NoLib_TabElement self = this;
	}
	

	//Some static constants defining visual parameters
	
	public static final double v_MarginText = 12;

	/**
	 * None of these layout constants is read within this class. Any spacing or sizing of tabs with
	 * them happens in code that arranges the bar.
	 */
	public static final double v_MarginBetweenTabs = 12;
	
	public static final double v_MarginTopBottom = 1;
	
	/**
	 * The width bounds of 160 and 320 contain the 220 width given to rec_TabElement at creation.
	 */
	public static final double v_Width_Minimum = 160;
	
	public static final double v_Width_Maximum = 320;
	
	/**
	 * Reached from onShapeClick when gr_TabElement is clicked, with the click point in this
	 * agent's coordinates. The circle animation is started at that point before navigation, and
	 * the hook runs only after navigateToPage returns.
	 */
	public void onClick (double click_X, double click_Y)
	{	
		a_ClickedCircle_xjal.showClick(click_X, click_Y);
		getUIStructure().navigateToPage(p_MyPage);
	
		p_OnClick();
	}
	
	/**
	 * Reads the live shape, so the result is 220 as created, or whatever width the rectangle has
	 * been given since.
	 */
	public double getTabWidth()
	{	
		return rec_TabElement.getWidth();
	}
	
	/**
	 * Likewise 56 as created, taken from the rectangle's current height.
	 */
	public double getTabHeight()
	{
		return rec_TabElement.getHeight();
	}
	
	/**
	 * Called from onStartup, after parameters have been assigned. Each missing value triggers its
	 * own error call with the agent's name in the message.
	 */
	private void f_SanityCheckSetup(){
		if(p_MyPage == null) {error("Please specify a Page that NoLib_TabElement " + getName() + " can refer to. Otherwise it cannot be created.");}
		// The null test comes first so that equals is never called on a null label. An empty
		// string fails the same way a null does.
		if(p_Text == null || p_Text.equals("")) {error("Please specify a text for NoLib_TabElement " + getName() + " to display as it's title. Otherwise it cannot be created.");}
		if(p_Style == null) {error("Please specify a style to apply to NoLib_TabElement " + getName() + ". Otherwise it cannot be created. Needs to be of type OL_Clickable_Style");}	
	
	}











	/*AnyLogic-generated code follows..*/
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8491498274825743322l;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_TabElement = 15;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_TabElement = 16;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _gr_TabElement = 17;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _a_ClickedCircle_xjal_presentation = 18;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _line_TabSelected = 19;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_FrameMain = 20;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_FrameFunctions = 21;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Title_Functions = 22;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Frame_Heading = 23;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Description = 24;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_FrameVariables = 25;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Title_Variables = 26;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_FrameParameters = 27;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Title_Parameters = 28;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _rec_FrameAgents = 29;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _text_Title_Agents = 30;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _gr_SetupElements = 31;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _SHAPE_NEXT_ID_xjal = 32;/*AnyLogicInternalCodegenAPI*/
	
	/**
	 * The super result is discarded; returning true makes the engine treat this agent as having
	 * its own presentation.
	 */
	@Override
	public boolean isPublicPresentationDefined(){
		super.isPublicPresentationDefined();
		return true;
	}
	
	/**
	 * Only the click circle is forced visible here; any other embedded agent gets the inherited
	 * answer.
	 */
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent agent){
		if(agent == a_ClickedCircle_xjal) return true;
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private static String[] _parameterNames_xjal;
	
	/*AnyLogicInternalCodegenAPI*/
	private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_TabElement.class);

	/*AnyLogicInternalCodegenAPI*/
	private void _initialize_level_xjal(){
		// Only these four top-level shapes are added to the level. The tab rectangle and text
		// enter through gr_TabElement, and the frame shapes enter through gr_SetupElements.
		level.addAll(new LevelElement[]{gr_TabElement, a_ClickedCircle_xjal_presentation, line_TabSelected, gr_SetupElements});
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		// Shape ids are the _xxx constants above. A text click returns true without calling
		// onClick, so the tab reacts through its group's id. Unknown ids go to the superclass.
		switch(_shape){
			case _text_TabElement:
				return true;
			case _gr_TabElement:
				onClick(clickx, clicky);
				return false;
			default:
				return super.onShapeClick(_shape, index, clickx, clicky);
		}
	}
	
	/**
	 * Source of the sizes returned by getTabWidth and getTabHeight.
	 */
	protected ShapeRoundedRectangle rec_TabElement;
	protected ShapeText text_TabElement;
	protected ShapeGroup gr_TabElement;
	protected ShapeEmbeddedObjectPresentation a_ClickedCircle_xjal_presentation;
	protected ShapeLine line_TabSelected;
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
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ClickedCircle_xjal_animationSettings_xjal = new AgentAnimationSettings(
				1000L,
				1000000000L
			);
	
	/*AnyLogicInternalCodegenAPI*/
	private Level[] _getLevels_xjal;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final int _STATECHART_COUNT_xjal = 0;
	protected static final Color _rec_TabElement_Fill_Color = new Color(-15989427, true);
	protected static final Color _rec_TabElement_Line_Color = new Color(-16777178, true);
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_TabElement_Font = new Font ("Arial", Font.PLAIN, 24);
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Title_Functions_Font = new Font ("SansSerif", Font.BOLD, 16);
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Frame_Heading_Font = new Font ("SansSerif", Font.BOLD, 24);
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Description_Font = new Font ("SansSerif", Font.ITALIC, 14);
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	
	/*AnyLogicInternalCodegenAPI*/
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
	@AnyLogicInternalAPI()
	public NoLib_OvalMorphable a_ClickedCircle_xjal;
	

	/**
	 * Same pattern for every parameter setter: it returns early when the value is unchanged,
	 * stores it, passes the old value to the _xjal hook and then calls onChange. For object types
	 * the test is reference identity.
	 */
	public void set_p_Settings (Settings value){
		if(value == p_Settings) return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	
	/**
	 * Re-runs the change hook without a value change, handing it the current value in the oldValue
	 * slot.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_Settings_xjal(Settings oldValue) {
	}
	public void set_p_MyPage (Page value){
		if(value == p_MyPage) return;
		Page oldValue = p_MyPage;
		p_MyPage = value;
		onChange_p_MyPage_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_p_MyPage() {
		onChange_p_MyPage_xjal(p_MyPage);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_MyPage_xjal(Page oldValue) {
	}
	public void set_p_Text (String value){
		// Strings are compared with ==, so an equal label in a different String object still
		// counts as a change and fires both hooks.
		if(value == p_Text) return;
		String oldValue = p_Text;
		p_Text = value;
		onChange_p_Text_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_p_Text() {
		onChange_p_Text_xjal(p_Text);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_Text_xjal(String oldValue) {
	}
	public void set_p_Style (OL_Clickable_Style value){
		if(value == p_Style) return;
		OL_Clickable_Style oldValue = p_Style;
		p_Style = value;
		onChange_p_Style_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_p_Style() {
		onChange_p_Style_xjal(p_Style);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_Style_xjal(OL_Clickable_Style oldValue) {
	}
	public void set_p_IsSelected (boolean value){
		// Primitive comparison, so setting the same boolean again returns before any hook runs.
		if(value == p_IsSelected) return;
		boolean oldValue = p_IsSelected;
		p_IsSelected = value;
		onChange_p_IsSelected_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_p_IsSelected() {
		onChange_p_IsSelected_xjal(p_IsSelected);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_IsSelected_xjal(boolean oldValue) {
	}
	public void set_p_IsShown (boolean value){
		if(value == p_IsShown) return;
		boolean oldValue = p_IsShown;
		p_IsShown = value;
		onChange_p_IsShown_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_p_IsShown() {
		onChange_p_IsShown_xjal(p_IsShown);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	protected void onChange_p_IsShown_xjal(boolean oldValue) {
	}
	
	public OL_Clickable_Style _p_Style_DefaultValue_xjal(){
		return OL_Clickable_Style.CONTAINED;
	}
	public Settings _p_Settings_DefaultValue_xjal(){
		return null;
	}
	public Page _p_MyPage_DefaultValue_xjal(){
		return null;
	}
	public String _p_Text_DefaultValue_xjal(){
		return null;
	}
	/*AnyLogicInternalCodegenAPI*/
	public boolean _p_IsSelected_DefaultValue_xjal(){
		return false;
	}
	public boolean _p_IsShown_DefaultValue_xjal(){
		return true;
	}
	
	/**
	 * Assigns the fields directly rather than through the setters, so no change hooks or onChange
	 * calls happen during a reset.
	 */
	@Override
	public void setParametersToDefaultValues(){
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_MyPage = _p_MyPage_DefaultValue_xjal();
		p_Text = _p_Text_DefaultValue_xjal();
		p_Style = _p_Style_DefaultValue_xjal();
		p_IsSelected = _p_IsSelected_DefaultValue_xjal();
		p_IsShown = _p_IsShown_DefaultValue_xjal();
	}
	
	/**
	 * The name array is cached in a static field on first call and shared by every instance. If
	 * the superclass returns N names, the result holds N plus these six, in this order.
	 */
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if(result == null){
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_MyPage");
			list.add("p_Text");
			list.add("p_Style");
			list.add("p_IsSelected");
			list.add("p_IsShown");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}
	
	@Override
	public boolean setParameter(final String name, final Object value, boolean callOnChange){
		// Dispatch uses the hash first and then confirms with equals, so a different name with the
		// same hash falls through to break. With callOnChange the setter fires its hooks;
		// otherwise the field is written silently. Any name not handled here goes to the
		// superclass.
		switch(name.hashCode()){
			case 1055117106:
				if(name.equals("p_Settings")){
					if(callOnChange) set_p_Settings((Settings)value);
					else p_Settings = (Settings)value;
					return true;
				}
				break;
			case -1641563862:
				if(name.equals("p_MyPage")){
					if(callOnChange) set_p_MyPage((Page)value);
					else p_MyPage = (Page)value;
					return true;
				}
				break;
			case -998164548:
				if(name.equals("p_Text")){
					if(callOnChange) set_p_Text((String)value);
					else p_Text = (String)value;
					return true;
				}
				break;
			case -878805758:
				if(name.equals("p_Style")){
					if(callOnChange) set_p_Style((OL_Clickable_Style)value);
					else p_Style = (OL_Clickable_Style)value;
					return true;
				}
				break;
			case 757474612:
				if(name.equals("p_IsSelected")){
					// The cast to Boolean is unboxed for the primitive field, so a null value here
					// throws a NullPointerException.
					if(callOnChange) set_p_IsSelected((Boolean)value);
					else p_IsSelected = (Boolean)value;
					return true;
				}
				break;
			case 1227292952:
				if(name.equals("p_IsShown")){
					if(callOnChange) set_p_IsShown((Boolean)value);
					else p_IsShown = (Boolean)value;
					return true;
				}
				break;
			default:
				break;
		}
		return super.setParameter(name, value, callOnChange);
	}
	
	/**
	 * Same hash-then-equals lookup as setParameter. The stored value is cast to whatever type the
	 * caller expects, and the two boolean flags are returned boxed.
	 */
	public <T> T getParameter(final String name) {
		switch(name.hashCode()){
			case 1055117106:
				if(name.equals("p_Settings")) return uncheckedCast(p_Settings);
				break;
			case -1641563862:
				if(name.equals("p_MyPage")) return uncheckedCast(p_MyPage);
				break;
			case -998164548:
				if(name.equals("p_Text")) return uncheckedCast(p_Text);
				break;
			case -878805758:
				if(name.equals("p_Style")) return uncheckedCast(p_Style);
				break;
			case 757474612:
				if(name.equals("p_IsSelected")) return uncheckedCast(p_IsSelected);
				break;
			case 1227292952:
				if(name.equals("p_IsShown")) return uncheckedCast(p_IsShown);
				break;
			default:
				break;
		}
		return super.getParameter(name);
	}
	
	@AnyLogicInternalCodegenAPI
	public Map<String,IElementDescriptor> getElementDesciptors(){
		return elementDesciptors_xjal;
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void _gr_TabElement_SetDynamicParams_xjal(ShapeGroup shape) {
		// Re-evaluated on every dynamic update, so changing p_IsShown shows or hides the rectangle
		// and text together.
		boolean _visible = p_IsShown;
		shape.setVisible(_visible);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void _line_TabSelected_SetDynamicParams_xjal(ShapeLine shape) {
		// All four terms must hold. Example: a shown, selected tab with style CONTAINED stays
		// without an underline. Because && short-circuits, p_Style and p_MyPage are dereferenced
		// only when the tab is both shown and selected.
		boolean _visible = p_IsShown && p_IsSelected && p_Style.equals(OL_Clickable_Style.TEXT_ONLY) && p_MyPage.p_Type.equals(OL_PageType.NORMAL);
		shape.setVisible(_visible);
	}
	
	@AnyLogicCustomProposalPriority(type =  AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	final public static Scale scale = new com.anylogic.engine.Scale(10.0);
	
	public Scale getScale() {
		return scale;
	}
	
	/**
	 * The circle is matched by identity; every other agent gets its name from the superclass.
	 */
	public String getNameOf(Agent agent){
		if(agent == a_ClickedCircle_xjal) return "a_ClickedCircle_xjal";
		return super.getNameOf(agent);
	}
	
	public AgentAnimationSettings getAnimationSettingsOf(Agent agent){
		if(agent == a_ClickedCircle_xjal) return _a_ClickedCircle_xjal_animationSettings_xjal;
		return super.getAnimationSettingsOf(agent);
	}
	
	@Override
	public String getNameOf(AgentList<?> aolist){
		return super.getNameOf(aolist);
	}
	
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist){
		return super.getAnimationSettingsOf(aolist);
	}
	
	@Override
	public Level[] getLevels(){
		// Returns the array built in instantiatePersistentElements_xjal: the superclass levels
		// followed by this class's level.
		return _getLevels_xjal;
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void _createPersistentElementsBP0_xjal(){
		// Placed at x -110 with width 220, so it spans -110 to 110 and is centred on the agent
		// origin. It runs from y 0 to y 56.
		rec_TabElement = new ShapeRoundedRectangle(
			true, 
			-110, 0, 
			0, 
			_rec_TabElement_Line_Color, 
			_rec_TabElement_Fill_Color, 
			220, 56, 
			3,
			1,
			LINE_STYLE_SOLID
		);
		// Text anchored at (0, 17) with centre alignment, so it sits on the same horizontal centre
		// as the rectangle. It is drawn with the placeholder string given here.
		text_TabElement = new ShapeText(
			SHAPE_DRAW_2D, 
			true, 
			0, 17, 
			0, 
			0, 
			ColorConstants.white,
			"TAB TEXT (CAPS)",
			_text_TabElement_Font,
			ALIGNMENT_CENTER
		) {
			private static final long serialVersionUID = -8491498274876078746l;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				// Text clicks are routed through onShapeClick under their own id, which returns
				// true without triggering navigation.
				return NoLib_TabElement.this.onShapeClick(_text_TabElement, 0, clickx, clicky);
			}
		};
		// Starts at x -105 with length 210, so it is inset 5 on each side of the 220-wide
		// rectangle. It sits at y 60, which is 4 below the rectangle's bottom edge at 56.
		line_TabSelected = new ShapeLine(
			SHAPE_DRAW_2D3D, 
			true, 
			-105, 60, 
			0, 
			ColorConstants.black,
			210, 
			0,
			0,
			3, 
			10,
			LINE_STYLE_SOLID
		) {
			private static final long serialVersionUID = -8491498273813671833l;
			
			@Override
			public void updateDynamicProperties() {
				// Visibility is recomputed from the parameters before the inherited update draws
				// the line.
				_line_TabSelected_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// This and the following frame and title shapes are created hidden, and later go into
		// gr_SetupElements, which is hidden as well.
		rec_FrameMain = new ShapeRoundedRectangle(
			false, 
			-590, -180, 
			0, 
			ColorConstants.black, 
			ColorConstants.silver, 
			1260, 360, 
			10,
			1,
			LINE_STYLE_SOLID
		);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(
			false, 
			-580, -80, 
			0, 
			ColorConstants.black, 
			ColorConstants.lightSkyBlue, 
			290, 250, 
			10,
			1,
			LINE_STYLE_SOLID
		);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			-440, -70, 
			0, 
			0, 
			ColorConstants.black,
			"Functions",
			_text_Title_Functions_Font,
			ALIGNMENT_CENTER
		);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			40, -170, 
			0, 
			0, 
			ColorConstants.black,
			"NoLib_TabElement",
			_text_Frame_Heading_Font,
			ALIGNMENT_CENTER
		);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			-570, -130, 
			0, 
			0, 
			ColorConstants.black,
			"This is a single object that is used to make up Tab bars. Note that all setting of colors, text, style... is done on Page agents when they create the model navigation.\nDo not use as a library object itself.",
			_text_Description_Font,
			ALIGNMENT_LEFT
		);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(
			false, 
			-280, -80, 
			0, 
			ColorConstants.black, 
			ColorConstants.lemonChiffon, 
			290, 250, 
			10,
			1,
			LINE_STYLE_SOLID
		);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			-140, -70, 
			0, 
			0, 
			ColorConstants.black,
			"Variables & constants",
			_text_Title_Variables_Font,
			ALIGNMENT_CENTER
		);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(
			false, 
			20, -80, 
			0, 
			ColorConstants.black, 
			ColorConstants.lightSteelBlue, 
			290, 250, 
			10,
			1,
			LINE_STYLE_SOLID
		);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			160, -70, 
			0, 
			0, 
			ColorConstants.black,
			"Parameters",
			_text_Title_Parameters_Font,
			ALIGNMENT_CENTER
		);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(
			false, 
			320, -80, 
			0, 
			ColorConstants.black, 
			ColorConstants.darkSalmon, 
			290, 250, 
			10,
			1,
			LINE_STYLE_SOLID
		);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(
			SHAPE_DRAW_2D, 
			false, 
			460, -70, 
			0, 
			0, 
			ColorConstants.black,
			"Agents & agent links",
			_text_Title_Agents_Font,
			ALIGNMENT_CENTER
		);
		text_Title_Agents.setVisible(false);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void _createPersistentElementsAP0_xjal(){
		// Groups the rectangle and text so they share one visibility and one click handler. It
		// must be built after _createPersistentElementsBP0_xjal, whose shapes it contains.
		gr_TabElement = new ShapeGroup(
			this, 
			SHAPE_DRAW_2D, 
			true, 
			0, 0, 
			0, 
			0, 
			new Object[] {
				rec_TabElement,
				text_TabElement
			}
		) {
			private static final long serialVersionUID = -8491498274065607582l;
			
			@Override
			public void updateDynamicProperties() {
				// Applies the p_IsShown flag before the inherited update runs.
				_gr_TabElement_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				// This is the route by which a click on the tab reaches onClick.
				return NoLib_TabElement.this.onShapeClick(_gr_TabElement, 0, clickx, clicky);
			}
		};
		// Holds no embedded object yet; the circle is attached at the end of doCreate, once it has
		// been created as embedded.
		a_ClickedCircle_xjal_presentation = new ShapeEmbeddedObjectPresentation(
			this, 
			SHAPE_DRAW_2D3D, 
			true, 
			0, 0, 
			0, 
			0, 
			false,
			true,
			null
		);
		// Offset to (650, 430), so the hidden setup frames lie away from the tab drawn around the
		// origin.
		gr_SetupElements = new ShapeGroup(
			this, 
			SHAPE_DRAW_2D, 
			false, 
			650, 430, 
			0, 
			0, 
			new Object[] {
				rec_FrameMain,
				rec_FrameFunctions,
				text_Title_Functions,
				text_Frame_Heading,
				text_Description,
				rec_FrameVariables,
				text_Title_Variables,
				rec_FrameParameters,
				text_Title_Parameters,
				rec_FrameAgents,
				text_Title_Agents
			}
		);
		gr_SetupElements.setVisible(false);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void _createPersistentElementsBS0_xjal(){
		// Run last in doCreate, after createAsEmbedded, so the presentation is bound to the fully
		// created circle.
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
	}
	
	private void instantiatePersistentElements_xjal(){
		// Creates the level and the combined level array before any primitive shapes exist. The
		// groups that use those shapes are built later, in doCreate.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = uncheckedCast(UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {
			level
		}));
		_createPersistentElementsBP0_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	
	
	/**
	 * Builds the embedded circle, level and primitive shapes immediately, so the shape fields are
	 * non-null once construction ends.
	 */
	public NoLib_TabElement(final Engine engine, final Agent owner, final AgentList<? extends NoLib_TabElement> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void onOwnerChanged_xjal() {
		// Re-derives page and main, since both depend on who the owner is.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void instantiateBaseStructureThis_xjal() {
		// The circle must exist before the shapes, and the references are resolved last.
		a_ClickedCircle_xjal = instantiate_a_ClickedCircle_xjal_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void setupReferences_xjal() {
		// Both end up null when the owner is not a Page.
		page = get_Page();
		main = get_Main();
	}
	
	/**
	 * Builds no structure itself; that is left to instantiateBaseStructure_xjal.
	 */
	public NoLib_TabElement(){}
	
	/**
	 * Marks the parameters as set, then writes the fields directly, so no setter hooks fire here.
	 */
	public NoLib_TabElement(Settings p_Settings, Page p_MyPage, String p_Text, OL_Clickable_Style p_Style, boolean p_IsSelected, boolean p_IsShown) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_MyPage = p_MyPage;
		this.p_Text = p_Text;
		this.p_Style = p_Style;
		this.p_IsSelected = p_IsSelected;
		this.p_IsShown = p_IsShown;
	}
	
	protected NoLib_OvalMorphable instantiate_a_ClickedCircle_xjal_xjal(){
		// The circle is owned by this tab and belongs to no population.
		NoLib_OvalMorphable result = new NoLib_OvalMorphable(getEngine(), this, null);
		return result;
	}
	
	/**
	 * The circle starts invisible with radius 0, silver fill and gray outline, so it shows nothing
	 * until a click drives it.
	 */
	private void setupParameters_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable clickedCircle, TableInput table){
		clickedCircle.p_Settings = clickedCircle._p_Settings_DefaultValue_xjal();
		clickedCircle.p_FillColor = ColorConstants.silver;
		clickedCircle.p_LineColor = ColorConstants.gray;
		clickedCircle.p_RadiusInitial = 0;
		clickedCircle.p_VisibilityInitial = false;
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void doBeforeCreate_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable clickedCircle, TableInput table){
	}
	
	/*AnyLogicInternalCodegenAPI*/
	private void instantiatePopulations_xjal(){
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void doCreate() {
		// Order matters: groups are built before the level lists them, the level is initialized
		// before the presentation takes it, and circle parameters are set before createAsEmbedded.
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_NoLib_TabElement_xjal();
		
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{level});
		
		instantiatePopulations_xjal();
		
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_TabElement.icon", "modelElementDescriptors"), false, true);
		icon.setIconOffsets(0, 0);
		
		setupParameters_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
		doBeforeCreate_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
		a_ClickedCircle_xjal.createAsEmbedded();
		
		setupInitialConditions_xjal(NoLib_TabElement.class);
		
		_createPersistentElementsBS0_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void doStart() {
		super.doStart();
		// The embedded circle is started after the inherited start logic.
		a_ClickedCircle_xjal.startAsEmbedded();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void onStartup() {
		super.onStartup();
		// Runs after creation and start, so the checks see the final parameter values.
		f_SanityCheckSetup();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@AnyLogicInternalCodegenAPI
	@Override
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_NoLib_TabElement_xjal();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_TabElement_xjal() {
	}
	
	@AnyLogicCustomSerialization(value = AnyLogicCustomSerializationMode.REFERENCE)
	public transient Page page;
	
	@AnyLogicCustomSerialization(value = AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	
	public Page get_Page() {
		Agent owner = getOwner();
		// Returns null when the owner is absent or is not a Page.
		return owner instanceof Page ? (Page)owner : null;
	}
	
	public Main get_Main() {
		Page ownerAccessor;
		// Resolves through the owning Page, giving null whenever there is no Page owner.
		return (ownerAccessor=get_Page())!=null?ownerAccessor.get_Main():null;
	}
	
	@Override
	public List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		// A null list from the superclass is replaced with a new LinkedList so the circle can
		// still be appended.
		if(list == null) list = new LinkedList<Object>();
		
		list.add(a_ClickedCircle_xjal);
		return list;
	}
	
	@Override
	public AgentList<? extends NoLib_TabElement> getPopulation() {
		return (AgentList<? extends NoLib_TabElement>) super.getPopulation();
	}
	
	
	public List<? extends NoLib_TabElement> agentsInRange (double distance) {
		return (List<? extends NoLib_TabElement>)super.agentsInRange(distance);
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void onDestroy() {
		// The embedded circle is destroyed before the inherited teardown runs.
		a_ClickedCircle_xjal.onDestroy();
		super.onDestroy();
	}
	
	/*AnyLogicInternalCodegenAPI*/
	@Override
	public void doFinish(){
		super.doFinish();
		// Here the order is reversed: the inherited finish runs first, then the circle's.
		a_ClickedCircle_xjal.doFinish();
	}
	
}
