/*
 * Shows up to five shape groups one at a time as a sliding gallery, with left and right arrow
 * buttons and a row of dots that marks the shown view. doCreate collects the five view parameters
 * into col_AllViews in parameter order. onStartup checks the settings, moves each non-empty group
 * into this element's presentation (centered and hidden), drops null and empty entries, places the
 * arrows and shows the first view. An arrow click finds the neighbor of v_CurrentView in
 * col_AllViews and slides both groups by p_AnimationDistance through two Movable objects, one for
 * the outgoing group and one for the incoming group. Arrow visibility and colors and the dot
 * positions and fill are recomputed from v_CurrentView, col_AllViews and v_StateArrows on each
 * refresh of the shapes' dynamic properties.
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
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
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
 * Builds on NoLib_UIElement, whose getSettings, f_RegisterShape, f_RegisterForDemo and
 * f_ThrowParamError calls are used throughout; the Settings object held in p_Settings supplies
 * screen size, colors and animation duration.
 */
public class Gallery extends NoLib_UIElement
{
	/*****
	 * PRIVATE VARIABLES & EVENTS
	 *****/
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;
	/**
	 * Null until onStartup; it is matched by identity against col_AllViews to find the view index,
	 * to pick the neighbor for an arrow click and to color the dots.
	 */
	private ShapeGroup v_CurrentView;  //Stores the currently visible group
	/**
	 * Both movers are final and shared by every toggle, so their isMoving state is what keeps a
	 * new slide from starting over a running one.
	 */
	private final Movable v_MovableImpl_ViewLeaving = new MovableImpl(true); //For animation of view leaving
	private final Movable v_MovableImpl_ViewArriving = new MovableImpl(false); //For animation of view arriving
	
	// Whether this element is allowed in the demo version
	public static final boolean v_IsAllowedInDemo = false; 
	
	// Enabled state of the navigation arrows
	@AnyLogicInternalAPI
	private OL_Element_State v_StateArrows;
	
	// List of all passed in shapeGroups to function as views
	private LinkedList<ShapeGroup> col_AllViews = new LinkedList<ShapeGroup>();
	/*****
	 * PRIVATE VARIABLES & EVENTS
	 *****/

	/*****
	 * MODIFIABLE CODE
	 *****/
	private void f_SanityCheckSetup()
	{
		// Only the first and second views must hold at least one shape; views 3 to 5 are optional
		// and are dropped later when null or empty. The null test comes before size(), so a
		// missing group is reported rather than dereferenced.
		if (p_Shapes_View1 == null || p_Shapes_View1.size() == 0)
		{
			this.error("Please specify at least one Shape for the first view in Gallery " + this.getName() + ", otherwise the galelry would not display anything.");
		}
		if (p_Shapes_View2 == null || p_Shapes_View2.size() == 0)
		{
			this.error("Please specify at least one Shape for the second view in Gallery " + this.getName() + ", otherwise the galelry would not display anything.");
		}
		
		// The bounds are inclusive: 100 and 1000 pass, 99.9 is reported. This distance is how far
		// each group slides in f_ToggleLeft and f_ToggleRight.
		if (p_AnimationDistance < 100 || p_AnimationDistance > 1000)
		{
			this.error("Please specify a valid animation distance between 100 and 1000 pixels. Currently set to " + this.p_AnimationDistance + " pixels which might result in faulty animations.");
		}
		
		// Inclusive range of 400 to 1600, the same span as the hidden guide lines line_400pixels
		// to line_1600pixels; the width decides how far from the screen center f_setArrows puts
		// each arrow.
		if (p_Width < 400 || p_Width > 1600)
		{
			this.error("Please specify a valid gallery width between 400 and 1600 pixels. Currently set to " +  this.p_Width + " pixels which might result in faulty animations.");
		}
	}
	
	private void f_setArrows()
	{
		// The settings' secondary colors replace the fixed colors the arrows were built with; the
		// arrows' dynamic refresh sets their colors again each time it runs.
		this.poly_ToggleLeft.setLineColor(this.getSettings(p_Settings).p_Color_SecondaryDark);
		this.poly_ToggleLeft.setFillColor(this.getSettings(p_Settings).p_Color_Secondary);
		this.poly_ToggleRight.setLineColor(this.getSettings(p_Settings).p_Color_SecondaryDark);
		this.poly_ToggleRight.setFillColor(this.getSettings(p_Settings).p_Color_Secondary);
		
		//Place the arrows at the gallery width around the screen center
		double screenCenter_X = this.getSettings(p_Settings).f_getScreenWidth()/2;
		// Each arrow sits half the width from the center. Example: a screen width of 1920 gives a
		// center of 960, and p_Width 800 puts the left arrow at 560 and the right one at 1360; the
		// left tip lies at dx -60 and the right tip at +60, so both point outward beyond that
		// span.
		this.poly_ToggleLeft.setX(screenCenter_X - p_Width/2);
		this.poly_ToggleRight.setX(screenCenter_X + p_Width/2);
	}
	
