/*
 * An AnyLogic agent that holds one ShapeOval, which can be shown, hidden and animated to grow or
 * shrink to a target radius over a set time, plus a hidden group of setup frames and titles. Five
 * parameters get defaults in setParametersToDefaultValues and can be set by name through
 * setParameter; at startup, f_SanityCheckSetup checks them and f_setOval copies them onto the
 * oval. showClick moves the agent to a point and calls f_MorphOval. f_MorphOval starts two daemon
 * java.util.Timer objects: one steps the radius every millisecond through f_changeOvalRadius, and
 * the other fires once after the duration to cancel both. The v_IsMorphing flag is shared by
 * callers and the timer threads, and it rejects a new morph while one is running.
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
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each instance owns its own oval, timers and morph flag, so separate instances animate
 * independently of each other.
 */
public class NoLib_OvalMorphable extends NoLib_UIElement {
	/**
	 * The constructor and setParametersToDefaultValues assign the parameter fields directly and
	 * skip the change hooks; only the set_ methods and setParameter with callOnChange true run
	 * them.
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;
	@AnyLogicInternalAPI
	public Color p_FillColor;
	@AnyLogicInternalAPI
	public Color p_LineColor;
	/**
	 * Read once, by f_setOval at startup; the radius-specific change hook is empty, so a later
	 * set_p_RadiusInitial does not resize the oval on its own.
	 */
	@AnyLogicInternalAPI
	public double p_RadiusInitial;
	/**
	 * Applied to the oval once in f_setOval; after that, visibility is driven by f_setVisible
	 * during morphs and showClick.
	 */
	@AnyLogicInternalAPI
	public boolean p_VisibilityInitial;
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		NoLib_OvalMorphable self = this;
		return null;
	}
	/**
	 * Compares by reference, so an equal but distinct Settings object still counts as a change; on
	 * a change it passes the previous value to the specific hook, then calls the general onChange.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings)
		 return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	/**
	 * Runs the specific hook with the current value in the old-value slot, for when the field was
	 * changed without the setter.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
	}

	/**
	* Fill Color
	*/
	@AnyLogicInternalCodegenAPI
	public Color _p_FillColor_DefaultValue_xjal() {
		NoLib_OvalMorphable self = this;
		return ColorConstants.white;
	}
	/**
	 * Color is compared with == rather than equals, so a new Color with the same RGB values still
	 * triggers both hooks.
	 */
	public void set_p_FillColor(Color value) {
		if (value == p_FillColor)
		 return;
		Color oldValue = p_FillColor;
		p_FillColor = value;
		onChange_p_FillColor_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_FillColor() {
		onChange_p_FillColor_xjal(p_FillColor);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_FillColor_xjal(Color oldValue) {
	}

	/**
	* Line color
	*/
	@AnyLogicInternalCodegenAPI
	public Color _p_LineColor_DefaultValue_xjal() {
		NoLib_OvalMorphable self = this;
		return ColorConstants.black;
	}
	public void set_p_LineColor(Color value) {
		if (value == p_LineColor)
		 return;
		Color oldValue = p_LineColor;
		p_LineColor = value;
		onChange_p_LineColor_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_LineColor() {
		onChange_p_LineColor_xjal(p_LineColor);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_LineColor_xjal(Color oldValue) {
	}

	/**
	* Initial radius of the oval
	*/
	@AnyLogicInternalCodegenAPI
	public double _p_RadiusInitial_DefaultValue_xjal() {
		NoLib_OvalMorphable self = this;
		return 40;
	}
	/**
	 * Exact == on doubles: setting 40.0 when 40.0 is stored returns early, but any tiny difference
	 * counts as a change.
	 */
	public void set_p_RadiusInitial(double value) {
		if (value == p_RadiusInitial)
		 return;
		double oldValue = p_RadiusInitial;
		p_RadiusInitial = value;
		onChange_p_RadiusInitial_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_RadiusInitial() {
		onChange_p_RadiusInitial_xjal(p_RadiusInitial);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_RadiusInitial_xjal(double oldValue) {
	}

	/**
	* Should set whether the ShapeOval is visible by default
	*/
	@AnyLogicInternalCodegenAPI
	public boolean _p_VisibilityInitial_DefaultValue_xjal() {
		NoLib_OvalMorphable self = this;
		return true;
	}
	/**
	 * Same pattern as the other setters; a repeated true or false returns without calling any
	 * hook.
	 */
	public void set_p_VisibilityInitial(boolean value) {
		if (value == p_VisibilityInitial)
		 return;
		boolean oldValue = p_VisibilityInitial;
		p_VisibilityInitial = value;
		onChange_p_VisibilityInitial_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_VisibilityInitial() {
		onChange_p_VisibilityInitial_xjal(p_VisibilityInitial);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_VisibilityInitial_xjal(boolean oldValue) {
	}
	/**
	 * The superclass sets its own parameters first, then each default here is assigned directly:
	 * null settings, white fill, black line, radius 40 and visible.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_FillColor = _p_FillColor_DefaultValue_xjal();
		p_LineColor = _p_LineColor_DefaultValue_xjal();
		p_RadiusInitial = _p_RadiusInitial_DefaultValue_xjal();
		p_VisibilityInitial = _p_VisibilityInitial_DefaultValue_xjal();
	}
	/**
	 * Matches the exact parameter name; unknown names go to the superclass, and its result is
	 * returned. Values are cast without checks, so a wrong type throws ClassCastException. Radius
	 * accepts any Number, e.g. Integer 25 becomes 25.0, and a null radius or visibility value
	 * throws NullPointerException on unboxing.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		switch (name) {
			case "p_Settings" :
				if (callOnChange)
					set_p_Settings((Settings)value);
					else  {
						p_Settings = (Settings)value;
					}
				return true;
			case "p_FillColor" :
				if (callOnChange)
					set_p_FillColor((Color)value);
					else  {
						p_FillColor = (Color)value;
					}
				return true;
			case "p_LineColor" :
				if (callOnChange)
					set_p_LineColor((Color)value);
					else  {
						p_LineColor = (Color)value;
					}
				return true;
			case "p_RadiusInitial" :
				if (callOnChange)
					set_p_RadiusInitial(((Number)value).doubleValue());
					else  {
						p_RadiusInitial = ((Number)value).doubleValue();
					}
				return true;
			case "p_VisibilityInitial" :
				if (callOnChange)
					set_p_VisibilityInitial((Boolean)value);
					else  {
						p_VisibilityInitial = (Boolean)value;
					}
				return true;
		default : return super.setParameter(name, value, callOnChange);
	}
	}
	/**
	 * Primitive parameters are boxed before the unchecked cast, so the caller's T must be Double
	 * or Boolean, or a ClassCastException appears at the call site.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String name) {
		switch (name) {
			case "p_Settings" :
				return (T)p_Settings;
			case "p_FillColor" :
				return (T)p_FillColor;
			case "p_LineColor" :
				return (T)p_LineColor;
			case "p_RadiusInitial" :
				return (T)(Double)p_RadiusInitial;
			case "p_VisibilityInitial" :
				return (T)(Boolean)p_VisibilityInitial;
		default : return super.getParameter(name);
	}
	}
	/**
	 * One cached array for all instances, built on the first getParameterNames call and reused
	 * after that.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal = null;
	/**
	 * Superclass names come first, followed by these five in declaration order.
	 */
	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.<String>asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_FillColor");
			list.add("p_LineColor");
			list.add("p_RadiusInitial");
			list.add("p_VisibilityInitial");
			_parameterNames_xjal = result = list.toArray(new String[list.size()]);
		}
		return result;
	}
	public NoLib_OvalMorphable () {
	}
	/**
	 * Stores the five values without the set_ hooks; they are validated only later, when onStartup
	 * runs f_SanityCheckSetup.
	 */
	public NoLib_OvalMorphable(Settings p_Settings, Color p_FillColor, Color p_LineColor, double p_RadiusInitial, boolean p_VisibilityInitial) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_FillColor = p_FillColor;
		this.p_LineColor = p_LineColor;
		this.p_RadiusInitial = p_RadiusInitial;
		this.p_VisibilityInitial = p_VisibilityInitial;
	}
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_OvalMorphable.class);
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	@Override
	public Scale getScale() {
		return scale;
	}
	/**
	* Returns whether the NoLib_OvalMorphable is currently visible
	*/
	public boolean isVisible() {
		if (oval.isVisible() == true) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	* Shows or hides the ShapeOval
	*/
	private void f_setVisible(boolean visible) {
		// Affects only the oval; the setup group keeps its own visibility.
		oval.setVisible(visible);
	}

	/**
	 * Replaces whatever colors, radius and visibility the oval was created with by the parameter
	 * values; onStartup calls it right after the checks.
	 */
	private void f_setOval() {
		oval.setVisible(p_VisibilityInitial);
		oval.setFillColor(p_FillColor);
		oval.setLineColor(p_LineColor);
		oval.setRadius(p_RadiusInitial);
	}

	/**
	 * True from an accepted f_MorphOval call until its stop task runs; written from the caller's
	 * thread and from the stop timer's thread.
	 */
	private boolean v_IsMorphing;
	/**
	 * One animation step, run on the step timer's thread. It uses radiusX as the current size and
	 * setRadius for both axes. If the current size is above the target, it subtracts the step;
	 * otherwise it adds the step whenever the radius is not exactly the target.
	 */
	private void f_changeOvalRadius(double pixelsToChangePerUpdate, double radiusDesired) {
		if (oval.getRadiusX() > radiusDesired) { /* shrinking */
			double radiusAfterShrink = oval.getRadiusX() - pixelsToChangePerUpdate;
			// Clamps at 0, so a last step larger than what is left, e.g. 0.1 left with a step of
			// 0.136, sets 0 instead of a negative radius.
			if (radiusAfterShrink <= 0) {
				oval.setRadius(0.0);
			}
			else {
				oval.setRadius(radiusAfterShrink);
			}
		}
		else { /* growing */
			// An exactly equal radius is left untouched; any other value at or below the target
			// gets one step added.
			if (oval.getRadiusX() != radiusDesired) {
				oval.setRadius(oval.getRadiusX() + pixelsToChangePerUpdate);
			}
		}
	}

	/**
	 * Replaced on every accepted morph, so only the latest step timer and task are referenced.
	 */
	private Timer v_timer;
	private TimerTask v_task;
	/**
	 * The step size and target are fixed when the task is built, so every run of one morph applies
	 * the same increment.
	 */
	private TimerTask f_createTask(double pixelsToChangePerUpdate, double radiusDesired) {
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				f_changeOvalRadius(pixelsToChangePerUpdate, radiusDesired);
			}
		};
		return task;
	}

	/**
	 * Pair for the one-shot task that ends a morph; also replaced on each accepted morph.
	 */
	private Timer v_timerStop;
	private TimerTask v_taskStop;
	/**
	 * Builds the task that ends a morph: it cancels the resize task and both timers and clears
	 * v_IsMorphing so the next f_MorphOval call is accepted.
	 */
	private TimerTask f_createTaskStop(TimerTask taskChangeOval, boolean resetAtEnd) {
		// resetAtEnd picks the final state: true hides the oval and sets radius 0 so the next
		// morph starts from a point, and false leaves it visible at whatever size it reached.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				taskChangeOval.cancel();
				// Reads the fields at run time; no new morph can start while v_IsMorphing is true,
				// so these are still the timers created by the same f_MorphOval call.
				v_timer.cancel();
				// This task runs on v_timerStop, and cancelling a Timer from inside its own task
				// makes the current run its last.
				v_timerStop.cancel();
				// Cleared only after both timers are cancelled, so a following morph never
				// overlaps a step task that is still running.
				v_IsMorphing = false;
				if (resetAtEnd == true) {
					f_setVisible(false);
					oval.setRadius(0.0);
				}
				else {
					f_setVisible(true);
				}
			}
		};
		return task;
	}

	/**
	 * Does nothing while a morph is running. Otherwise the step is the radius distance divided by
	 * the duration in milliseconds, applied every 1 ms: from 0 to 30 over 220 ms gives 30/220,
	 * about 0.136 pixels per step. The step task starts at once, and the stop task ends it after
	 * durationToMorph.
	 */
	private void f_MorphOval(double radiusDesired, long durationToMorph, boolean resetAtEnd) {
		if (v_IsMorphing == true) {
			return;
		}
		else {
			/* Idea of resetAtEnd parameter is as follows:
			if you want to grow the ShapeOval to show something, then after making it disappear, its .setRadius(0) needs to be reset and .setVisible() needs to be set to false - for the next time it grows
			Use resetAtEnd = true when you decide to use one instance of this class to make multiple "growing ShapeOvals" (so they show up from a specific place...)
			Set resetAtEnd to false when you want only a single instance of this class to grow the ShapeOval to a desired size once
			*/
			long updateFrequency = 1; // milliseconds
			// Absolute value, so growing and shrinking both give a positive step;
			// f_changeOvalRadius chooses the direction by comparing with the target.
			double radiusChangeTotal = Math.abs(oval.getRadiusX() - (radiusDesired));
			double speed_pixelsPerMilliSecond = radiusChangeTotal / durationToMorph;
			double pixelsToChangePerUpdate = speed_pixelsPerMilliSecond * updateFrequency;
			// A new daemon Timer for each morph: a cancelled Timer cannot schedule again, and
			// daemon threads do not keep the JVM alive.
			v_timer = new Timer(true);
			v_task = f_createTask(pixelsToChangePerUpdate, radiusDesired);
			// A fixed-rate schedule keeps the 1 ms cadence; if runs fall behind, several may
			// follow in quick succession to catch up.
			v_timer.scheduleAtFixedRate(v_task, 0, updateFrequency);
			v_IsMorphing = true;

			/* Make the ShapeOval visible when it starts growing */
			f_setVisible(true);

			/* Stops the morphing task after durationToMorph */
			v_taskStop = f_createTaskStop(v_task, resetAtEnd);
			// Assigned before scheduling, so when the stop task reads v_timerStop durationToMorph
			// ms later, it finds this Timer.
			v_timerStop = new Timer(true);
			v_timerStop.schedule(v_taskStop, durationToMorph);
		}
	}

	/**
	* Method called to "flash" the ShapeOval that visually shows the click, no matter if it is a left or right press of the mouse
	*/
	public void showClick(double click_X, double click_Y) {
		/* Make the ShapeOval visible and at the click position */
		setXY(click_X, click_Y);
		// Shown before f_MorphOval, so the oval appears at the new point even when a morph is
		// already running and this call is ignored.
		f_setVisible(true);
		// One click flash: the oval grows from its current radius toward 30 over 220 ms and, with
		// resetAtEnd true, is then hidden with radius 0.
		double radiusEnlargedOvalClick = 30;
		long timeToGrowAndCollapseClick = 220;
		f_MorphOval(radiusEnlargedOvalClick, timeToGrowAndCollapseClick, true);
	}

	/**
	 * Called in onStartup before f_setOval. Null colors and a negative radius each call error with
	 * the agent's name, while a radius of 0 passes. p_Settings and p_VisibilityInitial are not
	 * checked.
	 */
	private void f_SanityCheckSetup() {
		if (p_FillColor == null) {
			error("Please specify proper fill color for the NoLib_OvalMorphable " + getName() + ", otherwise it cannot be created properly.");
		}
		if (p_LineColor == null) {
			error("Please specify proper line color for the NoLib_OvalMorphable " + getName() + ", otherwise it cannot be created properly.");
		}
		if (p_RadiusInitial < 0) {
			error("Please specify proper initial radius (>=0) for the NoLib_OvalMorphable " + getName() + ", otherwise it cannot be created properly. It can be zero if it should not be visible and grow later");
		}
	}
	/**
	 * Three font objects; the three section titles share the functions-title font instance.
	 */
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
	 * Ids 15 through 27 number the thirteen shapes in declaration order, and _SHAPE_NEXT_ID_xjal
	 * holds the next free id.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _oval = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 28;
	/**
	 * The only shape changed at run time; the other shapes belong to the hidden setup group.
	 */
	protected ShapeOval oval;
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
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Dialog dialog;
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The superclass result is discarded; this class always reports a public presentation.
		super.isPublicPresentationDefined();
		return true;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent) ;
	}
	/**
	 * Runs from doCreate, because gr_SetupElements is built in _createPersistentElementsAP0_xjal
	 * and does not exist at construction.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll(new LevelElement[] {oval, gr_SetupElements});
	}
	@AnyLogicInternalCodegenAPI
	private Level[] _getLevels_xjal;
	/**
	 * Superclass levels followed by this class's level, as built in
	 * instantiatePersistentElements_xjal.
	 */
	public Level[] getLevels() {
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// Its colors, radius and visibility are replaced by f_setOval at startup.
		oval = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, ColorConstants.black, ColorConstants.white, 3, 3, 10, 1, LINE_STYLE_SOLID); 
		// Each setup shape is hidden on creation and hidden again as a whole through
		// gr_SetupElements.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 380, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -79.925, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER); 
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "NoLib_OvalMorphable", _text_Frame_Heading_Font, ALIGNMENT_CENTER); 
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -140, 0, 0, ColorConstants.black, "This is a simple oval that can grow and shrink in size.\nShould not be used as a library object itself but as a supporting object for other library objects.\nNOTE: Decided to add the morphable capability here (not in a Java class as with Movable) because only the ShapeOval object will ever morph (but any UIElement can move)", _text_Description_Font, ALIGNMENT_LEFT); 
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -79.925, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER); 
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -79.925, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER); 
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -79.925, 0, ColorConstants.black, ColorConstants.darkSalmon, 290, 268.775, 10, 1, LINE_STYLE_SOLID); 
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER); 
		text_Title_Agents.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Gathers the eleven setup shapes created earlier so that one group holds and hides them
		// together.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 620, 270, 0, 0, new Object[] { rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents}); 
		gr_SetupElements.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}
	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal() {
		// The level is created and appended after the superclass levels before any shape exists;
		// it is filled in doCreate.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {level});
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
	public NoLib_OvalMorphable(Engine engine, Agent owner, AgentList<? extends NoLib_OvalMorphable> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		// Builds the shapes and resolves main and dialog as soon as the agent is constructed with
		// an engine and owner.
		instantiateBaseStructureThis_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// main and dialog are found through the owner, so they are resolved again whenever the
		// owner changes.
		setupReferences_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// Shared by the engine constructor and instantiateBaseStructure_xjal, so both paths build
		// shapes before resolving references.
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		main = get_Main();
		dialog = get_Dialog();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Order matters here: the morph flag is reset, the group is built, then the level is
		// filled and initialized before the presentation takes it; parameter checks wait for
		// onStartup.
		super.doCreate();
		setupPlainVariables_NoLib_OvalMorphable_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[] {level});
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_OvalMorphable.icon", "modelElementDescriptors"), false, true, new Object[] { });
		icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(NoLib_OvalMorphable.class);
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
		// Checks the parameters before applying them, so a bad color or radius is reported before
		// the oval is touched.
		f_SanityCheckSetup();
		f_setOval();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_NoLib_OvalMorphable_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_OvalMorphable_xjal() {
		// Clears the flag so a new agent accepts its first morph.
		v_IsMorphing = false;
	}
	public Button get_Button() {
		// Returns the direct owner only if it is a Button, else null; the Switch, tab and chip
		// accessors below follow the same pattern.
		Agent owner = getOwner();
		if( owner instanceof Button)
			return (Button)owner;
		return null;
	}
	public SwitchBoolean get_SwitchBoolean() {
		Agent owner = getOwner();
		if( owner instanceof SwitchBoolean)
			return (SwitchBoolean)owner;
		return null;
	}
	public NoLib_TabElement get_NoLib_TabElement() {
		Agent owner = getOwner();
		if( owner instanceof NoLib_TabElement)
			return (NoLib_TabElement)owner;
		return null;
	}
	public NoLib_Chip get_NoLib_Chip() {
		Agent owner = getOwner();
		if( owner instanceof NoLib_Chip)
			return (NoLib_Chip)owner;
		return null;
	}
	public Banner get_Banner() {
		// Reachable only through a Button owner; null when the owner is not a Button or that
		// Button has no Banner.
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Banner owner = ownerAccessor.get_Banner();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	public Page get_Page() {
		// Tries the Button path first, then the tab path; the first non-null Page is returned.
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Page owner = ownerAccessor.get_Page();
			if (owner != null) {
				return owner;
			}
		}
		final NoLib_TabElement ownerAccessor1 = get_NoLib_TabElement();
		if (ownerAccessor1 != null) {
			final Page owner = ownerAccessor1.get_Page();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	public Main get_Main() {
		// Same two paths as get_Page, Button first, then the tab owner.
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Main owner = ownerAccessor.get_Main();
			if (owner != null) {
				return owner;
			}
		}
		final NoLib_TabElement ownerAccessor1 = get_NoLib_TabElement();
		if (ownerAccessor1 != null) {
			final Main owner = ownerAccessor1.get_Main();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	public Snackbar get_Snackbar() {
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Snackbar owner = ownerAccessor.get_Snackbar();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	public Dialog get_Dialog() {
		// Only a Button owner leads here, so the dialog field stays null for other owners.
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Dialog owner = ownerAccessor.get_Dialog();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	public Filter get_Filter() {
		// Button path first, then the chip path; null if neither yields a Filter.
		final Button ownerAccessor = get_Button();
		if (ownerAccessor != null) {
			final Filter owner = ownerAccessor.get_Filter();
			if (owner != null) {
				return owner;
			}
		}
		final NoLib_Chip ownerAccessor1 = get_NoLib_Chip();
		if (ownerAccessor1 != null) {
			final Filter owner = ownerAccessor1.get_Filter();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}
	@Override
	public AgentList<? extends NoLib_OvalMorphable> getPopulation() {
		// Narrows the superclass population with an unchecked cast.
		return (AgentList<? extends NoLib_OvalMorphable>)super.getPopulation();
	}
	@Override
	public List<? extends NoLib_OvalMorphable> agentsInRange(double distance) {
		return (List<? extends NoLib_OvalMorphable>)super.agentsInRange(distance);
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 180330107796662303L;
}
