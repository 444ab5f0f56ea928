/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** Pixels per model length unit of an agent's space; the stand-in draws nothing, so it holds nothing. */
public class Scale {
	public Scale(double pixelsPerUnit) {
	}
}
