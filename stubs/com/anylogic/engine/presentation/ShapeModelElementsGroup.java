/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** The icon of an agent type in the editor: not shown while the model runs, so it holds no shapes. */
public class ShapeModelElementsGroup extends ShapeGroup {
	private static final long serialVersionUID = 1L;

	public ShapeModelElementsGroup(Agent presentable, ModelElementDescriptorUtils[] descriptors, Object... shapes) {
		super(presentable, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0);
	}

	public void initialize_xjal(ModelElementDescriptorUtils[] descriptors, boolean a, boolean b, Object... shapes) {
	}

	public void setIconOffsets(double dx, double dy) {
	}
}
