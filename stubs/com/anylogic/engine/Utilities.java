/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LineStyle;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.TextAlignment;

import java.util.Random;

/** Constants and static helpers that every agent inherits. */
public class Utilities implements ColorConstants {
	public static final ShapeDrawMode SHAPE_DRAW_2D = ShapeDrawMode.SHAPE_DRAW_2D;
	public static final ShapeDrawMode SHAPE_DRAW_2D3D = ShapeDrawMode.SHAPE_DRAW_2D3D;
	public static final LineStyle LINE_STYLE_SOLID = LineStyle.LINE_STYLE_SOLID;
	public static final LineStyle LINE_STYLE_DASHED = LineStyle.LINE_STYLE_DASHED;
	public static final LineStyle LINE_STYLE_DOTTED = LineStyle.LINE_STYLE_DOTTED;
	public static final TextAlignment ALIGNMENT_LEFT = TextAlignment.ALIGNMENT_LEFT;
	public static final TextAlignment ALIGNMENT_CENTER = TextAlignment.ALIGNMENT_CENTER;
	public static final TextAlignment ALIGNMENT_RIGHT = TextAlignment.ALIGNMENT_RIGHT;
	public static final int ARROW_NONE = 0;
	public static final double PI = Math.PI;
	public static final TimeUnits SECOND = TimeUnits.SECOND;

	/** A uniformly chosen constant of the enum. */
	public static <E extends Enum<E>> E randomFrom(Class<E> enumClass, Random random) {
		E[] values = enumClass.getEnumConstants();
		return values[random.nextInt(values.length)];
	}

	public static int roundToInt(double value) {
		return (int) Math.round(value);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(Object value) {
		return (T) value;
	}
}
