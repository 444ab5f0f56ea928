/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies of one shape: as many as getReplication() says, re-read on every frame, each made by the
 * generated factory and given its dynamic properties by index.
 */
public abstract class ReplicatedShape<T extends Shape> extends ShapeGroup {
	private static final long serialVersionUID = 1L;

	protected ReplicatedShape() {
		super(null, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0);
	}

	public abstract Class<T> getShapeClass();

	public abstract int getReplication();

	public abstract T createShapeWithStaticProperties_xjal(int index);

	public void setShapeDynamicProperties_xjal(T shape, int index) {
	}

	/** Makes the copies anew, as many as the replication is now. */
	public void createShapes() {
		removeAll();
		int count = getReplication();
		for (int i = 0; i < count; i++) {
			add(createShapeWithStaticProperties_xjal(i));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get(int index) {
		return (T) super.get(index);
	}

	public List<T> getShapes() {
		List<T> shapes = new ArrayList<>();
		for (int i = 0; i < size(); i++) {
			shapes.add(get(i));
		}
		return shapes;
	}

	@Override
	public void drawFrame_xjal() {
		if (getReplication() != size()) {
			createShapes();
		}
		for (int i = 0; i < size(); i++) {
			setShapeDynamicProperties_xjal(get(i), i);
		}
		super.drawFrame_xjal();
	}
}
