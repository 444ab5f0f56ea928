/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;

/** A shape with an outline and a fill. */
public abstract class ShapeLineFill extends Shape {
	private static final long serialVersionUID = 1L;
	private Color lineColor;
	private Color fillColor;
	private double lineWidth;
	private LineStyle lineStyle;

	protected ShapeLineFill(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double lineWidth, LineStyle lineStyle) {
		super(presentable, drawMode, isPublic, x, y, z, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.lineWidth = lineWidth;
		this.lineStyle = lineStyle;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public double getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(double lineWidth) {
		this.lineWidth = lineWidth;
	}

	public LineStyle getLineStyle() {
		return lineStyle;
	}
}
