/*
 * Sets up a demo screen agent that owns sixteen embedded user-interface agents, a population of
 * Agent_Test agents and twenty buttons, and wires them together for the AnyLogic engine.
 * Construction runs in two stages. First, instantiateBaseStructureThis_xjal builds the agent
 * objects and the button, image, slot and oval shapes. Then doCreate assigns each agent's
 * parameters, builds the presentation shapes, creates the agents in a fixed order and finally
 * binds each presentation shape to its agent. Each button's action forwards its shape id to
 * executeShapeControlAction, whose switch calls methods on the embedded agents or changes
 * isEnabled. The slider callbacks read isEnabled and valueFormatter at every call, so those
 * changes show without rebuilding anything.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Point;
import com.anylogic.engine.Scale;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.TextAlignment;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Font;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Main agent
 */
public class Main extends Agent {
	/**
	 * Shared on/off flag for both sliders: their p_State callbacks map true to ENABLED and false
	 * to DISABLED each time they are asked. doCreate sets it to true through
	 * setupPlainVariables_Main_xjal, and the disable and enable buttons later write false and
	 * true.
	 */
	public boolean isEnabled;

	/**
	 * Agent population of {@link Agent_Test}
	 */
	public class _pop_AgentsTest_Population extends AgentArrayList<Agent_Test> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -8637292763750734165L;

		/**
		 * The list is tied to this Main agent as its owner. Agents enter it only through
		 * instantiate_pop_AgentsTest_xjal, which both constructs an Agent_Test and appends it to
		 * this list.
		 */
		_pop_AgentsTest_Population(Agent owner) {
			super(owner);
		}

		/**
		 * Agent construction is handed to the outer instantiate method, so an agent produced
		 * through this list is already a member when it comes back. The index is passed along, but
		 * that method ignores it and simply appends.
		 */
		@Override
		@AnyLogicInternalCodegenAPI
		public Agent_Test instantiateAgent(int index) {
			return instantiate_pop_AgentsTest_xjal(index);
		}

		/**
		 * The outer setup method assigns nothing, so every Agent_Test keeps the values its own
		 * construction gives it.
		 */
		@Override
		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(Agent_Test agent, int index, TableInput tableInput) {
			setupParameters_pop_AgentsTest_xjal(agent, index, tableInput);
		}

		/**
		 * The hook must run before create. It sets this Main as the agent's environment and puts
		 * the agent at the origin, and only then does the agent's own creation run with those
		 * values in place.
		 */
		@Override
		@AnyLogicInternalCodegenAPI
		public void callCreate(Agent_Test agent, int index, TableInput tableInput) {
			doBeforeCreate_pop_AgentsTest_xjal(agent, index, tableInput);
			agent.create();
		}

