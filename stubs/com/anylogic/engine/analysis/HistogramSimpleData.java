/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.analysis;

import java.io.Serializable;

/**
 * Counts values into equal intervals between min and max; a value at max falls into the last
 * interval, values outside the range are counted apart.
 */
public class HistogramSimpleData implements Serializable {
	private static final long serialVersionUID = 1L;
	private final double min, max;
	private final long[] counts;
	private long below, above;

	public HistogramSimpleData(int nIntervals, double min, double max, boolean calcCDF, boolean calcPercentiles,
			double lowPercent, double highPercent) {
		this.min = min;
		this.max = max;
		this.counts = new long[Math.max(nIntervals, 1)];
	}

	public void add(double value) {
		if (value < min) {
			below++;
		} else if (value > max) {
			above++;
		} else {
			int i = (int) ((value - min) / (max - min) * counts.length);
			counts[Math.min(i, counts.length - 1)]++;
		}
	}

	public int getNumberOfIntervals() {
		return counts.length;
	}

	public long getCount(int interval) {
		return counts[interval];
	}

	public long countAbove() {
		return above;
	}
}
