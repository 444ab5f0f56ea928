/*
 * Draws a clickable help icon, a "?" text inside a circle, and on click shows help in the way set
 * by p_Type. The type codes are a snackbar with p_Snackbar_Text, a banner with p_Banner_Text, the
 * sheet p_SheetToShow, or the custom p_OnClickAction. Construction creates the level and the loose
 * shapes. doCreate then wraps them in groups, fills the level and initializes the presentation.
 * onStartup then validates the parameters, styles the icon from p_Color and p_Size, and registers
 * the shape on its stacking layer. Clicks on gr_Help reach f_OnClick through onShapeClick.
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
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Help extends NoLib_UIElement
{
	/* Parameters */
	@AnyLogicInternalAPI public Settings p_Settings;
	@AnyLogicInternalAPI public int p_Color; //0 = black, 1 = white
	@AnyLogicInternalAPI public int p_Size; //0 = small, 1 = medium, 2 = large, 3 = double large
	@AnyLogicInternalAPI public int p_Type; //0 = snackbar, 1 = banner, 2 = sheet, 3 = none
	/**
	 * The text is fixed here. It is only checked, for null or empty, when p_Type is 0;
	 * p_Banner_Text below works the same way for p_Type 1.
	 */
	@AnyLogicInternalAPI public String p_Snackbar_Text() { return "Enter some short help text that will be shown in the current page's snackbar."; }
	@AnyLogicInternalAPI public String p_Banner_Text() { return "Enter some short help text that will be shown in the current page's banner."; }
	/**
	 * Read only when p_Type is 2. In that case f_SanityCheckSetup requires it to be non-null at
	 * startup.
	 */
	@AnyLogicInternalAPI public Sheet p_SheetToShow;
	
	@AnyLogicInternalAPI public void p_OnClickAction() {} //User enters code here, executed on click for type 3

	/**
	 * Each no-argument hook passes the current value as the "old" argument to its _xjal hook, and
	 * each of those hooks ignores it and calls f_ThrowParamError with the parameter name.
	 */
	protected void onChange_p_Settings() { onChange_p_Settings_xjal(p_Settings); }
	protected void onChange_p_Color() { onChange_p_Color_xjal(p_Color); }
	protected void onChange_p_Size() { onChange_p_Size_xjal(p_Size); }
	protected void onChange_p_Type() { onChange_p_Type_xjal(p_Type); }
	protected void onChange_p_SheetToShow() { onChange_p_SheetToShow_xjal(p_SheetToShow); }
	
	/* Sanity check internal behavior */
	private void f_SanityCheckSetup()
	{
		// The ranges match the codes on the declarations: color 0–1, size 0–3, type 0–3. Each
		// failing check calls error with a message naming this icon via getName().
		if(p_Color < 0 || p_Color > 1) { error("Please specify a valid icon color for Help icon " + getName() + ". It needs to have a value of 0 for black or 1 for white. No other colors are possible."); }
		if(p_Size < 0 || p_Size > 3) { error("Please specify a valid icon size for Help icon " + getName() + ". It needs to have a value between 0 (smallest) and 3 (largest). No other size values are possible."); }
		if(p_Type < 0 || p_Type > 3) { error("Please specify a valid icon type for Help icon " + getName() + ". It needs to have a value of either 0 (snackbar), 1 (banner), 2 (sheet) or 3 (none). No other options are are possible."); }
		// Text checks apply only to the type that uses the text, so p_Type 2 with an empty
		// snackbar text passes.
		if(p_Type == 0 && (p_Snackbar_Text() == null || p_Snackbar_Text().equals(""))) { error("Please specify a proper snackbar text to display when clicking the help icon " + getName()); }
		if(p_Type == 1 && (p_Banner_Text() == null || p_Banner_Text().equals(""))) { error("Please specify a proper banner text to display when clicking the help icon " + getName()); }
		// Type 3 needs no extra setting; p_OnClickAction runs as it is, and its body is empty by
		// default.
		if(p_Type == 2 && p_SheetToShow == null) { error("Please specify a sheet to navigate to when clicking the help icon " + getName()); }
	}
	
	/* Display and interactions */
	private void f_SetImage() 
	{
		//Set the colors in accordance with the colors parameter
		if(p_Color == 0) {
			text_QuestionMark.setColor(ColorConstants.black);
			oval_QuestionMark.setLineColor(ColorConstants.black);
		}
		else if(p_Color == 1) {
			text_QuestionMark.setColor(ColorConstants.white);
			oval_QuestionMark.setLineColor(ColorConstants.white);
		}
		else { error("Unexpected color setting for Help element " + getName() + ". Ensure you choose either white or black."); }
		
		//Set the size in accordance with the size parameter
		if(p_Size == 0) {
			// These Arial fonts replace the SansSerif font the text shape was built with.
			text_QuestionMark.setFont(new Font("Arial", Font.BOLD, 12));
			text_QuestionMark.setY(-7.2);
			oval_QuestionMark.setRadius(7.0);
			oval_QuestionMark.setLineWidth(1.5);
		}
		else if(p_Size == 1) {
			text_QuestionMark.setFont(new Font("Arial", Font.BOLD, 24));
			text_QuestionMark.setY(-14.0);
			oval_QuestionMark.setRadius(13.0);
			oval_QuestionMark.setLineWidth(3.0);
		}
		else if(p_Size == 2) {
			text_QuestionMark.setFont(new Font("Arial", Font.BOLD, 46));
			text_QuestionMark.setY(-28.0);
			oval_QuestionMark.setRadius(26.0);
			oval_QuestionMark.setLineWidth(6.0);
		}
		else if(p_Size == 3) {
			text_QuestionMark.setFont(new Font("Arial", Font.BOLD, 65));
			text_QuestionMark.setY(-38.0);
			oval_QuestionMark.setRadius(37.0);
			oval_QuestionMark.setLineWidth(8.0);
		}
		else { error("Unexpected size setting for Help element " + getName() + ". Ensure you choose either small, medium, large or XXL."); }
	}
	/**
	 * Reached from onShapeClick when gr_Help is clicked. The current page is looked up at click
	 * time, so the help appears on whatever page is showing then.
	 */
	private void f_OnClick()
	{
		//Show the help-element in line with the settings specified for this element
		if(p_Type == 0) {
			getUIStructure().getCurrentPage().showDefaultSnackbar(p_Snackbar_Text());
		}
		else if(p_Type == 1) {
			// The banner gets a dismiss label "GOT IT." with a text-only, rounded-corner style.
			getUIStructure().getCurrentPage().showDefaultBanner(p_Banner_Text(), "GOT IT.", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED);
		}
		else if(p_Type == 2) {
			// The sheet is shown over the current page. It is non-null here only because of the
			// startup check for p_Type 2.
			p_SheetToShow.showSheet(getUIStructure().getCurrentPage());
		}
		else if(p_Type == 3) {
			// Runs the custom action for type 3. By default it does nothing.
			p_OnClickAction();
		}
		else {
			error("Unexpected help-type " + p_Type + " specified in Help element " + getName() + ". Ensure to only allow snackbar, banner or sheet.");
		}
	}
	
	/* Visual layout */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FloatAbovePage_4;
	public static final boolean v_IsAllowedInDemo = false; //not allowed in demo

	/*-AnyLogic-Agent-Start-*/
	@AnyLogicInternalCodegenAPI
	@Override
	public java.util.Map<String,com.anylogic.engine.elements.IElementDescriptor>getElementDesciptors(){
		return elementDesciptors_xjal;
	}
	/**
	 * Built once when the class loads and shared by every Help instance; getElementDesciptors
	 * returns this same map.
	 */
	@AnyLogicInternalCodegenAPI
	private static java.util.Map<String,com.anylogic.engine.elements.IElementDescriptor>elementDesciptors_xjal=createElementDescriptors(Help.class);
	/*-AnyLogic-Agent-End-*/

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	/**
	 * Every instance reports the same static Scale of 10.0.
	 */
	@Override public Scale getScale() { return scale; }

	/* Elements */
	/*-AnyLogic-Elements-Start-*/
	protected ShapeRoundedRectangle rec_FrameMain; //references
	protected ShapeRoundedRectangle rec_FrameFunctions; //references
	protected ShapeText text_Title_Functions; //references
	protected ShapeText text_Frame_Heading; //references
	protected ShapeText text_Description; //references
	protected ShapeRoundedRectangle rec_FrameVariables; //references
	protected ShapeText text_Title_Variables; //references
	protected ShapeRoundedRectangle rec_FrameParameters; //references
	protected ShapeText text_Title_Parameters; //references
	protected ShapeRoundedRectangle rec_FrameAgents; //references
	protected ShapeText text_Title_Agents; //references
	/**
	 * Holds the description panel shapes. The group is built hidden and stays hidden in this code.
	 */
	protected ShapeGroup gr_SetupElements; //references
	protected ShapeImage im_Icon; //references
	protected ShapeText text_QuestionMark; //references
	protected ShapeOval oval_QuestionMark; //references
	/**
	 * Holds only text_QuestionMark and oval_QuestionMark, so clicks on either one arrive as a
	 * click on this group.
	 */
	protected ShapeGroup gr_Help; //references
	/*-AnyLogic-Elements-End-*/

	/* Levels */
	/*-AnyLogic-Levels-Start-*/
	protected com.anylogic.engine.markup.Level level;
	/**
	 * Holds the superclass levels followed by this class's single level. It is filled in
	 * instantiatePersistentElements_xjal and returned by getLevels.
	 */
	private Level[] _getLevels_xjal;
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		// Both groups must already exist, so this runs in doCreate after
		// _createPersistentElementsAP0_xjal.
		level.addAll(gr_SetupElements,
										gr_Help
										);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent _embeddedAgent){
		return super.isEmbeddedAgentPresentationVisible(_embeddedAgent);
	}
	
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean onShapeClick(int _shapeIndex, int _primitiveIndex, double _X, double _Y){
		// Event for gr_Help
		switch(_shapeIndex){
			// Only gr_Help's index is handled here. It runs f_OnClick and returns false, and any
			// other index goes to the superclass handler.
			case _gr_Help:
				ShapeGroup self=gr_Help; 
				f_OnClick();
				return false;
			default:
				return super.onShapeClick(_shapeIndex, _primitiveIndex, _X, _Y);
		}
	}

	@Override
	public Level[] getLevels() { return _getLevels_xjal; }
	/*-AnyLogic-Levels-End-*/

	/* Publish agent presentation shape */
	@Override @AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() { super.isPublicPresentationDefined(); return true;  }
