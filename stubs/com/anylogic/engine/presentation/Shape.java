/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

import java.io.Serializable;

/**
 * A shape as data: it holds the properties that are set and returns them. A frame calls
 * updateDynamicProperties() (drawFrame_xjal); a click is onClick(x, y).
 */
public abstract class Shape implements LevelElement, Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	private Agent presentable;
	private ShapeGroup group;
	private double x, y, z, rotation;
	private boolean visible = true;

	protected Shape(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation) {
		this.presentable = presentable;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotation = rotation;
	}

	/** The name of the agent's field that holds this shape. */
	public String getName() {
		for (Class<?> c = getPresentable() == null ? null : getPresentable().getClass(); c != null; c = c.getSuperclass()) {
			for (java.lang.reflect.Field field : c.getDeclaredFields()) {
				try {
					field.setAccessible(true);
					if (field.get(getPresentable()) == this) {
						return field.getName();
					}
				} catch (ReflectiveOperationException | RuntimeException e) {
					// a field that cannot be read does not hold this shape
				}
			}
		}
		return getClass().getSimpleName();
	}

	/** The agent this shape belongs to: its own, or its group's. */
	public Agent getPresentable() {
		return presentable != null ? presentable : group != null ? group.getPresentable() : null;
	}

	public ShapeGroup getGroup() {
		return group;
	}

	void setGroup(ShapeGroup group) {
		this.group = group;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setPos(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getRotation() {
		return rotation;
	}

	public void setRotation(double rotation) {
		this.rotation = rotation;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Sets the properties that the model computes; the generated overrides do the work. */
	public void updateDynamicProperties() {
	}

	/** A click at (x, y); true when the click is consumed. */
	public boolean onClick(double x, double y) {
		return false;
	}

	/** One frame of this shape: its dynamic properties, then, when it is visible, those of what it holds. */
	public void drawFrame_xjal() {
		updateDynamicProperties();
	}

	@Override
	public Shape clone() {
		try {
			Shape copy = (Shape) super.clone();
			copy.group = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
