/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * Only stores the line's properties and draws nothing, unlike AnyLogic, which draws the line in
 * the animation.
 */
public class ShapeLine extends Shape {
	private static final long serialVersionUID = 1L;
	private Color color;
	private double dx, dy, dz, lineWidth;
	private LineStyle lineStyle;

	public ShapeLine(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, Color color,
			double dx, double dy, double dz, double lineWidth, double zHeight, LineStyle lineStyle) {
		super(null, drawMode, isPublic, x, y, z, 0);
		this.color = color;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.lineWidth = lineWidth;
		this.lineStyle = lineStyle;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public double getDx() {
		return dx;
	}

	public void setDx(double dx) {
		this.dx = dx;
	}

	public double getDy() {
		return dy;
	}

	public void setDy(double dy) {
		this.dy = dy;
	}

	public double getLineWidth() {
		return lineWidth;
	}

	public LineStyle getLineStyle() {
		return lineStyle;
	}
}
