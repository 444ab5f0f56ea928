/*
 * Tests what a click on Help's icon does for each p_Type: 0 shows the page snackbar, 1 the banner,
 * 2 slides in p_SheetToShow, and 3 runs the overridable p_OnClickAction. help() and start() set
 * the type and sheet before Host embeds the element, because start-up checks them and throws.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HelpTest {

	@Test
	void aClickShowsTheSnackbarTheBannerTheSheetOrRunsTheUsersAction() throws Exception {
		Host host = new Host();
		Main main = host.main;
		host.click(help(host, 0, null).gr_Help);
		assertTrue(main.page.a_Snackbar_xjal.gr_Snackbar.isVisible());
		assertEquals("Enter some short help text that will be shown in the current page's snackbar.", main.page.a_Snackbar_xjal.text_Snackbar.getText());
		host.click(help(host, 1, null).gr_Help);
		assertTrue(main.page.a_Banner_xjal.gr_Banner.isVisible());
		assertTrue(main.page.a_Banner_xjal.text_Banner.getText().startsWith("Enter some short help text"));
		// The banner's right-hand button text is expected to read "GOT IT.".
		assertEquals("GOT IT.", main.page.a_Banner_xjal.button1_RightSide_xjal.p_Text);
		host.click(help(host, 2, main.sheet).gr_Help);
		// The sleep gives the sheet's slide-in time to finish so its final y can be checked,
		// within 40 px.
		Thread.sleep(450);
		assertTrue(main.sheet.gr_Sheet.isVisible());
		assertEquals(0, main.sheet.gr_Sheet.getY(), 40);
		int[] clicked = {0};
		Help own = new Help(host.engine, main, null) {
			// Type 3 runs this override, counted in an array so the anonymous class can change it.
			public void p_OnClickAction() { clicked[0]++; }
		};
		own.setParametersToDefaultValues();
		start(host, own, 3, null);
		host.click(own.gr_Help);
		assertEquals(1, clicked[0]);
	}

	@Test
	void startupRejectsATypeOutOfRangeAndASheetTypeWithoutSheet() {
		Host host = new Host();
		// Type 4 is outside the accepted range, and type 2 needs a sheet; both fail during
		// embedding.
		assertTrue(assertThrows(RuntimeException.class, () -> help(host, 4, null)).getMessage().contains("valid icon type"));
		assertTrue(assertThrows(RuntimeException.class, () -> help(host, 2, null)).getMessage().contains("specify a sheet"));
	}

	private static Help help(Host host, int type, Sheet sheet) {
		Help help = new Help(host.engine, host.main, null);
		help.setParametersToDefaultValues();
		start(host, help, type, sheet);
		return help;
	}

	private static void start(Host host, Help help, int type, Sheet sheet) {
		help.p_Type = type;
		help.p_SheetToShow = sheet;
		host.embed(help);
	}
}
