/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.io.Serializable;

/** An event of an agent: start() schedules it at the owner's first occurrence time. */
public class EventTimeout implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum Mode { EVENT_TIMEOUT_MODE_ONCE }

	private final Agent owner;
	private transient Engine.Scheduled next;

	public EventTimeout(Agent owner) {
		this.owner = owner;
	}

	public Agent getAgent() {
		return owner;
	}

	public void start() {
		onDestroy();
		next = owner.getEngine().schedule(owner.getFirstOccurrenceTime(this), () -> {
			next = null;
			owner.executeActionOf(this);
		});
	}

	/** Takes a scheduled occurrence out of the queue. */
	public void onDestroy() {
		if (next != null) {
			next.cancel();
			next = null;
		}
	}

	public boolean isActive() {
		return next != null;
	}
}
