/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeGroup;

/** A level of an agent's presentation: an ordered group of its top-level shapes. */
public class Level extends ShapeGroup {
	private static final long serialVersionUID = 1L;
	private final String name;

	public Level(Agent agent, String name, ShapeDrawMode drawMode, double z, boolean visible, boolean animated) {
		super(agent, drawMode, true, 0, 0, z, 0);
		this.name = name;
		setVisible(visible);
	}

	public String getName() {
		return name;
	}

	public void addAll(LevelElement... elements) {
		for (LevelElement element : elements) {
			add((Shape) element);
		}
	}

	public void initialize() {
	}
}
