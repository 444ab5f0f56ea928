/*
 * Implements a sheet: a full-screen panel that slides up from below the current page to show a set
 * of shapes, and slides back down when hidden. At startup, onStartup validates the parameters and
 * sizes the background rectangles from Settings. It also sets up the hide icon and pulls every
 * shape in p_Shapes out of its agent's presentation into the group gr_Sheet, storing coordinates
 * relative to this agent. showSheet moves gr_Sheet into the presentation of the agent that owns
 * the current page, places it below the screen and has v_MovableImpl move it up; hideSheet moves
 * it back down. The moving and visible flags of v_MovableImpl gate both calls, and
 * v_CurrentPresentation records which presentation group currently holds gr_Sheet.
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
import com.anylogic.engine.Point;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Each parameter is a public field with a setter; when the new value differs, the setter stores
 * it, calls the matching onChange_..._xjal hook with the old value, and then calls onChange().
 */
public class Sheet extends NoLib_UIElement {

	// PARAMETERS	
	
	/**
	 * Settings
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;

	/**
	 * The default is null, so the sizes, colours and animation durations read later come from
	 * whatever getSettings returns for the value supplied at creation.
	 */
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		Sheet self = this; 
		return null;
	}

	/**
	 * The comparison is by reference, so passing the same object again returns before any hook
	 * runs, while a different but equal object still goes through both hooks.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings) return;
		Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Passes the current value as the old value, so the hook sees no difference between old and
	 * new.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	/**
	 * Every real change made through set_p_Settings reaches this hook, which calls
	 * f_ThrowParamError with the parameter's name; each parameter hook in this class follows the
	 * same pattern.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue)
	{
		f_ThrowParamError("p_Settings");
	}

	/**
	 * Shapes
	 */
	@AnyLogicInternalAPI
	public Shape[] p_Shapes;

	@AnyLogicInternalCodegenAPI
	public Shape[] _p_Shapes_DefaultValue_xjal() {
		Sheet self = this; 
		return null;
	}

	/**
	 * The array is stored as given; replacing it after startup moves no shapes into gr_Sheet,
	 * because f_AddShapes is called only from onStartup.
	 */
	public void set_p_Shapes(Shape[] value) {
		if (value == p_Shapes) return;
		Shape[] _oldValue_xjal = p_Shapes;
		p_Shapes = value;
		onChange_p_Shapes_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Shapes() {
		onChange_p_Shapes_xjal(p_Shapes);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_xjal(Shape[] oldValue)
	{
		f_ThrowParamError("p_Shapes");
	}

	/**
	 * Empty hook called by showSheet right after the upward move is started.
	 */
	public @AnyLogicInternalAPI void p_ActionOnShow() {
		Sheet self = this; 
	}

	/**
	 * Empty hook called by hideSheet, only when its executeCode argument is true and before the
	 * downward move starts.
	 */
	public @AnyLogicInternalAPI void p_ActionOnHide() {
		Sheet self = this; 
	}

	/**
	 * Use Setting Color
	 */
	@AnyLogicInternalAPI
	public boolean p_IsColorDefault;

	/**
	 * Defaults to true, so the background takes p_Color_Background from Settings unless this is
	 * turned off.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean _p_IsColorDefault_DefaultValue_xjal() {
		Sheet self = this; 
		return true;
	}

	public void set_p_IsColorDefault(boolean value) {
		if (value == p_IsColorDefault) return;
		boolean _oldValue_xjal = p_IsColorDefault;
		p_IsColorDefault = value;
		onChange_p_IsColorDefault_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_IsColorDefault() {
		onChange_p_IsColorDefault_xjal(p_IsColorDefault);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_IsColorDefault_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_IsColorDefault");
	}

	/**
	 * Custom Fill Color
	 */
	@AnyLogicInternalAPI
	public Color p_CustomColor;

	/**
	 * Read only when p_IsColorDefault is false, and in that case f_SanityCheckSetup rejects a null
	 * value.
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_CustomColor_DefaultValue_xjal() {
		Sheet self = this; 
		return null;
	}

	public void set_p_CustomColor(Color value) {
		if (value == p_CustomColor) return;
		Color _oldValue_xjal = p_CustomColor;
		p_CustomColor = value;
		onChange_p_CustomColor_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_CustomColor() {
		onChange_p_CustomColor_xjal(p_CustomColor);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_CustomColor_xjal(Color oldValue)
	{
		f_ThrowParamError("p_CustomColor");
	}

	/**
	 * Hide on Click
	 */
	@AnyLogicInternalAPI
	public boolean p_HideOnClick;

	/**
	 * Defaults to false: clicks on rec_Sheet are then ignored, and only the hide icon closes the
	 * sheet.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean _p_HideOnClick_DefaultValue_xjal() {
		Sheet self = this; 
		return false;
	}

	public void set_p_HideOnClick(boolean value) {
		if (value == p_HideOnClick) return;
		boolean _oldValue_xjal = p_HideOnClick;
		p_HideOnClick = value;
		onChange_p_HideOnClick_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_HideOnClick() {
		onChange_p_HideOnClick_xjal(p_HideOnClick);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HideOnClick_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_HideOnClick");
	}

	/**
	 * Show 'Hide' Icon
	 */
	public @AnyLogicInternalAPI boolean p_ShowHideIcon() {
		// Returns the constant true, so the hide icon is always visible, the position check in
		// f_SanityCheckSetup always applies, and f_setIcon never returns early.
		Sheet self = this; 
		return true;
	}

	/**
	 * Position of 'Hide' Icon
	 */
	@AnyLogicInternalAPI
	public Point p_PositionHideIcon;

	/**
	 * Returns a new Point on each call, so instances reset to defaults never share one position
	 * object; (0, 0) puts the icon at the origin of gr_Sheet.
	 */
	@AnyLogicInternalCodegenAPI
	public Point _p_PositionHideIcon_DefaultValue_xjal() {
		Sheet self = this; 
		return new Point(0,0);
	}

	public void set_p_PositionHideIcon(Point value) {
		if (value == p_PositionHideIcon) return;
		Point _oldValue_xjal = p_PositionHideIcon;
		p_PositionHideIcon = value;
		onChange_p_PositionHideIcon_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_PositionHideIcon() {
		onChange_p_PositionHideIcon_xjal(p_PositionHideIcon);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_PositionHideIcon_xjal(Point oldValue)
	{
		f_ThrowParamError("p_PositionHideIcon");
	}

	/**
	 * Icon for 'Hide'
	 */
	@AnyLogicInternalAPI
	public ShapeImage p_IconForHide;

	/**
	 * A null default keeps the arrow image built into im_HideSheet; a non-null image replaces that
	 * image in f_setIcon.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeImage _p_IconForHide_DefaultValue_xjal() {
		Sheet self = this; 
		return null;
	}

	public void set_p_IconForHide(ShapeImage value) {
		if (value == p_IconForHide) return;
		ShapeImage _oldValue_xjal = p_IconForHide;
		p_IconForHide = value;
		onChange_p_IconForHide_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_IconForHide() {
		onChange_p_IconForHide_xjal(p_IconForHide);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_IconForHide_xjal(ShapeImage oldValue)
	{
		f_ThrowParamError("p_IconForHide");
	}

	@Override
	public void setParametersToDefaultValues()
	{
		// Parent defaults are applied first; the fields are then assigned directly rather than
		// through the setters, so no change hook or onChange() runs.
		super.setParametersToDefaultValues();
		p_Settings=_p_Settings_DefaultValue_xjal();
		p_Shapes=_p_Shapes_DefaultValue_xjal();
		p_IsColorDefault=_p_IsColorDefault_DefaultValue_xjal();
		p_CustomColor=_p_CustomColor_DefaultValue_xjal();
		p_HideOnClick=_p_HideOnClick_DefaultValue_xjal();
		p_PositionHideIcon=_p_PositionHideIcon_DefaultValue_xjal();
		p_IconForHide=_p_IconForHide_DefaultValue_xjal();
	}

	/**
	 * Returns true when the name belongs to this class. With _callOnChange_xjal set, the setter
	 * and its hooks run; otherwise the field is written silently. Unknown names go to the parent,
	 * whose result is returned.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal)
	{
		switch(_name_xjal)
		{
		case "p_Settings":
			if(_callOnChange_xjal)
				this.set_p_Settings((dorvivo.Settings)_value_xjal);
			else 
				this.p_Settings=(dorvivo.Settings)_value_xjal;
			return true;
		case "p_Shapes":
			if(_callOnChange_xjal)
				this.set_p_Shapes((com.anylogic.engine.presentation.Shape[])_value_xjal);
			else 
				this.p_Shapes=(com.anylogic.engine.presentation.Shape[])_value_xjal;
			return true;
		case "p_IsColorDefault":
			// The (boolean) cast unboxes a Boolean argument, and a value of another type fails
			// with ClassCastException.
			if(_callOnChange_xjal)
				this.set_p_IsColorDefault((boolean)_value_xjal);
			else 
				this.p_IsColorDefault=(boolean)_value_xjal;
			return true;
		case "p_CustomColor":
			if(_callOnChange_xjal)
				this.set_p_CustomColor((java.awt.Color)_value_xjal);
			else 
				this.p_CustomColor=(java.awt.Color)_value_xjal;
			return true;
		case "p_HideOnClick":
			if(_callOnChange_xjal)
				this.set_p_HideOnClick((boolean)_value_xjal);
			else 
				this.p_HideOnClick=(boolean)_value_xjal;
			return true;
		case "p_PositionHideIcon":
			if(_callOnChange_xjal)
				this.set_p_PositionHideIcon((com.anylogic.engine.Point)_value_xjal);
			else 
				this.p_PositionHideIcon=(com.anylogic.engine.Point)_value_xjal;
			return true;
		case "p_IconForHide":
			if(_callOnChange_xjal)
				this.set_p_IconForHide((com.anylogic.engine.presentation.ShapeImage)_value_xjal);
			else 
				this.p_IconForHide=(com.anylogic.engine.presentation.ShapeImage)_value_xjal;
			return true;
		}
		return super.setParameter(_name_xjal,_value_xjal,_callOnChange_xjal);
	}

	/**
	 * Boolean fields are boxed before the unchecked cast to T, so a caller expecting another type
	 * gets a ClassCastException at its own assignment rather than here.
	 */
	@Override
	public <T> T getParameter(String _name_xjal)
	{
		switch(_name_xjal)
		{
		case "p_Settings":
			return (T)(Settings)p_Settings;
		case "p_Shapes":
			return (T)(com.anylogic.engine.presentation.Shape[])p_Shapes;
		case "p_IsColorDefault":
			return (T)(Boolean)(boolean)p_IsColorDefault;
		case "p_CustomColor":
			return (T)(java.awt.Color)p_CustomColor;
		case "p_HideOnClick":
			return (T)(Boolean)(boolean)p_HideOnClick;
		case "p_PositionHideIcon":
			return (T)(com.anylogic.engine.Point)p_PositionHideIcon;
		case "p_IconForHide":
			return (T)(com.anylogic.engine.presentation.ShapeImage)p_IconForHide;
		}
		return super.getParameter(_name_xjal);
	}

	@Override
	public String[] getParameterNames()
	{
		// The names are cached in a static field, so the array built on the first call (parent
		// names followed by this class's seven, in declaration order) is shared by every Sheet.
		String[] result = _parameterNames_xjal;
		if (result == null)
		{
			List<String> list=new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Shapes");
			list.add("p_IsColorDefault");
			list.add("p_CustomColor");
			list.add("p_HideOnClick");
			list.add("p_PositionHideIcon");
			list.add("p_IconForHide");
			result = _parameterNames_xjal = list.toArray(new String[list.size()]);
		}
		return result; 
	}

	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal = null;

	/**
	 * Holds the movement state checked by hideSheet and showSheet (isMoving, isVisible) and
	 * performs the animated moves of gr_Sheet.
	 */
	private final Movable v_MovableImpl = new MovableImpl(false);
	/**
	 * Extra distance added to the screen height wherever the sheet is sized, placed or moved, so
	 * it starts fully below the page; with a 1080 screen every move is 1180 long.
	 */
	private static final double v_StartDistanceBelowPage = 100;

	// VARIABLES
	
	private ShapeTopLevelPresentationGroup v_CurrentPresentation;

	/**
	 * Passed to f_RegisterShape at the end of onStartup.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.SheetOnTop_6;
	
	/**
	 * Is allowed in DEMO
	 */
	public static final boolean v_IsAllowedInDemo = false; 


	/**
	 * The descriptors are built once per class in the static field below and shared by all
	 * instances.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Sheet.class);

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@Override
	public Scale getScale() 
	{
		return scale;
	}

	
	/*
	 * Hide the sheet
	 * @op hide
	 * @param boolean executeCode (describes whether the action for onHide is to be executed)
	 */
	public void hideSheet(boolean executeCode) {
		// A call made while a move is in progress is dropped, so a click during the slide has no
		// effect; when the sheet is not visible, nothing happens.
		if(v_MovableImpl.isMoving()) return;
		if(v_MovableImpl.isVisible()){
			// The hide hook runs before the move starts. The move covers screen height plus 100,
			// the same distance showSheet raised the sheet, so the sheet returns to its starting
			// offset. The last argument is false here, where showSheet passes true.
			if(executeCode)p_ActionOnHide();
			v_MovableImpl.moveShape(gr_Sheet, getSettings(p_Settings).f_getScreenHeight() + v_StartDistanceBelowPage, getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.DOWN, false);		
		}
	}

	/*
	 * Set up shapes for the screen, depending on the custom boolean 
	 */
	private void f_setRectangle(){
		// Both rectangles get the screen width and the screen height plus 100, so the strip below
		// the visible area is covered during the slide; a 1920x1080 screen gives 1920x1180.
		rec_Sheet.setWidth(getSettings(p_Settings).f_getScreenWidth());
		rec_Sheet.setHeight(getSettings(p_Settings).f_getScreenHeight()+v_StartDistanceBelowPage);
		rec_Background.setWidth(getSettings(p_Settings).f_getScreenWidth());
		rec_Background.setHeight(getSettings(p_Settings).f_getScreenHeight()+v_StartDistanceBelowPage);
		// When p_IsColorDefault is false, the custom colour is used; f_SanityCheckSetup has
		// already required it to be non-null.
		if(p_IsColorDefault) rec_Background.setFillColor(getSettings(p_Settings).p_Color_Background);
		else rec_Background.setFillColor(p_CustomColor);
	}
	
	/*
	 * Add the p_Shapes
	 */
	private void f_AddShapes(){
		// Starts from this agent's own presentation; showSheet later removes gr_Sheet from
		// whatever group is stored here.
		v_CurrentPresentation = getPresentationShape();
		
		// Each shape's presentable must be an Agent with a presentation group, because both are
		// dereferenced unchecked. Subtracting this agent's X and Y keeps the shape in place inside
		// gr_Sheet: (500, 300) on a sheet at (100, 50) is stored as (400, 250). Inserting at
		// size()-1 keeps im_HideSheet last; for example, the first shape goes to index 2 of
		// [rec_Background, rec_Sheet, im_HideSheet].
		for (int i = 0; i < p_Shapes.length ; i++) {
			Shape currentShape = p_Shapes[i];
			
			// Remove shape from old group
			((Agent)currentShape.getPresentable()).getPresentationShape().remove(currentShape);
			
			// Amend the X and Y so it will remain at the same position
			currentShape.setX(currentShape.getX() - getX());
			currentShape.setY(currentShape.getY() - getY());
			
			// Attach shape to the sheet
			gr_Sheet.insert(gr_Sheet.size()-1, currentShape);
		}
		
		// gr_Sheet goes just before the last element of this agent's presentation.
		v_CurrentPresentation.insert(v_CurrentPresentation.size()-1, gr_Sheet);
	}
	
	/**
	 * Show the sheet
	 * @op show
	 */
	public void showSheet(dorvivo.Page pageCalling) {
		
		// If in action, ignore
		if(v_MovableImpl.isMoving()) return;
		
		// If the sheet is already visible, force it to be invisible before displaying it again
		if(v_MovableImpl.isVisible()) v_MovableImpl.setVisible(false);
		
		// Remove all references of the sheet from this "Sheet agent" presentation & the "last" card's presentation
		presentation.remove(gr_Sheet);
		// Both removals are needed because gr_Sheet may still sit in this agent's presentation or
		// in the group chosen by an earlier show.
		v_CurrentPresentation.remove(gr_Sheet);
		
		// The target group belongs to the owner of the page that the UI structure reports as
		// current, which need not be the owner of pageCalling.
		Page pageShownCurrently = this.getUIStructure().getCurrentPage();
		Agent pageOwner = pageShownCurrently.getOwner();
		ShapeTopLevelPresentationGroup pageOwnerPres = pageOwner.getPresentationShape();
		v_CurrentPresentation = pageOwnerPres;
		// Inserting at size() places gr_Sheet after every element already in that group, and
		// v_CurrentPresentation now records the group for the next show and for removeShape.
		v_CurrentPresentation.insert(v_CurrentPresentation.size(), gr_Sheet);
		
		ShapeEmbeddedObjectPresentation thisPagePresentation = pageCalling.presentation.getOwner();
		
		// The position comes from the embedded presentation of pageCalling: X is copied, and Y is
		// shifted down by screen height plus 100. With the page at y = 40 and a 1080 screen, the
		// sheet starts at 1220 and is moved up by 1180 to 40.
		gr_Sheet.setX(thisPagePresentation.getX());
		// Starting distance below screen so that the sheet is not visible yet in Y direction
		gr_Sheet.setY(thisPagePresentation.getY() + getSettings(p_Settings).f_getScreenHeight() + v_StartDistanceBelowPage);
		// The upward move has the same length as the starting offset, and the show hook is called
		// once moveShape returns.
		v_MovableImpl.moveShape(gr_Sheet, getSettings(p_Settings).f_getScreenHeight() + v_StartDistanceBelowPage, getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.UP, true);
		
		// Run user-defined on Show code
		p_ActionOnShow();
	}
	
	/*
	 * Check the following:
	 * - p_IconForHide is null or has the correct amount of image(s)
	 * - p_PositionHideIcon is not null when the 'hide' icon is shown
	 * - Ensure the p_Shapes Shape[] is greater than 0
	 * - p_CustomColor is not null (when p_IsColorDefault is false)
	 */
	private void f_SanityCheckSetup(){
		// Ensure Sheet has at least one shape to display
		if(p_Shapes == null || p_Shapes.length == 0) error("Please specify at least one Shape for Sheet " + getName() + ", otherwise the sheet will not have any content to show.");
		
		// Ensure a custom color is defined if not using the default color parameter value
		if(p_IsColorDefault == false && p_CustomColor == null) error("Please specify a color for the Sheet background or revert to using the default background color setting.");
		
		// Ensure user has a position set for the 'hide' icon
		if(p_ShowHideIcon() && p_PositionHideIcon == null) error("You must specify a position for your 'hide' icon if you want to display it, null is not allowed");
	
		// Ensure input image has 1 icon
		if(p_ShowHideIcon() && p_IconForHide != null){
			// An image with zero frames or several frames is rejected, because f_setIcon copies
			// only frame 0.
			if(p_IconForHide.getImageCount() != 1)  error("Ensure to specify an 'icon image' for hiding the sheet that has exactly 1 image in it.");
		}
	}
	
	
	/**
	 * Use this method to add more shapes to the sheet at runtime
	 * @op addShape
	 * @param shape
	 */
	public void addShape(Shape shape){
		// Null input is ignored, and a shape already in gr_Sheet is skipped so its coordinates are
		// not shifted twice; the presentable is checked for null before detaching.
		if(shape != null){
			// Do not allow to add the same Shape
			if(gr_Sheet.indexOf(shape) >= 0) return;
			
			// If the shape is already referenced by another agent, remove it from that agent's presentation
			if((Agent)shape.getPresentable() != null && ((Agent)shape.getPresentable()).getPresentationShape() != null) {
				((Agent)shape.getPresentable()).getPresentationShape().remove(shape);
			}
			
			// Standardise the X and Y so the shape is at the same location (else the addition of sheet X+Y will move shape somewhere else)
			shape.setX(shape.getX() - getX());
			// Coordinates become relative as in f_AddShapes, so (500, 300) on a sheet at (100, 50)
			// becomes (400, 250); unlike f_AddShapes, the shape is then appended after
			// im_HideSheet.
			shape.setY(shape.getY() - getY());
			
			// Adds the shape to the graphics on the sheet
			gr_Sheet.insert(gr_Sheet.size(), shape);
		}
	}
	
	/**
	 * Use this method to remove shapes from the sheet at runtime
	 * Returns the shape to the user for further use
	 * @op removeShape
	 * @param shape
	 * @return Shape
	 */
	public Shape removeShape(Shape shape){
		// Returns null both for null input and for a shape not in gr_Sheet, so the return value
		// does not tell these cases apart.
		if(shape != null){
			// Shape not in this list anyway
			if(gr_Sheet.indexOf(shape) < 0) return null;
			
			// Remove the shape from the current presentation of the agent the sheet is on as well as the sheet 
			v_CurrentPresentation.remove(shape);
			// Besides gr_Sheet, the shape is also removed from v_CurrentPresentation, in case it
			// sits there directly.
			gr_Sheet.remove(shape);
			
			// Standardise the X and Y before giving the shape back
			shape.setX(shape.getX() + getX());
			shape.setY(shape.getY() + getY());
			// Adding this agent's X and Y reverses addShape, so (400, 250) on a sheet at (100, 50)
			// comes back as (500, 300); the returned shape belongs to no group and must be
			// inserted somewhere to be shown again.
			return shape;
		}
		// Reached only for null input.
		return null;
	}
	
	
	/*
	 * Update the HIDE image asset
	 */
	private void f_setIcon(){
		// If the user does not want a 'hide' button, do nothing
		if(!p_ShowHideIcon()) return;
		
		
		// Set the image file if it not default null
		if(p_IconForHide != null) {
			// Frame 0 of im_HideSheet is replaced by the file name of frame 0 of p_IconForHide,
			// and the index is reset to 0 so the new frame is the one shown.
			im_HideSheet.remove(0);
			im_HideSheet.add(p_IconForHide.getImageFileName(0));
			im_HideSheet.setIndex(0);
		}
		// Set the position of the 'hide' button if not null
		if(p_PositionHideIcon != null) {
			// The position is in gr_Sheet's coordinates, so (0, 0) puts the icon at the sheet's
			// origin.
			im_HideSheet.setX(p_PositionHideIcon.getX());
			im_HideSheet.setY(p_PositionHideIcon.getY());
		}
	}
	
	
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
	 * These ids are what the click handlers of rec_Sheet and im_HideSheet pass to onShapeClick;
	 * the rest number the remaining shapes, and _SHAPE_NEXT_ID_xjal is the next free id.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Background = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Sheet = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_HideSheet = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_Sheet = 18;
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
	protected static final int _im_Icon = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Frame = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 33;


	/**
	 * Its size and fill are set in f_setRectangle, and it is the first element of gr_Sheet.
	 */
	protected ShapeRectangle rec_Background;
	protected ShapeRectangle rec_Sheet;
	/**
	 * The last element of gr_Sheet at creation, which f_AddShapes relies on when inserting at
	 * size()-1.
	 */
	protected ShapeImage im_HideSheet;
	/**
	 * Moved between presentations by showSheet; v_CurrentPresentation names the group that holds
	 * it.
	 */
	protected ShapeGroup gr_Sheet;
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
	/**
	 * Created invisible, and never made visible by this class.
	 */
	protected ShapeGroup gr_SetupElements;
	protected ShapeImage im_Icon;
	protected ShapeRectangle rec_Frame;

	protected Level level;

	/**
	 * The parent's levels followed by this class's level, built in
	 * instantiatePersistentElements_xjal and returned by getLevels.
	 */
	private Level[] _getLevels_xjal;

	/**
	 * Set by setupReferences_xjal, and null when the owner is not a Main.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 623785715250372237L;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		// The parent's result is ignored, and this class always reports true.
		super.isPublicPresentationDefined();
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a)
	{
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Only these three are placed on the level directly; the other shapes are reached through
		// the groups.
		this.level.addAll(new LevelElement[]{gr_Sheet, gr_SetupElements, rec_Frame});
	}

	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky)
	{
		// A click on the sheet area closes it only when p_HideOnClick is set, the icon always
		// closes it, and both paths run p_ActionOnHide.
		switch (_shape)
		{
		case _rec_Sheet:
			{
				ShapeRectangle self = rec_Sheet;
				{
					if(p_HideOnClick) hideSheet(true);
				}
			}
			break;
		case _im_HideSheet:
			{
				ShapeImage self = im_HideSheet;
				{	
					hideSheet(true);
				}
			}
			break;
		default:
			return super.onShapeClick(_shape, index, clickx, clicky);
		}
		// Clicks handled here return false, and all other ids go to the parent.
		return false;
	}

	/**
	 * !INTERNAL! For shape "im_HideSheet" setup dynamic props.
	 * @param shape editing shape
	 */
	@AnyLogicInternalCodegenAPI
	private void _im_HideSheet_SetDynamicParams_xjal(ShapeImage shape)
	{
		// Evaluated on every dynamic update, so the icon's visibility follows p_ShowHideIcon,
		// which is constant true.
		boolean _visible = p_ShowHideIcon();
		shape.setVisible(_visible);
	}

	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// The fill and size given here are replaced by f_setRectangle at startup.
		rec_Background = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, null, ColorConstants.white, 1920, 1080, 10, 3, LINE_STYLE_DASHED);
		// Has neither line colour nor fill; it covers the sheet area and forwards clicks to
		// onShapeClick with _rec_Sheet.
		rec_Sheet = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, null, null, 1920, 1080, 10, 3, LINE_STYLE_DASHED)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 623785715967609560L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky)
			{
				return Sheet.this.onShapeClick(_rec_Sheet, 0, clickx, clicky);
			}
		}
		;
		// Starts with one frame that f_setIcon may replace; the override refreshes visibility
		// before the parent's update runs.
		im_HideSheet = new ShapeImage(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, 96, 96, "/dorvivo/", new String[]{"icon_ArrowDown_Black_96x96.png"})
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 623785767845911437L;

			@Override
			public void updateDynamicProperties()
			{
				Sheet.this._im_HideSheet_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky)
			{
				return Sheet.this.onShapeClick(_im_HideSheet, 0, clickx, clicky);
			}
		}
		;
		// These frames and texts describe the element, and each is created invisible inside
		// gr_SetupElements.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260, 480, 10, 1, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 369.925, 10, 1, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Sheet", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0.0, 0.0, ColorConstants.black, "A sheet can be opened by clicking specifc cards in the normal model. It draw up this additional space from the bottom for additonal content.\nNOTE: Currently, this cannot have \"flowchart block within a library\" enabled as sheet agents will forget their X/Y coordinates", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 268.775, 10, 1, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 369.925, 10, 1, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -79.925, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290, 268.775, 10, 1, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32, 32, "/dorvivo/", new String[]{"icon_sheet_32x32.png"});
		// Gray dashed outline, hidden from the start.
		rec_Frame = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, ColorConstants.gray, null, 1920, 1080, 10, 4, LINE_STYLE_DASHED);
		rec_Frame.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		// The element order fixes the indices f_AddShapes uses: rec_Background at 0, rec_Sheet at
		// 1, im_HideSheet at 2.
		gr_Sheet = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[]{this.rec_Background, this.rec_Sheet, this.im_HideSheet} );
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 840.0, -340.0, 0.0, 0.0, new Object[]{this.rec_FrameMain, this.rec_FrameFunctions, this.text_Title_Functions, this.text_Frame_Heading, this.text_Description, this.rec_FrameVariables, this.text_Title_Variables, this.rec_FrameParameters, this.text_Title_Parameters, this.rec_FrameAgents, this.text_Title_Agents} );
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal()
	{
		// -------------- instantiate elements ----------------
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		// ---------------- assign references -----------------
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
		// The shapes are built here, after the level; the groups that contain them are built later
		// in doCreate, once these shapes exist.
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	public Sheet(Engine engine, Agent owner, AgentList<? extends dorvivo.Sheet> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		// Builds the level and the shapes and sets main; the groups come later in doCreate.
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		// References are refreshed whenever the owner changes, so main follows the new owner.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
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
		main = get_Main();
	}

	public Sheet()
	{
	}

	/**
	 * markParametersAreSet is called first, then the fields are assigned directly, so no change
	 * hook or onChange() runs during construction.
	 */
	public Sheet(Settings p_Settings_Param, Shape[] p_Shapes_Param, boolean p_IsColorDefault_Param, Color p_CustomColor_Param, boolean p_HideOnClick_Param, Point p_PositionHideIcon_Param, ShapeImage p_IconForHide_Param) {
		markParametersAreSet();
		p_Settings = p_Settings_Param;
		p_Shapes = p_Shapes_Param;
		p_IsColorDefault = p_IsColorDefault_Param;
		p_CustomColor = p_CustomColor_Param;
		p_HideOnClick = p_HideOnClick_Param;
		p_PositionHideIcon = p_PositionHideIcon_Param;
		p_IconForHide = p_IconForHide_Param;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		// v_CurrentPresentation is set before the groups exist, and
		// _createPersistentElementsAP0_xjal must run before _initialize_level_xjal because the
		// level adds gr_Sheet and gr_SetupElements.
		this.setupPlainVariables_Sheet_xjal();
		this._createPersistentElementsAP0_xjal();
		this._initialize_level_xjal();
		this.level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{this.level});

		// The model-element icon shows im_Icon, offset by (-10, -10).
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Sheet.icon", "modelElementDescriptors"), false, true, new Object[]{this.im_Icon});
		icon.setIconOffsets(-10, -10);
		setupInitialConditions_xjal(dorvivo.Sheet.class);
		this._createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();
		// Order matters: the sanity check runs before f_AddShapes reads p_Shapes.length, and the
		// rectangles and icon are configured before shapes are inserted among them; registration
		// with the stacking layer and the demo flag comes last.
		f_SanityCheckSetup();
		f_setRectangle();
		f_setIcon();
		f_AddShapes();
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(v_IsAllowedInDemo);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		super.setupPlainVariables_xjal();
		this.setupPlainVariables_Sheet_xjal();
	}

	/**
	 * !INTERNAL!
	 */
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Sheet_xjal()
	{
		// Starts as this agent's own presentation, which is where f_AddShapes first places
		// gr_Sheet.
		v_CurrentPresentation = getPresentationShape();
	}

	/**
	 * Returns null when the owner is absent or is not a Main.
	 */
	public Main get_Main() {
		Agent owner = this.getOwner();
		if (owner instanceof Main) return (Main)owner;
		return null;
	}

	/**
	 * Only narrows the type of the parent's list.
	 */
	@Override
	public AgentList<? extends dorvivo.Sheet> getPopulation()
	{
		//noinspection unchecked
		return (AgentList<? extends dorvivo.Sheet>)super.getPopulation();
	}

	@Override
	public List<? extends dorvivo.Sheet> agentsInRange(double distance)
	{
		//noinspection unchecked
		return (List<? extends dorvivo.Sheet>)super.agentsInRange(distance);
	}
}
