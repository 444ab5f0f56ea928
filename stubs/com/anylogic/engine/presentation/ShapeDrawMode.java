/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

public enum ShapeDrawMode {
	SHAPE_DRAW_2D, SHAPE_DRAW_2D3D
}
