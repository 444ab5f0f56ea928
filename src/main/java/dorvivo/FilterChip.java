/*
 * An AnyLogic element type that links one agent, p_Agent, with a display title, p_Title, so that
 * other objects can refer to that agent. Both parameters can be set by constructor, by setters
 * that fire per-parameter hooks and then onChange, or by name through setParameter, which
 * getParameter and getParameterNames mirror. Construction builds a level and hidden setup shapes,
 * and doCreate adds the group, initializes the level and gives the icon an image. At startup it
 * reports an error if either parameter is unset, then calls f_RegisterForDemo(false).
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
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This class is meant to link specific agents to include them in filtering or comparisons. It is used inside agents to flag them such that they can be used in Filter objects.
 */

public class FilterChip extends NoLib_LibraryElement {
	/**
	 * The agent this chip stands for; onStartup reports an error while it is still null.
	 */
	@AnyLogicInternalAPI public com.anylogic.engine.Agent p_Agent;
	@AnyLogicInternalCodegenAPI private static String[] _parameterNames_xjal;
	
	/**
	 * Default is null, so after setParametersToDefaultValues the startup check flags this chip
	 * unless a value is set afterwards.
	 */
	@AnyLogicInternalCodegenAPI 
	public com.anylogic.engine.Agent _p_Agent_DefaultValue_xjal() {
		FilterChip self = this;
		return null;
	}

	/**
	 * Returns early when the value is the same reference, so neither hook fires. Otherwise it
	 * stores the new value first, then passes the previous value to the per-parameter hook, then
	 * calls onChange.
	 */
	public void set_p_Agent(com.anylogic.engine.Agent value) {
		if (value == this.p_Agent)
			return;
		com.anylogic.engine.Agent oldValue_xjal = this.p_Agent;
		this.p_Agent = value;
		this.onChange_p_Agent_xjal(oldValue_xjal);
		onChange();
	}

