/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.io.Serializable;

/** An event scheduled when it is made; execute() runs at its time. */
public abstract class DynamicEvent implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Agent owner;

	public DynamicEvent(Agent owner, double t, boolean absolute) {
		this.owner = owner;
		Engine engine = owner.getEngine();
		engine.schedule(absolute ? t : engine.time() + t, this::execute);
	}

	public DynamicEvent(Agent owner, double t, TimeUnits units, boolean absolute) {
		this(owner, units.toModelTime(t), absolute);
	}

	public Agent getAgent() {
		return owner;
	}

	public void execute() {
	}
}
