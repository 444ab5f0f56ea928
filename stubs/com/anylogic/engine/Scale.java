/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** Pixels per model length unit of an agent's space. */
public class Scale {
	private final double pixelsPerUnit;

	public Scale(double pixelsPerUnit) {
		this.pixelsPerUnit = pixelsPerUnit;
	}

	public double getPixelsPerUnit() {
		return pixelsPerUnit;
	}
}
