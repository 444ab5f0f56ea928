/*
 * Builds an agent whose whole look is one oval on a single level. Construction runs
 * instantiateBaseStructureThis_xjal, which makes the level and the oval. doCreate then puts the
 * oval on the level, initializes the level and wraps it in the top-level presentation group.
 * Because doCreate uses level and oval, it needs the shapes from construction or from
 * instantiateBaseStructure_xjal first; the no-argument constructor leaves them null.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.List;

/**
 * Agent_Test: the member of Main's population pop_AgentsTest, shown by the exhibition. It has no
 * parameters; its presentation is one oval.
 */
public class Agent_Test extends Agent {

	/**
	 * Agent scale
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public final static Scale scale = new Scale(10.0);
	/**
	 * Every instance returns the same static Scale.
	 */
	public Scale getScale() { return scale; }

	/**
	 * Index of the oval among this agent's shapes; _SHAPE_NEXT_ID_xjal is one past it.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _oval = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 2;

	/**
	 * Made during construction, before doCreate adds it to the level.
	 */
	protected ShapeOval oval;

	protected Level level;

	@AnyLogicInternalCodegenAPI
	private Level[] _getLevels_xjal;
	/**
	 * Returns the internal one-element array, so callers share and can change it.
	 */
	public Level[] getLevels() { return _getLevels_xjal; }

	/**
	 * Null until doCreate builds it.
	 */
	protected ShapeTopLevelPresentationGroup presentation;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Runs only from doCreate, which relies on construction having made the oval.
		level.addAll(new LevelElement[] {oval});
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		oval = new ShapeOval(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, ColorConstants.dimGray, ColorConstants.lightSkyBlue, 40.0, 40.0, 10.0, 1.0, LINE_STYLE_SOLID);
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal() {
		// The level and the levels array are set before the oval is made, so getLevels answers as
		// soon as construction ends.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[] {level};
		_createPersistentElementsBP0_xjal();
	}

	/**
	 * Unlike the no-argument constructor, this one builds the level and oval right away.
	 */
	public Agent_Test(Engine engine, Agent owner, AgentList<? extends Agent_Test> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// The superclass structure is built first, then this agent's level and oval.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		instantiatePersistentElements_xjal();
	}

	/**
	 * Default constructor
	 */
	public Agent_Test() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// The oval must be on the level before level.initialize(), and the level must be
		// initialized before it becomes the presentation's only content.
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {level});
		// Applies initial conditions only after the presentation exists.
		setupInitialConditions_xjal(Agent_Test.class);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		// Adds nothing to the superclass start.
		super.doStart();
	}

	@SuppressWarnings("unchecked")
	@Override
	public AgentList<? extends Agent_Test> getPopulation() {
		// The unchecked cast relies on the population holding only Agent_Test members.
		return (AgentList<? extends Agent_Test>) super.getPopulation();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<? extends Agent_Test> agentsInRange(double distance) {
		return (List<? extends Agent_Test>) super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 1L;
}
