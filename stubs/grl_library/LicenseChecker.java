/*
 * Stand-in for the grl_library outside code (no registry serves it), written here from its callers in dorvivo.
 */
package grl_library;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the licence parameters that UIStructure sets, but has no licence and accepts none. The
 * first premium block that registers schedules the refusal as a zero-delay event: when the engine
 * runs it, after the model's start, the experiment host shows one message naming every premium
 * block registered so far and p_URL_Buy, and the engine finishes. A model whose blocks are all
 * allowed in the demo never registers one and is never stopped.
 */
public class LicenseChecker extends Agent {
	private static final long serialVersionUID = 1L;

	public ModelSettings p_ModelSettings;
	public String p_FileName;
	public String p_URL_Buy;
	public String p_URL_Download_Windows;
	public String p_URL_Download_Mac;
	public boolean p_ApplyTrial;
	public Date p_TrialEndDate;

	private final List<String> premiumBlocks = new ArrayList<>();

	public LicenseChecker(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public boolean _p_ApplyTrial_DefaultValue_xjal() {
		return false;
	}

	public Date _p_TrialEndDate_DefaultValue_xjal() {
		return null;
	}

	/** Records a premium block; the first one schedules the refusal. */
	public void addPremiumLibraryBlocks(String name) {
		premiumBlocks.add(name);
		if (premiumBlocks.size() == 1) {
			getEngine().schedule(getEngine().time(), () -> {
				getExperimentHost().showMessageDialog("This model uses premium blocks of the library, which need a license, and no license was found: "
						+ String.join(", ", premiumBlocks) + ". You can buy a license at " + p_URL_Buy);
				getEngine().finish();
			});
		}
	}
}
