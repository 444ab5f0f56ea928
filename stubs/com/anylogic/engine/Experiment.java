/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.Random;

public class Experiment<ROOT extends Agent> extends Utilities {
	private final Random random = new Random();

	public <E extends Enum<E>> E randomFrom(Class<E> enumClass) {
		return randomFrom(enumClass, random);
	}
}
