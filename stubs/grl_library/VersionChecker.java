/*
 * Stand-in for the grl_library outside code (no registry serves it), written here from its callers in dorvivo.
 */
package grl_library;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.TextAlignment;

import java.awt.Font;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compares the model's version (p_VersionMajor.p_VersionMinor.p_VersionPatch) with the latest one,
 * read at startup as "major.minor.patch" from the URL that the system property
 * grl.versionCheck.url names (a file: URL, or a server on this machine). p_URLToCheck is held but
 * never contacted: without the property, or when the URL cannot be read or holds no version, there
 * is no check. The result is reported by a
 * zero-delay event, so it comes after the owner's own startup and its time-0 events:
 * p_ActionIfNoCheck(), p_ActionIfLatestVersion() (same or older remote version) or
 * p_ActionIfOutdatedVersion() (newer remote version).
 */
public class VersionChecker extends Agent {
	private static final long serialVersionUID = 1L;
	public static final String URL_PROPERTY = "grl.versionCheck.url";
	private static final Pattern VERSION = Pattern.compile("(\\d{1,9})\\.(\\d{1,9})\\.(\\d{1,9})");
	private static final Font FONT = new Font("SansSerif", Font.PLAIN, 24);

	public ModelSettings p_ModelSettings;
	public int p_VersionMajor;
	public int p_VersionMinor;
	public int p_VersionPatch;
	public String p_URLToCheck;
	public String p_URL_Download_Windows;
	public String p_URL_Download_Mac;

	private ShapeTopLevelPresentationGroup presentation;
	private ShapeGroup gr_UpdateWizard;
	private ShapeText text_CurrentVersion;
	private ShapeText text_LatestVersion;
	private ShapeText text_Skip;

	public VersionChecker(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public void p_ActionIfNoCheck() {
	}

	public void p_ActionIfLatestVersion() {
	}

	public void p_ActionIfOutdatedVersion() {
	}

	public void p_ActionClickSkip() {
	}

	/**
	 * The update wizard, a group on this agent's presentation: item 0 is the current version's text,
	 * item 1 the latest version's text, item 2 the skip control, whose click hides the wizard and
	 * calls p_ActionClickSkip().
	 */
	public ShapeGroup getUpdateWizardShape() {
		return gr_UpdateWizard;
	}

	@Override
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@Override
	public void doCreate() {
		super.doCreate();
		text_CurrentVersion = new ShapeText(true, 0, -60, 0, ColorConstants.black,
				"Your version: " + p_VersionMajor + "." + p_VersionMinor + "." + p_VersionPatch, FONT, TextAlignment.ALIGNMENT_CENTER);
		text_LatestVersion = new ShapeText(true, 0, -20, 0, ColorConstants.black, "Latest version: unknown", FONT, TextAlignment.ALIGNMENT_CENTER);
		text_Skip = new ShapeText(true, 0, 60, 0, ColorConstants.blue, "Skip", FONT, TextAlignment.ALIGNMENT_CENTER) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean onClick(double clickx, double clicky) {
				gr_UpdateWizard.setVisible(false);
				p_ActionClickSkip();
				return true;
			}
		};
		gr_UpdateWizard = new ShapeGroup(this, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, text_CurrentVersion, text_LatestVersion, text_Skip);
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, gr_UpdateWizard);
	}

	@Override
	public void onStartup() {
		super.onStartup();
		int[] latest = readLatestVersion();
		if (latest != null) {
			text_LatestVersion.setText("Latest version: " + latest[0] + "." + latest[1] + "." + latest[2]);
		}
		getEngine().schedule(getEngine().time(), () -> {
			if (latest == null) {
				p_ActionIfNoCheck();
			} else if (Arrays.compare(latest, new int[] { p_VersionMajor, p_VersionMinor, p_VersionPatch }) > 0) {
				p_ActionIfOutdatedVersion();
			} else {
				p_ActionIfLatestVersion();
			}
		});
	}

	/** The version at the URL of the system property, or null when there is none to read. */
	private static int[] readLatestVersion() {
		String spec = System.getProperty(URL_PROPERTY);
		if (spec == null || spec.isBlank()) {
			return null;
		}
		try {
			URLConnection connection = new URL(spec.trim()).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			String text;
			try (InputStream in = connection.getInputStream()) {
				text = new String(in.readNBytes(1000), StandardCharsets.UTF_8).trim();
			}
			Matcher matcher = VERSION.matcher(text);
			if (!matcher.matches()) {
				return null;
			}
			return new int[] { Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)) };
		} catch (Exception e) {
			return null;
		}
	}
}
