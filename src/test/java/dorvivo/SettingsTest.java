/*
 * Checks how UI elements pick their Settings. An element whose p_Settings is null draws from its
 * own defaultSettings. A Settings object passed to a Filter colours the Filter, is handed to its
 * buttons and chips, and sets the chips' font. The settings helper builds an embedded Settings
 * with three distinct colours so each fill shows which role it came from, and the last test uses
 * it to probe the startup limits on animation duration and font.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class SettingsTest {

	private static final Color DEFAULT_PRIMARY = new Color(12, 5, 77);

	/**
	 * JUnit Jupiter creates a new test-class instance for each test method by default, so each
	 * test runs against its own Host.
	 */
	private final Host host = new Host();

	/**
	 * Parameters are assigned between setParametersToDefaultValues and createAsEmbedded; the
	 * duration and font checks fire inside this helper, so a bad value throws before it returns.
	 */
	private Settings settings(long duration, OL_Fonts font) {
		Settings s = new Settings(host.engine, host.main, null);
		s.setParametersToDefaultValues();
		s.p_Color_PrimaryLight = Color.orange;
		s.p_Color_SecondaryLight = Color.magenta;
		s.p_Color_InactiveElements = Color.cyan;
		s.v_AnimationDuration = duration;
		s.p_Font = font;
		s.createAsEmbedded();
		s.startAsEmbedded();
		return s;
	}

	@Test
	void mainsElementsWithoutSettingsUseTheirDefaultSettings() {
		Page page = host.main.page;
		assertEquals(null, page.p_Settings);
		// With p_Settings null, getSettings returns the element's own defaultSettings object
		// itself, not an equal copy.
		assertSame(page.defaultSettings, page.getSettings(page.p_Settings));
		assertEquals(DEFAULT_PRIMARY, page.rec_BottomNavigation.getFillColor());
		NoLib_AppBar appBar = page.a_AppBar_xjal;
		assertSame(appBar.defaultSettings, appBar.getSettings(appBar.p_Settings));
		assertEquals(DEFAULT_PRIMARY, appBar.rec_AppBarTop.getFillColor());
		FloatingActionButton fab = host.main.floatingActionButton;
		assertEquals(fab.defaultSettings.getColorSecondary(), fab.rec_FAB.getFillColor());
	}

	@Test
	void anElementWithItsOwnSettingsUsesThemAndHandsThemOn() {
		Settings own = settings(350, OL_Fonts.TIMES_NEW_ROMAN);
		FilterChip chip = new FilterChip(host.engine, host.main, null);
		chip.setParametersToDefaultValues();
		chip.p_Agent = host.main.pop_AgentsTest.get(0);
		chip.p_Title = "Chip";
		chip.createAsEmbedded();
		chip.startAsEmbedded();
		Filter f = new Filter(host.engine, host.main, null);
		f.setParametersToDefaultValues();
		f.p_Settings = own;
		f.p_FilterChips = new FilterChip[] {chip};
		host.embed(f);

		assertSame(own, f.getSettings(f.p_Settings));
		assertEquals(Color.orange, f.rec_Header.getFillColor());
		assertSame(own, f.a_ButtonSelectAll.p_Settings);
		assertSame(own, f.a_ButtonDeselectAll.p_Settings);
		NoLib_Chip c = f.pop_Chips_xjal(0);
		assertSame(own, c.p_Settings);
		// Before selection a chip uses the inactive colour, cyan here; the click below switches it
		// to the secondary colour, magenta.
		assertEquals(Color.cyan, c.rec_Chip.getFillColor());
		assertEquals("Times New Roman", c.text_Chip.getFont().getName());
		host.click(c.gr_Chip);
		assertEquals(Color.magenta, c.rec_Chip.getFillColor());
	}

	@Test
	void settingsCheckTheirDurationAndFontAtStartup() {
		settings(350, OL_Fonts.ARIAL);
		settings(2000, OL_Fonts.ROBOTO);
		// Both limits are inclusive: 350 and 2000 passed above, while 349 and 2001 are refused.
		assertTrue(assertThrows(RuntimeException.class, () -> settings(349, OL_Fonts.ARIAL)).getMessage().contains("larger than 350l"));
		assertTrue(assertThrows(RuntimeException.class, () -> settings(2001, OL_Fonts.ARIAL)).getMessage().contains("less than 2000l"));
		assertTrue(assertThrows(RuntimeException.class, () -> settings(500, null)).getMessage().contains("specify a font"));
	}
}
