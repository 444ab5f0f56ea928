/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.analysis;

import java.io.Serializable;

public class DataItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private double value;

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
