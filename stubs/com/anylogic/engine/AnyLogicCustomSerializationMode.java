/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

public enum AnyLogicCustomSerializationMode {
	REFERENCE
}
