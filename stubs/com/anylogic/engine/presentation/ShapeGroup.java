/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.List;

/** A shape holding an ordered list of shapes. */
public class ShapeGroup extends Shape {
	private static final long serialVersionUID = 1L;
	private final List<Shape> shapes = new ArrayList<>();

	public ShapeGroup(Agent presentable, ShapeDrawMode drawMode, boolean isPublic, double x, double y, double z, double rotation, Object... shapes) {
		super(presentable, drawMode, isPublic, x, y, z, rotation);
		for (Object shape : shapes) {
			add((Shape) shape);
		}
	}

	public void add(Shape shape) {
		insert(shapes.size(), shape);
	}

	/** Puts the shape at the index; a shape is in one group at a time, so it leaves its old one. */
	public void insert(int index, Shape shape) {
		if (shape.getGroup() != null) {
			shape.getGroup().remove(shape);
		}
		shape.setGroup(this);
		shapes.add(index, shape);
	}

	public boolean remove(Shape shape) {
		if (!shapes.remove(shape)) {
			return false;
		}
		if (shape.getGroup() == this) {
			shape.setGroup(null);
		}
		return true;
	}

	public void removeAll() {
		for (Shape shape : new ArrayList<>(shapes)) {
			remove(shape);
		}
	}

	public Shape get(int index) {
		return shapes.get(index);
	}

	public int size() {
		return shapes.size();
	}

	public int indexOf(Shape shape) {
		return shapes.indexOf(shape);
	}

	public boolean contains(Shape shape) {
		return shapes.contains(shape);
	}

	@Override
	public void drawFrame_xjal() {
		super.drawFrame_xjal();
		if (!isVisible()) {
			return;
		}
		for (Shape shape : new ArrayList<>(shapes)) {
			shape.drawFrame_xjal();
		}
	}
}
