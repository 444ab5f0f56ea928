/*
 * Implements an on/off switch element: a rounded track with a sliding oval, an off label on its
 * left and an on label on its right. The boolean v_IsOn holds the position. It is seeded from
 * p_InitiallyOn when plain variables are set up, flipped by toggleSwitch when the track or oval is
 * clicked, and read through getSwitchPosition. Each flip calls the p_OnSwitchOn or p_OnSwitchOff
 * hook, restyles the on label and slides gr_Oval 20 units through v_MovableImpl, while the shapes'
 * dynamic updates recolour track, oval and labels from p_State and v_IsOn. The lifecycle runs in
 * order: the constructor builds the shapes, doCreate groups and initializes them along with the
 * embedded click circle, and onStartup validates parameters, places the oval and registers the
 * element.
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
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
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
 * A UI element subclass whose only mutable runtime state is v_IsOn plus the v_MovableImpl helper
 * that animates the oval group. Everything else is presentation built once per instance.
 */
public class SwitchBoolean extends NoLib_UIElement {

	// Boolean value of switch
	private boolean v_IsOn;

	// Movement
	private Movable v_MovableImpl;


	// -------------------------------------------------------------------------------
	// ------------------------------------ PARAMETERS -------------------------------
	// -------------------------------------------------------------------------------

	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {  SwitchBoolean self=this;   return null;  }
	/**
	 * Shared style source, read only through getSettings(p_Settings) for fonts, colours and
	 * animation duration. Its default value is null, so the result depends on how getSettings
	 * treats a null argument.
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;

	/**
	 * The early return compares references, so assigning the same Settings object again runs no
	 * hooks. When the value does change, the field is assigned first and the change hooks run
	 * after.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings) {
			return;
		}
		Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Passes the current value, not an earlier one, as the oldValue argument of the internal hook.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
		// Any change that goes through the setter ends here, handing the parameter name to
		// f_ThrowParamError after the new value is already stored in the field.
		f_ThrowParamError("p_Settings");
	}

	/**
	 * Recomputed on every call, and every branch of toggleSwitch and the colour functions switches
	 * on it. As written it always yields ENABLED, so the DISABLED branches only run if this method
	 * is overridden.
	 */
	@AnyLogicInternalAPI
	public OL_Element_State p_State(){  SwitchBoolean self=this;  return OL_Element_State.ENABLED;  }
	@AnyLogicInternalCodegenAPI
	public boolean _p_InitiallyOn_DefaultValue_xjal() {  SwitchBoolean self=this;   return true;  }
	@AnyLogicInternalAPI
	public boolean p_InitiallyOn;

