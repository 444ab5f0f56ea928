/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.markup;

/** Anything that can be placed on a level: every shape. */
public interface LevelElement {
}