	/* 
	 * Add onto presentable:
	 * Takes all groups given as views and moves them into this element's presentation, dropping null or empty ones
	 */
	private void f_AddAllShapesToPresentation()
	{
		// Collects the entries to drop for a second pass, because removing from col_AllViews
		// inside the for-each loop would make the LinkedList iterator throw
		// ConcurrentModificationException.
		ArrayList<ShapeGroup> emptyViews = new ArrayList<ShapeGroup>();
		
		// List order is kept, so after dropping, a view's index follows the parameter order minus
		// the removed entries; with only views 1, 2 and 4 set, they get indices 0, 1 and 2.
		for (ShapeGroup currentViewGroup : col_AllViews)
		{
			//Store ones that are null or empty to delete later, we cant delete in the for loop of the iterator
			if (currentViewGroup == null || currentViewGroup.size() <= 0)
			{
				emptyViews.add(currentViewGroup);
			}
			else 
			{
				((Agent) currentViewGroup.getPresentable()).getPresentationShape().remove(currentViewGroup); //Remove runtime from element tree to re-add it to this presentation
				
				//Ensure position in the center
				currentViewGroup.setX(this.getSettings(p_Settings).f_getScreenWidth()/2);
				// Every group rests at the screen midpoint, the same x the toggles reset the
				// outgoing view to and the point where each incoming slide ends.
				currentViewGroup.setY(this.getSettings(p_Settings).f_getScreenHeight()/2);
				// Inserting at size()-1 keeps whatever element was last in the presentation after
				// every view group in its order.
				this.presentation.insert(this.presentation.size()-1, currentViewGroup);   //Insert just before last element
				// onStartup later makes only p_Shapes_View1 visible.
				currentViewGroup.setVisible(false);										 //Always hide for later animation to work
			}
		}
		
		//Remove them from the views
		for (ShapeGroup viewToRemove : emptyViews)
		{
			// LinkedList.remove(Object) removes the first equal element, null included; emptyViews
			// holds one entry per dropped element, so three null parameters cause three removals
			// and none remain.
			col_AllViews.remove(viewToRemove);
		}
	}
	
	/**
	 * Slides the current view out to the right and brings viewToShow in from the left, both movers
	 * using the settings' v_AnimationDuration so the groups move in step. The first mover guard
	 * drops the click entirely. The second guard lets the slide-out start but skips the arrival
	 * and leaves v_CurrentView unchanged.
	 */
	private void f_ToggleLeft(ShapeGroup viewToShow)
	{
		//Ignore clicks while the leaving view is still moving
		if (v_MovableImpl_ViewLeaving.isMoving())
			return;
		// When the leaving mover reports it is hidden, it and the outgoing group are made visible
		// before the move starts.
		if (!v_MovableImpl_ViewLeaving.isVisible())
		{
			v_MovableImpl_ViewLeaving.setVisible(true);
			v_CurrentView.setVisible(true);
		}
		//Reset shape to center before being able to apply the move
		v_CurrentView.setX(this.getSettings(p_Settings).f_getScreenWidth()/2); 
		
		//Animate the current view out to the right
		v_MovableImpl_ViewLeaving.moveShape(v_CurrentView, p_AnimationDistance, this.getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.RIGHT, false);
		
		//Do not start another arrival while the arriving view is still moving
		if (v_MovableImpl_ViewArriving.isMoving())
			return;
		//Place the new view one animation distance to the left and animate it in
		viewToShow.setX(this.getSettings(p_Settings).f_getScreenWidth()/2 - p_AnimationDistance); 
		// Example: with a center of 960 and a distance of 400, viewToShow starts at 560 and its
		// move to the right ends it at 960, while the outgoing view goes from 960 to 1360.
		v_MovableImpl_ViewArriving.moveShape(viewToShow, p_AnimationDistance, this.getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.RIGHT, true);
		// Set only once the arrival has started; from here the arrow and dot refreshes treat
		// viewToShow as current.
		v_CurrentView = viewToShow;
	}

	/**
	 * Mirror of f_ToggleLeft: the outgoing view slides left and viewToShow arrives from the right,
	 * behind the same two mover guards.
	 */
	private void f_ToggleRight(ShapeGroup viewToShow)
	{
		//Ignore clicks while the leaving view is still moving
		if (v_MovableImpl_ViewLeaving.isMoving())
			return;
		if (!v_MovableImpl_ViewLeaving.isVisible())
		{
			v_MovableImpl_ViewLeaving.setVisible(true);
			v_CurrentView.setVisible(true);
		}
		//Reset shape to center before being able to apply the move
		v_CurrentView.setX(this.getSettings(p_Settings).f_getScreenWidth()/2);
		
		//Animate the current view out to the left
		v_MovableImpl_ViewLeaving.moveShape(v_CurrentView, p_AnimationDistance, this.getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.LEFT, false);
		
		//Do not start another arrival while the arriving view is still moving
		if (v_MovableImpl_ViewArriving.isMoving())
			return;
		//Place the new view one animation distance to the right and animate it in
		viewToShow.setX(this.getSettings(p_Settings).f_getScreenWidth()/2 + p_AnimationDistance);
		// With a center of 960 and a distance of 400, viewToShow starts at 1360 and ends at 960,
		// while the outgoing view moves from 960 to 560.
		v_MovableImpl_ViewArriving.moveShape(viewToShow, p_AnimationDistance, this.getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.LEFT, true);
		// As in f_ToggleLeft, this is not reached when the arriving mover was still busy.
		v_CurrentView = viewToShow;
	}
	
	//Used to toggle the color of ovals on left and right depending on selected view
	private boolean f_IsOvalIndexSelected(int shapeIndex)
	{
		// The dots follow col_AllViews, which holds only the views kept
		return col_AllViews.indexOf(v_CurrentView) == shapeIndex;
	}
	/*****
	 * MODIFIABLE CODE
	 *****/
	
	/*****
	 * ELEMENT-SPECIFIC API CODE
	 *****/
	/*
	 * returns index of current view:
	 * Empty views were already removed from the list at startup, so the list index is the view index
	 */
	public int getCurrentView()
	{
		// The index counts only the views kept in col_AllViews; indexOf gives -1 when the current
		// group is not in the list.
		if (this.v_CurrentView != null)
		{
			return col_AllViews.indexOf(this.v_CurrentView);
		}
		else
		{
			this.error("Could not find a current view in gallery " + this.getName() + ".getCUrrentView(). Make sure you set up the views correctly.");
			// Integer.MIN_VALUE marks the no-view case, such as a call before onStartup has set
			// v_CurrentView.
			return Integer.MIN_VALUE;
		}
	}
	  