	/**
	 * Re-runs the hook with the current value passed as the old one, without any change of value.
	 */
	protected void onChange_p_Agent() {
		onChange_p_Agent_xjal(this.p_Agent);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Agent_xjal(com.anylogic.engine.Agent oldValue) {
	}	
	
	/**
	 * Display title; a null or empty string fails the startup check.
	 */
	@AnyLogicInternalAPI public java.lang.String p_Title;
	@AnyLogicInternalCodegenAPI 
	public java.lang.String _p_Title_DefaultValue_xjal() {
		FilterChip self = this;
		return null;
	}

	/**
	 * The early exit compares references, so an equal but distinct String still counts as a change
	 * and fires both hooks.
	 */
	public void set_p_Title(java.lang.String value) {
		if (value == this.p_Title)
			return;
		java.lang.String oldValue_xjal = this.p_Title;
		this.p_Title = value;
		this.onChange_p_Title_xjal(oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Title() {
		onChange_p_Title_xjal(this.p_Title);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Title_xjal(java.lang.String oldValue) {
	}	
	
	public void p_OnSelect() {
		FilterChip self = this;
	}
	
	public void p_OnDeselect() {
		FilterChip self = this;
	}
	
	/**
	 * Superclass defaults are applied first, then both parameters are reset to null without firing
	 * any hooks.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		this.p_Agent = _p_Agent_DefaultValue_xjal();
		this.p_Title = _p_Title_DefaultValue_xjal();
	}

	
	/**
	 * callOnChange picks between the setter, with its early exit and hooks, and a plain
	 * assignment. Both known names return true; any other name is passed to the superclass. A
	 * value of the wrong type fails the cast with ClassCastException.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		switch(name) {
			case "p_Agent":
				if (callOnChange)
					this.set_p_Agent((com.anylogic.engine.Agent)value);
				else
					this.p_Agent = (com.anylogic.engine.Agent)value;
				return true;
			case "p_Title":
				if (callOnChange)
					this.set_p_Title((java.lang.String)value);
				else
					this.p_Title = (java.lang.String)value;
				return true;
			default:
				return super.setParameter(name, value, callOnChange);
		}
	}

	/**
	 * The cast to T is unchecked, so asking for the wrong type fails only where the caller uses
	 * the result.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String name) {
		T result;
		switch(name) {
			case "p_Agent":
				result = (T)this.p_Agent;
				break;
			case "p_Title":
				result = (T)this.p_Title;
				break;
			default:
				result = super.getParameter(name);
		}
		return result;
	}

	/**
	 * The list is built once and cached in a static field shared by every instance: superclass
	 * names first, then p_Agent and p_Title. If the superclass gave ["x"], the result is ["x",
	 * "p_Agent", "p_Title"].
	 */
	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("p_Agent");
			list.add("p_Title");
			_parameterNames_xjal = result = list.toArray(new String[list.size()]);
		}
		return result;
	}
	
	
      
	public static final boolean v_IsAllowedInDemo = false; // Cannot be changed
	
	/**
	 * Created once per class from FilterChip.class, and every instance returns this same map.
	 */
	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(FilterChip.class);

	@Override 
	@AnyLogicInternalCodegenAPI 
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)	
	public static final Scale scale =	new Scale(10.0); 
	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;	
	
	@Override
	public Scale getScale() {
		return scale;
	}

	/**
	 * Both checks run independently: a null agent, and then a null or empty title, each lead to a
	 * call to error naming this chip. The title check is reached only if the first call returns.
	 */
	private void f_SanityCheckSetup() {
		if (p_Agent == null) {
			error("Please define a specific agent for the filter chip " + getName() + ". Otherwise, it will not know what agent it represents when used as a filter.");
		}
		if (p_Title == null || p_Title.equals("")) {
			error("Please set a specific title for the filter chip " + getName() + ". Otherwise, it will not know what text to show as a filter chip in a filter.");
		}
	}

	
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Functions_Font =
		new Font("SansSerif", Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Frame_Heading_Font =
		new Font("SansSerif", Font.BOLD, 24);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Description_Font =
		new Font("SansSerif", Font.ITALIC, 14);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Variables_Font =
		_text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Parameters_Font =
		_text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Agents_Font =
		_text_Title_Functions_Font;
	/**
	 * Shape ids run consecutively from 8 to 20; _SHAPE_NEXT_ID_xjal holds the next unused id, 21.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _image = 8;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameMain = 9;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameFunctions = 10;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Functions = 11;
	@AnyLogicInternalCodegenAPI protected static final int _text_Frame_Heading = 12;
	@AnyLogicInternalCodegenAPI protected static final int _text_Description = 13;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameVariables = 14;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Variables = 15;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameParameters = 16;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Parameters = 17;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameAgents = 18;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Agents = 19;
	@AnyLogicInternalCodegenAPI protected static final int _gr_SetupElements = 20;
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 21;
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
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6914571584447363931L;
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return super.isPublicPresentationDefined();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(final com.anylogic.engine.Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	/**
	 * After _initialize_level_xjal it holds only gr_SetupElements, so the frames and texts reach
	 * the level only through that group.
	 */
	protected Level level;
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Runs in doCreate after the group is created, because gr_SetupElements is still null
		// before then.
		level.addAll(new LevelElement[] {
				gr_SetupElements
				});
	}

	/**
	 * Filled in instantiatePersistentElements_xjal with the superclass levels followed by this
	 * class's level.
	 */
	private Level[] _getLevels_xjal;
	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// A 48 by 48 image spanning -24 to 24 on each axis, so it is centred on the origin. It is
		// the only shape handed to the icon in doCreate.
		image = new ShapeImage(this, SHAPE_DRAW_2D, true, -24.0 , -24.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/",
			new String[] { "baseline_edit_attributes_black_48dp.png" });
		// Every frame and text built below starts hidden; they become visible only if code
		// elsewhere calls setVisible(true).
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0 , -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 
			1260.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0 , -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 
			290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, 
			"Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, 
			"Filter chip", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, 
			"The filter chip is used inside agents to flag and link to them such that they can be used in Filter objects.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0 , -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 
			290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, 
			"Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0 , -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 
			290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, 
			"Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0 , -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 
			290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, 
			"Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Lists shapes created in _createPersistentElementsBP0_xjal, so it must run after that
		// method; doCreate calls it after the constructor has built them. The group itself is
		// hidden as well.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 650.0 , 290.0, 0.0, 0.0, new Object[] {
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
			});		gr_SetupElements.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}
	
	/**
	 * The order matters: the level must exist before it is appended to the superclass levels, and
	 * the shapes it will hold are created last.
	 */
	private void instantiatePersistentElements_xjal() {
		level = new Level(this, "level", SHAPE_DRAW_2D3D,  0.0, true, true);
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {level});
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
	 * Builds the base structure here, so the shapes and level already exist before doCreate uses
	 * them.
	 */
	public FilterChip(final com.anylogic.engine.Engine engine, final com.anylogic.engine.Agent owner, final AgentList<? extends FilterChip> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * References are rebuilt after the superclass handles the new owner.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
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
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}	
		
	/**
	 * Builds no structure; instantiateBaseStructure_xjal does that later for instances made this
	 * way.
	 */
	public FilterChip() {}

	/**
	 * Marks the parameters as set and then assigns the fields directly, so neither change hook
	 * fires.
	 */
	public FilterChip(
			com.anylogic.engine.Agent p_Agent, 
			java.lang.String p_Title
		) {
		this.markParametersAreSet();
		this.p_Agent = p_Agent;
		this.p_Title = p_Title;
	}

	/**
	 * The order matters: the group needs the shapes from construction, the group must be in the
	 * level before level.initialize(), and the level and image must exist before the presentation
	 * and icon take them. The icon is then offset by -20 on both axes.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_FilterChip_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();

		presentation.initialize_xjal(false, false, new Object[] {
				level
				});

		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.FilterChip.icon", "modelElementDescriptors"), false, true, new Object[] {
				image
				});

		icon.setIconOffsets(-20.0, -20.0);
		setupInitialConditions_xjal(FilterChip.class);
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
		f_RegisterForDemo(false);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_FilterChip_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_FilterChip_xjal() {
	}

	/**
	 * Narrows the superclass population to FilterChip elements with an unchecked cast.
	 */
	@Override
	public AgentList<? extends FilterChip> getPopulation() {
		return (AgentList<? extends FilterChip>)super.getPopulation();
	}

	@Override
	public List<? extends FilterChip> agentsInRange(double distance) {
		return (List<? extends FilterChip>) super.agentsInRange(distance);
	}

}
