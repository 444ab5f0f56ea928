/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

public enum LineStyle {
	LINE_STYLE_SOLID, LINE_STYLE_DASHED, LINE_STYLE_DOTTED
}
