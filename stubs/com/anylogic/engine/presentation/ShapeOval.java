/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeOval extends ShapeLineFill {
	private static final long serialVersionUID = 1L;
	private double radiusX, radiusY;

	public ShapeOval(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, LineStyle lineStyle) {
		super(null, drawMode, isPublic, x, y, z, rotation, lineColor, fillColor, lineWidth, lineStyle);
		this.radiusX = radiusX;
		this.radiusY = radiusY;
	}

	public double getRadiusX() {
		return radiusX;
	}

	public double getRadiusY() {
		return radiusY;
	}

	public void setRadius(double radius) {
		radiusX = radius;
		radiusY = radius;
	}
}
