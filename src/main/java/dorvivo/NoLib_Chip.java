/*
 * Draws and drives a clickable chip: a rounded rectangle with a centred text label. Each click
 * toggles the chip between selected (ENABLED) and unselected (DISABLED) and reports the change to
 * the FilterChip held in p_FilterChip. The constructor path builds the primitive shapes and an
 * embedded NoLib_OvalMorphable. doCreate then groups the shapes into a level and sets the circle's
 * parameters. onStartup checks the parameters, fits the label and rectangle, and applies
 * p_StateInitial. selectChip and deselectChip are the only writers of v_State, and each recolours
 * the shapes from the Settings before calling the FilterChip.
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

/**
 * Adds five parameters to those of NoLib_UIElement; every name-based parameter, naming and
 * animation lookup handles its own entries and passes any other name or agent to the parent.
 */
public class NoLib_Chip extends NoLib_UIElement  {
	@AnyLogicInternalAPI
	public Settings p_Settings;
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		final NoLib_Chip self=this;
		return null;
	}
	/**
	 * Compares by reference, so passing the object already held returns at once with no hooks.
	 * Otherwise the old value goes to onChange_p_Settings_xjal and then onChange() runs.
	 */
	public void set_p_Settings(Settings value) {
		if(value==p_Settings)return;
		Settings oldValue=p_Settings;
		p_Settings=value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	/**
	 * Runs the change hook again without touching the field, passing the current value in the
	 * old-value position.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
	}
	@AnyLogicInternalAPI
	public String p_Text;
	@AnyLogicInternalCodegenAPI
	public String _p_Text_DefaultValue_xjal() {
		final NoLib_Chip self=this;
		return null;
	}
	/**
	 * Uses == like the other setters, so an equal String that is a different object (new
	 * String("A") when p_Text holds "A") still counts as a change and fires both hooks.
	 */
	public void set_p_Text(String value) {
		if(value==p_Text)return;
		String oldValue=p_Text;
		p_Text=value;
		onChange_p_Text_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Text() {
		onChange_p_Text_xjal(p_Text);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_xjal(String oldValue) {
	}
	@AnyLogicInternalAPI
	public OL_Element_State p_StateInitial;
	@AnyLogicInternalCodegenAPI
	public OL_Element_State _p_StateInitial_DefaultValue_xjal() {
		final NoLib_Chip self=this;
		// Without a value from a setter or the parameter constructor, a chip starts selected,
		// because f_SetStateInitial maps ENABLED to selectChip.
		return OL_Element_State.ENABLED;
	}
	public void set_p_StateInitial(OL_Element_State value) {
		if(value==p_StateInitial)return;
		OL_Element_State oldValue=p_StateInitial;
		p_StateInitial=value;
		onChange_p_StateInitial_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_StateInitial() {
		onChange_p_StateInitial_xjal(p_StateInitial);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_StateInitial_xjal(OL_Element_State oldValue) {
	}
	@AnyLogicInternalAPI
	public Agent p_Agent;
	@AnyLogicInternalCodegenAPI
	public Agent _p_Agent_DefaultValue_xjal() {
		final NoLib_Chip self=this;
		return null;
	}
	public void set_p_Agent(Agent value) {
		if(value==p_Agent)return;
		Agent oldValue=p_Agent;
		p_Agent=value;
		onChange_p_Agent_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Agent() {
		onChange_p_Agent_xjal(p_Agent);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Agent_xjal(Agent oldValue) {
	}
	/**
	 * Receives p_OnSelect or p_OnDeselect on every state change, including the one made at
	 * startup; selectChip and deselectChip dereference it, so it must be non-null by then.
	 */
	public FilterChip p_FilterChip;
	@AnyLogicInternalCodegenAPI
	public FilterChip _p_FilterChip_DefaultValue_xjal() {
		final NoLib_Chip self=this;
		return null;
	}
	public void set_p_FilterChip(FilterChip value) {
		if(value==p_FilterChip)return;
		FilterChip oldValue=p_FilterChip;
		p_FilterChip=value;
		onChange_p_FilterChip_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_FilterChip() {
		onChange_p_FilterChip_xjal(p_FilterChip);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_FilterChip_xjal(FilterChip oldValue) {
	}
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	/**
	 * The parent's defaults are applied first; the fields here are then assigned directly, so no
	 * onChange hooks fire while defaults are set.
	 */
	@Override
	public void setParametersToDefaultValues(){		
		super.setParametersToDefaultValues();
		p_Settings=_p_Settings_DefaultValue_xjal();
		p_Text=_p_Text_DefaultValue_xjal();
		p_StateInitial=_p_StateInitial_DefaultValue_xjal();
		p_Agent=_p_Agent_DefaultValue_xjal();
		p_FilterChip=_p_FilterChip_DefaultValue_xjal();
	}
	@SuppressWarnings("unchecked")
	@Override
	public boolean setParameter(String name,Object value,boolean callOnChange){		
		// With callOnChange true the matching setter runs, with its identity check and hooks; with
		// false the field is written directly. A value of the wrong type fails its cast with
		// ClassCastException, while null passes every cast.
		switch(name) {
			case "p_Settings":{
				if(callOnChange)set_p_Settings((Settings)value);else p_Settings=(Settings)value;
				return true;
			}
			case "p_Text":{
				if(callOnChange)set_p_Text((String)value);else p_Text=(String)value;
				return true;
			}
			case "p_StateInitial":{
				if(callOnChange)set_p_StateInitial((OL_Element_State)value);else p_StateInitial=(OL_Element_State)value;
				return true;
			}
			case "p_Agent":{
				if(callOnChange)set_p_Agent((Agent)value);else p_Agent=(Agent)value;
				return true;
			}
			case "p_FilterChip":{
				if(callOnChange)set_p_FilterChip((FilterChip)value);else p_FilterChip=(FilterChip)value;
				return true;
			}
		}		
		// Names not matched above are handed to the parent class unchanged.
		return super.setParameter(name,value,callOnChange);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String name){		
		// The cast to T is unchecked here; a caller expecting the wrong type gets a
		// ClassCastException only where it uses the result.
		switch(name) {
			case "p_Settings":{
				return (T) p_Settings;
			}
			case "p_Text":{
				return (T) p_Text;
			}
			case "p_StateInitial":{
				return (T) p_StateInitial;
			}
			case "p_Agent":{
				return (T) p_Agent;
			}
			case "p_FilterChip":{
				return (T) p_FilterChip;
			}
		}		
		return (T)super.getParameter(name);
	}
	/**
	 * Built once per class: the parent's names followed by the five added here, so a parent list
	 * of n names gives n + 5 entries. The array is cached in a static field and the same array is
	 * returned on every later call, so callers must not modify it.
	 */
	public String[] getParameterNames(){		
		String[] res=_parameterNames_xjal;
		if(res!=null) return res;
		List<String> list=new ArrayList <String>(Arrays.asList(super.getParameterNames()));
		list.add("p_Settings");
		list.add("p_Text");
		list.add("p_StateInitial");
		list.add("p_Agent");
		list.add("p_FilterChip");
		res= list.toArray(new String[list.size()]);
		_parameterNames_xjal=res;
		return res;
	}
	@AnyLogicInternalCodegenAPI
	private static Map<String,IElementDescriptor> elementDesciptors_xjal=createElementDescriptors(NoLib_Chip.class);
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String,IElementDescriptor> getElementDesciptors(){		
		return elementDesciptors_xjal;
	}
	/**
	* Returns the scale in which elements of this population are denominated.<p>
	* @return The scale used by this population of elements.
	*/@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale=new Scale(10.0);
	@Override
	public Scale getScale(){		return scale;
	}
	 // State chart count, for use in loading method
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal  = 0;
	/**
	* Embedded agent a_ClickedCircle_xjal can be accesed through this object.
	*/
	@AnyLogicInternalAPI
	public NoLib_OvalMorphable a_ClickedCircle_xjal;
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ClickedCircle_xjal_animationSettings_xjal= new AgentAnimationSettings(
		1000L,1000000000L		);
	/**
	 * Matches the embedded circle by identity; any other agent is named by the parent.
	 */
	@Override
	public String getNameOf(Agent agent){		
		if(agent==a_ClickedCircle_xjal) {
			return "a_ClickedCircle_xjal";
		}
		return super.getNameOf(agent);
	}
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent agent){		
		if(agent==a_ClickedCircle_xjal) {
			return _a_ClickedCircle_xjal_animationSettings_xjal;
		}
		return super.getAnimationSettingsOf(agent);
	}
	@Override
	public String getNameOf(AgentList<?> agentList){		
		return super.getNameOf(agentList);
	}
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList){		
		return super.getAnimationSettingsOf(agentList);
	}
	/**
	 * Creates the circle with this chip as owner and no population; its parameters are filled
	 * later in doCreate, before it is created as embedded.
	 */
	protected NoLib_OvalMorphable instantiate_a_ClickedCircle_xjal_xjal(){
		NoLib_OvalMorphable result=new NoLib_OvalMorphable(getEngine(),this,null);
		return result;
	}
	/**
	 * Runs before createAsEmbedded in doCreate, so the circle starts with radius 0.0, silver fill,
	 * gray outline and not visible.
	 */
	private void setupParameters_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable self,TableInput table){
		// User-defined parameters
		self.p_Settings=self._p_Settings_DefaultValue_xjal();
		self.p_FillColor=ColorConstants.silver;
		self.p_LineColor=ColorConstants.gray;
		self.p_RadiusInitial=0.0;
		self.p_VisibilityInitial=false;
	}
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable self,TableInput table){
	}
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Chip_Font=new Font("Arial",Font.PLAIN,24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font=new Font("SansSerif",Font.BOLD,16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font=new Font("SansSerif",Font.BOLD,24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font=new Font("SansSerif",Font.ITALIC,14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font=_text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font=_text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font=_text_Title_Functions_Font;
	/**
	* Line color
	*/
	protected static final Color _rec_Chip_Line_Color=new Color( -4112078,true);
	/**
	* Color of text in Chip
	*/
	@AnyLogicInternalCodegenAPI
	protected static final Color _text_Chip_Color=new Color( -4112078,true);
	/**
	 * Shape ids that the click handlers of text_Chip and gr_Chip pass back into onShapeClick;
	 * _SHAPE_NEXT_ID_xjal is one past the last id used here.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Chip = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Chip = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_Chip = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _a_ClickedCircle_xjal_presentation = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 31;
	protected ShapeRoundedRectangle rec_Chip;
	protected ShapeText text_Chip;
	protected ShapeGroup gr_Chip;
	protected ShapeEmbeddedObjectPresentation a_ClickedCircle_xjal_presentation;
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
	/**
	 * The one level added by this class: it is appended after the parent's levels in
	 * instantiatePersistentElements_xjal and filled in _initialize_level_xjal.
	 */
	protected Level level;
	private Level[] _getLevels_xjal;
	/**
	 * Holds the owner when it is a Filter, else null; refreshed by setupReferences_xjal at
	 * construction and whenever the owner changes.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Filter filter;
	 // Variables:
	private OL_Element_State v_State;
	/**
	 * Padding on each side of the label; with v_WidthMax the label may be at most 350 − 2 × 12 =
	 * 326 wide.
	 */
	private static final double v_Margin=12.0;
	/**
	 * Fixed chip height, equal to the 32 that rec_Chip is built with.
	 */
	private static final double v_Height=32.0;
	private static final double v_WidthMax=350.0;
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean onShapeClick(int shape,int index,double clickx,double clicky){
		 // A click on the text returns true without acting; a click on the group runs f_OnClick
		 // and returns false. Any other shape id goes to the parent.
		 switch(shape) {
		// primitive:  <ShapeText: Text>

		case _text_Chip: {
			final ShapeText self=text_Chip;
			return true;
		}
	
		// primitive:  <ShapeGroup: Chip>

		case _gr_Chip: {
			final ShapeGroup self=gr_Chip;
			f_OnClick(clickx,clicky);
			return false;
		}
	
		}
		return super.onShapeClick(shape,index,clickx,clicky);
	}
	/**
	 * Must run before f_setChipRectangle, which measures the text stored here. The label is
	 * trimmed to 326 units in the Body1 font from the settings. x = 0 with centre alignment
	 * centres it, and y is minus half the height of the untrimmed p_Text; a height of 28 gives y =
	 * −14, the position the text was built at.
	 */
	private void f_setChipText(){
		// setting the text to the library-defined text Font body1
		Font fontToUse=getSettings(p_Settings).getFont_Body1(false);
		text_Chip.setFont(fontToUse);
		text_Chip.setText(TextFormatter.trimString(p_Text,v_WidthMax-(2.0*v_Margin),1,fontToUse));
		text_Chip.setX(0.0);//set the text in the center
		double pos_Y=0.0-TextFormatter.getStringHeight(p_Text,fontToUse)/2.0;
		text_Chip.setY(pos_Y);//center the text
	}
	/**
	 * The circle is shown at the click point first, then the chip toggles: selected becomes
	 * deselected and vice versa, so two clicks restore the first state. v_State must already be
	 * set by f_SetStateInitial, since a switch on a null enum throws NullPointerException.
	 */
	private void f_OnClick(double click_X,double click_Y){
		a_ClickedCircle_xjal.showClick(click_X,click_Y);
		switch(v_State) {
			case  ENABLED: {
				deselectChip();
			}
			break;
		
			case  DISABLED: {
				selectChip();
			}
			break;
		
			default: {
				error("Unexpected state " + v_State + " in NoLib_Chip.f_onClick.");
			}
			break;
		}
	}
	/**
	 * Sizes the chip background to the text: width = margin + text width + margin, so a text 100
	 * wide gives 12 + 100 + 12 = 124. The height is fixed at v_Height. The width is measured from
	 * the trimmed label, so the chip stays within v_WidthMax. The rectangle's x is shifted left
	 * by half its width so it is centred on x = 0 like the text. Its y keeps the value it was
	 * built with.
	 */
	private void f_setChipRectangle(){
		double fontWidth=TextFormatter.getStringWidth(text_Chip.getText(),text_Chip.getFont());
		rec_Chip.setWidth((v_Margin+fontWidth+v_Margin));
		rec_Chip.setHeight(v_Height);
		// we now know how wide the text is, and we know the margins in width too, so calculate the full width:
		// we also know how high it needs to be, which equals v_Height
		rec_Chip.setX(0.0-rec_Chip.getWidth()/2.0);
		// the position of the rectangle (top left corner):
	}
	/**
	 * Meaningful after onStartup has run f_setChipRectangle; before that these return the built
	 * size, 160 wide and 32 high.
	 */
	public double getChipWidth(){
		return rec_Chip.getWidth();
	}
	public double getChipHeight(){
		return rec_Chip.getHeight();
	}
	/**
	 * ENABLED selects and DISABLED deselects, so the FilterChip gets one callback at startup as
	 * well as one on each later click.
	 */
	private void f_SetStateInitial(){
		switch(p_StateInitial) {
			case  ENABLED: {
				selectChip();
			}
			break;
		
			case  DISABLED: {
				deselectChip();
			}
			break;
		
			default: {
				error("Unexpected state " + p_StateInitial + " in NoLib_Chip.f_SetStateInitial.");
			}
			break;
		}
	}
	/**
	* set the colors of the visual elements
	*/
	private void f_UpdateVisuals(){
		// Update the visual elements in the Chip
		switch(v_State) {
			// Selected shows light text on the secondary-light fill; unselected shows dark text on
			// the inactive-element fill. In both cases fill and outline share one colour, so no
			// border is visible.
			case  ENABLED: {
				text_Chip.setColor(getSettings(p_Settings).p_Color_Text_Light);
				rec_Chip.setFillColor(getSettings(p_Settings).p_Color_SecondaryLight);
				rec_Chip.setLineColor(getSettings(p_Settings).p_Color_SecondaryLight);
			}
			break;
		
			case  DISABLED: {
				text_Chip.setColor(getSettings(p_Settings).p_Color_Text_Dark);
				rec_Chip.setFillColor(getSettings(p_Settings).p_Color_InactiveElements);
				rec_Chip.setLineColor(getSettings(p_Settings).p_Color_InactiveElements);
			}
			break;
		
			default: {
				error("Unexpected OL_ElementState " + v_State + " in Chip.f_UpdateVisuals");
			}
		}
	}
	/**
	* Returns whether or not the current Chip is currently selected or not.
	*/
	public boolean isSelected(){
		// ENABLED means selected and DISABLED means not; any other value is reported through
		// error() and treated as not selected.
		switch(v_State) {
			case  ENABLED: {
				return true;
			}
			case  DISABLED: {
				return false;
			}
			default: {
				error("Unexpected OL_ElementState " + v_State + " in NoLib_Chip.isSelected");
				return false;
			}
		}
	}
	/**
	* Deselects this chip.
	*/
	public void deselectChip(){
		// State and colours change before the FilterChip is told, so a p_OnDeselect that calls
		// isSelected() already sees false.
		this.v_State=OL_Element_State.DISABLED;
		f_UpdateVisuals();
		this.p_FilterChip.p_OnDeselect();
	}
	/**
	* Selects this chip.
	*/
	public void selectChip(){
		// Same order as deselectChip: p_OnSelect runs after v_State is ENABLED and the colours are
		// updated.
		this.v_State=OL_Element_State.ENABLED;
		f_UpdateVisuals();
		this.p_FilterChip.p_OnSelect();
	}
	private void f_SanityCheckSetup(){
		// Do various sanity checks mostly checking whether or not the necessary parameters have been filled in by the user
		if(p_Text==null||p_Text.equals("")) {
			error("Please specify a text to be used for filter-chip " + getName() + ", otherwise it will not know what to display at runtime.");
		}
		if(p_StateInitial==null) {
			error("Please specify the initial state for filter-chip " + getName() + ", otherwise it will not know how to be created. " + "The state must be from the OptionList OL_Element_State!");
		}
		if(p_Agent==null) {
			error("Please specify the exact agent that filter-chip " + getName() + " should represent. " + "Otherwise, it cannot be used for filtering.");
		}
		if(p_FilterChip==null) {
			error("Please specify the exact FilterChip element that " + getName() + " should represent. " + "Otherwise, it cannot be used for filtering.");
		}
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2486596054161169708L;
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined(){
		// The parent's result is discarded; this class always reports that it defines a
		// presentation.
		super.isPublicPresentationDefined();
		return true;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent){
		if(agent==a_ClickedCircle_xjal) {
			return true;
		}
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// Adds the chip group, the circle's presentation and the hidden setup group;
		// level.initialize() in doCreate runs only after this.
		level.addAll(new LevelElement[]{gr_Chip,a_ClickedCircle_xjal_presentation,gr_SetupElements});
	}
	@Override
	public Level[] getLevels(){
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){
		// Builds only the primitives; the groups made in _createPersistentElementsAP0_xjal contain
		// these objects, so this must run first. rec_Chip is built 160 × 32 at (−81, −17) with
		// corner radius 16, and f_setChipRectangle later replaces its width and x.
		rec_Chip=new ShapeRoundedRectangle(true,-81.0,-17.0,0.0,_rec_Chip_Line_Color,ColorConstants.white,160.0,32.0,16.0,1.0,LINE_STYLE_SOLID);
		text_Chip=new ShapeText(SHAPE_DRAW_2D,true,0.0,-14.0,0.0,0.0,_text_Chip_Color,"Chip text",_text_Chip_Font,ALIGNMENT_CENTER){@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2486596054384778620L;
			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx,double clicky){ return NoLib_Chip.this.onShapeClick(_text_Chip, 0, clickx, clicky); }
		};
		// These frame shapes form the panel collected in gr_SetupElements; each is hidden as soon
		// as it is built, and the group itself is hidden too.
		rec_FrameMain=new ShapeRoundedRectangle(false,-590.0,-180.0,0.0,ColorConstants.black,ColorConstants.silver,1260.0,380.0,10.0,1.0,LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions=new ShapeRoundedRectangle(false,-580.0,-79.925,0.0,ColorConstants.black,ColorConstants.lightSkyBlue,290.0,268.775,10.0,1.0,LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions=new ShapeText(SHAPE_DRAW_2D,false,-440.0,-70.0,0.0,0.0,ColorConstants.black,"Functions",_text_Title_Functions_Font,ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading=new ShapeText(SHAPE_DRAW_2D,false,40.0,-170.0,0.0,0.0,ColorConstants.black,"NoLib_Chip",_text_Frame_Heading_Font,ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description=new ShapeText(SHAPE_DRAW_2D,false,-570.0,-130.0,0.0,0.0,ColorConstants.black,"A chip is used for filters to select one or more data item for display.",_text_Description_Font,ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables=new ShapeRoundedRectangle(false,-280.0,-79.925,0.0,ColorConstants.black,ColorConstants.lemonChiffon,290.0,268.775,10.0,1.0,LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables=new ShapeText(SHAPE_DRAW_2D,false,-140.0,-70.0,0.0,0.0,ColorConstants.black,"Variables & constants",_text_Title_Variables_Font,ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters=new ShapeRoundedRectangle(false,20.0,-79.925,0.0,ColorConstants.black,ColorConstants.lightSteelBlue,290.0,268.775,10.0,1.0,LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters=new ShapeText(SHAPE_DRAW_2D,false,160.0,-70.0,0.0,0.0,ColorConstants.black,"Parameters",_text_Title_Parameters_Font,ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents=new ShapeRoundedRectangle(false,320.0,-79.925,0.0,ColorConstants.black,ColorConstants.darkSalmon,290.0,268.775,10.0,1.0,LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents=new ShapeText(SHAPE_DRAW_2D,false,460.0,-70.0,0.0,0.0,ColorConstants.black,"Agents & agent links",_text_Title_Agents_Font,ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){
		// Groups rectangle and text so one click handler serves the whole chip; the group is
		// placed at (1, 1), while the setup panel's group sits at (700, 520).
		gr_Chip=new ShapeGroup(this,SHAPE_DRAW_2D,true,1.0,1.0,0.0,0.0,new Object[]{rec_Chip,text_Chip}){@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2486596054183517548L;
			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx,double clicky){ return NoLib_Chip.this.onShapeClick(_gr_Chip, 0, clickx, clicky); }
		};
		// The circle's presentation sits at the chip's origin, so click coordinates from the group
		// handler are passed to it unchanged.
		a_ClickedCircle_xjal_presentation=new ShapeEmbeddedObjectPresentation(this,SHAPE_DRAW_2D3D,true,0.0,0.0,0.0,0.0,false,true,null);
		gr_SetupElements=new ShapeGroup(this,SHAPE_DRAW_2D,false,700.0,520.0,0.0,0.0,new Object[]{rec_FrameMain,rec_FrameFunctions,text_Title_Functions,text_Frame_Heading,text_Description,rec_FrameVariables,text_Title_Variables,rec_FrameParameters,text_Title_Parameters,rec_FrameAgents,text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){
		// Links the presentation to the circle; doCreate runs this last, after the circle has been
		// created as embedded.
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
	}
	private void instantiatePersistentElements_xjal(){
		// Creates the level and appends it after the parent's levels, then builds the primitives;
		// this runs on the constructor path, before doCreate.
		level=new Level(this,"level",SHAPE_DRAW_2D3D,0,true,true);
		_getLevels_xjal=(Level[]) UtilitiesArray.concatenateArrays(super.getLevels(),new Level[]{level});
		_createPersistentElementsBP0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
		return presentation;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}
	/**
	 * Builds the circle, the level and the primitive shapes at once; the parameters are still
	 * unset at this point.
	 */
	public NoLib_Chip(Engine engine,Agent owner,AgentList<? extends NoLib_Chip> ownerPopulation){
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	/**
	 * Re-reads the owner so that filter follows the chip to a new owner.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal(){
		a_ClickedCircle_xjal=instantiate_a_ClickedCircle_xjal_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
		filter=get_Filter();
	}
	public NoLib_Chip(){
	}
	/**
	 * Assigns the five parameters directly, without setters or hooks, after
	 * markParametersAreSet(). This constructor builds no shapes or circle;
	 * instantiateBaseStructure_xjal does that.
	 */
	public NoLib_Chip(Settings p_Settings,String p_Text,OL_Element_State p_StateInitial,Agent p_Agent,FilterChip p_FilterChip){
		markParametersAreSet();
		this.p_Settings=p_Settings;
		this.p_Text=p_Text;
		this.p_StateInitial=p_StateInitial;
		this.p_Agent=p_Agent;
		this.p_FilterChip=p_FilterChip;
	}
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal(){
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate(){
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_NoLib_Chip_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false,false,new Object[]{level});
		// Do not call instantiatePersistentElements_xjal() here, it is already called in instantiateBaseStructure()
		instantiatePopulations_xjal();
		icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.NoLib_Chip.icon","modelElementDescriptors"),false,true,new Object[]{});
		icon.setIconOffsets(0.0,0.0);
		setupParameters_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal,null);
		doBeforeCreate_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal,null);
		a_ClickedCircle_xjal.createAsEmbedded();
		setupInitialConditions_xjal(NoLib_Chip.class);
		_createPersistentElementsBS0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart(){
		super.doStart();
		a_ClickedCircle_xjal.startAsEmbedded();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup(){
		super.onStartup();
		f_SanityCheckSetup();
		f_setChipText();
		f_setChipRectangle();
		f_SetStateInitial();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		super.setupPlainVariables_xjal();
		setupPlainVariables_NoLib_Chip_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_Chip_xjal(){
	}
	/**
	 * Returns null when the owner is not a Filter, including when there is no owner.
	 */
	public Filter get_Filter(){
		Agent owner = getOwner();
		return owner instanceof Filter ? (Filter)owner : null;
	}
	@Override
	public List<Object> getEmbeddedObjects(){
		// Adds the circle to the parent's list, changing that list in place, or to a new list when
		// the parent returns null.
		List<Object> superList = super.getEmbeddedObjects();
		List<Object> thisList = superList == null ? new LinkedList<Object>() : superList;
		thisList.add(a_ClickedCircle_xjal);
		return thisList;
	}
	@Override
	public AgentList<? extends NoLib_Chip> getPopulation(){
		return (AgentList<? extends NoLib_Chip>) super.getPopulation();
	}
	@Override
	public List<? extends NoLib_Chip> agentsInRange(double distance){
		return (List<? extends NoLib_Chip>) super.agentsInRange(distance);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy(){
		a_ClickedCircle_xjal.onDestroy();
		super.onDestroy();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish(){
		super.doFinish();
		a_ClickedCircle_xjal.doFinish();
	}
}