	/*
	 * Sets the enabled state of the navigation arrows; null is ignored
	 */
	public void setArrowState(OL_Element_State state)
	{
		// Skipping null keeps v_StateArrows non-null after setupPlainVariables_Gallery sets it to
		// ENABLED, which the arrow refresh methods rely on when they call equals on it.
		if (state != null)
			v_StateArrows = state;
	}
	/*****
	 * ELEMENT-SPECIFIC API CODE
	 *****/

	/*****
	 * AUTO GENERATED CODE
	 *****/
	@AnyLogicInternalAPI
	public Settings p_Settings;
	/**
	 * Default is null; setParametersToDefaultValues assigns it, and every getSettings(p_Settings)
	 * call in this class reads from this field.
	 */
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() { return null; }
	/**
	 * The setter pattern is shared by all eight parameters: an unchanged value returns at once;
	 * otherwise the field is stored, the per-parameter hook runs with the old value, and then the
	 * generic onChange runs.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings) return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	/**
	 * Re-runs the change hook with the current field value passed in the old-value slot.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
		// Every parameter's hook calls f_ThrowParamError with its own name, so changing a
		// parameter through its setter goes to that handler and nothing in the gallery is rebuilt.
		f_ThrowParamError("p_Settings");
	}
	/**
	 * The first view; onStartup makes it v_CurrentView and shows it, and f_SanityCheckSetup
	 * requires it to be non-empty.
	 */
	@AnyLogicInternalAPI
	public ShapeGroup p_Shapes_View1;
	@AnyLogicInternalCodegenAPI
	public ShapeGroup _p_Shapes_View1_DefaultValue_xjal() { return null; }
	public void set_p_Shapes_View1(ShapeGroup value) {
		if (value == p_Shapes_View1) return;
		ShapeGroup oldValue = p_Shapes_View1;
		p_Shapes_View1 = value;
		onChange_p_Shapes_View1_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Shapes_View1() {
		onChange_p_Shapes_View1_xjal(p_Shapes_View1);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_View1_xjal(ShapeGroup oldValue) {
		f_ThrowParamError("p_Shapes_View1");
	}
	/**
	 * Also required to be non-empty by f_SanityCheckSetup.
	 */
	@AnyLogicInternalAPI
	public ShapeGroup p_Shapes_View2;
	@AnyLogicInternalCodegenAPI
	public ShapeGroup _p_Shapes_View2_DefaultValue_xjal() { return null; }
	public void set_p_Shapes_View2(ShapeGroup value) {
		if (value == p_Shapes_View2) return;
		ShapeGroup oldValue = p_Shapes_View2;
		p_Shapes_View2 = value;
		onChange_p_Shapes_View2_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Shapes_View2() {
		onChange_p_Shapes_View2_xjal(p_Shapes_View2);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_View2_xjal(ShapeGroup oldValue) {
		f_ThrowParamError("p_Shapes_View2");
	}
	/**
	 * Views 3 to 5 are optional; when null or empty they are removed in
	 * f_AddAllShapesToPresentation and get no dot.
	 */
	@AnyLogicInternalAPI
	public ShapeGroup p_Shapes_View3;
	@AnyLogicInternalCodegenAPI
	public ShapeGroup _p_Shapes_View3_DefaultValue_xjal() { return null; }
	public void set_p_Shapes_View3(ShapeGroup value) {
		if (value == p_Shapes_View3) return;
		ShapeGroup oldValue = p_Shapes_View3;
		p_Shapes_View3 = value;
		onChange_p_Shapes_View3_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Shapes_View3() {
		onChange_p_Shapes_View3_xjal(p_Shapes_View3);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_View3_xjal(ShapeGroup oldValue) {
		f_ThrowParamError("p_Shapes_View3");
	}
	@AnyLogicInternalAPI
	public ShapeGroup p_Shapes_View4;
	@AnyLogicInternalCodegenAPI
	public ShapeGroup _p_Shapes_View4_DefaultValue_xjal() { return null; }
	public void set_p_Shapes_View4(ShapeGroup value) {
		if (value == p_Shapes_View4) return;
		ShapeGroup oldValue = p_Shapes_View4;
		p_Shapes_View4 = value;
		onChange_p_Shapes_View4_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Shapes_View4() {
		onChange_p_Shapes_View4_xjal(p_Shapes_View4);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_View4_xjal(ShapeGroup oldValue) {
		f_ThrowParamError("p_Shapes_View4");
	}
	@AnyLogicInternalAPI
	public ShapeGroup p_Shapes_View5;
	@AnyLogicInternalCodegenAPI
	public ShapeGroup _p_Shapes_View5_DefaultValue_xjal() { return null; }
	public void set_p_Shapes_View5(ShapeGroup value) {
		if (value == p_Shapes_View5) return;
		ShapeGroup oldValue = p_Shapes_View5;
		p_Shapes_View5 = value;
		onChange_p_Shapes_View5_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Shapes_View5() {
		onChange_p_Shapes_View5_xjal(p_Shapes_View5);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Shapes_View5_xjal(ShapeGroup oldValue) {
		f_ThrowParamError("p_Shapes_View5");
	}
	@AnyLogicInternalAPI
	public double p_AnimationDistance;
	@AnyLogicInternalCodegenAPI
	public double _p_AnimationDistance_DefaultValue_xjal() { return 400; }
	public void set_p_AnimationDistance(double value) {
		if (value == p_AnimationDistance) return;
		double oldValue = p_AnimationDistance;
		p_AnimationDistance = value;
		onChange_p_AnimationDistance_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_AnimationDistance() {
		onChange_p_AnimationDistance_xjal(p_AnimationDistance);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_AnimationDistance_xjal(double oldValue) {
		f_ThrowParamError("p_AnimationDistance");
	}
	@AnyLogicInternalAPI
	public double p_Width;
	@AnyLogicInternalCodegenAPI
	public double _p_Width_DefaultValue_xjal() { return 800; }
	public void set_p_Width(double value) {
		if (value == p_Width) return;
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
		f_ThrowParamError("p_Width");
	}
	@Override
	public void setParametersToDefaultValues() {
		// super runs first, so inherited parameters are reset before these; each field then takes
		// the value of its _DefaultValue_xjal method, which is null for the settings and the five
		// views.
		super.setParametersToDefaultValues();
		this.p_Settings = _p_Settings_DefaultValue_xjal();
		this.p_Shapes_View1 = _p_Shapes_View1_DefaultValue_xjal();
		this.p_Shapes_View2 = _p_Shapes_View2_DefaultValue_xjal();
		this.p_Shapes_View3 = _p_Shapes_View3_DefaultValue_xjal();
		this.p_Shapes_View4 = _p_Shapes_View4_DefaultValue_xjal();
		this.p_Shapes_View5 = _p_Shapes_View5_DefaultValue_xjal();
		this.p_AnimationDistance = _p_AnimationDistance_DefaultValue_xjal();
		this.p_Width = _p_Width_DefaultValue_xjal();
	}
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		// With callOnChange true the value goes through the setter and so to its change hook; with
		// false only the field is assigned. Numeric parameters accept any Number, so an Integer
		// 500 becomes 500.0. Unmatched names fall through to the superclass, whose result is
		// returned.
		switch (name) {
		case "p_Settings":
			if (callOnChange) {
				set_p_Settings((Settings)value);
			} else {
				this.p_Settings = (Settings)value;
			}
			return true;
		case "p_Shapes_View1":
			if (callOnChange) {
				set_p_Shapes_View1((ShapeGroup)value);
			} else {
				this.p_Shapes_View1 = (ShapeGroup)value;
			}
			return true;
		case "p_Shapes_View2":
			if (callOnChange) {
				set_p_Shapes_View2((ShapeGroup)value);
			} else {
				this.p_Shapes_View2 = (ShapeGroup)value;
			}
			return true;
		case "p_Shapes_View3":
			if (callOnChange) {
				set_p_Shapes_View3((ShapeGroup)value);
			} else {
				this.p_Shapes_View3 = (ShapeGroup)value;
			}
			return true;
		case "p_Shapes_View4":
			if (callOnChange) {
				set_p_Shapes_View4((ShapeGroup)value);
			} else {
				this.p_Shapes_View4 = (ShapeGroup)value;
			}
			return true;
		case "p_Shapes_View5":
			if (callOnChange) {
				set_p_Shapes_View5((ShapeGroup)value);
			} else {
				this.p_Shapes_View5 = (ShapeGroup)value;
			}
			return true;
		case "p_AnimationDistance":
			if (callOnChange) {
				set_p_AnimationDistance(((Number)value).doubleValue());
			} else {
				this.p_AnimationDistance = ((Number)value).doubleValue();
			}
			return true;
		case "p_Width":
			if (callOnChange) {
				set_p_Width(((Number)value).doubleValue());
			} else {
				this.p_Width = ((Number)value).doubleValue();
			}
			return true;
		}
		return super.setParameter(name, value, callOnChange);
	}
	@SuppressWarnings("unchecked")
	@Override
	public<T> T getParameter(String name) {
		// The doubles are boxed with Double.valueOf so that the generic return can carry them;
		// unknown names go to the superclass.
		switch (name) {
		case "p_Settings":
			return (T)(p_Settings);
		case "p_Shapes_View1":
			return (T)(p_Shapes_View1);
		case "p_Shapes_View2":
			return (T)(p_Shapes_View2);
		case "p_Shapes_View3":
			return (T)(p_Shapes_View3);
		case "p_Shapes_View4":
			return (T)(p_Shapes_View4);
		case "p_Shapes_View5":
			return (T)(p_Shapes_View5);
		case "p_AnimationDistance":
			return (T)Double.valueOf(p_AnimationDistance);
		case "p_Width":
			return (T)Double.valueOf(p_Width);
		}
		return (T)super.getParameter(name);
	}
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames;
	@Override
	public String[] getParameterNames() {
		// Built on the first call and cached in a static field shared by all instances: the
		// superclass names come first, then these eight in declaration order.
		if(_parameterNames == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Shapes_View1");
			list.add("p_Shapes_View2");
			list.add("p_Shapes_View3");
			list.add("p_Shapes_View4");
			list.add("p_Shapes_View5");
			list.add("p_AnimationDistance");
			list.add("p_Width");
			_parameterNames = list.toArray(new String[list.size()]);
		}
		return _parameterNames;
	}
	/**
	 * Built once at class load from Gallery.class and returned by getElementDesciptors for every
	 * instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(Gallery.class);
	
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {return elementDesciptors;}
	/**
	 * A single static Scale that getScale returns for every instance.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	
	@Override
	public Scale getScale() {
		return scale;
	}
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font                 =  new Font("SansSerif", Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font                    =  new Font("SansSerif", Font.BOLD, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font                      =  new Font("SansSerif", Font.ITALIC, 14);
	/**
	 * Several title and label fonts reuse an existing Font object instead of creating a new one;
	 * java.awt.Font is immutable, so the sharing has no side effects.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font                   =  _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font                  =  _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font                      =  _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables1_Font                  =  _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font                                    =  new Font("SansSerif", Font.PLAIN, 36);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font                                    =  new Font("SansSerif", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font                                    =  _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font                                    =  _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text4_Font                                    =  _text1_Font;
	
	/**
	 * Each color is built from an ARGB int with hasalpha true, so the top byte is alpha. These are
	 * only the colors at construction; f_setArrows and the dynamic refresh replace them.
	 */
	protected static final Color _poly_ToggleLeft_Fill_Color = new Color(0xFFC14132, true);
	protected static final Color _poly_ToggleLeft_Line_Color = new Color(0xFF570000, true);
	protected static final Color _poly_ToggleRight_Fill_Color = new Color(0xFFC14132, true);
	protected static final Color _poly_ToggleRight_Line_Color = new Color(0xFF570000, true);
	
	/**
	 * These ids are the shape argument of onShapeClick; the arrows' onClick pass _poly_ToggleLeft
	 * and _poly_ToggleRight, so each id must stay distinct within the switch, and
	 * _SHAPE_NEXT_ID_xjal is one past the last id, 49.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables1 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables1 = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_Icon = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _poly_ToggleLeft = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _poly_ToggleRight = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval_ViewIndicator = 33;  //Used for Replicated Shapes
	@AnyLogicInternalCodegenAPI
	protected static final int _line_400pixels = 34;
	@AnyLogicInternalCodegenAPI
	protected static final int _line_800pixels = 35;
	@AnyLogicInternalCodegenAPI
	protected static final int _line_1200pixels = 36;
	@AnyLogicInternalCodegenAPI
	protected static final int _line_1600pixels = 37;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 38;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline1 = 39;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline2 = 40;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline3 = 41;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline4 = 42;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline5 = 43;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline6 = 44;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline7 = 45;
	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 46;
	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 47;
	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 48;
	@AnyLogicInternalCodegenAPI
	protected static final int _text4 = 49;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 50;
	
	/**
	 * Created in _createPersistentElementsBP0, except gr_SetupElements, which
	 * _createPersistentElementsAP0 builds from the frame and text shapes.
	 */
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
	protected ShapeRoundedRectangle rec_FrameVariables1;
	protected ShapeText text_Title_Variables1;
	protected ShapeGroup gr_SetupElements;
	protected ShapeImage im_Icon;
	protected ShapePolyLine poly_ToggleLeft;
	protected ShapePolyLine poly_ToggleRight;
	protected ShapeText text;
	protected ReplicatedShape<ShapeOval> oval_ViewIndicator;
	protected ShapeLine line_400pixels;
	protected ShapeLine line_800pixels;
	protected ShapeLine line_1200pixels;
	protected ShapeLine line_1600pixels;
	protected ShapePolyLine polyline;
	protected ShapePolyLine polyline1;
	protected ShapePolyLine polyline2;
	protected ShapePolyLine polyline3;
	protected ShapePolyLine polyline4;
	protected ShapePolyLine polyline5;
	protected ShapePolyLine polyline6;
	protected ShapePolyLine polyline7;
	protected ShapeText text1;
	protected ShapeText text2;
	protected ShapeText text3;
	protected ShapeText text4;
	
	/**
	 * level holds this element's runtime shapes; _getLevels is the superclass levels with level
	 * appended, built in instantiatePersistentElements.
	 */
	protected Level level;
	private Level[] _getLevels;
	
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleLeft_pointsDX_xjal()
	{
		// Offsets from the arrow's anchor give (0,0), (0,360) and (-60,180): a closed triangle 60
		// wide and 360 tall whose tip points left.
		return new double[] {0,0,-60};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleLeft_pointsDY_xjal()
	{
		return new double[] {0,360,180};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleLeft_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleRight_pointsDX_xjal()
	{
		// Mirrors the left arrow; the tip at dx +60 points right.
		return new double[] {0,0,60};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleRight_pointsDY_xjal()
	{
		return new double[] {0,360,180};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _poly_ToggleRight_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal()
	{
		// Offsets (0,0), (-20,15), (0,30) draw an open mark 20 wide and 30 tall pointing left;
		// polyline1 to polyline3 repeat it.
		return new double[] {0,-20,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDX_xjal()
	{
		return new double[] {0,-20,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDX_xjal()
	{
		return new double[] {0,-20,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDX_xjal()
	{
		return new double[] {0,-20,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline4_pointsDX_xjal()
	{
		// polyline4 to polyline7 use dx +15, giving a mark 15 wide and 30 tall that points right.
		return new double[] {0,15,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline4_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline4_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline5_pointsDX_xjal()
	{
		return new double[] {0,15,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline5_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline5_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline6_pointsDX_xjal()
	{
		return new double[] {0,15,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline6_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline6_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDX_xjal()
	{
		return new double[] {0,15,0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDY_xjal()
	{
		return new double[] {0,15,30};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDZ_xjal()
	{
		return new double[] {0,0,0};
	}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level() {
		// The frame shapes are not listed on their own because they are children of
		// gr_SetupElements, which is; doCreate therefore builds that group before calling this.
		level.addAll(new LevelElement[]{gr_SetupElements,poly_ToggleLeft,poly_ToggleRight,text,oval_ViewIndicator,line_400pixels,line_800pixels,line_1200pixels,line_1600pixels,polyline,polyline1,polyline2,polyline3,polyline4,polyline5,polyline6,polyline7,text1,text2,text3,text4});
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		// Only the two arrow ids are handled here; any other id goes to the superclass. Both arrow
		// cases return false after acting.
		switch (shape) {
			case _poly_ToggleLeft: {
				ShapePolyLine self = this.poly_ToggleLeft;
	
				// A click acts only while the arrows are ENABLED; the null test keeps an unset
				// state from failing on equals.
				if (v_StateArrows != null && v_StateArrows.equals(OL_Element_State.ENABLED)) 
				{
					// Example: with three kept views and the second one shown, indexOf gives 1 and
					// the view at index 0 is passed to f_ToggleLeft; on the first view, at index
					// 0, nothing happens.
					int indexCurrentView = col_AllViews.indexOf(v_CurrentView);  
					//Continue only if not the first view
					if (indexCurrentView != 0) 
					{
						ShapeGroup previousView = col_AllViews.get(indexCurrentView-1);
						f_ToggleLeft(previousView);
					}
				}
	
				return false;
			}
	
			case _poly_ToggleRight: {
				ShapePolyLine self = this.poly_ToggleRight;
	
				if (v_StateArrows != null && v_StateArrows.equals(OL_Element_State.ENABLED)) 
				{
					// With three kept views and index 1 shown, the view at index 2 slides in; at
					// index 2, which equals size()-1, the click is ignored.
					int indexCurrentView = col_AllViews.indexOf(v_CurrentView);
					//Continue only if not the last view
					if (indexCurrentView != col_AllViews.size()-1) 
					{
						ShapeGroup nextView = col_AllViews.get(indexCurrentView+1);
						f_ToggleRight(nextView);
					}
				}
	
				return false;
			}
	
		}
		return super.onShapeClick(shape, index, clickx, clicky);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _poly_ToggleLeft_SetDynamicParams(final ShapePolyLine shape) {
		// Hidden while no view is current and on the first kept view; getFirst requires
		// col_AllViews to hold at least one view.
		boolean visible = v_CurrentView != null && v_CurrentView != col_AllViews.getFirst();
		shape.setVisible(visible);
		if (visible) {
			// Enabled arrows get the settings' secondary dark line and secondary light fill; any
			// other state gets a gray line and the inactive-element fill. Because this runs on
			// each refresh, it overrides the colors set in f_setArrows.
			shape.setLineColor(v_StateArrows.equals(OL_Element_State.ENABLED) ? this.getSettings(p_Settings).getColorSecondaryDark() : ColorConstants.gray);
			shape.setFillColor(v_StateArrows.equals(OL_Element_State.ENABLED) ? this.getSettings(p_Settings).getColorSecondaryLight() : this.getSettings(p_Settings).getColorInactiveElements());
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private void _poly_ToggleRight_SetDynamicParams(final ShapePolyLine shape) {
		// The same rule at the other end: hidden on the last kept view or when no view is current.
		boolean visible = v_CurrentView != null && v_CurrentView != col_AllViews.getLast();
		shape.setVisible(visible);
		if (visible) {
			shape.setLineColor(v_StateArrows.equals(OL_Element_State.ENABLED) ? this.getSettings(p_Settings).getColorSecondaryDark() : ColorConstants.gray);
			shape.setFillColor(v_StateArrows.equals(OL_Element_State.ENABLED) ? this.getSettings(p_Settings).getColorSecondaryLight() : this.getSettings(p_Settings).getColorInactiveElements());
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private void _oval_ViewIndicator_SetDynamicParams(final ShapeOval shape, final int index) {
		// Dots are spaced 40 apart from a start that depends on the view count n: center minus 5n
		// minus 15n plus 40 times the index. With a center of 960 and n = 3, the dots sit at 900,
		// 940 and 980.
		shape.setX(this.getSettings(p_Settings).f_getScreenWidth()/2 - 0.5*col_AllViews.size()*10 - col_AllViews.size()*15 +  index*40);
		// The dot whose index equals the current view's list position gets a gray outline and
		// silver fill; every other dot gets a silver outline on a transparent fill.
		shape.setLineColor(f_IsOvalIndexSelected(index) ? ColorConstants.gray : ColorConstants.silver);
		shape.setFillColor(f_IsOvalIndexSelected(index) ? ColorConstants.silver : ColorConstants.transparent);
	}
	
	@AnyLogicInternalCodegenAPI
	protected ShapeOval _oval_ViewIndicator_createShapeWithStaticProperties_xjal(final int _index) {
		
		ShapeOval shape;
		// Static properties only; the x position and both colors are set per index in
		// _oval_ViewIndicator_SetDynamicParams.
		shape = new ShapeOval(SHAPE_DRAW_2D, true, 960, 980, 0, 0, ColorConstants.gray,ColorConstants.silver, 15, 15, 10, 1, LINE_STYLE_SOLID);
		
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _oval_ViewIndicator_Replication() {
		// One dot per kept view, so dropped views get no dot; before doCreate fills col_AllViews
		// the count is 0.
		return col_AllViews.size();
	}
	
	@Override
	public Level[] getLevels() {
		// Returns the array cached by instantiatePersistentElements; it stays null until that has
		// run.
		return _getLevels;
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0() {
		// The frame and label shapes here are created hidden and end up in gr_SetupElements, which
		// is also hidden.
		rec_FrameMain = new ShapeRoundedRectangle(false,-590, -180, 0,black,silver, 1260, 380, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false,-580, -79.925, 0,black,lightSkyBlue, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0,0,black,"Functions", _text_Title_Functions_Font,ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0,0,black,"Gallery", _text_Frame_Heading_Font,ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -140, 0,0,black,"A gallery allows to show several shape-groups in sequence using intuitive navigation between them.\nUse for model introductions or when selecting from a variety of elements.", _text_Description_Font,ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false,-280, -79.925, 0,black,lemonChiffon, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0,0,black,"Variables & constants", _text_Title_Variables_Font,ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false,20, -79.925, 0,black,lightSteelBlue, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0,0,black,"Parameters", _text_Title_Parameters_Font,ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false,320, -79.925, 0,black,darkSalmon, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0,0,black,"Agents & agent links", _text_Title_Agents_Font,ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		rec_FrameVariables1 = new ShapeRoundedRectangle(false,-270, 90, 0,black,gold, 270, 90, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameVariables1.setVisible(false);
		text_Title_Variables1 = new ShapeText(SHAPE_DRAW_2D, false, -260, 100, 0,0,black,"DEVELOPER: make sure\nto include all p_Shapes_ViewX", _text_Title_Variables1_Font,ALIGNMENT_LEFT);
		text_Title_Variables1.setVisible(false);
		// Loaded from the dorvivo resource folder; this image is the only shape handed to
		// icon.initialize_xjal in doCreate.
		im_Icon = new ShapeImage(this,SHAPE_DRAW_2D, true, -16, -16,0,0, 32,32,"/dorvivo/",new String[]{"icon_galler_32x32.png",});
		// The left arrow starts at x 160 and y 360, and f_setArrows moves its x at startup. Its
		// subclass refreshes visibility and colors on each update and sends clicks to onShapeClick
		// with the _poly_ToggleLeft id.
		poly_ToggleLeft = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 160, 360, 0, _poly_ToggleLeft_Line_Color, _poly_ToggleLeft_Fill_Color, 3, _poly_ToggleLeft_pointsDX_xjal(), _poly_ToggleLeft_pointsDY_xjal(), _poly_ToggleLeft_pointsDZ_xjal(), true, 10, 1, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2497284811514837811L;
		
			@Override
			public void updateDynamicProperties() {
				// The gallery's own rules run before super.updateDynamicProperties, so visibility
				// and colors are already set when the shape's own update runs.
				_poly_ToggleLeft_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Gallery.this.onShapeClick(_poly_ToggleLeft, 0, clickx, clicky);
			}
		
		};
		// Starts at x 1760, as far right of 960 as the left arrow starts to its left; f_setArrows
		// replaces this x.
		poly_ToggleRight = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 1760, 360, 0, _poly_ToggleRight_Line_Color, _poly_ToggleRight_Fill_Color, 3, _poly_ToggleRight_pointsDX_xjal(), _poly_ToggleRight_pointsDY_xjal(), _poly_ToggleRight_pointsDZ_xjal(), true, 10, 1, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2497284811515013686L;
		
			@Override
			public void updateDynamicProperties() {
				_poly_ToggleRight_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Gallery.this.onShapeClick(_poly_ToggleRight, 0, clickx, clicky);
			}
		
		};
		// A hidden hint centered at x 960 that asks for groups to fit the selected width.
		text = new ShapeText(SHAPE_DRAW_2D, true, 960, 260, 0,0,silver,"Make sure that your gallery groups fit\nwithin the selected gallery width\n(The arrows will close in on the selected width!)", _text_Font,ALIGNMENT_CENTER);
		text.setVisible(false);
		// The number of copies is read from _oval_ViewIndicator_Replication, and each copy is
		// refreshed through _oval_ViewIndicator_SetDynamicParams with its own index.
		oval_ViewIndicator = new ReplicatedShape<ShapeOval>(){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2497284811514051122L;
			
			public Class<ShapeOval> getShapeClass() {
				return ShapeOval.class;
			}
			
			public int getReplication() {
				return _oval_ViewIndicator_Replication();
			}
			
			@Override @AnyLogicInternalCodegenAPI
			public ShapeOval createShapeWithStaticProperties_xjal(int index) {
				ShapeOval _e = _oval_ViewIndicator_createShapeWithStaticProperties_xjal(index);
				return _e;
			}
			
			@Override @AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal(final ShapeOval shape, final int index) {
				_oval_ViewIndicator_SetDynamicParams(shape, index);
			}
			
		};
		// Hidden guide lines, each centered on x 960: 760 + 400/2, 560 + 800/2, 360 + 1200/2 and
		// 160 + 1600/2 all equal 960.
		line_400pixels = new ShapeLine(SHAPE_DRAW_2D3D, true, 760, 460, 0, silver, 400,0,0,3,10,LINE_STYLE_DASHED);
		line_400pixels.setVisible(false);
		line_800pixels = new ShapeLine(SHAPE_DRAW_2D3D, true, 560, 510, 0, silver, 800,0,0,3,10,LINE_STYLE_DASHED);
		line_800pixels.setVisible(false);
		line_1200pixels = new ShapeLine(SHAPE_DRAW_2D3D, true, 360, 560, 0, silver, 1200,0,0,3,10,LINE_STYLE_DASHED);
		line_1200pixels.setVisible(false);
		line_1600pixels = new ShapeLine(SHAPE_DRAW_2D3D, true, 160, 610, 0, silver, 1600,0,0,3,10,LINE_STYLE_DASHED);
		line_1600pixels.setVisible(false);
		// Each left mark starts 20 to the right of its guide line's start (780 against 760, 580
		// against 560), so its leftward tip at dx -20 lands on that start.
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 780, 445, 0, silver,null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline.setVisible(false);
		polyline1 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 580, 495, 0, silver,null, 3, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline1.setVisible(false);
		polyline2 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 380, 545, 0, silver,null, 3, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline2.setVisible(false);
		polyline3 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 180, 595, 0, silver,null, 3, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), _polyline3_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline3.setVisible(false);
		// The right marks sit 15 left of the line ends, for example 1145 + 15 = 1160, the end of
		// line_400pixels at 760 + 400.
		polyline4 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 1145, 445, 0, silver,null, 3, _polyline4_pointsDX_xjal(), _polyline4_pointsDY_xjal(), _polyline4_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline4.setVisible(false);
		polyline5 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 1345, 495, 0, silver,null, 3, _polyline5_pointsDX_xjal(), _polyline5_pointsDY_xjal(), _polyline5_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline5.setVisible(false);
		polyline6 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 1545, 545, 0, silver,null, 3, _polyline6_pointsDX_xjal(), _polyline6_pointsDY_xjal(), _polyline6_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline6.setVisible(false);
		polyline7 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 1740, 595, 0, silver,null, 3, _polyline7_pointsDX_xjal(), _polyline7_pointsDY_xjal(), _polyline7_pointsDZ_xjal(), false, 10,3,LINE_STYLE_SOLID);
		polyline7.setVisible(false);
		// The width labels sit at x 960, each 30 above its guide line: 430 against 460, 480
		// against 510, 530 against 560 and 580 against 610.
		text1 = new ShapeText(SHAPE_DRAW_2D, true, 960, 430, 0,0,silver,"Width = 400 pixels", _text1_Font,ALIGNMENT_CENTER);
		text1.setVisible(false);
		text2 = new ShapeText(SHAPE_DRAW_2D, true, 960, 480, 0,0,silver,"Width = 800 pixels", _text2_Font,ALIGNMENT_CENTER);
		text2.setVisible(false);
		text3 = new ShapeText(SHAPE_DRAW_2D, true, 960, 530, 0,0,silver,"Width = 1200 pixels", _text3_Font,ALIGNMENT_CENTER);
		text3.setVisible(false);
		text4 = new ShapeText(SHAPE_DRAW_2D, true, 960, 580, 0,0,silver,"Width = 1600 pixels", _text4_Font,ALIGNMENT_CENTER);
		text4.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0() {
		// Built after the frame and text shapes because its constructor takes them as children;
		// doCreate runs this after instantiatePersistentElements has created them.
		gr_SetupElements = new ShapeGroup(this,SHAPE_DRAW_2D,false, 800, -230, 0, 0, rec_FrameMain,rec_FrameFunctions,text_Title_Functions,text_Frame_Heading,text_Description,rec_FrameVariables,text_Title_Variables,rec_FrameParameters,text_Title_Parameters,rec_FrameAgents,text_Title_Agents,rec_FrameVariables1,text_Title_Variables1);
		gr_SetupElements.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0() {
	}
	
	private void instantiatePersistentElements() {
		// The level must exist before _createPersistentElementsBP0 builds its shapes; _getLevels
		// joins the superclass levels with this one.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0,true,true);
		_getLevels = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(),new Level[]{level});
		
		_createPersistentElementsBP0();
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
	 * Calls the superclass but ignores its result and always returns true.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		super.isPublicPresentationDefined();
		return true;
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(final Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	
	/**
	 * This constructor builds the levels and shapes at once; the no-argument and parameter
	 * constructors leave that to instantiateBaseStructure_xjal.
	 */
	public Gallery(final Engine engine, final Agent owner, final AgentList<? extends Gallery> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI 
	public void onOwnerChanged_xjal(){
		// setupReferences is empty, so an owner change only runs the superclass handling.
		super.onOwnerChanged_xjal();
		setupReferences();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();	
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis(){
		// create the main level and the persistent shapes
		instantiatePersistentElements();
		setupReferences();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupReferences(){
	}
	
	public Gallery(){
		super();
	}
	
	public Gallery(final Settings p_Settings, final ShapeGroup p_Shapes_View1, final ShapeGroup p_Shapes_View2, final ShapeGroup p_Shapes_View3, final ShapeGroup p_Shapes_View4, final ShapeGroup p_Shapes_View5, final double p_AnimationDistance, final double p_Width){
		super();
		// markParametersAreSet is called first, then all eight fields are assigned directly,
		// bypassing the setters and their change hooks.
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Shapes_View1 = p_Shapes_View1;
		this.p_Shapes_View2 = p_Shapes_View2;
		this.p_Shapes_View3 = p_Shapes_View3;
		this.p_Shapes_View4 = p_Shapes_View4;
		this.p_Shapes_View5 = p_Shapes_View5;
		this.p_AnimationDistance = p_AnimationDistance;
		this.p_Width = p_Width;
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// The order matters: plain variables are reset, the setup group is built from the existing
		// shapes, the level is filled and initialized, and then the presentation and the dots are
		// set up.
		super.doCreate();
		setupPlainVariables_Gallery();
		_createPersistentElementsAP0();
		_initialize_level();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[] {level});
		// The dots are created while col_AllViews is still empty; their count comes from
		// _oval_ViewIndicator_Replication each time it is read.
		oval_ViewIndicator.createShapes();
		// Views are collected here in parameter order, nulls included;
		// f_AddAllShapesToPresentation later drops null and empty ones, and the dots follow the
		// views kept.
		UtilitiesCollection.addAll(col_AllViews, new ShapeGroup[]{p_Shapes_View1, p_Shapes_View2, p_Shapes_View3, p_Shapes_View4, p_Shapes_View5});
		
		// The model-element icon takes the stored descriptors with im_Icon as its only shape and
		// is offset by -10 in both x and y.
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Gallery.icon", "modelElementDescriptors"), false, true, new Object[] {im_Icon});
		icon.setIconOffsets(-10,-10);
		
		// Runs after the views have been collected, so col_AllViews is already filled at this
		// point.
		setupInitialConditions_xjal(Gallery.class);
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
		// The sanity check runs before any shape is moved. f_AddAllShapesToPresentation hides
		// every view, so the first view is shown only after it; then the element registers on its
		// stacking layer and for demo mode.
		super.onStartup();
		// SANITY CHECKS
		f_SanityCheckSetup();
		// ATTACH SHAPES TO PRESENTATION
		f_AddAllShapesToPresentation();
		f_setArrows();
		// v_CurrentView is set to the p_Shapes_View1 object itself, which the arrows and dots then
		// look up in col_AllViews by identity.
		v_CurrentView = p_Shapes_View1;
		v_CurrentView.setVisible(true);
		// v_StackingLayer is the static AddOnPage_1 layer, shared by all galleries;
		// v_IsAllowedInDemo, which is false, is passed on next.
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(v_IsAllowedInDemo);
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {		
		// The superclass runs first, then this class's reset, which doCreate also calls.
		super.setupPlainVariables_xjal();
		setupPlainVariables_Gallery();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Gallery() {
		// The current view goes back to null and the arrows to ENABLED; onStartup later sets the
		// view.
		v_CurrentView = null;
		v_StateArrows = OL_Element_State.ENABLED;
	}
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2497284815741627958L;
	
	public AgentList<? extends Gallery> getPopulation() {
		// Narrows the inherited population type through an unchecked cast.
		return (AgentList<? extends Gallery>)super.getPopulation();
	}
	
	public List<? extends Gallery> agentsInRange(double distance) {
		// The same unchecked narrowing for the list of agents in range.
		return (List<? extends Gallery>)super.agentsInRange(distance);
	}
	
	/*****
	 * AUTO GENERATED CODE
	 *****/
	
}
