/*
 * Pairs a numeric interval with a color. A null bound becomes the matching infinity, and reversed
 * bounds are swapped, so the lower limit never exceeds the upper.
 */
package dorvivo;

import java.awt.Color;
import java.io.Serializable;

/**
 * This object is meant to represent a colored numeric range
 */

public class ColorBand implements Serializable {
	private Double minValue;
	private Double maxValue;
	private Color colorToUse;
 
	private static final long serialVersionUID = 1L;

	/**
	 * Example: (5.0, null, c) gives [5.0, +infinity], and (9.0, 2.0, c) is stored as [2.0, 9.0].
	 */
	protected ColorBand(Double minValue, Double maxValue, Color colorToUse) {
		if (minValue == null) {
			this.minValue = Double.NEGATIVE_INFINITY;
		} else {
			this.minValue = minValue;
		}
		if (maxValue == null) {
			this.maxValue = Double.POSITIVE_INFINITY;
		} else {
			this.maxValue = maxValue;
		}
		this.colorToUse = colorToUse;
		
		//Reorder min and max if not properly entered in the constructor
		if (this.minValue > this.maxValue) {
			Double actualMinValue = this.maxValue;
			this.maxValue = this.minValue;
			this.minValue = actualMinValue;			
		}
	}
		
	protected Color getColor() {
		return colorToUse;
	}

	protected Double getLowerLimit() {
		return minValue;
	}

	protected Double getUpperLimit() {
		return maxValue;
	}

	
	/**
	 * True only when both bounds are equal, as with (3.0, 3.0); two null bounds give -infinity and
	 * +infinity, so the result is false.
	 */
	protected boolean isRangeSingular() {
		if (minValue.equals(maxValue)) {
			return true;
		} else { 
			return false;
		}
	}

	@Override
	public String toString() {
		return super.toString();
	}	
}
