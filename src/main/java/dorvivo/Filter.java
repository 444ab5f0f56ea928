/*
 * Builds a slide-in filter panel of selectable chips and reports which agents the user has picked.
 * At startup, onStartup checks the parameters, positions every panel shape from the screen size in
 * Settings, and builds one NoLib_Chip per FilterChip. Those FilterChips come from p_FilterChips
 * (chips start DISABLED) and from the FilterChips embedded in each agent of p_AgentPopulation
 * (chips start ENABLED); the chips are then packed row by row into the dotted frame. showFilter
 * and hideFilter slide gr_Filter horizontally through the shared v_MovableImpl and toggle the
 * full-screen overlay, and clicking that overlay or the close icon hides the panel. Two embedded
 * Buttons call selectAll and deselectAll, and getSelectedAgents collects p_Agent from every
 * selected chip.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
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
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adds a sheet, containing a list of filters to apply to the model's data
 */
public class Filter extends NoLib_UIElement {

	//Define global variables
	private static final double v_Width = 500;
	/**
	 * Vertical gap kept above the panel (below the app bar) and again at its bottom. f_setLayout
	 * subtracts it twice from the screen height.
	 */
	private static final double v_Margin = 50;
	/**
	 * Extra gap reserved below the panel, on top of the floating action button height, when the
	 * panel height is computed.
	 */
	private static final double v_MarginFAB = 20;
	/**
	 * Header band height; also the basis for centring the title text vertically inside the header.
	 */
	private static final double v_HeightHeaderRectangle = 80;
	/**
	 * Animation state shared by showFilter, hideFilter and isFilterVisible, which all consult its
	 * isMoving and isVisible flags before acting.
	 */
	private final Movable v_MovableImpl = new MovableImpl(false);
	private boolean v_IsVisible;
	/**
	 * Spacing used by f_setupChipsInFrames both between a chip and the frame edges and between
	 * neighbouring chips.
	 */
	private static final int v_Margin_Chips = 10;
	/**
	 * Gap placed above each sub-heading ("All", "Elements") relative to the element before it.
	 */
	private static final double v_Margin_SubHeaderAbove = 20;
	/**
	 * Gap placed below each sub-heading and between the two buttons; also the gap left under the
	 * chip frame.
	 */
	private static final double v_Margin_SubHeaderBelow = 10;
	/**
	 * Left inset of the sub-headings, the first button and the chip frame inside the panel.
	 */
	private static final double v_Margin_FilterLeftEdge = 20;
	/**
	 * Layer passed to f_RegisterShape in onStartup.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FloatAbovePage_4;

	/**
	 * Whether this ui element will be available in demo theme
	 */
	public static final boolean v_IsAllowedInDemo = false;

	/**
	 * Descriptor map built once for the class and returned unchanged by getElementDesciptors for
	 * every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Filter.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@Override
	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _pop_Chips_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ButtonSelectAll_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ButtonDeselectAll_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

	public Button a_ButtonSelectAll;
	public Button a_ButtonDeselectAll;

	/**
	 * Resolves the two embedded buttons to their field names by identity; any other agent falls
	 * through to the superclass.
	 */
	@Override
	public String getNameOf(Agent ao) {
		if (ao == a_ButtonSelectAll) return "a_ButtonSelectAll";
		if (ao == a_ButtonDeselectAll) return "a_ButtonDeselectAll";
		return super.getNameOf(ao);
	}

