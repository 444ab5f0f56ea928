/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

public class AgentArrayList<A extends Agent> extends AgentList<A> {
	private static final long serialVersionUID = 1L;
	private final List<A> agents = new ArrayList<>();

	public AgentArrayList(Agent owner) {
		super(owner);
	}

	@Override
	public void _add(A agent) {
		agents.add(agent);
	}

	@Override
	public boolean _remove(A agent) {
		return agents.remove(agent);
	}

	@Override
	public A get(int index) {
		return agents.get(index);
	}

	@Override
	public int size() {
		return agents.size();
	}
}
