/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Font;

/** A control; the host delivers its use as a call of action(). */
public abstract class ShapeControl extends Shape {
	private static final long serialVersionUID = 1L;
	public static final int TYPE_STRING = 0;
	private double width, height;
	private boolean enabled;
	private final Font font;

	protected ShapeControl(Agent presentable, boolean isPublic, double x, double y, double width, double height, boolean enabled, Font font) {
		super(presentable, ShapeDrawMode.SHAPE_DRAW_2D, isPublic, x, y, 0, 0);
		this.width = width;
		this.height = height;
		this.enabled = enabled;
		this.font = font;
	}

	public void action() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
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

	public Font getFont() {
		return font;
	}
}
