/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

/** The host of the running model: its message dialog is printed, its clipboard is kept here. */
public class ExperimentHost {
	private String clipboard;

	public void showMessageDialog(Object message) {
		System.out.println(message);
	}

	public void copyToClipboard(String text) {
		clipboard = text;
	}

	public String getClipboard() {
		return clipboard;
	}
}
