/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

public @interface AnyLogicCustomProposalType {
	enum Label { POPULATION }

	Label value();

	String customText() default "";
}
