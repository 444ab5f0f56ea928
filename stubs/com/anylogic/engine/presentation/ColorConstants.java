/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.presentation;

import java.awt.Color;

/** The named colours the models use. */
public interface ColorConstants {
	Color black = new Color(0, 0, 0);
	Color blue = new Color(0, 0, 255);
	Color controlDefault = new Color(238, 238, 238);
	Color cyan = new Color(0, 255, 255);
	Color darkGray = new Color(169, 169, 169);
	Color darkSalmon = new Color(233, 150, 122);
	Color dimGray = new Color(105, 105, 105);
	Color gainsboro = new Color(220, 220, 220);
	Color gold = new Color(255, 215, 0);
	Color gray = new Color(128, 128, 128);
	Color green = new Color(0, 128, 0);
	Color lemonChiffon = new Color(255, 250, 205);
	Color lightGrey = new Color(211, 211, 211);
	Color lightSkyBlue = new Color(135, 206, 250);
	Color lightSteelBlue = new Color(176, 196, 222);
	Color lime = new Color(0, 255, 0);
	Color maroon = new Color(128, 0, 0);
	Color mediumOrchid = new Color(186, 85, 211);
	Color red = new Color(255, 0, 0);
	Color silver = new Color(192, 192, 192);
	Color transparent = new Color(255, 255, 255, 0);
	Color white = new Color(255, 255, 255);
	Color whiteSmoke = new Color(245, 245, 245);
	Color yellowGreen = new Color(154, 205, 50);
}
