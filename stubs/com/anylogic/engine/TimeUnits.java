/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** Time units; the model time unit is the second. */
public enum TimeUnits {
	MILLISECOND(0.001), SECOND(1), MINUTE(60), HOUR(3600), DAY(86400);

	private final double seconds;

	TimeUnits(double seconds) {
		this.seconds = seconds;
	}

	/** The given amount of this unit in model time (seconds). */
	public double toModelTime(double amount) {
		return amount * seconds;
	}
}