		/**
		 * Returns a constant true, so the population always reports that it has a presentation.
		 */
		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() {
			return true;
		}
	}

	/**
	 * The descriptor map is built once, when the class loads, from Main.class. Every instance
	 * returns that same map from the getter below.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String,IElementDescriptor> elementDesciptors_xjal =	createElementDescriptors(Main.class);
	@AnyLogicInternalCodegenAPI
	public Map<String,IElementDescriptor> getElementDesciptors() {	return elementDesciptors_xjal;	}

	/**
	 * Agent scale
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public final static Scale scale = new Scale(10.0);
	/**
	 * Every Main instance returns the one static Scale, built with the value 10.0.
	 */
	public Scale getScale() { return scale; }
	/**
	 * Zero, because this agent declares no statecharts.
	 */
	@AnyLogicInternalCodegenAPI
	 final protected static int _STATECHART_COUNT_xjal = 0;
	/**
	 * One settings object exists for each embedded agent or population that getAnimationSettingsOf
	 * can return. All fourteen are built with the same two arguments, so they differ only in which
	 * member they belong to.
	 */
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _uIStructure_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _page_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _dialog_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _floatingActionButton_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _snackbar_Sliding_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _snackbar_Static_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _sheet_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _snackbar_OnSheet_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _pop_AgentsTest_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _exhibition_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _slider_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _slider1_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _page1_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private final static AgentAnimationSettings _table_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    /**
     * Embedded agent, see {@link UIStructure}.
     */
	public UIStructure uIStructure;
    /**
     * Embedded agent, see {@link Page}.
     */
	public Page page;
    /**
     * Embedded agent, see {@link Dialog}.
     */
	public Dialog dialog;
    /**
     * Embedded agent, see {@link FloatingActionButton}.
     */
	public FloatingActionButton floatingActionButton;
    /**
     * Embedded agent, see {@link Snackbar}.
     */
	public Snackbar snackbar_Sliding;
    /**
     * Embedded agent, see {@link Snackbar}.
     */
	public Snackbar snackbar_Static;
    /**
     * Embedded agent, see {@link Sheet}.
     */
	public Sheet sheet;
    /**
     * Embedded agent, see {@link Snackbar}.
     */
	public Snackbar snackbar_OnSheet;
    /**
     * Embedded agent, see {@link Exhibition}.
     */
	public Exhibition exhibition;
    /**
     * Embedded agent, see {@link ValueFormatter}.
     */
	public ValueFormatter valueFormatter;
    /**
     * Embedded agent, see {@link Slider}.
     */
	public Slider slider;
    /**
     * Embedded agent, see {@link Slider}.
     */
	public Slider slider1;
    /**
     * Embedded agent, see {@link Section}.
     */
	public Section section;
    /**
     * Embedded agent, see {@link Page}.
     */
	public Page page1;
    /**
     * Embedded agent, see {@link Section}.
     */
	public Section section1;
    /**
     * Embedded agent, see {@link Table}.
     */
	public Table table;
	/**
	 * Resolves an embedded agent to its field name by reference identity, not equals. Each field
	 * holds a separately constructed agent, so at most one test can match. Any other agent falls
	 * through to super.
	 */
	@Override
	public String getNameOf(Agent ao) {
		if (ao == uIStructure) return "uIStructure";
		if (ao == page) return "page";
		if (ao == dialog) return "dialog";
		if (ao == floatingActionButton) return "floatingActionButton";
		if (ao == snackbar_Sliding) return "snackbar_Sliding";
		if (ao == snackbar_Static) return "snackbar_Static";
		if (ao == sheet) return "sheet";
		if (ao == snackbar_OnSheet) return "snackbar_OnSheet";
		if (ao == exhibition) return "exhibition";
		if (ao == valueFormatter) return "valueFormatter";
		if (ao == slider) return "slider";
		if (ao == slider1) return "slider1";
		if (ao == section) return "section";
		if (ao == page1) return "page1";
		if (ao == section1) return "section1";
		if (ao == table) return "table";

		return super.getNameOf(ao);
	}

	/**
	 * Uses the same identity chain as getNameOf, but valueFormatter, section and section1 have no
	 * entry. For those three, as for any unknown agent, the answer comes from super.
	 */
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		if (ao == uIStructure) return _uIStructure_animationSettings_xjal;
		if (ao == page) return _page_animationSettings_xjal;
		if (ao == dialog) return _dialog_animationSettings_xjal;
		if (ao == floatingActionButton) return _floatingActionButton_animationSettings_xjal;
		if (ao == snackbar_Sliding) return _snackbar_Sliding_animationSettings_xjal;
		if (ao == snackbar_Static) return _snackbar_Static_animationSettings_xjal;
		if (ao == sheet) return _sheet_animationSettings_xjal;
		if (ao == snackbar_OnSheet) return _snackbar_OnSheet_animationSettings_xjal;
		if (ao == exhibition) return _exhibition_animationSettings_xjal;
		if (ao == slider) return _slider_animationSettings_xjal;
		if (ao == slider1) return _slider1_animationSettings_xjal;
		if (ao == page1) return _page1_animationSettings_xjal;
		if (ao == table) return _table_animationSettings_xjal;

		return super.getAnimationSettingsOf(ao);
	}

	

	/**
	 * Created empty together with this Main. instantiatePopulations_xjal fills it with three
	 * agents during doCreate, and the add and remove methods below change it afterwards.
	 */
	@AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText = "Agent_Test")
	public _pop_AgentsTest_Population
			pop_AgentsTest = new _pop_AgentsTest_Population(this);

	/**
	 * Matches the population list by identity. Any other list is named by super.
	 */
	@Override
	public String getNameOf(AgentList<?> aolist) {
		if (aolist == pop_AgentsTest) return "pop_AgentsTest";

		return super.getNameOf(aolist);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		// Only pop_AgentsTest has its own settings here; every other list gets the settings from
		// super.
		if (aolist == pop_AgentsTest) return _pop_AgentsTest_animationSettings_xjal;

		return super.getAnimationSettingsOf(aolist);
	}

	/**
	* Returns agent from pop_AgentsTest population by the index in that population
	* @param index the index of the agent in the population (starts from 0)
	* @return agent at specified index in population
	*/
	public Agent_Test pop_AgentsTest(int index)
	{
	   // A plain lookup by position. Valid indexes run from 0 to pop_AgentsTest.size() - 1.
	   return pop_AgentsTest.get(index);
	}

	/**
	 * Adds an agent to the pop_AgentsTest population.<br>
	 * Executes the following actions:<br>
	 * - create an agent with setting up its parameters and initial variables<br>
	 * - add the agent to the population<br>
	 * - make setup actions, when the agent creation is completed<br>
	 * - start the new agent<br>
	 */
	public Agent_Test add_pop_AgentsTest() {
		// The new agent's index is the size before it is added. For example, with the three
		// initial agents present, the next agent gets index 3, and since instantiate appends it,
		// it really does sit at position 3.
		int index = pop_AgentsTest.size();
		Agent_Test result = instantiate_pop_AgentsTest_xjal(index);
		// The agent goes through parameters first, then creation (environment, origin position,
		// create), then start. This is the same sequence doCreate and doStart apply to the initial
		// agents.
		pop_AgentsTest.callSetupParameters(result, index);
		pop_AgentsTest.callCreate(result, index);
		result.start();

		return result;
	}

	/**
	 * Removes the object from pop_AgentsTest population.<br>
	 * Executes the following actions when removing the agent:<br>
	 * - Remove agent from the population<br>
	 * - Remove the agent from the flowchart<br>
	 * - Delete the agent<br>
	 */
	public boolean remove_pop_AgentsTest(Agent_Test object) {
		// If the object is not in the population, the method returns false and touches nothing
		// else. Only a real member is taken out of its flowchart and marked destroyed.
		if ( !pop_AgentsTest._remove(object) )
		{
			return false;
		}
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	/**
	 * This and every other instantiate method except the population one only construct the agent,
	 * with this Main as owner and no population. Parameters and creation follow later, in
	 * doCreate.
	 */
	protected UIStructure instantiate_uIStructure_xjal() {
		UIStructure result = new UIStructure(getEngine(), this, null);
		return result;
	}

	/**
	 * Each parameter takes the agent's own default, except the initial page, which points at this
	 * Main's page agent. page is instantiated in instantiateBaseStructureThis_xjal before doCreate
	 * runs this method, so the reference is already set, even though page is created only after
	 * uIStructure. tableInput is null on every call in this class.
	 */
	private void setupParameters_uIStructure_xjal(UIStructure self, TableInput tableInput) {
		self.p_ModelName = self._p_ModelName_DefaultValue_xjal();
		self.p_ModelLogo = self._p_ModelLogo_DefaultValue_xjal();
		self.p_ShowProgressRibbon = self._p_ShowProgressRibbon_DefaultValue_xjal();
		self.p_NumSteps = self._p_NumSteps_DefaultValue_xjal();
		self.p_Title_Step1 = self._p_Title_Step1_DefaultValue_xjal();
		self.p_Subtitle_Step1 = self._p_Subtitle_Step1_DefaultValue_xjal();
		self.p_Title_Step2 = self._p_Title_Step2_DefaultValue_xjal();
		self.p_Subtitle_Step2 = self._p_Subtitle_Step2_DefaultValue_xjal();
		self.p_Title_Step3 = self._p_Title_Step3_DefaultValue_xjal();
		self.p_Subtitle_Step3 = self._p_Subtitle_Step3_DefaultValue_xjal();
		self.p_Title_Step4 = self._p_Title_Step4_DefaultValue_xjal();
		self.p_Subtitle_Step4 = self._p_Subtitle_Step4_DefaultValue_xjal();
		self.p_Title_Step5 = self._p_Title_Step5_DefaultValue_xjal();
		self.p_Subtitle_Step5 = self._p_Subtitle_Step5_DefaultValue_xjal();
		self.p_IgnoreInitialPage = self._p_IgnoreInitialPage_DefaultValue_xjal();
		self.p_InitialPage = page;
		self.p_LogLevel = self._p_LogLevel_DefaultValue_xjal();
	}

	 /**
	  * Does nothing. Every doBeforeCreate hook here is empty except the sheet and population ones,
	  * which set the environment and position.
	  */
	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_uIStructure_xjal(UIStructure self, TableInput tableInput) {
	}

	 protected Page instantiate_page_xjal() {
		Page result = new Page(getEngine(), this, null);
		return result;
	}

	 /**
	  * Links this page to the section agent. Section is created later in doCreate than page, so
	  * only the reference is passed here. The bottom-bar offset is -100.0, where page1 uses 150.0.
	  */
	 private void setupParameters_page_xjal(Page self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Type = self._p_Type_DefaultValue_xjal();
		self.p_MySection = section;
		self.p_PositionTab = self._p_PositionTab_DefaultValue_xjal();
		self.p_OffsetBottomBar = -100.0;
		self.p_NavDrawerGroup = self._p_NavDrawerGroup_DefaultValue_xjal();
		self.p_PositionNavDrawer = self._p_PositionNavDrawer_DefaultValue_xjal();
		self.p_Title = self._p_Title_DefaultValue_xjal();
		self.p_ShowMenuButton = self._p_ShowMenuButton_DefaultValue_xjal();
		self.p_ShowProgressRibbon = self._p_ShowProgressRibbon_DefaultValue_xjal();
		self.p_StepProgressRibbon = self._p_StepProgressRibbon_DefaultValue_xjal();
		self.p_Banner_AutoWrapText = self._p_Banner_AutoWrapText_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_page_xjal(Page self, TableInput tableInput) {
	}

	 protected Dialog instantiate_dialog_xjal() {
		Dialog result = new Dialog(getEngine(), this, null);
		return result;
	}

	 /**
	  * The dialog gets a fixed custom size of 700 by 455 and the image shape as its picture. That
	  * shape is built in _createPersistentElementsBP0_xjal during construction, before doCreate
	  * calls this method, so it is not null here.
	  */
	 private void setupParameters_dialog_xjal(Dialog self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Title = "My great long title that needs tons of space";
		self.p_Subtitle = self._p_Subtitle_DefaultValue_xjal();
		self.p_Shapes = self._p_Shapes_DefaultValue_xjal();
		self.p_Image = image;
		self.p_AutoWrapText = self._p_AutoWrapText_DefaultValue_xjal();
		self.p_WarningMessage = self._p_WarningMessage_DefaultValue_xjal();
		self.p_SetCustomSize = true;
		self.p_CustomWidth = 700.0;
		self.p_CustomHeight = 455.0;
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_dialog_xjal(Dialog self, TableInput tableInput) {
	}

	 protected FloatingActionButton instantiate_floatingActionButton_xjal() {
		FloatingActionButton result = new FloatingActionButton(getEngine(), this, null);
		return result;
	}

	 /**
	  * Uses the same image shape as the dialog for its symbol, and switches on the extended form
	  * with a text label.
	  */
	 private void setupParameters_floatingActionButton_xjal(FloatingActionButton self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Symbol = image;
		self.p_ExtendedWithText = true;
		self.p_Text = "CREATE my great floating ascvtion";
		self.p_Type = self._p_Type_DefaultValue_xjal();
		self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
		self.p_Width = self._p_Width_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_floatingActionButton_xjal(FloatingActionButton self, TableInput tableInput) {
	}

	 protected Snackbar instantiate_snackbar_Sliding_xjal() {
		Snackbar result = new Snackbar(getEngine(), this, null);
		return result;
	}

	 /**
	  * The sliding snackbar keeps every default, so its duration, animation and button come from
	  * Snackbar itself.
	  */
	 private void setupParameters_snackbar_Sliding_xjal(Snackbar self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_DurationVisible = self._p_DurationVisible_DefaultValue_xjal();
		self.p_ShowAnimation = self._p_ShowAnimation_DefaultValue_xjal();
		self.p_HasButton = self._p_HasButton_DefaultValue_xjal();
		self.p_Button_Text = self._p_Button_Text_DefaultValue_xjal();
		self.p_Button_Type = self._p_Button_Type_DefaultValue_xjal();
		self.p_Button_CornerStyle = self._p_Button_CornerStyle_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_snackbar_Sliding_xjal(Snackbar self, TableInput tableInput) {
	}

	 protected Snackbar instantiate_snackbar_Static_xjal() {
		Snackbar result = new Snackbar(getEngine(), this, null);
		return result;
	}

	 /**
	  * The static snackbar differs from the sliding one only in its visible duration of 4000L and
	  * in having animation turned off.
	  */
	 private void setupParameters_snackbar_Static_xjal(Snackbar self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_DurationVisible = 4000L;
		self.p_ShowAnimation = false;
		self.p_HasButton = self._p_HasButton_DefaultValue_xjal();
		self.p_Button_Text = self._p_Button_Text_DefaultValue_xjal();
		self.p_Button_Type = self._p_Button_Type_DefaultValue_xjal();
		self.p_Button_CornerStyle = self._p_Button_CornerStyle_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_snackbar_Static_xjal(Snackbar self, TableInput tableInput) {
	}

	 protected Sheet instantiate_sheet_xjal() {
		Sheet result = new Sheet(getEngine(), this, null);
		return result;
	}

	 /**
	  * The sheet's shape list holds the on-sheet snackbar's presentation and button8. doCreate
	  * builds that presentation in _createPersistentElementsAP0_xjal before this method runs; if
	  * that order were swapped, the array would hold null in its first slot.
	  */
	 private void setupParameters_sheet_xjal(Sheet self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Shapes = new Shape[] {snackbar_OnSheet_presentation, button8};
		self.p_IsColorDefault = self._p_IsColorDefault_DefaultValue_xjal();
		self.p_CustomColor = self._p_CustomColor_DefaultValue_xjal();
		self.p_HideOnClick = self._p_HideOnClick_DefaultValue_xjal();
		self.p_PositionHideIcon = self._p_PositionHideIcon_DefaultValue_xjal();
		self.p_IconForHide = self._p_IconForHide_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_sheet_xjal(Sheet self, TableInput tableInput) {
		// The sheet's position of (0, 2460) matches the y of 2460 given to sheet_presentation.
		self.setEnvironment(this);
		self.setXYZ(0.0, 2460.0, 0.0);
}

	 protected Snackbar instantiate_snackbar_OnSheet_xjal() {
		Snackbar result = new Snackbar(getEngine(), this, null);
		return result;
	}

	 /**
	  * The on-sheet snackbar uses the same settings as the static one, but with the button forced
	  * off.
	  */
	 private void setupParameters_snackbar_OnSheet_xjal(Snackbar self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_DurationVisible = 4000L;
		self.p_ShowAnimation = false;
		self.p_HasButton = false;
		self.p_Button_Text = self._p_Button_Text_DefaultValue_xjal();
		self.p_Button_Type = self._p_Button_Type_DefaultValue_xjal();
		self.p_Button_CornerStyle = self._p_Button_CornerStyle_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_snackbar_OnSheet_xjal(Snackbar self, TableInput tableInput) {
	}

	 /**
	  * This is the only instantiate method that registers its agent. The new agent is appended to
	  * pop_AgentsTest at once, so callers must not add it again. The index argument is not used.
	  */
	 protected Agent_Test instantiate_pop_AgentsTest_xjal(int index) {
		Agent_Test result = new Agent_Test(getEngine(), this, pop_AgentsTest);
		pop_AgentsTest._add(result);
		return result;
	}

	 private void setupParameters_pop_AgentsTest_xjal(Agent_Test self, int index, TableInput tableInput) {
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_pop_AgentsTest_xjal(Agent_Test self, int index, TableInput tableInput) {
		// Every population agent gets this Main as its environment and starts at the origin.
		self.setEnvironment(this);
		self.setXYZ(0.0, 0.0, 0.0);
}

	 protected Exhibition instantiate_exhibition_xjal() {
		// An anonymous subclass overrides the two arrow-position functions so that they are
		// answered by Main's private methods. Those methods read the ovals' positions at each call
		// instead of storing fixed points.
		Exhibition result = new Exhibition(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763747932422L;

			public Point p_PositionArrowLeft() {
				 return _exhibition_p_PositionArrowLeft_xjal(this);
			}
			public Point p_PositionArrowRight() {
				 return _exhibition_p_PositionArrowRight_xjal(this);
			}
		};
		return result;
	}

	 private void setupParameters_exhibition_xjal(Exhibition self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		// There are four slot rectangles, at x 500, 620, 730 and 830 on y 400. The scroll arrows
		// are 160.0 high and 35.0 wide.
		self.p_Positions = new ShapeRectangle[] {rec_Slot1, rec_Slot2, rec_Slot3, rec_Slot4};
		self.p_InitialShapesToShow = self._p_InitialShapesToShow_DefaultValue_xjal();
		self.p_Height_ScrollArrows = 160.0;
		self.p_Width_ScrollArrows = 35.0;
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_exhibition_xjal(Exhibition self, TableInput tableInput) {
	}

	 protected ValueFormatter instantiate_valueFormatter_xjal() {
		ValueFormatter result = new ValueFormatter(getEngine(), this, null);
		return result;
	}

	 private void setupParameters_valueFormatter_xjal(ValueFormatter self, TableInput tableInput) {
		self.p_SeparatorSystem = self._p_SeparatorSystem_DefaultValue_xjal();
		// The symbol is set to 1 and every other formatting option keeps its default. Both sliders
		// share this one formatter through their p_ValueFormatter callbacks.
		self.p_Symbol = 1;
		self.p_Symbol_Currency = self._p_Symbol_Currency_DefaultValue_xjal();
		self.p_ShortenValue_Currency = self._p_ShortenValue_Currency_DefaultValue_xjal();
		self.p_RoundValue_Currency_DecimalPlaces = self._p_RoundValue_Currency_DecimalPlaces_DefaultValue_xjal();
		self.p_ShortenValue_Normal = self._p_ShortenValue_Normal_DefaultValue_xjal();
		self.p_RoundDecimals_Normal_DecimalPlaces = self._p_RoundDecimals_Normal_DecimalPlaces_DefaultValue_xjal();
		self.p_RoundDecimals_Percentage_DecimalPlaces = self._p_RoundDecimals_Percentage_DecimalPlaces_DefaultValue_xjal();
		self.p_Symbol_Time = self._p_Symbol_Time_DefaultValue_xjal();
		self.p_ShortenValue_Time = self._p_ShortenValue_Time_DefaultValue_xjal();
		self.p_RoundValue_Time_DecimalPlaces = self._p_RoundValue_Time_DecimalPlaces_DefaultValue_xjal();
		self.p_DateFormat = self._p_DateFormat_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_valueFormatter_xjal(ValueFormatter self, TableInput tableInput) {
	}

	 protected Slider instantiate_slider_xjal() {
		// An anonymous subclass routes the header, formatter, state and disabled-click callbacks
		// back into Main's private methods. This lets them read Main's fields, such as isEnabled
		// and valueFormatter, at the moment they are called.
		Slider result = new Slider(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763433012245L;

			public String p_TextHeader() {
				 return _slider_p_TextHeader_xjal(this);
			}
			public ValueFormatter p_ValueFormatter() {
				 return _slider_p_ValueFormatter_xjal(this);
			}
			public OL_Element_State p_State() {
				 return _slider_p_State_xjal(this);
			}
			public void p_OnClick_Disabled() {
				 _slider_p_OnClick_Disabled_xjal(this);
			}
		};
		return result;
	}

	 private void setupParameters_slider_xjal(Slider self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		// The first slider switches the edit box on. slider1 keeps the default.
		self.p_UseEditbox = true;
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_slider_xjal(Slider self, TableInput tableInput) {
	}

	 protected Slider instantiate_slider1_xjal() {
		// This is the same override set as slider, routed to the slider1 methods, whose bodies
		// match slider's.
		Slider result = new Slider(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763429144837L;

			public String p_TextHeader() {
				 return _slider1_p_TextHeader_xjal(this);
			}
			public ValueFormatter p_ValueFormatter() {
				 return _slider1_p_ValueFormatter_xjal(this);
			}
			public OL_Element_State p_State() {
				 return _slider1_p_State_xjal(this);
			}
			public void p_OnClick_Disabled() {
				 _slider1_p_OnClick_Disabled_xjal(this);
			}
		};
		return result;
	}

	 private void setupParameters_slider1_xjal(Slider self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_UseEditbox = self._p_UseEditbox_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_slider1_xjal(Slider self, TableInput tableInput) {
	}

	 protected Section instantiate_section_xjal() {
		Section result = new Section(getEngine(), this, null);
		return result;
	}

	 private void setupParameters_section_xjal(Section self, TableInput tableInput) {
		// The first section gets a fixed name and the default position. section1 below uses
		// position 2.
		self.p_Name = "My section";
		self.p_Position = self._p_Position_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_section_xjal(Section self, TableInput tableInput) {
	}

	 protected Page instantiate_page1_xjal() {
		Page result = new Page(getEngine(), this, null);
		return result;
	}

	 private void setupParameters_page1_xjal(Page self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Type = self._p_Type_DefaultValue_xjal();
		// The second page belongs to section1, sits at tab position 2, uses a bottom-bar offset of
		// 150.0 and carries the title "2nd page".
		self.p_MySection = section1;
		self.p_PositionTab = 2;
		self.p_OffsetBottomBar = 150.0;
		self.p_NavDrawerGroup = self._p_NavDrawerGroup_DefaultValue_xjal();
		self.p_PositionNavDrawer = self._p_PositionNavDrawer_DefaultValue_xjal();
		self.p_Title = "2nd page";
		self.p_ShowMenuButton = self._p_ShowMenuButton_DefaultValue_xjal();
		self.p_ShowProgressRibbon = self._p_ShowProgressRibbon_DefaultValue_xjal();
		self.p_StepProgressRibbon = self._p_StepProgressRibbon_DefaultValue_xjal();
		self.p_Banner_AutoWrapText = self._p_Banner_AutoWrapText_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_page1_xjal(Page self, TableInput tableInput) {
	}

	 protected Section instantiate_section1_xjal() {
		Section result = new Section(getEngine(), this, null);
		return result;
	}

	 private void setupParameters_section1_xjal(Section self, TableInput tableInput) {
		self.p_Name = "My 2nd section";
		self.p_Position = 2;
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_section1_xjal(Section self, TableInput tableInput) {
	}

	 protected Table instantiate_table_xjal() {
		// An anonymous subclass sends row clicks and edit clicks to Main's private handlers, which
		// only write trace lines.
		Table result = new Table(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125597600790L;

			public void p_onRowClick(Object[] row, int rowIndex) {
				 _table_p_onRowClick_xjal(this, row, rowIndex);
			}
			public void p_onClickEditRow(Object[] row, int rowIndex) {
				 _table_p_onClickEditRow_xjal(this, row, rowIndex);
			}
		};
		return result;
	}

	 private void setupParameters_table_xjal(Table self, TableInput tableInput) {
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		// There are four header labels, while the column count is set to 11 and the column width
		// to 150.0. Both alignment arrays hold four entries, one per header: left, center, right,
		// right.
		self.p_headers = List.of("Hey","you","there","last");
		self.p_InputDataColumns = self._p_InputDataColumns_DefaultValue_xjal();
		self.p_ColumnData = self._p_ColumnData_DefaultValue_xjal();
		self.p_RowData = self._p_RowData_DefaultValue_xjal();
		self.p_RowHeightHeader = 33.0;
		self.p_ColorHeader = ColorConstants.lime;
		self.p_NumberOfRows = 999;
		self.p_RowHeight = self._p_RowHeight_DefaultValue_xjal();
		self.p_RowPadding = self._p_RowPadding_DefaultValue_xjal();
		self.p_ColorRows = ColorConstants.mediumOrchid;
		self.p_ColorRows_Selected = self._p_ColorRows_Selected_DefaultValue_xjal();
		self.p_ShowRowLines = self._p_ShowRowLines_DefaultValue_xjal();
		self.p_RowLinesColor = self._p_RowLinesColor_DefaultValue_xjal();
		self.p_ShowRowControls = self._p_ShowRowControls_DefaultValue_xjal();
		self.p_NumberOfColumns = 11;
		self.p_FixedColumnWidth = self._p_FixedColumnWidth_DefaultValue_xjal();
		self.p_ColumnWidth = 150.0;
		self.p_DynamicColumnWidth = self._p_DynamicColumnWidth_DefaultValue_xjal();
		self.p_ColumnWidthArray = self._p_ColumnWidthArray_DefaultValue_xjal();
		self.p_ColumnPadding = self._p_ColumnPadding_DefaultValue_xjal();
		self.p_Formatters = self._p_Formatters_DefaultValue_xjal();
		self.p_ShowColumnsLines = true;
		self.p_ColorColumnLines = self._p_ColorColumnLines_DefaultValue_xjal();
		self.p_showDataSorting = true;
		self.p_ShowScroll = self._p_ShowScroll_DefaultValue_xjal();
		self.p_ShowSmallScroll = self._p_ShowSmallScroll_DefaultValue_xjal();
		self.p_customTextAlignment = true;
		self.p_DataAlignment = new TextAlignment[] {TextAlignment.ALIGNMENT_LEFT, TextAlignment.ALIGNMENT_CENTER, TextAlignment.ALIGNMENT_RIGHT, TextAlignment.ALIGNMENT_RIGHT};
		self.p_HeaderAlignment = new TextAlignment[] {TextAlignment.ALIGNMENT_LEFT, TextAlignment.ALIGNMENT_CENTER, TextAlignment.ALIGNMENT_RIGHT, TextAlignment.ALIGNMENT_RIGHT};
		self.p_fontSize = self._p_fontSize_DefaultValue_xjal();
	}

	 @AnyLogicInternalCodegenAPI
	 private void doBeforeCreate_table_xjal(Table self, TableInput tableInput) {
	}

	 /**
	  * Builds a new Point from oval_Left's current coordinates on every call, so moving the oval
	  * moves the arrow. With the oval as built, this gives (480, 430).
	  */
	 private Point _exhibition_p_PositionArrowLeft_xjal(Exhibition self) {
		Point value = new Point(oval_Left.getX(), oval_Left.getY());
		return value;
	}

	 /**
	  * Does the same for oval_Right, which as built gives (930, 430).
	  */
	 private Point _exhibition_p_PositionArrowRight_xjal(Exhibition self) {
		Point value = new Point(oval_Right.getX(), oval_Right.getY());
		return value;
	}

	 /**
	  * The text is rebuilt on each call from the shared formatter. For example, after the "change
	  * to €" button it reads "Currency = €".
	  */
	 private String _slider_p_TextHeader_xjal(Slider self) {
		String value =  "Currency = " + valueFormatter.getCurrencySymbol();
		return value;
	}

	 private ValueFormatter _slider_p_ValueFormatter_xjal(Slider self) {
		ValueFormatter value =  valueFormatter;
		return value;
	}

	 /**
	  * The slider's state follows isEnabled, read fresh on each call. After the disable button,
	  * this returns DISABLED without any other call being needed.
	  */
	 private OL_Element_State _slider_p_State_xjal(Slider self) {
		OL_Element_State value =  isEnabled
				?OL_Element_State.ENABLED
				:OL_Element_State.DISABLED;
		return value;
	}

	 /**
	  * Runs only for clicks while the slider is disabled, and just writes a fixed trace line.
	  */
	 private void _slider_p_OnClick_Disabled_xjal(Slider self) {
		traceln("safdsw");
	}

	 /**
	  * These four methods repeat the slider versions for slider1, so both sliders show the same
	  * header and state.
	  */
	 private String _slider1_p_TextHeader_xjal(Slider self) {
		String value =  "Currency = " + valueFormatter.getCurrencySymbol();
		return value;
	}

	 private ValueFormatter _slider1_p_ValueFormatter_xjal(Slider self) {
		ValueFormatter value =  valueFormatter;
		return value;
	}

	 private OL_Element_State _slider1_p_State_xjal(Slider self) {
		OL_Element_State value =  isEnabled
				?OL_Element_State.ENABLED
				:OL_Element_State.DISABLED;
		return value;
	}

	 private void _slider1_p_OnClick_Disabled_xjal(Slider self) {
		traceln("safdsw");
	}

	 /**
	  * Expects row to have at least one element and a non-null first cell, because
	  * row[0].toString() is called directly. rowIndex is only printed.
	  */
	 private void _table_p_onRowClick_xjal(Table self, Object[] row, int rowIndex) {
		traceln("selected row "+rowIndex+" with data "+ row[0].toString());
	}

	 /**
	  * Only traces the row index; the row data is not used.
	  */
	 private void _table_p_onClickEditRow_xjal(Table self, Object[] row, int rowIndex) {
		traceln("clicked edit on row "+rowIndex);
	}

	/**
	 * The single named view area covers 1920 by 1080 units starting at the origin.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0,
		0.0, 1920.0, 1080.0);
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		// A null map is allowed, in which case the method only counts. The return value adds this
		// agent's one area to whatever super reports.
		if (output != null) {
			output.put("_origin_VA", _origin_VA);
		}
		return 1 + super.getViewAreas(output);
	}

	/**
	 * Presentation environment
	 */
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button2_Font = new Font("Dialog", Font.PLAIN, 11);
	 /**
	  * Every other button font refers to the one Font built for button2 (Dialog, plain, 11), so
	  * all twenty buttons share that single object.
	  */
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button3_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button4_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button5_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button6_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button7_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button8_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button1_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button9_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button10_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button11_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button12_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button13_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button14_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button15_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button16_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button17_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button18_Font = _button2_Font;
	 @AnyLogicInternalCodegenAPI
	 final protected static Font _button19_Font = _button2_Font;
	
	// Unique identifiers for shapes
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button2 = 1;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button3 = 2;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button4 = 3;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button5 = 4;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button6 = 5;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button7 = 6;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button8 = 7;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button = 8;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button1 = 9;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button9 = 10;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button10 = 11;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button11 = 12;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button12 = 13;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button13 = 14;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button14 = 15;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button15 = 16;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button16 = 17;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button17 = 18;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button18 = 19;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _button19 = 20;
	 /**
	  * Ids 21 to 41 belong to presentation and plain shapes. None of them has a case in
	  * executeShapeControlAction, so they fall to super there.
	  */
	 @AnyLogicInternalCodegenAPI
	 final protected static int _uIStructure_presentation = 21;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _page_presentation = 22;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _dialog_presentation = 23;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _image = 24;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _floatingActionButton_presentation = 25;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _snackbar_Sliding_presentation = 26;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _snackbar_Static_presentation = 27;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _sheet_presentation = 28;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _snackbar_OnSheet_presentation = 29;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _rec_Slot1 = 30;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _rec_Slot2 = 31;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _rec_Slot3 = 32;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _rec_Slot4 = 33;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _pop_AgentsTest_presentation = 34;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _exhibition_presentation = 35;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _oval_Left = 36;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _oval_Right = 37;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _slider_presentation = 38;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _slider1_presentation = 39;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _page1_presentation = 40;
	 @AnyLogicInternalCodegenAPI
	 final protected static int _table_presentation = 41;
	 /**
	  * One past the highest id in use (41), so a newly added shape would take 42.
	  */
	 @AnyLogicInternalCodegenAPI
	 final protected static int _SHAPE_NEXT_ID_xjal = 42;
	// Shape declarations


	protected ShapeButton button2;
	protected ShapeButton button3;
	protected ShapeButton button4;
	protected ShapeButton button5;
	protected ShapeButton button6;
	protected ShapeButton button7;
	protected ShapeButton button8;
	protected ShapeButton button;
	protected ShapeButton button1;
	protected ShapeButton button9;
	protected ShapeButton button10;
	protected ShapeButton button11;
	protected ShapeButton button12;
	protected ShapeButton button13;
	protected ShapeButton button14;
	protected ShapeButton button15;
	protected ShapeButton button16;
	protected ShapeButton button17;
	protected ShapeButton button18;
	protected ShapeButton button19;
	/**
	 * These presentation holders start with no agent, being built with null in
	 * _createPersistentElementsAP0_xjal. _createPersistentElementsBS0_xjal points each one at its
	 * agent as the last step of doCreate.
	 */
	protected ShapeEmbeddedObjectPresentation uIStructure_presentation;
	protected ShapeEmbeddedObjectPresentation page_presentation;
	protected ShapeEmbeddedObjectPresentation dialog_presentation;
	protected ShapeImage image;
	protected ShapeEmbeddedObjectPresentation floatingActionButton_presentation;
	protected ShapeEmbeddedObjectPresentation snackbar_Sliding_presentation;
	protected ShapeEmbeddedObjectPresentation snackbar_Static_presentation;
	protected ShapeEmbeddedObjectPresentation sheet_presentation;
	protected ShapeEmbeddedObjectPresentation snackbar_OnSheet_presentation;
	protected ShapeRectangle rec_Slot1;
	protected ShapeRectangle rec_Slot2;
	protected ShapeRectangle rec_Slot3;
	protected ShapeRectangle rec_Slot4;
	protected ShapeAgentPopulationGroup pop_AgentsTest_presentation;
	protected ShapeEmbeddedObjectPresentation exhibition_presentation;
	protected ShapeOval oval_Left;
	protected ShapeOval oval_Right;
	protected ShapeEmbeddedObjectPresentation slider_presentation;
	protected ShapeEmbeddedObjectPresentation slider1_presentation;
	protected ShapeEmbeddedObjectPresentation page1_presentation;
	protected ShapeEmbeddedObjectPresentation table_presentation;
	/**
	 * The single level that holds all forty-one shapes. getLevels returns it wrapped in a
	 * one-element array.
	 */
	protected Level level;
	@AnyLogicInternalCodegenAPI
	private Level[] _getLevels_xjal;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() { return true; }
	/**
	 * Answers true for the thirteen agents that have a presentation holder. valueFormatter,
	 * section, section1 and any other agent are decided by super.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent)
	{
		if(agent == uIStructure) return true;
		if(agent == page) return true;
		if(agent == dialog) return true;
		if(agent == floatingActionButton) return true;
		if(agent == snackbar_Sliding) return true;
		if(agent == snackbar_Static) return true;
		if(agent == sheet) return true;
		if(agent == snackbar_OnSheet) return true;
		if(agent == exhibition) return true;
		if(agent == slider) return true;
		if(agent == slider1) return true;
		if(agent == page1) return true;
		if(agent == table) return true;
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	 @AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// All forty-one elements must already exist, one for each shape id from 1 to 41. doCreate
		// calls this after _createPersistentElementsAP0_xjal, and the buttons, image, slots and
		// ovals exist from construction.
		level.addAll(new LevelElement[] {uIStructure_presentation, page_presentation, dialog_presentation, image, 
			floatingActionButton_presentation, button2, snackbar_Sliding_presentation, button3, 
			snackbar_Static_presentation, button4, button5, button6, 
			sheet_presentation, button7, snackbar_OnSheet_presentation, button8, 
			rec_Slot1, rec_Slot2, rec_Slot3, rec_Slot4, 
			pop_AgentsTest_presentation, exhibition_presentation, oval_Left, oval_Right, 
			button, button1, button9, button10, 
			slider_presentation, slider1_presentation, button11, button12, 
			button13, page1_presentation, table_presentation, button14, 
			button15, button16, button17, button18, 
			button19});
	}
    
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index)
	{
		// Dispatches on the shape id that each button's action passes in. Every button passes
		// index 0, and no case reads index.
		switch(shape)
		{
		case _button2:
			{
				// Each case binds its button to self, but no case body uses it.
				@SuppressWarnings("unused") ShapeButton self = button2;
				// The boolean argument is true for the sliding snackbar calls and false for the
				// first static call and the sheet call.
				snackbar_Sliding.showSnackbar("some sliding snackbar that is custom and should show a button", true);
			}
			break;
		case _button3:
			{
				@SuppressWarnings("unused") ShapeButton self = button3;
				page.showDefaultSnackbar("dsdjhfdwkfedwfkwdfj wdkfjdwfjwdfklwdjfedwklfj ewklfjedwflkdwjf lkdw fjkwdlf jwdlkf jdw");
			}
			break;
		case _button4:
			{
				@SuppressWarnings("unused") ShapeButton self = button4;
				snackbar_Static.showSnackbar("some static snackbar that is custom and should not show a button but be on top of all things", false);
			}
			break;
		case _button5:
			{
				@SuppressWarnings("unused") ShapeButton self = button5;
				snackbar_Static.showSnackbar("some other static text, does it adjust correctly with a button?", true);
			}
			break;
		case _button6:
			{
				@SuppressWarnings("unused") ShapeButton self = button6;
				snackbar_Sliding.showSnackbar("some sliding snackbar that is custom with some NEW text now adjusted and should show a button", true);
			}
			break;
		case _button7:
			{
				@SuppressWarnings("unused") ShapeButton self = button7;
				// Shows the sheet, passing page as the argument.
				sheet.showSheet(page);
			}
			break;
		case _button8:
			{
				@SuppressWarnings("unused") ShapeButton self = button8;
				// The snackbar shown here is one of the two shapes handed to the sheet in
				// setupParameters_sheet_xjal; button8, which triggers it, is the other.
				snackbar_OnSheet.showSnackbar("Am I visible above the sheet?", false);
			}
			break;
		case _button:
			{
				@SuppressWarnings("unused") ShapeButton self = button;
				// Each add_pop_AgentsTest call appends, creates and starts one agent before the
				// exhibition receives it. With the three initial agents, one press adds indexes 3,
				// 4 and 5.
				exhibition.addAnimation(add_pop_AgentsTest());
				exhibition.addAnimation(add_pop_AgentsTest());
				exhibition.addAnimation(add_pop_AgentsTest());
			}
			break;
		case _button1:
			{
				@SuppressWarnings("unused") ShapeButton self = button1;
				// Only the exhibition is cleared. pop_AgentsTest keeps its agents, so the next add
				// continues from the current size.
				exhibition.removeAllAnimations();
			}
			break;
		case _button9:
			{
				@SuppressWarnings("unused") ShapeButton self = button9;
				// Adds three more started agents, but none is passed to the exhibition.
				this.add_pop_AgentsTest();
				this.add_pop_AgentsTest();
				this.add_pop_AgentsTest();
			}
			break;
		case _button10:
			{
				@SuppressWarnings("unused") ShapeButton self = button10;
				// After the currency symbol changes, the slider's own current value is written
				// back to it through setValue, so the value stays the same. slider1 is not given
				// this call.
				valueFormatter.setCurrencySymbol("€");
				slider.setValue(slider.getValue());
			}
			break;
		case _button11:
			{
				@SuppressWarnings("unused") ShapeButton self = button11;
				valueFormatter.setCurrencySymbol("$");
				slider.setValue(slider.getValue());
			}
			break;
		case _button12:
			{
				@SuppressWarnings("unused") ShapeButton self = button12;
				// Only the flag changes. Both sliders pick it up the next time they ask for
				// p_State.
				isEnabled = false;
			}
			break;
		case _button13:
			{
				@SuppressWarnings("unused") ShapeButton self = button13;
				isEnabled = true;
			}
			break;
		case _button14:
			{
				@SuppressWarnings("unused") ShapeButton self = button14;
				// Four rows of six values each go with four headers. Headers are all right-aligned
				// and data all left-aligned, with column widths 100, 120, 130 and 200 (550 in
				// total).
				List<List<Object>> data = new ArrayList<>();
				data.add(List.of("111h", "222h", "444h", "555h", "666h", "777h"));
				data.add(List.of("111y", "222y", "444y", "555y", "666y", "777y"));
				data.add(List.of("111t", "222t", "444t", "555t", "666t", "777t"));
				data.add(List.of("111l", "222l", "444l", "555l", "666l", "777l"));
				
				TextAlignment[] headerAlignments = new TextAlignment[] { TextAlignment.ALIGNMENT_RIGHT, TextAlignment.ALIGNMENT_RIGHT, TextAlignment.ALIGNMENT_RIGHT, TextAlignment.ALIGNMENT_RIGHT };
				TextAlignment[] dataAlignments = new TextAlignment[] { TextAlignment.ALIGNMENT_LEFT, TextAlignment.ALIGNMENT_LEFT, TextAlignment.ALIGNMENT_LEFT, TextAlignment.ALIGNMENT_LEFT };
				double[] colWidths = new double[] { 100, 120, 130, 200 };
				table.updateColumns(List.of("Oh,", "a new", "table", "cool"), data, headerAlignments, dataAlignments, colWidths);
			}
			break;
		case _button15:
			{
				@SuppressWarnings("unused") ShapeButton self = button15;
				// Calls the table's one-step pan methods; the two buttons after these pan by 11
				// instead.
				table.panRight();
			}
			break;
		case _button16:
			{
				@SuppressWarnings("unused") ShapeButton self = button16;
				table.panLeft();
			}
			break;
		case _button17:
			{
				@SuppressWarnings("unused") ShapeButton self = button17;
				table.panRightBy(11);
			}
			break;
		case _button18:
			{
				@SuppressWarnings("unused") ShapeButton self = button18;
				table.panLeftBy(11);
			}
			break;
		case _button19:
			{
				@SuppressWarnings("unused") ShapeButton self = button19;
				// Four rows of seven values each, with the same four header labels the table
				// starts with. This uses the two-argument overload, which passes no alignments or
				// widths.
				List<List<Object>> data = new ArrayList<>();
				data.add(List.of("111h", "222h", "333h", "444h", "555h", "666h", "777h"));
				data.add(List.of("111y", "222y", "333y", "444y", "555y", "666y", "777y"));
				data.add(List.of("111t", "222t", "333t", "444t", "555t", "666t", "777t"));
				data.add(List.of("111l", "222l", "333l", "444l", "555l", "666l", "777l"));
				
				table.updateColumns(List.of("Hey", "you", "there", "last"), data);
			}
			break;
		default:
			// Ids that have no case here are handled by super.
			super.executeShapeControlAction(shape, index);
		}
	}

	@AnyLogicInternalCodegenAPI
	 protected ShapeEmbeddedObjectPresentation _pop_AgentsTest_presentation_createShapeWithStaticProperties_xjal(Agent agent, int index) {
		// Every population agent gets its own presentation shape at offset 0,0, bound directly to
		// that agent.
		ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, agent);
		return shape;
	}
	
	public Level[] getLevels() { return _getLevels_xjal; }

 @AnyLogicInternalCodegenAPI
 private void _createPersistentElementsBP0_xjal()	{
		// Each button is built at x, y with width and height, for example 1420, 900, 170 by 30
		// here. Its action calls executeShapeControlAction with the button's id and index 0.
		button2 = new ShapeButton(this, true, 1420.0,
        	900.0, 170.0, 30.0,
	        ColorConstants.controlDefault, true,  _button2_Font, "show custom sliding snackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763494942981L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button2, 0);
            }
	    };
		button3 = new ShapeButton(this, true, 870.0,
        	980.0, 170.0, 30.0,
	        ColorConstants.controlDefault, true,  _button3_Font, "show defaultsnackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763494877253L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button3, 0);
            }
	    };
		button4 = new ShapeButton(this, true, 1420.0,
        	930.0, 170.0, 30.0,
	        ColorConstants.controlDefault, true,  _button4_Font, "show custom static snackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763495206209L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button4, 0);
            }
	    };
		button5 = new ShapeButton(this, true, 1600.0,
        	930.0, 170.0, 30.0,
	        ColorConstants.controlDefault, true,  _button5_Font, "show custom static snackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763500464405L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button5, 0);
            }
	    };
		button6 = new ShapeButton(this, true, 1600.0,
        	900.0, 170.0, 30.0,
	        ColorConstants.controlDefault, true,  _button6_Font, "show custom sliding snackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763500448021L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button6, 0);
            }
	    };
		button7 = new ShapeButton(this, true, 1760.0,
        	780.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button7_Font, "show sheet")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763429166402L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button7, 0);
            }
	    };
		button8 = new ShapeButton(this, true, 1440.0,
        	3360.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button8_Font, "show sheet snackbar")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763429144917L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button8, 0);
            }
	    };
		button = new ShapeButton(this, true, 520.0,
        	540.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button_Font, "button")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763747850562L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button, 0);
            }
	    };
		button1 = new ShapeButton(this, true, 810.0,
        	540.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button1_Font, "clear all")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763746883842L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button1, 0);
            }
	    };
		button9 = new ShapeButton(this, true, 640.0,
        	540.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button9_Font, "button")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763752107078L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button9, 0);
            }
	    };
		button10 = new ShapeButton(this, true, 380.0,
        	180.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button10_Font, "change to €")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763433032006L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button10, 0);
            }
	    };
		button11 = new ShapeButton(this, true, 500.0,
        	180.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button11_Font, "change to $")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763429160977L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button11, 0);
            }
	    };
		button12 = new ShapeButton(this, true, 320.0,
        	400.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button12_Font, "disable")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763411323986L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button12, 0);
            }
	    };
		button13 = new ShapeButton(this, true, 320.0,
        	440.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button13_Font, "enable")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637292763411336194L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button13, 0);
            }
	    };
		button14 = new ShapeButton(this, true, 1550.0,
        	190.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button14_Font, "new table data")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125597550610L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button14, 0);
            }
	    };
		button15 = new ShapeButton(this, true, 1670.0,
        	190.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button15_Font, "-> pan right")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125547199574L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button15, 0);
            }
	    };
		button16 = new ShapeButton(this, true, 1430.0,
        	190.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button16_Font, "<- pan left")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125551392834L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button16, 0);
            }
	    };
		button17 = new ShapeButton(this, true, 1780.0,
        	190.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button17_Font, ">>")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125552457750L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button17, 0);
            }
	    };
		button18 = new ShapeButton(this, true, 1320.0,
        	190.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button18_Font, "<<")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125552442438L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button18, 0);
            }
	    };
		button19 = new ShapeButton(this, true, 1550.0,
        	150.0, 100.0, 30.0,
	        ColorConstants.controlDefault, true,  _button19_Font, "add table data")
	    {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637293125601987841L;

            @AnyLogicInternalCodegenAPI @Override public void action()
			{
				Main.this.executeShapeControlAction(_button19, 0);
            }
	    };
		// The image is loaded from the dorvivo resource folder, drawn 62 by 58 at (-310, -140).
		image = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -310.0, -140.0, 0.0, 0.0, 62.0, 58.0, "/dorvivo/", new String[] {"library_logo_16x16.png"});
		// The four dashed 80-by-60 slots are spaced 120, 110 and 100 apart. The last one ends at x
		// 910, between the left oval at 480 and the right oval at 930.
		rec_Slot1 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 500.0, 400.0, 0.0, 0.0, ColorConstants.cyan, null, 80.0, 60.0, 10.0, 1.0, LINE_STYLE_DASHED);
		rec_Slot2 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 620.0, 400.0, 0.0, 0.0, ColorConstants.cyan, null, 80.0, 60.0, 10.0, 1.0, LINE_STYLE_DASHED);
		rec_Slot3 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 730.0, 400.0, 0.0, 0.0, ColorConstants.cyan, null, 80.0, 60.0, 10.0, 1.0, LINE_STYLE_DASHED);
		rec_Slot4 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 830.0, 400.0, 0.0, 0.0, ColorConstants.cyan, null, 80.0, 60.0, 10.0, 1.0, LINE_STYLE_DASHED);
		oval_Left = new ShapeOval(SHAPE_DRAW_2D3D, true, 480.0, 430.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 5.0, 5.0, 10.0, 1.0, LINE_STYLE_SOLID);
		oval_Right = new ShapeOval(SHAPE_DRAW_2D3D, true, 930.0, 430.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 5.0, 5.0, 10.0, 1.0, LINE_STYLE_SOLID);
	}

 @AnyLogicInternalCodegenAPI
 private void _createPersistentElementsAP0_xjal()	{
		// The presentation holders are placed with no agent yet. Their coordinates set where each
		// embedded agent is drawn, for example the sheet at y 2460 to match its own position.
		uIStructure_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, null);
		page_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, null);
		dialog_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 1200.0, 0.0, 0.0, false, true, null);
		floatingActionButton_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 1640.0, 1020.0, 0.0, 0.0, false, true, null);
		snackbar_Sliding_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 950.0, 880.0, 0.0, 0.0, false, true, null);
		snackbar_Static_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 960.0, 950.0, 0.0, 0.0, false, true, null);
		sheet_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 2460.0, 0.0, 0.0, false, true, null);
		snackbar_OnSheet_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 1000.0, 3460.0, 0.0, 0.0, false, true, null);
		// The group asks Main for each agent's shape, so every population member is drawn through
		// _pop_AgentsTest_presentation_createShapeWithStaticProperties_xjal.
		pop_AgentsTest_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, pop_AgentsTest)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637292763750731013L;

				@AnyLogicInternalCodegenAPI
				public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent agent, int index) {
					ShapeEmbeddedObjectPresentation shape = Main.this._pop_AgentsTest_presentation_createShapeWithStaticProperties_xjal(agent, index);
					return shape;
				}
			};
		exhibition_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, null);
		slider_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 410.0, 350.0, 0.0, 0.0, false, true, null);
		slider1_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 150.0, 350.0, 0.0, 0.0, false, true, null);
		page1_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 2380.0, 160.0, 0.0, 0.0, false, true, null);
		table_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 1130.0, 220.0, 0.0, 0.0, false, true, null);
	}
 @AnyLogicInternalCodegenAPI
 private void _createPersistentElementsBS0_xjal()	{
		// Binds each holder to its agent. This runs last in doCreate, so every agent it binds has
		// already been created.
		uIStructure_presentation.setEmbeddedObject_xjal(uIStructure);
		page_presentation.setEmbeddedObject_xjal(page);
		dialog_presentation.setEmbeddedObject_xjal(dialog);
		floatingActionButton_presentation.setEmbeddedObject_xjal(floatingActionButton);
		snackbar_Sliding_presentation.setEmbeddedObject_xjal(snackbar_Sliding);
		snackbar_Static_presentation.setEmbeddedObject_xjal(snackbar_Static);
		sheet_presentation.setEmbeddedObject_xjal(sheet);
		snackbar_OnSheet_presentation.setEmbeddedObject_xjal(snackbar_OnSheet);
		exhibition_presentation.setEmbeddedObject_xjal(exhibition);
		slider_presentation.setEmbeddedObject_xjal(slider);
		slider1_presentation.setEmbeddedObject_xjal(slider1);
		page1_presentation.setEmbeddedObject_xjal(page1);
		table_presentation.setEmbeddedObject_xjal(table);
	uIStructure_presentation.setEmbeddedObject_xjal(uIStructure);
	page_presentation.setEmbeddedObject_xjal(page);
	dialog_presentation.setEmbeddedObject_xjal(dialog);
	floatingActionButton_presentation.setEmbeddedObject_xjal(floatingActionButton);
	snackbar_Sliding_presentation.setEmbeddedObject_xjal(snackbar_Sliding);
	snackbar_Static_presentation.setEmbeddedObject_xjal(snackbar_Static);
	sheet_presentation.setEmbeddedObject_xjal(sheet);
	snackbar_OnSheet_presentation.setEmbeddedObject_xjal(snackbar_OnSheet);
	exhibition_presentation.setEmbeddedObject_xjal(exhibition);
	slider_presentation.setEmbeddedObject_xjal(slider);
	slider1_presentation.setEmbeddedObject_xjal(slider1);
	page1_presentation.setEmbeddedObject_xjal(page1);
	table_presentation.setEmbeddedObject_xjal(table);
}
	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal()
 	{
		// Runs during construction, after every agent is instantiated. The buttons, image, slots
		// and ovals therefore exist before doCreate hands image and button8 to the parameter
		// setups.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal =  new Level[] {
			level
		};
		_createPersistentElementsBP0_xjal();
}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() { return icon; }
	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation) {
		// The full constructor builds the embedded agents and the first shapes right away.
		super(engine, owner, (AgentList) ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// Re-runs the reference setup after an owner change; that method's body is empty.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// Used when the agent was built with the no-argument constructor: super's structure first,
		// then this agent's agents and shapes.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// Agents are instantiated in declaration order. Their parameters that point at other
		// agents are only assigned later in doCreate, so this order does not matter to them.
		uIStructure = instantiate_uIStructure_xjal();
		page = instantiate_page_xjal();
		dialog = instantiate_dialog_xjal();
		floatingActionButton = instantiate_floatingActionButton_xjal();
		snackbar_Sliding = instantiate_snackbar_Sliding_xjal();
		snackbar_Static = instantiate_snackbar_Static_xjal();
		sheet = instantiate_sheet_xjal();
		snackbar_OnSheet = instantiate_snackbar_OnSheet_xjal();
		exhibition = instantiate_exhibition_xjal();
		valueFormatter = instantiate_valueFormatter_xjal();
		slider = instantiate_slider_xjal();
		slider1 = instantiate_slider1_xjal();
		section = instantiate_section_xjal();
		page1 = instantiate_page1_xjal();
		section1 = instantiate_section1_xjal();
		table = instantiate_table_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	/**
	 * Default constructor
	 */
	public Main() {
		// Builds none of the embedded agents or shapes. instantiateBaseStructure_xjal must run
		// before doCreate, because doCreate dereferences them all.
		super();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
		// Fills the population up to three agents, starting from its current size. From empty this
		// creates indexes 0, 1 and 2; once three or more exist, the loop adds none.
		int count = 3;
		for ( int i = pop_AgentsTest.size(); i < count; i++) {
			instantiate_pop_AgentsTest_xjal(i);
		}
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Fixed order: populations, plain variables, presentation holders, then the level and top
		// group. After that come each agent's parameters, hook and creation, then the population
		// agents, the initial conditions, and last the binding of holders to agents.
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_Main_xjal();
		// Must come before setupParameters_sheet_xjal, which puts snackbar_OnSheet_presentation
		// into the sheet's shape list.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {
			level
		});
		// The population already has three agents from the first call, so this loop adds nothing.
		instantiatePopulations_xjal();

		icon = new ShapeModelElementsGroup(this, 
	(ModelElementDescriptorUtils[]) getElementProperty("dorvivo.Main.icon", "modelElementDescriptors"), 
	new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		double x = 500.0;
		double y = 500.0;
		double z = 0.0;
		// The space is 500 by 500, with user-defined network and layout.
		setupSpace(x, y, z);
		disableSteps();
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		// Every embedded agent goes through setup, hook, then createAsEmbedded. uIStructure and
		// page are created before the section agents they refer to; only the references are needed
		// at this point.
		setupParameters_uIStructure_xjal(uIStructure, null);
		doBeforeCreate_uIStructure_xjal(uIStructure, null);
		uIStructure.createAsEmbedded();
		setupParameters_page_xjal(page, null);
		doBeforeCreate_page_xjal(page, null);
		page.createAsEmbedded();
		setupParameters_dialog_xjal(dialog, null);
		doBeforeCreate_dialog_xjal(dialog, null);
		dialog.createAsEmbedded();
		setupParameters_floatingActionButton_xjal(floatingActionButton, null);
		doBeforeCreate_floatingActionButton_xjal(floatingActionButton, null);
		floatingActionButton.createAsEmbedded();
		setupParameters_snackbar_Sliding_xjal(snackbar_Sliding, null);
		doBeforeCreate_snackbar_Sliding_xjal(snackbar_Sliding, null);
		snackbar_Sliding.createAsEmbedded();
		setupParameters_snackbar_Static_xjal(snackbar_Static, null);
		doBeforeCreate_snackbar_Static_xjal(snackbar_Static, null);
		snackbar_Static.createAsEmbedded();
		setupParameters_sheet_xjal(sheet, null);
		doBeforeCreate_sheet_xjal(sheet, null);
		sheet.createAsEmbedded();
		setupParameters_snackbar_OnSheet_xjal(snackbar_OnSheet, null);
		doBeforeCreate_snackbar_OnSheet_xjal(snackbar_OnSheet, null);
		snackbar_OnSheet.createAsEmbedded();
		setupParameters_exhibition_xjal(exhibition, null);
		doBeforeCreate_exhibition_xjal(exhibition, null);
		exhibition.createAsEmbedded();
		setupParameters_valueFormatter_xjal(valueFormatter, null);
		doBeforeCreate_valueFormatter_xjal(valueFormatter, null);
		valueFormatter.createAsEmbedded();
		setupParameters_slider_xjal(slider, null);
		doBeforeCreate_slider_xjal(slider, null);
		slider.createAsEmbedded();
		setupParameters_slider1_xjal(slider1, null);
		doBeforeCreate_slider1_xjal(slider1, null);
		slider1.createAsEmbedded();
		setupParameters_section_xjal(section, null);
		doBeforeCreate_section_xjal(section, null);
		section.createAsEmbedded();
		setupParameters_page1_xjal(page1, null);
		doBeforeCreate_page1_xjal(page1, null);
		page1.createAsEmbedded();
		setupParameters_section1_xjal(section1, null);
		doBeforeCreate_section1_xjal(section1, null);
		section1.createAsEmbedded();
		setupParameters_table_xjal(table, null);
		doBeforeCreate_table_xjal(table, null);
		table.createAsEmbedded();

		// Population agents are set up and created after all the single agents, in list order by
		// index.
		pop_AgentsTest.setEnvironment(this);
		for(int i = 0; i < pop_AgentsTest.size(); i++)
		{
			Agent_Test agent = pop_AgentsTest.get(i);
			setupParameters_pop_AgentsTest_xjal(agent, i, null);
			doBeforeCreate_pop_AgentsTest_xjal(agent, i, null);
			agent.createAsEmbedded();
		}
		setupInitialConditions_xjal(Main.class);
		_createPersistentElementsBS0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		// Starts the population agents first, then the single agents in declaration order.
		super.doStart();
		for (Agent embeddedObject : pop_AgentsTest) {
			embeddedObject.startAsEmbedded();
		}
		uIStructure.startAsEmbedded();
		page.startAsEmbedded();
		dialog.startAsEmbedded();
		floatingActionButton.startAsEmbedded();
		snackbar_Sliding.startAsEmbedded();
		snackbar_Static.startAsEmbedded();
		sheet.startAsEmbedded();
		snackbar_OnSheet.startAsEmbedded();
		exhibition.startAsEmbedded();
		valueFormatter.startAsEmbedded();
		slider.startAsEmbedded();
		slider1.startAsEmbedded();
		section.startAsEmbedded();
		page1.startAsEmbedded();
		section1.startAsEmbedded();
		table.startAsEmbedded();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Main_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Main_xjal() {
		// isEnabled starts as true, so both sliders begin enabled.
		isEnabled = true;
	}

	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, ColorConstants.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
 public LinkToAgentCollection<Agent, Agent> connections = (LinkToAgentCollection) new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
 public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return connections; }
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8637292828994521106L;
	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		 super.drawLinksToAgents(underAgents, animator);
		if ( underAgents ) {
			animator.drawLink( this, connections, true, true);
		}
	}
	@Override
	public List< Object > getEmbeddedObjects()
	{
		// If super gives no list, a new one is made. The list then gains seventeen entries: the
		// sixteen single agents and the population list, which sits between snackbar_OnSheet and
		// exhibition.
		List< Object > list = super.getEmbeddedObjects();
		if ( list == null ) {
			list = new LinkedList<Object>();
		}

		list.add( uIStructure );
		list.add( page );
		list.add( dialog );
		list.add( floatingActionButton );
		list.add( snackbar_Sliding );
		list.add( snackbar_Static );
		list.add( sheet );
		list.add( snackbar_OnSheet );
		list.add( pop_AgentsTest );
		list.add( exhibition );
		list.add( valueFormatter );
		list.add( slider );
		list.add( slider1 );
		list.add( section );
		list.add( page1 );
		list.add( section1 );
		list.add( table );
		return list;
	}
	@SuppressWarnings("unchecked")
	@Override
	public AgentList<? extends Main> getPopulation() {
		// Narrows super's population to lists of Main; the cast is unchecked.
		return (AgentList<? extends Main>)super.getPopulation();
	}

	@Override
	public List<? extends Main> agentsInRange(double distance) {
		// Narrows super's result to Main agents; the cast is unchecked.
		return (List<? extends Main>)super.agentsInRange(distance);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Children are destroyed first, with the population agents in the same place they hold in
		// getEmbeddedObjects, and super is destroyed last.
		uIStructure.onDestroy();
		page.onDestroy();
		dialog.onDestroy();
		floatingActionButton.onDestroy();
		snackbar_Sliding.onDestroy();
		snackbar_Static.onDestroy();
		sheet.onDestroy();
		snackbar_OnSheet.onDestroy();
		for (Agent_Test item: pop_AgentsTest) {
			item.onDestroy();
		}
		exhibition.onDestroy();
		valueFormatter.onDestroy();
		slider.onDestroy();
		slider1.onDestroy();
		section.onDestroy();
		page1.onDestroy();
		section1.onDestroy();
		table.onDestroy();
		super.onDestroy();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		// Unlike onDestroy, this runs super first and then finishes each child in the same order
		// onDestroy uses.
		super.doFinish();
		uIStructure.doFinish();
		page.doFinish();
		dialog.doFinish();
		floatingActionButton.doFinish();
		snackbar_Sliding.doFinish();
		snackbar_Static.doFinish();
		sheet.doFinish();
		snackbar_OnSheet.doFinish();
		for (Agent_Test item: pop_AgentsTest) {
			item.doFinish();
		}
		exhibition.doFinish();
		valueFormatter.doFinish();
		slider.doFinish();
		slider1.doFinish();
		section.doFinish();
		page1.doFinish();
		section1.doFinish();
		table.doFinish();
	}
}
