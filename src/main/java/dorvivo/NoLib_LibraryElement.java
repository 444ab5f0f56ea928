/*
 * Base agent for library blocks. It finds the single UIStructure embedded in the model's root
 * agent, registers blocks not allowed in demo mode with that structure's license checker, and
 * reports misuse of parameter setters through error(). The rest sets up a hidden group of setup
 * shapes, one level, one view area and a link collection. The constructor creates the level and
 * the individual shapes. doCreate later groups the shapes, adds the group to the level and wraps
 * the level in the top-level presentation, so the shapes must exist before doCreate runs.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Font;
import java.util.List;
import java.util.Map;

// *** Current package is 'dorvivo'
public class NoLib_LibraryElement extends com.anylogic.engine.Agent {
	
	// *** Register in elementDescriptors map
	@AnyLogicInternalCodegenAPI private static java.util.Map<String, com.anylogic.engine.elements.IElementDescriptor> elementDesciptors_xjal;
	static {
		// The descriptor map is built once per class in this static initializer and is shared by
		// every instance through getElementDesciptors.
		elementDesciptors_xjal = createElementDescriptors(NoLib_LibraryElement.class);
	}
	@AnyLogicInternalCodegenAPI
	public java.util.Map<String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }  	// *** End of registering code in elementDescriptors map
	
	// register scale smart proposal
	@com.anylogic.engine.AnyLogicCustomProposalPriority(type = com.anylogic.engine.AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(1/0.1);
	/**
	 * 1/0.1 evaluates to 10.0, and this one static Scale instance is returned for every agent of
	 * this class.
	 */
	public com.anylogic.engine.Scale getScale() { return scale; }
	@AnyLogicInternalCodegenAPI
	protected final static int _STATECHART_COUNT_xjal = 0;
	
	@com.anylogic.engine.AnyLogicInternalAPI
	protected void f_RegisterForDemo(boolean isAllowedInDemo){
		// The lookup runs before the flag is checked, so a missing or duplicated UIStructure is
		// reported even for blocks allowed in demo mode.
		UIStructure uiStructure = this.getUIStructure();
		if(uiStructure != null && !isAllowedInDemo){      // uiStructure != null is needed, so we don't get duplicate error messages
			// Only blocks not allowed in demo mode are recorded, under this agent's name.
			uiStructure.licenseChecker.addPremiumLibraryBlocks(this.getName());
		}
	}
	
	/**
	 * Scans every embedded object of the root agent and counts the UIStructure instances, keeping
	 * the last one found. The result is returned only when the count is exactly one; otherwise
	 * error() is called and null is returned.
	 */
	public UIStructure getUIStructure() {
		int counter = 0;
		UIStructure uiStructure = null;
		Agent rootAgent = this.getRootAgent();
		for (Object currObject : rootAgent.getEmbeddedObjects()) {
			if(currObject instanceof UIStructure){
				uiStructure = (UIStructure) currObject;
				counter++;
			}
		}
		// For example, two UIStructure elements on Main give counter 2, which takes the "more than
		// one" branch and discards the kept reference.
		if (counter != 1) {
			if (counter == 0) {
				this.error("You must add (exactly) ONE UIStructure element onto your model root agent (" + rootAgent.getName() + "). Please drag in a UIStructure element onto your Main from the Material-design library palette.");
			} else {
				this.error("You added more than one UIStructure element onto your model root agent (" + rootAgent.getName() + "). Please ensure to only have one such element in your entire model!");
			}
			return null;
		} else {
			return uiStructure;
		}
	}
	
	/**
	 * Builds the message from the block name, its runtime class name and the parameter name, then
	 * passes it to error().
	 */
	protected void f_ThrowParamError(String nameParam){
		this.error("In your block '" + this.getName() + "' of type " + this.getClass().getName() + ", you tried to change the parameter " + nameParam + " using it's 'set_" + nameParam + "()' method. This is not allowed due to technical reasons. Only use public setters available.");
	}
	
	public com.anylogic.engine.presentation.ViewArea _origin_VA;
	
	{
		// Single view area at the origin covering 1920 by 1080 units. It is created per instance
		// in this initializer block.
		this._origin_VA = new com.anylogic.engine.presentation.ViewArea(this, "[Origin]", 0.0, 0.0, 1920.0, 1080.0);
	}
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(java.util.Map<String, com.anylogic.engine.presentation.ViewArea> output) {
	
		// A null map skips the insertion, so callers can use this method just to count view areas.
		if (output != null) {
			output.put("_origin_VA", this._origin_VA);
		}
		// Adds this class's one area to the ancestors' count, so if the superclass reports 0 the
		// result is 1.
		return 1 + super.getViewAreas(output);
	}
	
	@AnyLogicInternalCodegenAPI protected final static java.awt.Font _text_Title_Functions_LibraryElement_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI protected final static java.awt.Font _text_Heading_LibraryElement_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24);
	@AnyLogicInternalCodegenAPI protected final static java.awt.Font _text_Subtitle_LibraryElement_Font = new java.awt.Font("SansSerif", java.awt.Font.ITALIC, 16);
	
	/**
	 * Shape identifiers run from 1 to 6 in declaration order. _SHAPE_NEXT_ID_xjal holds 7, the
	 * first identifier not used here.
	 */
	@AnyLogicInternalCodegenAPI protected final static int _rec_FrameMain_UIElement = 1;
	@AnyLogicInternalCodegenAPI protected final static int _rec_FrameFunctions_LibraryElement = 2;
	@AnyLogicInternalCodegenAPI protected final static int _text_Title_Functions_LibraryElement = 3;
	@AnyLogicInternalCodegenAPI protected final static int _text_Heading_LibraryElement = 4;
	@AnyLogicInternalCodegenAPI protected final static int _text_Subtitle_LibraryElement = 5;
	@AnyLogicInternalCodegenAPI protected final static int _gr_SetupElements_LibraryElements = 6;
	@AnyLogicInternalCodegenAPI protected final static int _SHAPE_NEXT_ID_xjal = 7;
	// shapes
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameMain_UIElement;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameFunctions_LibraryElement;
	protected com.anylogic.engine.presentation.ShapeText text_Title_Functions_LibraryElement;
	protected com.anylogic.engine.presentation.ShapeText text_Heading_LibraryElement;
	protected com.anylogic.engine.presentation.ShapeText text_Subtitle_LibraryElement;
	protected com.anylogic.engine.presentation.ShapeGroup gr_SetupElements_LibraryElements;
	
	/**
	 * The level's only direct member is gr_SetupElements_LibraryElements; see
	 * _initialize_level_xjal.
	 */
	protected com.anylogic.engine.markup.Level level;
	
	/**
	 *   Obtains list of top level graphic elements.
	 */
	private com.anylogic.engine.markup.Level[] _getLevels_xjal;
	public com.anylogic.engine.markup.Level[] getLevels() { return _getLevels_xjal; }
	
	protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;
	
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() { 
		return false;
	}
	
	// icon
	protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent agent) { 
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
	
		// Only the group is added; the five frames and texts reach the level through the group's
		// members.
		level.addAll(new com.anylogic.engine.markup.LevelElement[] {
			gr_SetupElements_LibraryElements
		});
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
	
		// Each shape is created hidden and positioned relative to the group. The main frame, for
		// example, starts at (-160, -160) and is 310 by 280.
		this.rec_FrameMain_UIElement = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, -160.0, -160.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, com.anylogic.engine.presentation.ColorConstants.silver, 310.0, 280.0, 10.0, 1.0, LINE_STYLE_SOLID);
		this.rec_FrameMain_UIElement.setVisible(false);
	
		this.rec_FrameFunctions_LibraryElement = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, -150.0, -30.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, com.anylogic.engine.presentation.ColorConstants.lightSkyBlue, 290.0, 140.0, 10.0, 1.0, LINE_STYLE_SOLID);
		this.rec_FrameFunctions_LibraryElement.setVisible(false);
	
		this.text_Title_Functions_LibraryElement = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -10.0, -20.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Functions", _text_Title_Functions_LibraryElement_Font, ALIGNMENT_CENTER);
		this.text_Title_Functions_LibraryElement.setVisible(false);
	
		this.text_Heading_LibraryElement = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -10.0, -150.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "NoLib_LibraryElement", _text_Heading_LibraryElement_Font, ALIGNMENT_CENTER);
		this.text_Heading_LibraryElement.setVisible(false);
	
		this.text_Subtitle_LibraryElement = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -10.0, -120.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Things all library elements share", _text_Subtitle_LibraryElement_Font, ALIGNMENT_CENTER);
		this.text_Subtitle_LibraryElement.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	
		// Runs in doCreate, after _createPersistentElementsBP0_xjal has run in the constructor
		// path. This order is what makes the five shape references non-null when they are put into
		// the group's array.
		this.gr_SetupElements_LibraryElements = new com.anylogic.engine.presentation.ShapeGroup(this, SHAPE_DRAW_2D, false, -430.0, 920.0, 0.0, 0.0, new Object[] {
			rec_FrameMain_UIElement, 
			rec_FrameFunctions_LibraryElement, 
			text_Title_Functions_LibraryElement, 
			text_Heading_LibraryElement, 
			text_Subtitle_LibraryElement
		});
		// The group is hidden as well, so none of the setup shapes appear unless visibility is
		// changed.
		this.gr_SetupElements_LibraryElements.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	
	}
	
	/**
	 *   Declares, instantiates and initializes all of children graphic elements.
	 */
	private void instantiatePersistentElements_xjal() {
	
		// The level is created before the shapes, and getLevels returns a one-element array
		// holding it.
		level = new com.anylogic.engine.markup.Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new com.anylogic.engine.markup.Level[] {level};
	
		_createPersistentElementsBP0_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() { 
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 *   This method is being called to pass parameter values into the only constructor of the agent.
	 */
	public NoLib_LibraryElement(com.anylogic.engine.Engine engine, com.anylogic.engine.Agent owner, com.anylogic.engine.AgentList<? extends NoLib_LibraryElement> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		// Builds the level and shapes immediately. The no-argument constructor skips this step;
		// that path gets the same structure through instantiateBaseStructure_xjal.
		instantiateBaseStructureThis_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// Reference setup is repeated whenever the owner changes, although setupReferences_xjal
		// currently has no body.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	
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
	 *  For internal use by AnyLogic software only.
	 */
	public NoLib_LibraryElement() {
	}
	
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Order matters here: the group is created and added to the level before
		// level.initialize(). The presentation then wraps the already filled level.
		super.doCreate();
		setupPlainVariables_NoLib_LibraryElement_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{level});
		// The icon's descriptors come from the "modelElementDescriptors" property of the element
		// key, and its shape list is empty.
		icon = new com.anylogic.engine.presentation.ShapeModelElementsGroup(this, (com.anylogic.engine.presentation.ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_LibraryElement.icon", "modelElementDescriptors"), new Object[] {
		});
		icon.setIconOffsets(0.0, 0.0);
		// Initial conditions are set up for this exact class after the presentation and icon
		// exist.
		setupInitialConditions_xjal(NoLib_LibraryElement.class);
		_createPersistentElementsBS0_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}
	
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		// Delegates to the private per-class method, which doCreate also calls directly; that
		// method has no body.
		setupPlainVariables_NoLib_LibraryElement_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_LibraryElement_xjal() {
	
	}
	
	// *** Setup connections
	@AnyLogicInternalCodegenAPI
	public static com.anylogic.engine.LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new com.anylogic.engine.LinkToAgentAnimationSettingsImpl(
		false, 
		com.anylogic.engine.presentation.ColorConstants.black, 
		1.0,
		LINE_STYLE_SOLID,
		ARROW_NONE, 
		0.0
	);
	/**
	 * Each agent gets its own link collection. All instances share one static settings object:
	 * black, width 1.0, solid line, no arrow.
	 */
	public com.anylogic.engine.LinkToAgentCollection<Agent, Agent> connections = new com.anylogic.engine.LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
	public com.anylogic.engine.LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return connections; }
	@AnyLogicInternalCodegenAPI
	@Override
	public void drawLinksToAgents(boolean underAgents, com.anylogic.engine.presentation.LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass under agents, after the superclass has drawn its own
		// links.
		if (underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}
	// *** End of connection setup *** /
	
	
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9042618979355744439L;
	/**
	 * Narrows the inherited population to agents of this class with an unchecked cast.
	 */
	public com.anylogic.engine.AgentList<? extends NoLib_LibraryElement> getPopulation() { return (com.anylogic.engine.AgentList<? extends NoLib_LibraryElement>)super.getPopulation(); }
	/**
	 * Narrows the inherited neighbour list to this class in the same unchecked way.
	 */
	public java.util.List<? extends NoLib_LibraryElement> agentsInRange(double distance) { return (java.util.List<? extends NoLib_LibraryElement>)super.agentsInRange(distance); }
}
