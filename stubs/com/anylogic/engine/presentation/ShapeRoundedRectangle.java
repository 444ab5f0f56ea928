/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRoundedRectangle extends ShapeRectangle {
	private static final long serialVersionUID = 1L;
	private double radius;

	public ShapeRoundedRectangle(boolean isPublic, double x, double y, double z, Color lineColor, Color fillColor,
			double width, double height, double radius, double lineWidth, LineStyle lineStyle) {
		super(ShapeDrawMode.SHAPE_DRAW_2D, isPublic, x, y, z, 0, lineColor, fillColor, width, height, 0, lineWidth, lineStyle);
		this.radius = radius;
	}

	public double getRadius() {
		return radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}
}
