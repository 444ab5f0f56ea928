/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

/** A line through points given relative to the shape's position. */
public class ShapePolyLine extends ShapeLineFill {
	private static final long serialVersionUID = 1L;
	private final double[] dx, dy;

	public ShapePolyLine(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, Color lineColor, Color fillColor,
			int nPoints, double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, LineStyle lineStyle) {
		super(null, drawMode, isPublic, x, y, z, 0, lineColor, fillColor, lineWidth, lineStyle);
		this.dx = java.util.Arrays.copyOf(dx, nPoints);
		this.dy = java.util.Arrays.copyOf(dy, nPoints);
	}

	public int getNPoints() {
		return dx.length;
	}

	public double getPointDx(int i) {
		return dx[i];
	}

	public double getPointDy(int i) {
		return dy[i];
	}

	public void setPointDx(int i, double value) {
		dx[i] = value;
	}

	public void setPointDy(int i, double value) {
		dy[i] = value;
	}
}
