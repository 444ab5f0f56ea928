/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRectangle extends ShapeLineFill {
	private static final long serialVersionUID = 1L;
	private double width, height;

	public ShapeRectangle(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double width, double height, double zHeight, double lineWidth, LineStyle lineStyle) {
		super(null, drawMode, isPublic, x, y, z, rotation, lineColor, fillColor, lineWidth, lineStyle);
		this.width = width;
		this.height = height;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}
}
