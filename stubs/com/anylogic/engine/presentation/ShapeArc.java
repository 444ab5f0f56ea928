/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeArc extends ShapeOval {
	private static final long serialVersionUID = 1L;

	public ShapeArc(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double scaleY,
			double startAngle, double angle, double lineWidth, LineStyle lineStyle) {
		// startAngle and angle are ignored in this stub, unlike AnyLogic, whose arc keeps them.
		super(drawMode, isPublic, x, y, z, rotation, lineColor, fillColor, radiusX, radiusY, zHeight, lineWidth, lineStyle);
	}
}
