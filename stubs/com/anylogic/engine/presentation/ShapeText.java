/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

/**
 * Only stores the text, colour, font and alignment and draws nothing, unlike AnyLogic, which shows
 * the text in the animation.
 */
public class ShapeText extends Shape {
	private static final long serialVersionUID = 1L;
	private Color color;
	private String text;
	private Font font;
	private TextAlignment alignment;

	public ShapeText(ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color color, String text, Font font, TextAlignment alignment) {
		super(null, drawMode, isPublic, x, y, z, rotation);
		this.color = color;
		this.text = text;
		this.font = font;
		this.alignment = alignment;
	}

	public ShapeText(boolean isPublic, double x, double y, double z, Color color, String text, Font font, TextAlignment alignment) {
		this(ShapeDrawMode.SHAPE_DRAW_2D, isPublic, x, y, z, 0, color, text, font, alignment);
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public String getText() {
		return text;
	}

	public void setText(Object text) {
		this.text = String.valueOf(text);
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public TextAlignment getAlignment() {
		return alignment;
	}

	public void setAlignment(TextAlignment alignment) {
		this.alignment = alignment;
	}
}
