/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** The whole presentation of an agent. */
public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	private static final long serialVersionUID = 1L;

	public ShapeTopLevelPresentationGroup(Agent presentable, boolean isPublic, double x, double y, double z, double rotation, Object... shapes) {
		super(presentable, ShapeDrawMode.SHAPE_DRAW_2D3D, isPublic, x, y, z, rotation, shapes);
	}

	/** Adds the shapes of a presentation made before its contents. */
	public void initialize_xjal(boolean a, boolean b, Object... shapes) {
		for (Object shape : shapes) {
			add((Shape) shape);
		}
	}

	/** The shape that shows the agent on its owner's presentation. */
	public ShapeEmbeddedObjectPresentation getOwner() {
		return getPresentable().getOwnerShape();
	}
}
