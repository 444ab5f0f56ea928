/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** A named area of an agent's presentation; navigateTo() records it as the area on screen. */
public class ViewArea {
	private static ViewArea current;
	private final Agent agent;
	private final String name;
	private final double x, y, width, height;

	public ViewArea(Agent agent, String name, double x, double y, double width, double height) {
		this.agent = agent;
		this.name = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** The area now on screen, or null before any navigation. */
	public static ViewArea getCurrent() {
		return current;
	}

	public void navigateTo() {
		current = this;
	}

	public Agent getAgent() {
		return agent;
	}

	public String getName() {
		return name;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
