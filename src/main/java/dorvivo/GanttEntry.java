package dorvivo;

import java.awt.Color;
import java.io.Serializable;

/**
 * This object is meant to represent an event in a Gantt Chart
 */

public class GanttEntry implements Serializable {
	Color color;
	double startTime;
	double duration;

	private static final long serialVersionUID = 1L;

	/**
	 * Duration is stored as given and not checked; a negative duration gives an end time before
	 * the start time.
	 */
	public GanttEntry(Color color, double startTime, double duration) {
		this.color = color;
		this.startTime = startTime;
		this.duration = duration;
	}
	
	protected double getDuration() {
		return duration;
	}

	
	/**
	 * End is start plus duration, e.g. start 10.0 with duration 2.5 ends at 12.5.
	 */
	protected double getEndTime() {
		return startTime + duration;
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
