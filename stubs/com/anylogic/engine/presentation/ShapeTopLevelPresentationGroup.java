/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Level;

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

	/** Removes the shape from this group, or from the level of this group that holds it. */
	@Override
	public boolean remove(Shape shape) {
		if (super.remove(shape)) {
			return true;
		}
		ShapeGroup group = shape.getGroup();
		return group instanceof Level && contains(group) && group.remove(shape);
	}

	/** The shape that shows the agent on its owner's presentation. */
	public ShapeEmbeddedObjectPresentation getOwner() {
		return getPresentable().getOwnerShape();
	}
}
