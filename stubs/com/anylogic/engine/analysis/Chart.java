/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeDrawMode;

/** A chart on a presentation, with the indices of its selected items. */
public abstract class Chart extends Shape {
	private static final long serialVersionUID = 1L;

	public enum Direction { NONE, NORTH }

	public enum ScaleType { SCALE_AUTO }

	public enum GridPosition { GRID_DEFAULT }

	private int[] selectedItemIndices = new int[0];
	private final double width, height;

	protected Chart(Agent presentable, boolean isPublic, double x, double y, double width, double height) {
		super(presentable, ShapeDrawMode.SHAPE_DRAW_2D, isPublic, x, y, 0, 0);
		this.width = width;
		this.height = height;
	}

	public int[] getSelectedItemIndices() {
		return selectedItemIndices;
	}

	public void setSelectedItemIndices(int[] indices) {
		selectedItemIndices = indices == null ? new int[0] : indices;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
