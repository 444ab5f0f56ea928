/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * An agent as the generated code expects it: created (doCreate) and started (doStart, then
 * onStartup) by its owner, named by its owner, placed in its environment, shown on its owner by a
 * ShapeEmbeddedObjectPresentation.
 */
public class Agent extends Utilities implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final int LAYOUT_USER_DEFINED = 0;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_ONCE = EventTimeout.Mode.EVENT_TIMEOUT_MODE_ONCE;
	private static final Random RANDOM = new Random();

	private Engine engine;
	private Agent owner;
	private AgentList<? extends Agent> population;
	private Agent environment;
	private ShapeEmbeddedObjectPresentation ownerShape;
	private double x, y, z;
	private boolean destroyed;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
		if (owner == null && engine != null) {
			engine.setRootIfNone(this);
		}
	}

	// lifecycle

	public void create() {
		doCreate();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void startAsEmbedded() {
		start();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void onDestroy() {
	}

	public void doFinish() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void setupPlainVariables_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> agentClass) {
	}

	public void markParametersAreSet() {
	}

	public void onChange() {
	}

	public void setParametersToDefaultValues() {
	}

	/** Removes the agent from its population and destroys it. */
	@SuppressWarnings("unchecked")
	public void deleteSelf() {
		if (population != null) {
			((AgentList<Agent>) population)._remove(this);
		}
		removeFromFlowchart();
		onDestroy();
		setDestroyed();
	}

	public void removeFromFlowchart() {
	}

	public void setDestroyed() {
		destroyed = true;
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	// structure

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	public Agent getRootAgent() {
		Agent agent = this;
		while (agent.owner != null) {
			agent = agent.owner;
		}
		return agent;
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return population;
	}

	public int getIndex() {
		return population == null ? -1 : population.indexOf(this);
	}

	/** The owner's name for this agent, or the population's name with the index; the root is "root". */
	public String getName() {
		if (owner == null) {
			return "root";
		}
		String name = owner.getNameOf(this);
		if (name == null && population != null) {
			name = owner.getNameOf(population) + "[" + getIndex() + "]";
		}
		return name;
	}

	public String getNameOf(Agent agent) {
		return null;
	}

	public String getNameOf(AgentList<?> agentList) {
		return null;
	}

	public String getNameOf(EventTimeout event) {
		return null;
	}

	public List<Object> getEmbeddedObjects() {
		return new LinkedList<>();
	}

	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		return new ArrayList<>();
	}

	@Override
	public String toString() {
		return getName();
	}

	// parameters

	/** Sets a parameter by name; the generated overrides handle their own names. */
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> agentClass) {
		return new HashMap<>();
	}

	// space

	public void setupSpace(double width, double height, double zHeight) {
	}

	public void disableSteps() {
	}

	public void setNetworkUserDefined() {
	}

	public void setLayoutType(int layoutType) {
	}

	public void setEnvironment(Agent environment) {
		this.environment = environment;
	}

	public Agent getEnvironment() {
		return environment;
	}

	public void setXY(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setXYZ(double x, double y, double z) {
		setXY(x, y);
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	// presentation

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	/** The shape that shows this agent on its owner's presentation, once there is one. */
	public ShapeEmbeddedObjectPresentation getOwnerShape() {
		return ownerShape;
	}

	public void setOwnerShape_xjal(ShapeEmbeddedObjectPresentation shape) {
		ownerShape = shape;
	}

	public Level[] getLevels() {
		return new Level[0];
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return true;
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
		return null;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	/** A click on one of this agent's shapes; true when the click is consumed. */
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}

	public void executeShapeControlAction(int shape, int index) {
	}

	public void executeShapeControlAction(int shape, int index, String value) {
	}

	// events

	public double getFirstOccurrenceTime(EventTimeout event) {
		return 0;
	}

	public EventTimeout.Mode getModeOf(EventTimeout event) {
		return EVENT_TIMEOUT_MODE_ONCE;
	}

	public double evaluateTimeoutOf(EventTimeout event) {
		return 0;
	}

	public void executeActionOf(EventTimeout event) {
	}

	// time, output, errors

	public double time() {
		return engine.time();
	}

	public double toModelTime(double amount, TimeUnits units) {
		// This converts only by the unit's length in seconds, so model time is always in seconds
		// in this stub, while AnyLogic converts into whatever time unit the model uses.
		return units.toModelTime(amount);
	}

	public ExperimentHost getExperimentHost() {
		return engine.getExperimentHost();
	}

	public void traceln(Object text) {
		System.out.println(text);
	}

	public void traceln() {
		System.out.println();
	}

	/** Stops the model with the message, as AnyLogic does. */
	public void error(String message) {
		throw new RuntimeException(message);
	}

	public <E extends Enum<E>> E randomFrom(Class<E> enumClass) {
		// This draws from one unseeded Random shared by all agents, unlike AnyLogic, whose
		// randomFrom uses the model's random number generator.
		return randomFrom(enumClass, RANDOM);
	}
}
