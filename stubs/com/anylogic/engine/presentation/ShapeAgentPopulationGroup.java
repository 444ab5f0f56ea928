/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Shows each member of a population with a shape of its own, made on the first frame the member
 * is there and placed at the member's position on every frame.
 */
public class ShapeAgentPopulationGroup extends ShapeGroup {
	private static final long serialVersionUID = 1L;
	private final AgentList<?> population;
	private final Map<Agent, ShapeEmbeddedObjectPresentation> shown = new IdentityHashMap<>();

	public ShapeAgentPopulationGroup(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, AgentList<?> population) {
		super(presentable, drawMode, isPublic, 0, 0, 0, 0);
		this.population = population;
	}

	public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent agent, int index) {
		return new ShapeEmbeddedObjectPresentation(getPresentable(), ShapeDrawMode.SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, false, true, agent);
	}

	@Override
	public void drawFrame_xjal() {
		shown.keySet().removeIf(agent -> {
			if (population.contains(agent)) {
				return false;
			}
			remove(shown.get(agent));
			return true;
		});
		for (int i = 0; i < population.size(); i++) {
			Agent agent = population.get(i);
			ShapeEmbeddedObjectPresentation shape = shown.get(agent);
			if (shape == null) {
				shape = createShapeWithStaticProperties_xjal(agent, i);
				shape.setEmbeddedObject_xjal(agent);
				shown.put(agent, shape);
				add(shape);
			}
			shape.setPos(agent.getX(), agent.getY());
		}
		super.drawFrame_xjal();
	}
}
