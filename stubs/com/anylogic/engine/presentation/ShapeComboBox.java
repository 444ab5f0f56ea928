/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.awt.Font;
import java.util.Arrays;

/** A combo box: the host selects with setValue and confirms with action(). */
public class ShapeComboBox extends ShapeControl {
	private static final long serialVersionUID = 1L;
	private String[] items;
	protected String value;

	public ShapeComboBox(Agent presentable, boolean isPublic, double x, double y, double width, double height,
			Color textColor, Color backgroundColor, boolean enabled, Font font, String[] items, boolean editable, int type) {
		super(presentable, isPublic, x, y, width, height, enabled, font);
		setItems(items);
	}

	public String[] getItems() {
		return items;
	}

	/** New items; the value stays when it is one of them, else it is the first (or none). */
	public void setItems(String[] items) {
		this.items = items.clone();
		if (!Arrays.asList(this.items).contains(value)) {
			value = this.items.length > 0 ? this.items[0] : null;
		}
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** Selects the item at the index, and runs the action when asked to. */
	public void setValueIndex(int index, boolean callAction) {
		value = items[index];
		if (callAction) {
			action();
		}
	}

	public int getValueIndex() {
		return Arrays.asList(items).indexOf(value);
	}
}
