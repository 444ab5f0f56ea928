/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.anylogic.engine.database.TableInput;

/** A population of agents owned by one agent. */
public abstract class AgentList<A extends Agent> extends AbstractList<A> {
	private final Agent owner;

	protected AgentList(Agent owner) {
		this.owner = owner;
	}

	public Agent getOwner() {
		return owner;
	}

	public abstract void _add(A agent);

	public abstract boolean _remove(A agent);

	public List<A> findAll(Predicate<? super A> condition) {
		return stream().filter(condition).collect(Collectors.toList());
	}

	public void setEnvironment(Agent environment) {
		for (A agent : this) {
			agent.setEnvironment(environment);
		}
	}

	public A instantiateAgent(int index) {
		return null;
	}

	public void callSetupParameters(A agent, int index) {
		callSetupParameters(agent, index, null);
	}

	public void callSetupParameters(A agent, int index, TableInput tableInput) {
	}

	public void callCreate(A agent, int index) {
		callCreate(agent, index, null);
	}

	public void callCreate(A agent, int index, TableInput tableInput) {
		agent.create();
	}

	public boolean isPresentationEnabled() {
		return true;
	}
}
