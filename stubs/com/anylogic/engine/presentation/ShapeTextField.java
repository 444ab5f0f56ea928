/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.awt.Font;

/** An edit box: the host types with setText and confirms with action(). */
public class ShapeTextField extends ShapeControl {
	private static final long serialVersionUID = 1L;
	protected String value = "";

	public ShapeTextField(Agent presentable, boolean isPublic, double x, double y, double width, double height,
			Color textColor, Color backgroundColor, boolean enabled, Font font) {
		super(presentable, isPublic, x, y, width, height, enabled, font);
	}

	public String getText() {
		return value;
	}

	public void setText(Object text) {
		value = String.valueOf(text);
	}
}