	/**
	 * A primitive comparison, so only a real true/false change reaches the hooks. The new value
	 * affects v_IsOn only when plain variables are next set up, not immediately.
	 */
	public void set_p_InitiallyOn(boolean value) {
		if (value == p_InitiallyOn) {
			return;
		}
		boolean _oldValue_xjal = p_InitiallyOn;
		p_InitiallyOn = value;
		onChange_p_InitiallyOn_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Same pattern as for p_Settings: the current value is passed as oldValue.
	 */
	protected void onChange_p_InitiallyOn() {
		onChange_p_InitiallyOn_xjal(p_InitiallyOn);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_InitiallyOn_xjal(boolean oldValue) {
		f_ThrowParamError("p_InitiallyOn");
	}

	@AnyLogicInternalCodegenAPI
	public String _p_Text_On_DefaultValue_xjal() {  SwitchBoolean self=this;   return "on";  }
	@AnyLogicInternalAPI
	public String p_Text_On;

	/**
	 * Strings are compared with ==, so equal text held in a different String object still counts
	 * as a change and reaches the hooks.
	 */
	public void set_p_Text_On(String value) {
		if (value == p_Text_On) {
			return;
		}
		String _oldValue_xjal = p_Text_On;
		p_Text_On = value;
		onChange_p_Text_On_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Text_On() {
		onChange_p_Text_On_xjal(p_Text_On);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_On_xjal(String oldValue) {
		f_ThrowParamError("p_Text_On");
	}

	/**
	 * An empty hook called by toggleSwitch right after v_IsOn becomes true. Code placed here
	 * therefore sees getSwitchPosition() return true.
	 */
	@AnyLogicInternalAPI
	public void p_OnSwitchOn(){  SwitchBoolean self=this; 
			/* User action */
		 };

	@AnyLogicInternalCodegenAPI
	public String _p_Text_Off_DefaultValue_xjal() {  SwitchBoolean self=this;   return "off";  }
	@AnyLogicInternalAPI
	public String p_Text_Off;

	/**
	 * Same reference-comparison rule as set_p_Text_On.
	 */
	public void set_p_Text_Off(String value) {
		if (value == p_Text_Off) {
			return;
		}
		String _oldValue_xjal = p_Text_Off;
		p_Text_Off = value;
		onChange_p_Text_Off_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Text_Off() {
		onChange_p_Text_Off_xjal(p_Text_Off);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_Off_xjal(String oldValue) {
		f_ThrowParamError("p_Text_Off");
	}

	/**
	 * An empty hook called by toggleSwitch right after v_IsOn becomes false, before the label font
	 * and the oval move.
	 */
	@AnyLogicInternalAPI
	public void p_OnSwitchOff(){  SwitchBoolean self=this; 
			/* User action */
		 };

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_InitiallyOn = _p_InitiallyOn_DefaultValue_xjal();
		p_Text_On = _p_Text_On_DefaultValue_xjal();
		p_Text_Off = _p_Text_Off_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		// Known names are handled here and return true. Unknown names fall through to the
		// superclass, which decides the result.
		switch (name) {
		case "p_Settings":
			// With callOnChange the value goes through the setter and its hooks; without it the
			// field is overwritten silently.
			if (callOnChange) {
				set_p_Settings((Settings)value);
			} else {
				p_Settings = (Settings)value;
			}
			return true;
		case "p_InitiallyOn":
			if (callOnChange) {
				// The cast unboxes to a primitive, so the value must be a non-null Boolean,
				// otherwise Java throws a NullPointerException.
				set_p_InitiallyOn((Boolean)value);
			} else {
				p_InitiallyOn = (Boolean)value;
			}
			return true;
		case "p_Text_On":
			if (callOnChange) {
				set_p_Text_On((String)value);
			} else {
				p_Text_On = (String)value;
			}
			return true;
		case "p_Text_Off":
			if (callOnChange) {
				set_p_Text_Off((String)value);
			} else {
				p_Text_Off = (String)value;
			}
			return true;
		}
		return super.setParameter(name, value, callOnChange);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String name) {
		// Mirrors setParameter. The primitive p_InitiallyOn is boxed to Boolean before the
		// unchecked cast to T.
		switch (name) {
		case "p_Settings":
			return (T)p_Settings;
		case "p_InitiallyOn":
			return (T)(Boolean)p_InitiallyOn;
		case "p_Text_On":
			return (T)p_Text_On;
		case "p_Text_Off":
			return (T)p_Text_Off;
		}
		return super.getParameter(name);
	}

	/**
	 * A lazily filled cache shared by all instances, because it is static. Once filled it is
	 * returned as is, so it must not be modified by callers.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal = null;

	@Override
	public String[] getParameterNames() {
		// On the first call the superclass names are copied first and the four own names appended
		// after them, e.g. [...super names, p_Settings, p_InitiallyOn, p_Text_On, p_Text_Off].
		String[] answer = _parameterNames_xjal;
		if (answer == null) {
			List<String> param_list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			param_list.add("p_Settings");
			param_list.add("p_InitiallyOn");
			param_list.add("p_Text_On");
			param_list.add("p_Text_Off");
			answer = param_list.toArray(new String[param_list.size()]);
			_parameterNames_xjal = answer;
		}
		return answer;
	}

	// -------------------------------------------------------------------------------
	// -------------------------- STATIC FIELDS --------------------------------------
	// -------------------------------------------------------------------------------

	// Stacking layer
	private static final OL_StackingLayer v_StackingLayer =OL_StackingLayer.AddOnPage_1;

	// Demo
	public static final boolean v_IsAllowedInDemo = false;

	// Description of the parameters and other properties
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(SwitchBoolean.class);

	// -------------------------------------------------------------------------------
	// ---------------------------- EVENTS + COLORS + STATIC ELEMENTS  ---------------
	// -------------------------------------------------------------------------------


	/**
	 * Scale of the agent
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	

	// -------------------------------------------------------------------------------
	// ---------------------------- ELEMENTS OF THE AGENT --------------------------------------
	// -------------------------------------------------------------------------------


	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;


	/**
	 * One settings instance used by getAnimationSettingsOf for the embedded click circle.
	 */
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ClickedCircle_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

	/**
	 * The embedded click-feedback circle. It is created in instantiateBaseStructureThis_xjal,
	 * configured and created in doCreate, started in doStart, and torn down in onDestroy and
	 * doFinish.
	 */
	@AnyLogicInternalAPI
	public NoLib_OvalMorphable a_ClickedCircle_xjal;

	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@Override
	public Scale getScale(){
		return scale;
	}

	@Override
	public String getNameOf(Agent agent) {
		// Identity comparison: only this exact embedded instance gets its field name. Any other
		// agent is delegated to the superclass.
		if (agent == a_ClickedCircle_xjal) {
			return "a_ClickedCircle_xjal";
		}
		return super.getNameOf(agent);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		if (agent == a_ClickedCircle_xjal) {
			return _a_ClickedCircle_xjal_animationSettings_xjal;
		}
		return super.getAnimationSettingsOf(agent);
	}

	@Override
	public String getNameOf(AgentList<?> agentList) {
		return super.getNameOf(agentList);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
		return super.getAnimationSettingsOf(agentList);
	}

	protected NoLib_OvalMorphable instantiate_a_ClickedCircle_xjal_xjal() {
		// Created with this switch as owner and no population, so it lives only as an embedded
		// object of the switch.
		NoLib_OvalMorphable _result_xjal = new NoLib_OvalMorphable(getEngine(), this, null);
		return _result_xjal;
	}

	/**
	 * Starts the circle invisible with radius 0, so nothing shows until toggleSwitch calls
	 * showClick. The table argument is not read.
	 */
	private void setupParameters_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable self, TableInput table) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_FillColor = ColorConstants.silver;
		self.p_LineColor = ColorConstants.gray;
		self.p_RadiusInitial = 0.0;
		self.p_VisibilityInitial = false;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_a_ClickedCircle_xjal_xjal(NoLib_OvalMorphable self, TableInput table) {
	}

	// -------------------------------------------------------------------------------
	// ---------------------------- FUNCTIONS --------------------------- -------------
	// -------------------------------------------------------------------------------

	// Action when clicking on switch
	public void toggleSwitch() {
		// The flow, with the position flipped before the hook: ENABLED flips the position,
		// DISABLED ignores the click, and any other state reports an error.
		switch (p_State()) {
		case ENABLED:
			// Show visual effect
			a_ClickedCircle_xjal.showClick(0,0);

			// The field is changed before the hook runs so callbacks read the new position. The
			// font and slide follow, so the label and oval always end up matching v_IsOn.
			if (v_IsOn) {
				v_IsOn = false;
				p_OnSwitchOff();
				// The false font variant marks the on label as not selected while the switch is
				// off.
				text_SwitchOn.setFont(getSettings(p_Settings).getFont_Body1(false));

				// Move oval presentation
				v_MovableImpl.moveShape(gr_Oval, 20, getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.LEFT, true);

			} else {
				// Mirror of the off branch. For example, starting off with gr_Oval at x = -10, the
				// RIGHT move of 20 brings it to x = 10, the on end of the track.
				v_IsOn = true;
				p_OnSwitchOn();
				text_SwitchOn.setFont(getSettings(p_Settings).getFont_Body1(true));
				
				// Move oval presentation
				v_MovableImpl.moveShape(gr_Oval, 20, getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.RIGHT, true);

			}
			break;
		case DISABLED:
			break;
		default:
			error("Unexpected state " + p_State() + " in Switch.f_ToggleSwitch.");
		}
	}


	/**
	 * Sets both label texts from the parameters. The off label always gets the false font variant;
	 * the on label gets the true variant only when the switch starts on, matching what
	 * toggleSwitch later applies. The two shape arguments are not read.
	 */
	private void f_setText(ShapeRoundedRectangle recElement, ShapeOval ovalElement) {
		text_SwitchOff.setText(p_Text_Off);
		text_SwitchOff.setFont(getSettings(p_Settings).getFont_Body1(false));
		
		text_SwitchOn.setText(p_Text_On);
		if (p_InitiallyOn) {
			text_SwitchOn.setFont(getSettings(p_Settings).getFont_Body1(true));
		} else {
			text_SwitchOn.setFont(getSettings(p_Settings).getFont_Body1(false));
		}
	}


	/**
	 * Returns the stored position only, without touching presentation. Right after setup it equals
	 * p_InitiallyOn.
	 */
	public boolean getSwitchPosition() {
		return v_IsOn;
	}


	// Check that all required parameters are provided
	private void f_SanityCheckSetup() {
		// Check if the state is defined
		if (p_State()==null) {
			// A null state here would also break every switch on p_State() later, so it is
			// reported during onStartup before any rendering depends on it.
			error("Please specify the initial state of boolean switch " 
					+ getName() + ", otherwise it cannot be created properly. "
					+ "Must be of type OL_Element_State and can be dynamically evaluated.");
		}

		// Both an absent and an empty label are rejected. A label of only spaces passes this
		// check.
		if(p_Text_On==null || p_Text_On.equals("")){
			error("Please specify some text to be displayed on the right of the boolean switch" + 
					getName() + ", indicating the 'on' option.");
		}
		if(p_Text_Off==null || p_Text_Off.equals("")){
			error("Please specify some text to be displayed on the left of the boolean switch" + 
					getName() + ", indicating the 'off' option.");
		}
	}

	/**
	 * Track fill: the secondary light colour when on, white when off, silver when disabled. It is
	 * read on every dynamic update of rec_Switch.
	 */
	private Color f_getFillColorRectangle(){
		switch (p_State()) {
		case ENABLED:
			if(v_IsOn){
				return getSettings(p_Settings).p_Color_SecondaryLight;
			} else {
				return ColorConstants.white;
			}
		case DISABLED:
			return ColorConstants.silver; 
		}

		// Reached only for a state other than ENABLED or DISABLED. After reporting the error, null
		// is returned as the colour.
		error("Unexpected state for SwitchBoolean " + 
				getName() + ".f_getFillColorRectangle. Should be of type OL_Element_State.");

		return null;
	}

	/**
	 * The track outline matches the fill when on, so the on track shows as one solid colour. When
	 * off it is gray, and when disabled silver.
	 */
	private Color f_getLineColorRectangle(){
		switch (p_State()) {
		case ENABLED:
			if(v_IsOn){
				return getSettings(p_Settings).p_Color_SecondaryLight;
			} else {
				return ColorConstants.gray;
			}
		case DISABLED:
			return ColorConstants.silver; 
		}

		error("Unexpected state for SwitchBoolean " + 
				getName() + ".f_getLineColorRectangle. Should be of type OL_Element_State.");

		return null;
	}

	/**
	 * The oval outline is white when off, giving a light rim on the white track, and the secondary
	 * colour when on. When disabled it is light grey.
	 */
	private Color f_getLineColorOval(){
		switch (p_State()) {
		case ENABLED:
			if(v_IsOn){
				return getSettings(p_Settings).p_Color_Secondary;
			} else {
				return ColorConstants.white;
			}
		case DISABLED:
			return ColorConstants.lightGrey;
		}

		error("Unexpected state for SwitchBoolean " + 
				getName() + ".f_getLineColorOval. Should be of type OL_Element_State.");

		return null;
	}

	/**
	 * The oval fill ignores v_IsOn and depends only on the state, so the oval colour never changes
	 * when toggled.
	 */
	private Color f_getFillColorOval(){
		switch (p_State()) {
		case ENABLED:
			return getSettings(p_Settings).p_Color_Secondary;
		case DISABLED:
			return ColorConstants.silver;
		}

		error("Unexpected state for SwitchBoolean " + 
				getName() + ".f_getFillColorOval. Should be of type OL_Element_State.");

		return null;
	}


	/**
	 * Both labels share this colour. Dark text is used when enabled and medium text when disabled,
	 * whatever the position.
	 */
	private Color f_getColorText(){
		switch (p_State()) {
		case ENABLED:
			return getSettings(p_Settings).getColorTextDark();
		case DISABLED:
			return getSettings(p_Settings).getColorTextMedium();
		}

		error("Unexpected state for SwitchBoolean " + 
				getName() + ".f_getColorText. Should be of type OL_Element_State.");

		return null;
	}


	/**
	 * Toggles only when the requested value differs, so repeated calls with the same value do
	 * nothing. When disabled, toggleSwitch ignores the call and the position stays unchanged.
	 */
	public void setSwitchPosition(boolean selected) {
		if(selected != v_IsOn) toggleSwitch();
	}

	// -------------------------------------------------------------------------------
	// ---------------------------- PRESENTATION -------------------------------------
	// -------------------------------------------------------------------------------

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The superclass result is ignored; this element always reports its own presentation.
		super.isPublicPresentationDefined();
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		// The embedded circle is always drawn, so its click effect is visible whenever showClick
		// makes it visible.
		if (agent == a_ClickedCircle_xjal) {
			return true;
		}
		return super.isEmbeddedAgentPresentationVisible(agent);
	}


	// Presentation of the element
	protected Level level;
	/**
	 * Hidden group holding the frame, heading and section shapes. It is created invisible, and
	 * nothing shown here makes it visible.
	 */
	protected ShapeGroup gr_SetupElements;
	/**
	 * Group wrapping oval_Switch. Moving the group, not the oval, is what slides the knob, so the
	 * oval keeps its local position at the group origin.
	 */
	protected ShapeGroup gr_Oval;

	protected ShapeRoundedRectangle rec_Switch;

	protected ShapeText text_SwitchOn;
	protected ShapeText text_SwitchOff;

	protected ShapeOval oval_Switch;

	/**
	 * Shape ids used by onShapeClick to route clicks; each shape's onClick passes its own id.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _a_ClickedCircle_xjal_presentation = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Switch = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_SwitchOn = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_SwitchOff = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval_Switch = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_Oval = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_Icon = 33;
	/**
	 * The next free id after the ones above.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 34;

	/**
	 * Initial label font only. f_setText replaces it on startup with a settings font.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_SwitchOn_Font = new Font("Arial", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_SwitchOff_Font = _text_SwitchOn_Font;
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
	 * Initial oval colours, overwritten by f_getLineColorOval and f_getFillColorOval on each
	 * dynamic update.
	 */
	protected static final Color _oval_Switch_Fill_Color = new Color(-4112078, true);
	protected static final Color _oval_Switch_Line_Color = new Color(-7732470, true);

	/**
	 * This class's levels: the superclass levels with the own level appended, built once in
	 * instantiatePersistentElements_xjal.
	 */
	private Level[] _getLevels_xjal;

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

	protected ShapeImage im_Icon;

	@AnyLogicInternalCodegenAPI 
	private void _initialize_level_xjal() {
		// Only the top-level shapes are added. oval_Switch and the frame shapes reach the level
		// through their groups, and the order given here is the drawing order.
		level.addAll(new LevelElement[] {a_ClickedCircle_xjal_presentation,
				rec_Switch,
				text_SwitchOn,
				text_SwitchOff,
				gr_Oval,
				gr_SetupElements
				});
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shapeId, int index, double clickx, double clicky){
		// Both the track and the oval toggle the switch, so a click anywhere on the control works.
		// Both return false; other ids go to the superclass.
		switch(shapeId){


		case _rec_Switch:{ 
			ShapeRoundedRectangle self = rec_Switch;
			toggleSwitch();
			return false; 
		}

		case _oval_Switch:{ 
			ShapeOval self = oval_Switch;
			toggleSwitch();
			return false; 
		}

		}

		return super.onShapeClick(shapeId, index, clickx, clicky);
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Switch_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		// Recomputed on each dynamic update, so a track colour change after a toggle needs no
		// explicit repaint call here.
		shape.setLineColor(f_getLineColorRectangle());
shape.setFillColor(f_getFillColorRectangle());
	}


	@AnyLogicInternalCodegenAPI
	private void _text_SwitchOn_SetDynamicParams_xjal(ShapeText shape) {
		// Both labels take the same state-based colour; only their font differs with the position.
		shape.setColor(f_getColorText());
	}


	@AnyLogicInternalCodegenAPI
	private void _text_SwitchOff_SetDynamicParams_xjal(ShapeText shape) {
		shape.setColor(f_getColorText());
	}


	@AnyLogicInternalCodegenAPI
	private void _oval_Switch_SetDynamicParams_xjal(ShapeOval shape) {
		// Oval colours are refreshed like the track's before the base update runs.
		shape.setLineColor(f_getLineColorOval());
shape.setFillColor(f_getFillColorOval());
	}


	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBP0_xjal() {
		// The track spans x from -20 to 20 and y from -12 to 8 (40 by 20), with corner radius 10
		// giving fully round ends. The anonymous subclass recolours before the base update and
		// routes its clicks to onShapeClick.
		rec_Switch = new ShapeRoundedRectangle(true, -20.0, -12.0, 0.0, ColorConstants.gray, ColorConstants.white, 40.0, 20.0, 10.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9070107344046345155L;

			@Override
			public void updateDynamicProperties() {
				_rec_Switch_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return SwitchBoolean.this.onShapeClick(_rec_Switch, 0, clickx, clicky);
			}

		};
		// The on label is left-aligned at x = 25, to the right of the track. Its "on" text is
		// replaced from p_Text_On in onStartup.
		text_SwitchOn = new ShapeText(SHAPE_DRAW_2D, true, 25.0, -16.0, 0.0, 0.0, ColorConstants.black, "on", _text_SwitchOn_Font, ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9070107344000388035L;

			@Override
			public void updateDynamicProperties() {
				_text_SwitchOn_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		// The off label is right-aligned at x = -25, mirroring the on label on the left of the
		// track.
		text_SwitchOff = new ShapeText(SHAPE_DRAW_2D, true, -25.0, -16.0, 0.0, 0.0, ColorConstants.black, "off", _text_SwitchOff_Font, ALIGNMENT_RIGHT){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9070107344000409476L;

			@Override
			public void updateDynamicProperties() {
				_text_SwitchOff_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		// A radius-9 circle at its group's origin. With gr_Oval at (10, -2), it sits centred on
		// the track's vertical middle (-12 + 20/2 = -2) at the right end.
		oval_Switch = new ShapeOval(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, _oval_Switch_Line_Color, _oval_Switch_Fill_Color, 9.0, 9.0, 10.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9070107344046345159L;

			@Override
			public void updateDynamicProperties() {
				_oval_Switch_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return SwitchBoolean.this.onShapeClick(_oval_Switch, 0, clickx, clicky);
			}

		};
		// Frame and heading shapes built with visibility false and hidden again explicitly. They
		// are collected into gr_SetupElements, which is hidden as well.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 380.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "SwitchBoolean", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0.0, 0.0, ColorConstants.black, "Define main sections that are part of the bottom navigation of your model.\nYou can have between 3-5, typically \"Setup\", \"Results\", \"More info...\"\nRegister your Page agents with sections for them to be shown in the model navigation.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -79.925, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		// Icon image loaded from the package resource folder and used only by the icon group in
		// doCreate.
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[]{"icon_switchboolean_32x32.png"});
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsAP0_xjal() {
		// Holder that draws the embedded click circle. Its object is attached later in
		// _createPersistentElementsBS0_xjal, after the circle has been created.
		a_ClickedCircle_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, null);
		// Must run after _createPersistentElementsBP0_xjal, because it groups oval_Switch, which
		// is built there. The x of 10 is the on position; onStartup subtracts 20 when the switch
		// starts off.
		gr_Oval = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 10.0, -2.0, 0.0, 0.0, oval_Switch);
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 650.0, 550.0, 0.0, 0.0, rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents);
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBS0_xjal() {
		// Links the presentation to the circle only once the circle has been created as embedded,
		// at the end of doCreate.
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
	}

	private void instantiatePersistentElements_xjal() {
		// Creates this class's level and extends the inherited level list with it before any
		// shapes are built.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal  = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {level});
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
	 * The engine-aware constructor builds the embedded circle and shapes immediately, so both
	 * exist before doCreate runs.
	 */
	public SwitchBoolean(Engine engine, Agent owner, AgentList<? extends SwitchBoolean> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// References are refreshed after the owner changes. setupReferences_xjal currently does
		// nothing.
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
	 * The order matters: the circle is created first, then the level and the shapes, then
	 * references.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		a_ClickedCircle_xjal = instantiate_a_ClickedCircle_xjal_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	/**
	 * Creates no circle or shapes; the structure has to be built later through
	 * instantiateBaseStructure_xjal.
	 */
	public SwitchBoolean() {
	}

	/**
	 * The fields are assigned directly rather than through the setters, so no change hooks or
	 * f_ThrowParamError calls run. Only the parameters are stored; no structure is built.
	 */
	public SwitchBoolean(Settings p_Settings, boolean p_InitiallyOn, String p_Text_On, String p_Text_Off) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_InitiallyOn = p_InitiallyOn;
		this.p_Text_On = p_Text_On;
		this.p_Text_Off = p_Text_Off;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// The order here builds on what precedes it: the plain variables set v_IsOn, the groups
		// are built from shapes made in the constructor, and the level is filled and then
		// initialized before the presentation uses it.
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_SwitchBoolean_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, level);
		instantiatePopulations_xjal();
		// The icon group is initialized with im_Icon and offset by -10, -10.
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.SwitchBoolean.icon" ,"modelElementDescriptors"), false, true, im_Icon);
		icon.setIconOffsets(-10.0,-10.0);
		// The circle's parameters are set before createAsEmbedded, so it is created invisible with
		// radius 0.
		setupParameters_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
		doBeforeCreate_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
		a_ClickedCircle_xjal.createAsEmbedded();
		setupInitialConditions_xjal(SwitchBoolean.class);
		// Runs last because it needs the circle already created as embedded.
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		// The embedded circle is started after the switch itself.
		a_ClickedCircle_xjal.startAsEmbedded();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		// Parameters are checked before the first use of the labels and settings below.
		f_SanityCheckSetup();

		// Worked example: gr_Oval starts at x = 10 (on). When the switch starts off it moves to 10
		// - 20 = -10, the left end of the track, matching the 20-unit slide toggleSwitch uses.
		if(!p_InitiallyOn) gr_Oval.setX(gr_Oval.getX() - 20);

		// Set texts
		f_setText(rec_Switch,oval_Switch);

		// Register the shape
		f_RegisterShape(v_StackingLayer);
		// Registers the element with its stacking layer and with the demo flag, which is false for
		// this class.
		f_RegisterForDemo(v_IsAllowedInDemo);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_SwitchBoolean_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_SwitchBoolean_xjal() {
		// Runs from both doCreate and setupPlainVariables_xjal. Each run resets the position to
		// p_InitiallyOn and replaces the movement helper.
		v_IsOn = p_InitiallyOn;
		v_MovableImpl = new MovableImpl(true);
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// A null list from the superclass is replaced by a new empty list so the circle can always
		// be added.
		List<Object> result = super.getEmbeddedObjects();
		if (result == null) {
			result = new LinkedList<Object>();
		}
		result.add(a_ClickedCircle_xjal);
		return result;
	}
	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends SwitchBoolean> getPopulation() {
		return (AgentList<? extends SwitchBoolean>) super.getPopulation();
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<? extends SwitchBoolean> agentsInRange(double distance) {
		return (List<? extends SwitchBoolean>) super.agentsInRange(distance);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// The circle is destroyed before the switch, while the switch's own state is still intact.
		a_ClickedCircle_xjal.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		super.doFinish();
		// The circle finishes after the switch, the reverse of the order used in onDestroy.
		a_ClickedCircle_xjal.doFinish();
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9070107343195950039L;
}
