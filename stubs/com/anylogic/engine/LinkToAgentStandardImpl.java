/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.io.Serializable;

public class LinkToAgentStandardImpl<OWNER extends Agent, TARGET extends Agent> implements LinkToAgentCollection<OWNER, TARGET>, Serializable {
	private static final long serialVersionUID = 1L;

	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings animationSettings) {
	}
}
