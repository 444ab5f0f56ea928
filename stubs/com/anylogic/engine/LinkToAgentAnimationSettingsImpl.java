/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.awt.Color;

import com.anylogic.engine.presentation.LineStyle;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean drawLine, Color color, double width, LineStyle style, int arrow, double arrowSize) {
	}
}
