/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.Arrays;

public class UtilitiesArray {
	/** The elements of a (which may be null) followed by those of b. */
	@SafeVarargs
	public static <T> T[] concatenateArrays(T[] a, T... b) {
		if (a == null) {
			return b;
		}
		T[] result = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}
}
