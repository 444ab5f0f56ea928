/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;
import java.util.function.ToDoubleFunction;

public class UtilitiesCollection {
	public static <T> double sum(Collection<T> collection, ToDoubleFunction<? super T> value) {
		double result = 0;
		for (T item : collection) {
			result += value.applyAsDouble(item);
		}
		return result;
	}

	@SafeVarargs
	public static <T> boolean addAll(Collection<? super T> collection, T... elements) {
		return Collections.addAll(collection, elements);
	}
}
