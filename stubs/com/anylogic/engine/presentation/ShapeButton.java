/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.awt.Font;

public class ShapeButton extends ShapeControl {
	private static final long serialVersionUID = 1L;
	private final String label;

	public ShapeButton(Agent presentable, boolean isPublic, double x, double y, double width, double height,
			Color textColor, boolean enabled, Font font, String label) {
		super(presentable, isPublic, x, y, width, height, enabled, font);
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
