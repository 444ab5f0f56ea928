/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** An agent's links to other agents. */
public interface LinkToAgentCollection<OWNER extends Agent, TARGET extends Agent> {
}