/*-AnyLogic-Create&Start-Start-*/

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal=0; 

	/**
	 * The order matters. The groups wrap shapes made in the constructor, the level needs the
	 * groups, and presentation.initialize_xjal needs the filled level.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_Help_xjal();
		// Creates gr_SetupElements and gr_Help from the shapes made during construction by
		// _createPersistentElementsBP0_xjal.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		// Called only after _initialize_level_xjal has added both groups.
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{ level });
		// The model-elements icon shows im_Icon, offset by −10 in x and y.
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Help.icon", "modelElementDescriptors"), false, true, new Object[]{ im_Icon });
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(Help.class);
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
		f_SanityCheckSetup();
		f_SetImage();
		// Registers the shape on the FloatAbovePage_4 stacking layer held in v_StackingLayer.
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(false);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_Help_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Help_xjal() {
	}
	/*-AnyLogic-Create&Start-End-*/
	/* Presentation code */
	/*-AnyLogic-Presentation-Start-*/
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){ 
		// All frame and title shapes below are created invisible. Only im_Icon, text_QuestionMark
		// and oval_QuestionMark start visible.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Help icon", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A help button allows you to specify visual aids that explain certain things. \nYou can show a quick snackbar at the bottom, a more persistant banner at the top or an entire sheet, overlaying everything.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		// A 32×32 image from the "/dorvivo/" resource folder, offset by −16 so it is centered on
		// the origin.
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[]{"icon_HelpBlack_32x32.png" });
		// The initial position and font (the heading font) are replaced by f_SetImage at startup.
		text_QuestionMark = new ShapeText(SHAPE_DRAW_2D, true, 0.0, -15.0, 0.0, 0.0, ColorConstants.black, "?", _text_QuestionMark_Font, ALIGNMENT_CENTER);
		// The initial radius 14 and line width 3 are overwritten by f_SetImage for every valid
		// size.
		oval_QuestionMark = new ShapeOval(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, ColorConstants.black, null, 14.0, 14.0, 10.0, 3.0, LINE_STYLE_SOLID);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){ 
		// Placed at (680, 470) and hidden, so none of its shapes show at runtime.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 680.0, 470.0, 0.0, 0.0, new Object[]{ rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents });
		gr_SetupElements.setVisible(false);
		// An anonymous subclass overrides onClick so the group's clicks are routed to the agent.
		gr_Help = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[]{ text_QuestionMark, oval_QuestionMark }) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6194655872213982141L;

			//Forward clicks on the group to the agent's click handler
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				// Passes _gr_Help as the shape index so onShapeClick takes its f_OnClick branch.
				return Help.this.onShapeClick(_gr_Help, 0, clickx, clicky);
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){ 
	}
	/*-AnyLogic-Presentation-End-*/

	/*-AnyLogic-Styling-Start-*/
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16); 
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24); 
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14); 
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font; 
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font; 
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font; 
	/**
	 * Shares the 24-point bold SansSerif heading font until f_SetImage swaps in an Arial font.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_QuestionMark_Font = _text_Frame_Heading_Font; 
	/*-AnyLogic-Styling-End-*/

	/* Shape indices */
	/*-AnyLogic-Shape-Indices-Start-*/
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 15,
		_rec_FrameFunctions = 16,
		_text_Title_Functions = 17,
		_text_Frame_Heading = 18,
		_text_Description = 19,
		_rec_FrameVariables = 20,
		_text_Title_Variables = 21,
		_rec_FrameParameters = 22,
		_text_Title_Parameters = 23,
		_rec_FrameAgents = 24,
		_text_Title_Agents = 25,
		_gr_SetupElements = 26,
		_im_Icon = 27,
		_text_QuestionMark = 28,
		_oval_QuestionMark = 29,
		_gr_Help = 30,
		_SHAPE_NEXT_ID_xjal = 31;
	/*-AnyLogic-Shape-Indices-End-*/

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6194655867655114666L;

	/* Initialization */
	/*-AnyLogic-Initialization-Start-*/
	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal(){
		/* Create levels */
		level = new com.anylogic.engine.markup.Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		// Appends this class's level after the superclass levels, so getLevels returns both.
		_getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{ level });
		// Shapes are created here in the constructor path, before doCreate groups them.
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape()
	{ 
		return presentation;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape()
	{ 
		return icon;
	}

	/* Engine constructors */
	public Help(Engine _engine, Agent _owner,
			AgentList<? extends Help> _ownerPopulation){ 
		super(_engine,_owner,_ownerPopulation);
		// Builds levels and shapes during construction, so doCreate can rely on them.
		instantiateBaseStructureThis_xjal();
		
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){ 
		super.onOwnerChanged_xjal();
		// Re-runs reference setup after an owner change. That method's body is empty here.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		// The superclass structure is built first, then this class adds its own level and shapes.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}
	/*-AnyLogic-Initialization-End-*/
	//parameters empty constructor
	public Help(){ 
	}
	
	//parameters constructor
	public Help(Settings p_Settings,int p_Color,int p_Size,int p_Type,Sheet p_SheetToShow){
		// Fields are assigned directly after marking parameters as set, so no setter, change hook
		// or f_ThrowParamError runs.
		this.markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Color = p_Color;
		this.p_Size = p_Size;
		this.p_Type = p_Type;
		this.p_SheetToShow = p_SheetToShow;
	}
	@Override
	public void setParametersToDefaultValues(){
		// The defaults are: no settings, black (0), medium (1), snackbar (0) and no sheet. With
		// these, the startup checks pass, because type 0 only needs the non-empty snackbar text.
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Color = _p_Color_DefaultValue_xjal();
		p_Size = _p_Size_DefaultValue_xjal();
		p_Type = _p_Type_DefaultValue_xjal();
		p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
	}
	//parameters setter
	@Override
	public boolean setParameter(String propertyName, Object value, boolean onChange){ 
		// With onChange true, a value goes through the set_ method, which runs the hook only when
		// the value differs. With false, it is assigned silently. Numeric values go through
		// Number.intValue, so a Double 2.7 becomes 2. Unknown names fall through to the
		// superclass.
		switch(propertyName){
		case "p_Settings":
			if(onChange)set_p_Settings((Settings)value);
			else p_Settings = (Settings)value;
			return true;
		case "p_Color":
			if(onChange)set_p_Color(((Number)value).intValue());
			else p_Color = ((Number)value).intValue();
			return true;
		case "p_Size":
			if(onChange)set_p_Size(((Number)value).intValue());
			else p_Size = ((Number)value).intValue();
			return true;
		case "p_Type":
			if(onChange)set_p_Type(((Number)value).intValue());
			else p_Type = ((Number)value).intValue();
			return true;
		case "p_SheetToShow":
			if(onChange)set_p_SheetToShow((Sheet)value);
			else p_SheetToShow = (Sheet)value;
			return true;
	}
		return super.setParameter(propertyName,value,onChange);
	}
	//parameters getter    
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String propertyName){ 
		switch(propertyName){
		case "p_Settings":
			return (T)p_Settings;
		case "p_Color":
			// Int parameters are boxed to Integer before the unchecked cast to T.
			return (T)(Integer)p_Color;
		case "p_Size":
			return (T)(Integer)p_Size;
		case "p_Type":
			return (T)(Integer)p_Type;
		case "p_SheetToShow":
			return (T)p_SheetToShow;
	}
		return super.getParameter(propertyName);
	}
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;    
	@Override
	public String[] getParameterNames(){
		// The names are cached in a static array, so the first call builds it from the superclass
		// names plus these five, and every later call on any instance returns that same array.
		String[] vars = _parameterNames_xjal;
		if(vars != null){
			return vars;
		};
		java.util.List<String> ownPars = new ArrayList<>(Arrays.asList(super.getParameterNames()));
		ownPars.add("p_Settings");
		ownPars.add("p_Color");
		ownPars.add("p_Size");
		ownPars.add("p_Type");
		ownPars.add("p_SheetToShow");
		_parameterNames_xjal = ownPars.toArray(new String[ownPars.size()]);
		return _parameterNames_xjal;
	}
	//own parameter setters
	public void set_p_Settings(Settings p_Settings){
		// Objects are compared by reference; the same instance returns before any hook or onChange
		// runs.
		if(p_Settings == this.p_Settings) return;
		// The old value is captured before assignment so the hook receives it, and onChange
		// follows the hook.
		Settings oldValue = this.p_Settings;
		this.p_Settings = p_Settings;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldArgument){ 
		f_ThrowParamError("p_Settings");
	}
	public void set_p_Color(int p_Color){
		// An unchanged value returns early; for example, set_p_Color(0) when p_Color is already 0
		// does nothing.
		if(p_Color == this.p_Color) return;
		int oldValue = this.p_Color;
		this.p_Color = p_Color;
		onChange_p_Color_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_xjal(int oldArgument){ 
		f_ThrowParamError("p_Color");
	}
	public void set_p_Size(int p_Size){
		if(p_Size == this.p_Size) return;
		int oldValue = this.p_Size;
		this.p_Size = p_Size;
		onChange_p_Size_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Size_xjal(int oldArgument){ 
		f_ThrowParamError("p_Size");
	}
	public void set_p_Type(int p_Type){
		if(p_Type == this.p_Type) return;
		int oldValue = this.p_Type;
		this.p_Type = p_Type;
		onChange_p_Type_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Type_xjal(int oldArgument){ 
		f_ThrowParamError("p_Type");
	}
	public void set_p_SheetToShow(Sheet p_SheetToShow){
		if(p_SheetToShow == this.p_SheetToShow) return;
		Sheet oldValue = this.p_SheetToShow;
		this.p_SheetToShow = p_SheetToShow;
		onChange_p_SheetToShow_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SheetToShow_xjal(Sheet oldArgument){ 
		f_ThrowParamError("p_SheetToShow");
	}

	//own parameter default values
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal(){return null;} 
	@AnyLogicInternalCodegenAPI
	public int _p_Color_DefaultValue_xjal(){return 0;} 
	/**
	 * The default size code 1 gives the medium icon: font 24, radius 13.
	 */
	@AnyLogicInternalCodegenAPI
	public int _p_Size_DefaultValue_xjal(){return 1;} 
	@AnyLogicInternalCodegenAPI
	public int _p_Type_DefaultValue_xjal(){return 0;} 
	@AnyLogicInternalCodegenAPI
	public Sheet _p_SheetToShow_DefaultValue_xjal(){return null;} 

	/* population */
	@Override
	public AgentList<? extends Help> getPopulation() { return (AgentList<? extends Help>)super.getPopulation(); }
	
	/* GUI and analysis */
	@SuppressWarnings("unchecked")
	@Override public List<? extends Help> agentsInRange(double distance)
	{ return (List<? extends Help>)super.agentsInRange(distance); }
}
