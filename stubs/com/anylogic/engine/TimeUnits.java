/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** Time units; the model time unit is the second. */
public enum TimeUnits {
	/**
	 * Only the second is defined here, unlike AnyLogic, which has many more time units.
	 */
	SECOND(1);

	private final double seconds;

	TimeUnits(double seconds) {
		this.seconds = seconds;
	}

	/** The given amount of this unit in model time (seconds). */
	public double toModelTime(double amount) {
		return amount * seconds;
	}
}