	/**
	 * Same identity dispatch as getNameOf, returning the per-button animation settings.
	 */
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		if (ao == a_ButtonSelectAll) return _a_ButtonSelectAll_animationSettings_xjal;
		if (ao == a_ButtonDeselectAll) return _a_ButtonDeselectAll_animationSettings_xjal;
		return super.getAnimationSettingsOf(ao);
	}

	/**
	 * Filter settings to be applied
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;

	/**
	 * Customises the behaviour of the filter chip elements. You can either select agents as elements in the filter, or individual model data items
	 */
	@AnyLogicInternalAPI
	public FilterChip[] p_FilterChips;

	/**
	 * Use agents as presentation for filter chips. Make sure all agents in the population are embedding the FilterChip element
	 */
	@AnyLogicInternalAPI
	public AgentList p_AgentPopulation;

	/**
	 * Set the title of this filter
	 */
	@AnyLogicInternalAPI
	public String p_Title;

	/**
	 * Restores all four parameters: Settings, the chip array and the population become null, and
	 * the title becomes "My filter".
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_FilterChips = _p_FilterChips_DefaultValue_xjal();
		p_AgentPopulation = _p_AgentPopulation_DefaultValue_xjal();
		p_Title = _p_Title_DefaultValue_xjal();
	}

	/**
	 * Sets a parameter by name. With _callOnChange_xjal the matching setter runs the change
	 * handler and onChange; otherwise the field is written directly with no side effects. A value
	 * of the wrong type fails at the cast. Unknown names go to the superclass, whose result is
	 * returned.
	 */
	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		switch (_name_xjal) {
			case "p_AgentPopulation":
				if (_callOnChange_xjal) {
					set_p_AgentPopulation((AgentList)_value_xjal);
				} else {
					this.p_AgentPopulation = (AgentList)_value_xjal;
				}
				return true;
			case "p_Title":
				if (_callOnChange_xjal) {
					set_p_Title((String)_value_xjal);
				} else {
					this.p_Title = (String)_value_xjal;
				}
				return true;
			case "p_Settings":
				if (_callOnChange_xjal) {
					set_p_Settings((Settings)_value_xjal);
				} else {
					this.p_Settings = (Settings)_value_xjal;
				}
				return true;
			case "p_FilterChips":
				if (_callOnChange_xjal) {
					set_p_FilterChips((FilterChip[])_value_xjal);
				} else {
					this.p_FilterChips = (FilterChip[])_value_xjal;
				}
				return true;
			default:
				// Parameter has not been found in this element
				return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
		}
	}

	/**
	 * Unchecked cast: the caller's expected type T must match the stored field type, or the
	 * failure surfaces at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String _name_xjal) {
		switch (_name_xjal) {
			case "p_AgentPopulation":
				return (T)p_AgentPopulation;
			case "p_Title":
				return (T)p_Title;
			case "p_Settings":
				return (T)p_Settings;
			case "p_FilterChips":
				return (T)p_FilterChips;
			default:
				// Parameter has not been found in this element
				return super.getParameter(_name_xjal);
		}
	}

	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	/**
	 * Built lazily on the first call and cached in a static field, so all Filter instances share
	 * one array: the superclass names first, then the four names of this element.
	 */
	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_FilterChips");
			list.add("p_AgentPopulation");
			list.add("p_Title");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		final Filter self = this;
		return null;
	}

	/**
	 * The early return compares references only, so passing the same object again (even after
	 * mutating it) triggers nothing. Otherwise the handler receives the old value, then onChange
	 * runs.
	 */
	public void set_p_Settings(Settings value) {
		if (value == p_Settings) { return; }
		Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Re-runs the change handler with the current value passed as the old value.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
		// After f_ThrowParamError is called with the parameter name, the new Settings object is
		// pushed into both buttons so their styling follows the filter's.
		f_ThrowParamError("p_Settings");
		{
			final Button self = a_ButtonSelectAll;
			a_ButtonSelectAll.set_p_Settings(p_Settings);
		}
		{
			final Button self = a_ButtonDeselectAll;
			a_ButtonDeselectAll.set_p_Settings(p_Settings);
		}
	}

	@AnyLogicInternalCodegenAPI
	public FilterChip[] _p_FilterChips_DefaultValue_xjal() {
		final Filter self = this;
		return null;
	}

	/**
	 * Same reference-equality guard, handler and onChange sequence as set_p_Settings.
	 */
	public void set_p_FilterChips(FilterChip[] value) {
		if (value == p_FilterChips) { return; }
		FilterChip[] _oldValue_xjal = p_FilterChips;
		p_FilterChips = value;
		onChange_p_FilterChips_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_FilterChips() {
		onChange_p_FilterChips_xjal(p_FilterChips);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_FilterChips_xjal(FilterChip[] oldValue) {
		// The only reaction to a new chip array is passing its name to f_ThrowParamError; existing
		// chips are not rebuilt.
		f_ThrowParamError("p_FilterChips");
	}

	@AnyLogicInternalCodegenAPI
	public AgentList _p_AgentPopulation_DefaultValue_xjal() {
		final Filter self = this;
		return null;
	}

	public void set_p_AgentPopulation(AgentList value) {
		if (value == p_AgentPopulation) { return; }
		AgentList _oldValue_xjal = p_AgentPopulation;
		p_AgentPopulation = value;
		onChange_p_AgentPopulation_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_AgentPopulation() {
		onChange_p_AgentPopulation_xjal(p_AgentPopulation);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_AgentPopulation_xjal(AgentList oldValue) {
		// As with the chip array, only f_ThrowParamError is called; the chips built from the
		// previous population stay in place.
		f_ThrowParamError("p_AgentPopulation");
	}

	@AnyLogicInternalCodegenAPI
	public String _p_Title_DefaultValue_xjal() {
		// This default title is non-empty, so it passes the title check in f_SanityCheckSetup.
		final Filter self = this;
		return "My filter";
	}

	/**
	 * Strings are compared by reference here, so an equal but distinct string still runs the
	 * handler and onChange.
	 */
	public void set_p_Title(String value) {
		if (value == p_Title) { return; }
		String _oldValue_xjal = p_Title;
		p_Title = value;
		onChange_p_Title_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Title() {
		onChange_p_Title_xjal(p_Title);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Title_xjal(String oldValue) {
		// The panel title text is set only in f_setLayout, so a new title is not shown by this
		// handler.
		f_ThrowParamError("p_Title");
	}

	/**
	 * Empty hook called by hideFilter on every call that is not blocked by a running animation.
	 */
	public void p_OnHide() {
		final Filter self = this;
	}

	/**
	 * Empty hook called by showFilter after the slide-in animation is started.
	 */
	public void p_OnShow() {
		final Filter self = this;
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Chip population whose instantiation, parameter setup and creation callbacks all delegate to
	 * this Filter, so chips are built by the same methods used by add_pop_Chips_xjal.
	 */
	public class _pop_Chips_xjal_Population extends AgentArrayList<NoLib_Chip>
	{
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9184905143933879614L;

		_pop_Chips_xjal_Population(Agent owner)
		{
			super(owner);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public NoLib_Chip instantiateAgent(int index)
		{
			// The outer method also appends the new chip to this list, so index equals the chip's
			// position.
			return Filter.this.instantiate_pop_Chips_xjal_xjal(index);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(NoLib_Chip agent, int index, TableInput tableInput)
		{
			Filter.this.setupParameters_pop_Chips_xjal_xjal(agent, index, tableInput);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callCreate(NoLib_Chip agent, int index, TableInput tableInput)
		{
			// The pre-create hook always runs before the chip's own create.
			Filter.this.doBeforeCreate_pop_Chips_xjal_xjal(agent, index, tableInput);
			agent.create();
		}

		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled()
		{
			return true;
		}
	}

	@AnyLogicInternalAPI
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "NoLib_Chip")
	public _pop_Chips_xjal_Population pop_Chips_xjal = new _pop_Chips_xjal_Population(this);

	@Override
	public String getNameOf(AgentList<?> aolist) {
		if (aolist == pop_Chips_xjal) return "pop_Chips_xjal";
		return super.getNameOf(aolist);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		if (aolist == pop_Chips_xjal) return _pop_Chips_xjal_animationSettings_xjal;
		return super.getAnimationSettingsOf(aolist);
	}

	/**
	 * Plain positional lookup; an index outside 0..size-1 fails in the list.
	 */
	public NoLib_Chip pop_Chips_xjal(int index) {
		return pop_Chips_xjal.get(index);
	}

	/**
	 * Default-parameter variant: the index is the current size, instantiation appends the chip,
	 * the chip's own defaults are applied, then it is created and started at once.
	 */
	public NoLib_Chip add_pop_Chips_xjal() {
		int index = pop_Chips_xjal.size();
		NoLib_Chip _result_xjal = instantiate_pop_Chips_xjal_xjal(index);
		pop_Chips_xjal.callSetupParameters(_result_xjal, index);
		pop_Chips_xjal.callCreate(_result_xjal, index);
		_result_xjal.start();
		return _result_xjal;
	}

	/**
	 * Explicit-value variant used by f_setChips. It marks the parameters as set and writes the
	 * five fields directly instead of calling callSetupParameters, then creates and starts the
	 * chip.
	 */
	public NoLib_Chip add_pop_Chips_xjal(Settings p_Settings, String p_Text, OL_Element_State p_StateInitial, Agent p_Agent, FilterChip p_FilterChip) {
		int index = pop_Chips_xjal.size();
		NoLib_Chip _result_xjal = instantiate_pop_Chips_xjal_xjal(index);
		_result_xjal.markParametersAreSet();
		_result_xjal.p_Settings = p_Settings;
		_result_xjal.p_Text = p_Text;
		_result_xjal.p_StateInitial = p_StateInitial;
		_result_xjal.p_Agent = p_Agent;
		_result_xjal.p_FilterChip = p_FilterChip;
		pop_Chips_xjal.callCreate(_result_xjal, index);
		_result_xjal.start();
		return _result_xjal;
	}

	/**
	 * Returns false and leaves the chip alone when it is not in the population. Otherwise it takes
	 * the chip out of the flowchart and marks it destroyed. Remaining chips keep their positions
	 * until f_setupChipsInFrames runs again.
	 */
	public boolean remove_pop_Chips_xjal(NoLib_Chip object) {
		if (!pop_Chips_xjal._remove(object)) {
			return false;
		}
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	/**
	 * Each chip is owned by this Filter and appended immediately, before its parameters are set.
	 */
	protected NoLib_Chip instantiate_pop_Chips_xjal_xjal(int index)
	{
		NoLib_Chip _result_xjal = new NoLib_Chip(getEngine(), this, pop_Chips_xjal);
		pop_Chips_xjal._add(_result_xjal);
		return _result_xjal;
	}

	/**
	 * Fills every chip parameter from NoLib_Chip's own defaults; index and table input are not
	 * used.
	 */
	private void setupParameters_pop_Chips_xjal_xjal(final NoLib_Chip self, final int index, final TableInput _t)
	{
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_Text = self._p_Text_DefaultValue_xjal();
		self.p_StateInitial = self._p_StateInitial_DefaultValue_xjal();
		self.p_Agent = self._p_Agent_DefaultValue_xjal();
		self.p_FilterChip = self._p_FilterChip_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pop_Chips_xjal_xjal(NoLib_Chip self, int index, TableInput _t)
	{

	}

	/**
	 * Anonymous Button subclass whose click is routed back to this Filter, ending in selectAll.
	 */
	protected Button instantiate_a_ButtonSelectAll_xjal() {
		Button _result_xjal = new Button(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9184905144989516857L;

			@Override
			public void p_OnClick() {
				Filter.this._a_ButtonSelectAll_p_OnClick_xjal(this);
			}
		};
		return _result_xjal;
	}

	/**
	 * Runs from doCreate, so p_Settings is read at that moment. The button gets the label "Select
	 * all", the outlined style, rounded corners and a height of 45; the other fields use Button
	 * defaults.
	 */
	private void setupParameters_a_ButtonSelectAll_xjal(final Button self, final TableInput _t)
	{
		self.p_Settings = p_Settings;
		self.p_Text = "Select all";
		self.p_JustifyLeft = self._p_JustifyLeft_DefaultValue_xjal();
		self.p_JustifyLeftCoordinate = self._p_JustifyLeftCoordinate_DefaultValue_xjal();
		self.p_Type = OL_Clickable_Style.OUTLINED;
		self.p_IsTextColorBlack = self._p_IsTextColorBlack_DefaultValue_xjal();
		self.p_Corners = OL_Button_CornerStyle.ROUNDED;
		self.p_Icon = self._p_Icon_DefaultValue_xjal();
		self.p_UseSecondaryColor = self._p_UseSecondaryColor_DefaultValue_xjal();
		self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
		self.p_Width = self._p_Width_DefaultValue_xjal();
		self.p_Height = 45.0;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_a_ButtonSelectAll_xjal(Button self, TableInput _t)
	{
	}

	/**
	 * Mirror of the select button; its click ends in deselectAll.
	 */
	protected Button instantiate_a_ButtonDeselectAll_xjal() {
		Button _result_xjal = new Button(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9184905144989520234L;

			@Override
			public void p_OnClick() {
				Filter.this._a_ButtonDeselectAll_p_OnClick_xjal(this);
			}
		};
		return _result_xjal;
	}

	/**
	 * Identical styling to the select button except for the "De-select all" label.
	 */
	private void setupParameters_a_ButtonDeselectAll_xjal(final Button self, final TableInput _t)
	{
		self.p_Settings = p_Settings;
		self.p_Text = "De-select all";
		self.p_JustifyLeft = self._p_JustifyLeft_DefaultValue_xjal();
		self.p_JustifyLeftCoordinate = self._p_JustifyLeftCoordinate_DefaultValue_xjal();
		self.p_Type = OL_Clickable_Style.OUTLINED;
		self.p_IsTextColorBlack = self._p_IsTextColorBlack_DefaultValue_xjal();
		self.p_Corners = OL_Button_CornerStyle.ROUNDED;
		self.p_Icon = self._p_Icon_DefaultValue_xjal();
		self.p_UseSecondaryColor = self._p_UseSecondaryColor_DefaultValue_xjal();
		self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
		self.p_Width = self._p_Width_DefaultValue_xjal();
		self.p_Height = 45.0;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_a_ButtonDeselectAll_xjal(Button self, TableInput _t)
	{
	}

	/**
	 * The clicked button is ignored; every chip is selected.
	 */
	private void _a_ButtonSelectAll_p_OnClick_xjal(Button self)
	{
		selectAll();
	}

	/**
	 * The clicked button is ignored; every chip is deselected.
	 */
	private void _a_ButtonDeselectAll_p_OnClick_xjal(Button self)
	{
		deselectAll();
	}

	/**
	 * Creates the chips from the filter chips and the agent population and places them in the chip frame
	 */
	private void f_setChips()
	{
		//Add chips from the chip list above
		if (p_FilterChips != null) {
			// Each array entry becomes one chip that starts DISABLED. Entries must be non-null
			// because p_Title and p_Agent are read from each one.
			for (int i = 0; i < p_FilterChips.length; i++) {
				FilterChip currentFilterChip = p_FilterChips[i];
				add_pop_Chips_xjal(
					p_Settings,
					currentFilterChip.p_Title,
					OL_Element_State.DISABLED,
					currentFilterChip.p_Agent,
					currentFilterChip
				);
			}
		}

		//Add chips from agent-based population source below
		if (p_AgentPopulation != null)
		{
			//Check if agent pop has usable presentation embedded
			for (int i = 0; i < p_AgentPopulation.size(); i++) {

				//Obtain agent along with the variable
				Agent currentAgent = (Agent)p_AgentPopulation.get(i);
				// Reset for each agent. An agent embedding several FilterChip objects yields one
				// chip per FilterChip, and all of them start ENABLED.
				boolean foundFilterChipInstance = false;

				//Loop through the inner elements looking for the filter chip element
				for (Object currentObject : currentAgent.getEmbeddedObjects()) {
					// Checks every object returned by the agent's getEmbeddedObjects and keeps the
					// ones that are FilterChip instances.
					if (currentObject instanceof FilterChip) {
						foundFilterChipInstance = true;
						FilterChip currentFilterChip = (FilterChip)currentObject;
						add_pop_Chips_xjal(
							p_Settings,
							currentFilterChip.p_Title,
							OL_Element_State.ENABLED,
							currentFilterChip.p_Agent,
							currentFilterChip
						);
					}
				}

				//Throw error if not found an instance
				if (!foundFilterChipInstance) {
					// Reached only for an agent with no embedded FilterChip; the message names
					// this filter and the population.
					error(
						"For filter " +
						getName() +
						", you did not embedd a FilterChip element into your agent population " +
						p_AgentPopulation.toString() +
						". Ensure all agents in that population have a FilterChip element set correctly."
					);
				}
			}

		}

		//Finally set the chips into their frames
		f_setupChipsInFrames(rec_BorderForChips);
	}

	/**
	 * Builds a fresh list on each call in population order. It holds one entry per selected chip,
	 * so two chips sharing an agent add it twice, and a chip whose p_Agent is null adds null.
	 */
	public ArrayList<Agent> getSelectedAgents() {
		ArrayList<Agent> selectedAgents = new ArrayList<Agent>();
		for (NoLib_Chip currentChip : pop_Chips_xjal) {
			if (currentChip.isSelected()) {
				selectedAgents.add(currentChip.p_Agent);
			}
		}

		return selectedAgents;
	}

	/**
	 * Positions every panel shape from the screen size in Settings. With an assumed screen height
	 * of 1080, app bar height of 80 and FAB height of 60, the panel is 1080-80-50-50-60-20 = 820
	 * high and starts at y = 80+50 = 130.
	 */
	private void f_setLayout() {

		//Set-up positions
		double posX_Main = 0;
		// The group starts at x = screen width, just past the right edge, so showFilter's leftward
		// move of v_Width brings the panel on screen.
		posX_Main += getSettings(p_Settings).f_getScreenWidth();
		gr_Filter.setX(posX_Main);
		double posY_start = 0;
		posY_start += NoLib_AppBar.getHeightAppBar() + v_Margin;

		// The overlay covers the whole screen so that any click outside the panel reaches
		// onShapeClick and hides the filter.
		rec_BackgroundOverlay.setX(0);
		rec_BackgroundOverlay.setY(0);
		rec_BackgroundOverlay.setWidth(getSettings(p_Settings).f_getScreenWidth());
		rec_BackgroundOverlay.setHeight(getSettings(p_Settings).f_getScreenHeight());

		rec_Filter.setY(posY_start);
		rec_Filter.setHeight(
			getSettings(p_Settings).f_getScreenHeight() -
			NoLib_AppBar.getHeightAppBar() -
			v_Margin -
			v_Margin -
			FloatingActionButton.getHeightFAB() -
			v_MarginFAB
		);
		// Fill and line use the same Settings colour, so the panel has no visible border.
		rec_Filter.setFillColor(getSettings(p_Settings).p_Color_Background);
		rec_Filter.setLineColor(getSettings(p_Settings).p_Color_Background);


		rec_Header.setY(posY_start);
		rec_Header.setHeight(v_HeightHeaderRectangle);
		rec_Header.setFillColor(getSettings(p_Settings).p_Color_PrimaryLight);
		rec_Header.setLineColor(getSettings(p_Settings).p_Color_PrimaryLight);

		// Title top is the header centre minus 16, matching the close icon offset.
		text_Title.setY(posY_start + v_HeightHeaderRectangle / 2 - 16);
		// The title is trimmed to fit 350 units on one line in the Heading4 font.
		text_Title.setText(TextFormatter.trimString(p_Title, 350, 1, getSettings(p_Settings).getFont_Heading4()));

		im_Close.setX(17);
		// Same vertical rule as the title: header top plus half of 80, minus 16.
		im_Close.setY(posY_start + (80 / 2) - 16);

		text_SelectAll.setX(v_Margin_FilterLeftEdge);
		text_SelectAll.setY(posY_start + rec_Header.getHeight() + v_Margin_SubHeaderAbove);

		// setXY places the button centre, so adding half the width aligns its left edge with
		// v_Margin_FilterLeftEdge. Its y sits one text height plus 10 below the "All" heading.
		a_ButtonSelectAll.setXY(
			v_Margin_FilterLeftEdge + (a_ButtonSelectAll.getWidthButton() / 2),
			text_SelectAll.getY() + TextFormatter.getTextHeight(text_SelectAll) + v_Margin_SubHeaderBelow
		);
		// The second button is placed after the first with a 10-unit gap. For example, with widths
		// 140 and 160 the first centre is 20+70 = 90 and the second is 90+70+10+80 = 250.
		a_ButtonDeselectAll.setXY(
			a_ButtonSelectAll.getX() + (a_ButtonSelectAll.getWidthButton() / 2) + v_Margin_SubHeaderBelow + (a_ButtonDeselectAll.getWidthButton() / 2),
			a_ButtonSelectAll.getY()
		);

		// Set filter elements
		text_SelectChip.setY(a_ButtonDeselectAll.getY() + a_ButtonDeselectAll.getHeightButton() + v_Margin_SubHeaderAbove);

		// Add border for chip frame
		rec_BorderForChips.setX(v_Margin_FilterLeftEdge);
		// The chip frame starts 10 below the "Elements" heading, which is positioned from the
		// buttons, so the button rows must be placed first.
		rec_BorderForChips.setY(text_SelectChip.getY() + TextFormatter.getTextHeight(text_SelectChip) + v_Margin_SubHeaderBelow);
		// Uses rec_Filter's height set above; the frame then stretches to 10 above the panel
		// bottom.
		double posY_EndOfFilter = rec_Filter.getY() + rec_Filter.getHeight();
		rec_BorderForChips.setHeight(posY_EndOfFilter - v_Margin_SubHeaderBelow - rec_BorderForChips.getY());
	}

	/**
	 * Shows the filter by moving it onto the screen
	 */
	public void showFilter() {
		// Calls made while an animation is running are ignored, so overlapping slides cannot
		// occur.
		if (v_MovableImpl.isMoving()) {
			return;
		}

		// If the panel is already shown, it is snapped back off screen and marked hidden so the
		// slide-in replays from the right edge.
		if (v_MovableImpl.isVisible()) {
			double posX_Main = 0;
			posX_Main += getSettings(p_Settings).f_getScreenWidth();
			gr_Filter.setX(posX_Main);
			v_MovableImpl.setVisible(false);
		}

		// Slides the whole group left by the panel width over the Settings animation duration;
		// hideFilter makes the same call with RIGHT and false.
		v_MovableImpl.moveShape(
			gr_Filter,
			v_Width,
			getSettings(p_Settings).v_AnimationDuration,
			OL_Animation_Direction.LEFT,
			true
		);

		p_OnShow();

		// The overlay is shown together with the panel so that clicks outside the panel close it.
		rec_BackgroundOverlay.setVisible(true);

	}

	/**
	 * Hides the filter by moving it off the screen
	 */
	public void hideFilter() {
		// As in showFilter, calls made during an animation are ignored entirely, including the
		// hook and the overlay change.
		if (v_MovableImpl.isMoving()) {
			return;
		}


		// The slide-out runs only when the panel is shown; p_OnHide and hiding the overlay happen
		// either way.
		if (v_MovableImpl.isVisible()) {
			v_MovableImpl.moveShape(
				gr_Filter,
				v_Width,
				getSettings(p_Settings).v_AnimationDuration,
				OL_Animation_Direction.RIGHT,
				false
			);
		}

		p_OnHide();

		rec_BackgroundOverlay.setVisible(false);
	}

	/**
	 * Selects all chips
	 */
	public void selectAll() {
		// Calls selectChip on every chip in population order, whatever its initial state was.
		for (NoLib_Chip currentChip : pop_Chips_xjal) {
			currentChip.selectChip();
		}
	}

	/**
	 * De-Selects all chips
	 */
	public void deselectAll() {
		// Calls deselectChip on every chip in population order.
		for (NoLib_Chip currentChip : pop_Chips_xjal) {
			currentChip.deselectChip();
		}
	}

	/**
	 * Adjust the full settings of each element in pop_Chips
	 */
	private void f_setupChipsInFrames(ShapeRectangle rectangleFrame) {

		//Keep track of the position of the previous chip
		NoLib_Chip previousChip = null;

		// Packs chips left to right, wrapping to a new row when the remaining width is too small.
		// Example with frame x 20, width 460 and chips 100 wide: centres fall at 80, 190, 300 and
		// 410, leaving 480-460 = 20 < 120, so the fifth chip wraps to x 80.
		for (NoLib_Chip currentChip : pop_Chips_xjal) {

			//Declare new positions to be set at the end
			double posX = 0;
			double posY = 0;

			//Obtain orginal values of current chip
			double widthOfChip = currentChip.getChipWidth();
			double heightOfChip = currentChip.getChipHeight();

			//Work depending on whether it is the first or subsequent
			if (previousChip == null) {
				//if this is the first entry, the center must be at the top left corner
				posX = rectangleFrame.getX() + v_Margin_Chips + (widthOfChip / 2);;
				posY = rectangleFrame.getY() + v_Margin_Chips + (heightOfChip / 2);
			} else {
				//find out where the previous chip ended on the right hand side
				double widthOfPreviousChip = previousChip.getChipWidth();
				// Chip x is a centre, so the right edge is the centre plus half the width.
				double rightEdgePreviousChip_x = previousChip.getX() + (widthOfPreviousChip / 2);

				//Calculate how much pixels are left from there to the right frame edge
				double pixelsLeft = (rectangleFrame.getX() + rectangleFrame.getWidth()) - rightEdgePreviousChip_x;

				//if we can fit the next chip plus the margins in between, attach it on the right
				if (pixelsLeft >= widthOfChip + v_Margin_Chips + v_Margin_Chips) {
					posX = rightEdgePreviousChip_x + v_Margin_Chips + (widthOfChip / 2);
					posY = previousChip.getY(); //100% same y position as previous chip
				} else {
					//Otherwise, start a new line that is perfectly aligned with the left edge...
					posX = rectangleFrame.getX() + v_Margin_Chips + (widthOfChip / 2);;
					// A wrapped row's y is the previous chip's y plus this chip's height plus the
					// margin.
					posY = previousChip.getY() + heightOfChip + v_Margin_Chips; //inherits y offset from previous chip
				}
			}

			// Set XY coordinates for this chips
			currentChip.setXY(posX, posY);

			//Finally set the previous chip to be the current one
			previousChip = currentChip;

		}
	}

	/**
	 * Returns whether the filter page is currently visible or not
	 * @return true if the filter is visible, false otherwise
	 */
	public boolean isFilterVisible() {
		// The result always equals v_MovableImpl.isVisible(), whether or not a slide is in
		// progress.
		if (v_MovableImpl.isVisible()) {
			return true;
		} else if (!v_MovableImpl.isVisible()) {
			return false;
		} else if (v_MovableImpl.isMoving()) {
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Checks whether the set-up of the filter is correct, otherwise throws the suitable errors
	 */
	private void f_SanityCheckSetup() {

		//Throw an error if no filter elements are specified
		if (p_FilterChips == null && p_AgentPopulation == null) {
			// Only checks for null: an empty array or an empty population passes here and simply
			// yields no chips.
			error("Filter " + getName() + " needs at least 1 FilterChip or agent population to filter across.");
		}

		//Check for title
		if (p_Title == null || p_Title.equals("")) {
			// Rejects a null or empty title; a title made of spaces passes.
			error("Please set a proper title for filter " + getName() + ". Otherwise, it cannot be created properly.");
		}

	}

	// [FONT DEFINITIONS] ==================================================================================================================================================


	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Title_Font = new Font("Arial", 0, 34);
	/**
	 * Font style integers follow java.awt.Font: 0 is plain, 1 bold, 2 italic.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_SelectAll_Font = new Font("Arial", 0, 24);
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_SelectChip_Font = _text_SelectAll_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Title_Functions_Font = new Font("SansSerif", 1, 16);
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Frame_Heading_Font = new Font("SansSerif", 1, 24);
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Description_Font = new Font("SansSerif", 2, 14);
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _text_Title_Agents_Font = _text_Title_Functions_Font;



	// [COLOR DEFINITINTIONS] ==================================================================================================================================================


	final protected static Color _rec_BackgroundOverlay_Fill_Color = new Color(1388363968, true);
	final protected static Color _rec_Header_Fill_Color = new Color(-12637062, true);

	/**
	 * Shape ids that onShapeClick switches on; each must be unique, and _SHAPE_NEXT_ID_xjal stays
	 * one past the highest.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_BackgroundOverlay = 15;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_Filter = 16;
	@AnyLogicInternalCodegenAPI
	final protected static int _pop_Chips_xjal_presentation = 17;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_Header = 18;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Title = 19;
	@AnyLogicInternalCodegenAPI
	final protected static int _im_Close = 20;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_SelectAll = 21;
	@AnyLogicInternalCodegenAPI
	final protected static int _a_ButtonSelectAll_presentation = 22;
	@AnyLogicInternalCodegenAPI
	final protected static int _a_ButtonDeselectAll_presentation = 23;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_SelectChip = 24;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_BorderForChips = 25;
	@AnyLogicInternalCodegenAPI
	final protected static int _gr_Filter = 26;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_FrameMain = 27;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_FrameFunctions = 28;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Title_Functions = 29;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Frame_Heading = 30;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Description = 31;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_FrameVariables = 32;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Title_Variables = 33;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_FrameParameters = 34;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Title_Parameters = 35;
	@AnyLogicInternalCodegenAPI
	final protected static int _rec_FrameAgents = 36;
	@AnyLogicInternalCodegenAPI
	final protected static int _text_Title_Agents = 37;
	@AnyLogicInternalCodegenAPI
	final protected static int _gr_SetupElements = 38;
	@AnyLogicInternalCodegenAPI
	final protected static int _im_Icon = 39;
	@AnyLogicInternalCodegenAPI
	final protected static int _SHAPE_NEXT_ID_xjal = 40;

	/**
	 * Shape fields are assigned in _createPersistentElementsBP0_xjal and
	 * _createPersistentElementsAP0_xjal; f_setLayout repositions many of them.
	 */
	protected ShapeRectangle rec_BackgroundOverlay;
	protected ShapeRectangle rec_Filter;
	protected ShapeAgentPopulationGroup pop_Chips_xjal_presentation;
	protected ShapeRectangle rec_Header;
	protected ShapeText text_Title;
	protected ShapeImage im_Close;
	protected ShapeText text_SelectAll;
	protected ShapeEmbeddedObjectPresentation a_ButtonSelectAll_presentation;
	protected ShapeEmbeddedObjectPresentation a_ButtonDeselectAll_presentation;
	protected ShapeText text_SelectChip;
	protected ShapeRectangle rec_BorderForChips;
	protected ShapeGroup gr_Filter;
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
	protected ShapeImage im_Icon;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9184905143932831034L;

	/**
	 * The superclass is still consulted, but this element always reports that it has a
	 * presentation.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		super.isPublicPresentationDefined();
		return true;
	}

	/**
	 * Both buttons' embedded presentations are always drawn; other agents defer to the superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		if(_a == a_ButtonSelectAll) return true;
		if(_a == a_ButtonDeselectAll) return true;
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	protected Level level;

	/**
	 * The level holds the overlay, the sliding panel group and the hidden setup group; the other
	 * shapes are reached through those two groups.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll(new LevelElement[] {
			rec_BackgroundOverlay,
			gr_Filter,
			gr_SetupElements
		});
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		switch (_shape) {
			case _rec_BackgroundOverlay:
				hideFilter();
				return false;
			case _im_Close:
				hideFilter();
				return false;
		}
		return super.onShapeClick(_shape, index, clickx, clicky);
	}

	/**
	 * The overlay colour is re-read from Settings on every update, so a change to Settings shows
	 * without rebuilding the shape.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_BackgroundOverlay_SetDynamicParams_xjal(final ShapeRectangle shape)
	{
		shape.setFillColor(getSettings(p_Settings).getColorOverlayFog());
	}

	@AnyLogicInternalCodegenAPI
	protected ShapeEmbeddedObjectPresentation _pop_Chips_xjal_presentation_createShapeWithStaticProperties_xjal(final Agent _a, final int _index)
	{
		final ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(
			this,
			SHAPE_DRAW_2D3D,
			true,
			-1920,
			0,
			0,
			0,
			false,
			true,
			_a
		);
		return shape;
	}

	/**
	 * Filled in instantiatePersistentElements_xjal as the superclass levels plus this element's
	 * level.
	 */
	private Level[] _getLevels_xjal;

	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	/**
	 * Creates the shapes that do not depend on populations or embedded agents; it runs from the
	 * constructor path.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		rec_BackgroundOverlay = new ShapeRectangle(
			SHAPE_DRAW_2D3D,
			true,
			0,
			0,
			0,
			0,
			null,
			_rec_BackgroundOverlay_Fill_Color,
			1920,
			1080,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9184905144990893421L;

			@Override
			public void updateDynamicProperties() {
				Filter.this._rec_BackgroundOverlay_SetDynamicParams_xjal(this);
				// The colour is applied before the superclass update, so that update sees the new
				// fill.
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Filter.this.onShapeClick(_rec_BackgroundOverlay, 0, clickx, clicky);
			}
		};
		// The overlay starts hidden and is shown only by showFilter.
		rec_BackgroundOverlay.setVisible(false);
		rec_Filter = new ShapeRectangle(
			SHAPE_DRAW_2D3D,
			true,
			0,
			0,
			0,
			0,
			ColorConstants.black,
			ColorConstants.white,
			500,
			950,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_Header = new ShapeRectangle(
			SHAPE_DRAW_2D3D,
			true,
			0,
			0,
			0,
			0,
			ColorConstants.black,
			_rec_Header_Fill_Color,
			500,
			80,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		text_Title = new ShapeText(
			SHAPE_DRAW_2D,
			true,
			80,
			24,
			0,
			0,
			ColorConstants.white,
			"Filter title",
			_text_Title_Font,
			ALIGNMENT_LEFT
		);
		im_Close = new ShapeImage(
			this,
			SHAPE_DRAW_2D3D,
			true,
			19,
			24,
			0,
			0,
			36,
			36,
			"/dorvivo/",
			new String[] {"icon_close_96x96.png"}
		) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9184905144990635373L;

			// Clicking the close image goes through the same onShapeClick dispatch as the overlay.
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Filter.this.onShapeClick(_im_Close, 0, clickx, clicky);
			}
		};
		text_SelectAll = new ShapeText(
			SHAPE_DRAW_2D,
			true,
			22,
			120,
			0,
			0,
			ColorConstants.black,
			"All",
			_text_SelectAll_Font,
			ALIGNMENT_LEFT
		);
		text_SelectChip = new ShapeText(
			SHAPE_DRAW_2D,
			true,
			20,
			240,
			0,
			0,
			ColorConstants.black,
			"Elements",
			_text_SelectChip_Font,
			ALIGNMENT_LEFT
		);
		// Dotted frame whose position and height f_setLayout recomputes, and whose bounds
		// f_setupChipsInFrames packs chips into.
		rec_BorderForChips = new ShapeRectangle(
			SHAPE_DRAW_2D3D,
			true,
			20,
			280,
			0,
			0,
			ColorConstants.gray,
			null,
			460,
			640,
			10.0,
			1.0,
			LINE_STYLE_DOTTED
		);
		// The setup frame and its texts are all created hidden and grouped into gr_SetupElements,
		// which is also hidden.
		rec_FrameMain = new ShapeRoundedRectangle(
			false,
			-590,
			-180,
			0,
			ColorConstants.black,
			ColorConstants.silver,
			1260,
			420,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(
			false,
			-580,
			-80,
			0,
			ColorConstants.black,
			ColorConstants.lightSkyBlue,
			290,
			310,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(
			SHAPE_DRAW_2D,
			false,
			-440,
			-70,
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
			40,
			-170,
			0,
			0,
			ColorConstants.black,
			"Filter",
			_text_Frame_Heading_Font,
			ALIGNMENT_CENTER
		);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(
			SHAPE_DRAW_2D,
			false,
			-570,
			-130,
			0,
			0,
			ColorConstants.black,
			"Allows you to filter across a selection of agents and adjust data items accordingly.\nUse p_FilterChips and/or p_AgentPopulation to create individual filter chips that can be filtered across.",
			_text_Description_Font,
			ALIGNMENT_LEFT
		);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(
			false,
			-280,
			-80,
			0,
			ColorConstants.black,
			ColorConstants.lemonChiffon,
			290,
			250,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(
			SHAPE_DRAW_2D,
			false,
			-140,
			-70,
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
			20,
			-80,
			0,
			ColorConstants.black,
			ColorConstants.lightSteelBlue,
			290,
			250,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(
			SHAPE_DRAW_2D,
			false,
			160,
			-70,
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
			320,
			-80,
			0,
			ColorConstants.black,
			ColorConstants.darkSalmon,
			290,
			250,
			10.0,
			1.0,
			LINE_STYLE_SOLID
		);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(
			SHAPE_DRAW_2D,
			false,
			460,
			-70,
			0,
			0,
			ColorConstants.black,
			"Agents & agent links",
			_text_Title_Agents_Font,
			ALIGNMENT_CENTER
		);
		text_Title_Agents.setVisible(false);
		// The 32x32 filter image later passed to icon.initialize_xjal.
		im_Icon = new ShapeImage(
			this,
			SHAPE_DRAW_2D,
			true,
			-16,
			-16,
			0,
			0,
			32,
			32,
			"/dorvivo/",
			new String[] {"icon_filter_32x32.png"}
		);
	}

	/**
	 * Runs from doCreate because it needs pop_Chips_xjal and the shapes made earlier in BP0.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		pop_Chips_xjal_presentation = new ShapeAgentPopulationGroup(
			this,
			SHAPE_DRAW_2D3D,
			true,
			pop_Chips_xjal
		) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9184905143933878381L;

			public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(final Agent _a, final int index) {
				ShapeEmbeddedObjectPresentation _e = Filter.this._pop_Chips_xjal_presentation_createShapeWithStaticProperties_xjal(
					_a,
					index
				);
				return _e;
			}
		};
		a_ButtonSelectAll_presentation = new ShapeEmbeddedObjectPresentation(
			this,
			SHAPE_DRAW_2D3D,
			true,
			104,
			160,
			0,
			0,
			false,
			true,
			null
		);
		a_ButtonDeselectAll_presentation = new ShapeEmbeddedObjectPresentation(
			this,
			SHAPE_DRAW_2D3D,
			true,
			290,
			160,
			0,
			0,
			false,
			true,
			null
		);
		// Groups every visible panel shape, so moving gr_Filter in showFilter and hideFilter moves
		// them all together.
		gr_Filter = new ShapeGroup(
			this,
			SHAPE_DRAW_2D3D,
			true,
			1920,
			0,
			0,
			0,
			new Object[] {
				rec_Filter,
				pop_Chips_xjal_presentation,
				rec_Header,
				text_Title,
				im_Close,
				text_SelectAll,
				a_ButtonSelectAll_presentation,
				a_ButtonDeselectAll_presentation,
				text_SelectChip,
				rec_BorderForChips
			}
		);
		gr_SetupElements = new ShapeGroup(
			this,
			SHAPE_DRAW_2D,
			false,
			640,
			490,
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

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
		// Binds each button presentation to its button agent; it runs at the end of doCreate,
		// after both buttons are created.
		a_ButtonSelectAll_presentation.setEmbeddedObject_xjal(a_ButtonSelectAll);
		a_ButtonDeselectAll_presentation.setEmbeddedObject_xjal(a_ButtonDeselectAll);
		a_ButtonSelectAll_presentation.setEmbeddedObject_xjal(a_ButtonSelectAll);
		a_ButtonDeselectAll_presentation.setEmbeddedObject_xjal(a_ButtonDeselectAll);
	}

	private void instantiatePersistentElements_xjal() {
		// The level must exist before BP0 builds shapes and before _initialize_level_xjal fills
		// it.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels() ,new Level[] {level});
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
	 * Creates the buttons and the base shapes immediately, before any parameters are applied.
	 */
	public Filter(Engine engine, Agent owner, AgentList<? extends Filter> ownerPopulation)
	{
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// References are set again whenever the owner changes; setupReferences_xjal has an empty
		// body.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		// The buttons are created before the persistent elements, so the button fields are already
		// set when _createPersistentElementsBS0_xjal binds them later.
		a_ButtonSelectAll = instantiate_a_ButtonSelectAll_xjal();
		a_ButtonDeselectAll = instantiate_a_ButtonDeselectAll_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	// default constructor
	public Filter()
	{

	}

	/**
	 * Constructs an instance of this element. Is occasionally used by AnyLogic internally.
	 * @param p_Settings value of <i>p_Settings</i> parameter
	 * @param p_FilterChips value of <i>p_FilterChips</i> parameter
	 * @param p_AgentPopulation value of <i>p_AgentPopulation</i> parameter
	 * @param p_Title value of <i>p_Title</i> parameter
	 */
	public Filter(Settings p_Settings, FilterChip[] p_FilterChips, AgentList p_AgentPopulation, String p_Title)
	{
		// Marks the parameters as given and writes the fields directly, bypassing the setters and
		// their change handlers.
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_FilterChips = p_FilterChips;
		this.p_AgentPopulation = p_AgentPopulation;
		this.p_Title = p_Title;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();

		instantiatePopulations_xjal();

		setupPlainVariables_Filter_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();

		presentation.initialize_xjal(false, false, new Object[] {
			level
		});

		instantiatePopulations_xjal();
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Filter.icon", "modelElementDescriptors"), false, true, new Object[] {
			im_Icon
		});
		icon.setIconOffsets(-10.0, -10.0);
		// The button parameters are set here, so p_Settings must be assigned before doCreate for
		// the buttons to receive it.
		setupParameters_a_ButtonSelectAll_xjal(a_ButtonSelectAll, null);
		doBeforeCreate_a_ButtonSelectAll_xjal(a_ButtonSelectAll, null);
		a_ButtonSelectAll.createAsEmbedded();
		setupParameters_a_ButtonDeselectAll_xjal(a_ButtonDeselectAll, null);
		doBeforeCreate_a_ButtonDeselectAll_xjal(a_ButtonDeselectAll, null);
		a_ButtonDeselectAll.createAsEmbedded();

		// Only chips already in the population at this point go through here; chips made later by
		// f_setChips are created and started by add_pop_Chips_xjal.
		for( int i = 0; i < pop_Chips_xjal.size(); i++ )
		{
			final NoLib_Chip _a = pop_Chips_xjal.get(i);
			setupParameters_pop_Chips_xjal_xjal(_a, i, null);
			doBeforeCreate_pop_Chips_xjal_xjal(_a, i, null);
			_a.createAsEmbedded();
		}

		setupInitialConditions_xjal(Filter.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();

		// Starts the existing chips before the two buttons.
		for(Agent _item : pop_Chips_xjal) {
			_item.startAsEmbedded();
		}
		a_ButtonSelectAll.startAsEmbedded();
		a_ButtonDeselectAll.startAsEmbedded();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();

		// The checks run before layout and chip creation, so missing chips, a missing population
		// or a bad title stop startup before any shape is touched.
		f_SanityCheckSetup();
		f_setLayout();
		// Runs after f_setLayout because chips are placed inside rec_BorderForChips, whose
		// position and height layout sets.
		f_setChips();
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(v_IsAllowedInDemo);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_Filter_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Filter_xjal() {
		// Reset both on create and through setupPlainVariables_xjal.
		v_IsVisible = false;
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// A null list from the superclass is replaced by an empty one so the chip population and
		// both buttons can always be appended.
		List<Object> list = super.getEmbeddedObjects();
		if (list == null) list = new LinkedList<Object>();
		list.add(pop_Chips_xjal);
		list.add(a_ButtonSelectAll);
		list.add(a_ButtonDeselectAll);
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public AgentList<? extends Filter> getPopulation() {
		return (AgentList<? extends Filter>)super.getPopulation();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<? extends Filter> agentsInRange(double distance) {
		return (List<? extends Filter>)super.agentsInRange(distance);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Children are destroyed before the Filter itself.
		for(Agent _item : pop_Chips_xjal) {
			_item.onDestroy();
		}
		a_ButtonSelectAll.onDestroy();
		a_ButtonDeselectAll.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		// Unlike onDestroy, the superclass finishes first, then the chips and buttons.
		super.doFinish();

		for(Agent _item : pop_Chips_xjal) {
			_item.doFinish();
		}
		a_ButtonSelectAll.doFinish();
		a_ButtonDeselectAll.doFinish();
	}

}
