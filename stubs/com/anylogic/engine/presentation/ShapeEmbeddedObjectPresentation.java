/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** Shows an embedded agent on its owner's presentation, and hands the agent's presentation on. */
public class ShapeEmbeddedObjectPresentation extends Shape {
	private static final long serialVersionUID = 1L;
	private Agent embeddedObject;

	public ShapeEmbeddedObjectPresentation(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			boolean showName, boolean showPresentation, Agent embeddedObject) {
		super(presentable, drawMode, isPublic, x, y, z, rotation);
		if (embeddedObject != null) {
			setEmbeddedObject_xjal(embeddedObject);
		}
	}

	public Agent getEmbeddedObject() {
		return embeddedObject;
	}

	public void setEmbeddedObject_xjal(Agent agent) {
		embeddedObject = agent;
		agent.setOwnerShape_xjal(this);
	}

	@Override
	public void drawFrame_xjal() {
		super.drawFrame_xjal();
		if (isVisible() && embeddedObject != null && embeddedObject.getPresentationShape() != null) {
			embeddedObject.getPresentationShape().drawFrame_xjal();
		}
	}
}
