/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

/** Draws links between agents; with no renderer there is nothing to draw. */
public class LinkToAgentAnimator {
	public void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean a, boolean b) {
	}
}
