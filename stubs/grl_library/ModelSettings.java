/*
 * Stand-in for the grl_library outside code (no registry serves it), written here from its callers in dorvivo.
 */
package grl_library;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Holds what UIStructure sets about the product, and prints the messages of the model's elements. */
public class ModelSettings extends Agent {
	private static final long serialVersionUID = 1L;

	public OL_TypeProduct p_TypeProduct;
	public String p_ModelName;
	public String p_LicensePrefix;

	public ModelSettings(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	/** Prints "[level] message". */
	public void logMessage(String message, String level) {
		System.out.println("[" + level + "] " + message);
	}
}
