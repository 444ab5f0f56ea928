/*
 * Checks the sliding, static and page snackbars that Main's buttons show, using real sleeps to
 * sample visibility and position over time. It covers how long each bar stays, that a show during
 * the slide is dropped, and that a show while fully shown restarts the countdown. It also checks
 * the bar's width and button position from the text and padding, and that startup accepts a
 * visible duration only from 100 to 10000 ms.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;

import org.junit.jupiter.api.Test;

class SnackbarTest {

	@Test
	void mainButtonsShowTheSlidingTheStaticAndThePageSnackbar() throws Exception {
		Host host = new Host();
		Main main = host.main;
		Snackbar sliding = main.snackbar_Sliding, fixed = main.snackbar_Static, byPage = main.page.a_Snackbar_xjal;
		host.use(main.button2);
		host.use(main.button4);
		assertTrue(fixed.gr_Snackbar.isVisible());
		assertFalse(fixed.button_xjal_presentation.isVisible());
		host.use(main.button3);
		Thread.sleep(100);
		host.use(main.button5);
		assertTrue(fixed.button_xjal_presentation.isVisible());
		assertEquals("some other static text, does it adjust correctly with a button?", fixed.text_Snackbar.getText());
		// Counting from button5, the waits reach about 500, 3800 and then 5700 ms: the static bar,
		// shown for 4000 ms, is still visible at 3800 and gone by 5700.
		Thread.sleep(500);
		assertTrue(sliding.gr_Snackbar.isVisible());
		assertTrue(sliding.button_xjal_presentation.isVisible());
		assertEquals("some sliding snackbar that is custom and should show a button", sliding.text_Snackbar.getText());
		// The sliding bar has moved up by its own height, within 10 pixels.
		assertEquals(-sliding.rec_Snackbar.getHeight(), sliding.gr_Snackbar.getY(), 10);
		assertEquals(0, fixed.gr_Snackbar.getY());
		assertTrue(byPage.gr_Snackbar.isVisible());
		assertFalse(byPage.button_xjal_presentation.isVisible());
		assertTrue(byPage.text_Snackbar.getText().startsWith("dsdjhfdwkfedwfkwdfj"));
		Thread.sleep(3300);
		assertTrue(fixed.gr_Snackbar.isVisible(), "shown for 4000 ms after button5");
		assertTrue(sliding.gr_Snackbar.isVisible());
		Thread.sleep(1900);
		assertFalse(fixed.gr_Snackbar.isVisible());
		assertFalse(sliding.gr_Snackbar.isVisible());
		// Once hidden, the sliding bar is back at its resting y of 0.
		assertEquals(0, sliding.gr_Snackbar.getY(), 10);
		assertFalse(byPage.gr_Snackbar.isVisible());
	}

	@Test
	void aShowWhileSlidingIsDroppedAndAShowWhileShownStartsAfresh() throws Exception {
		Host host = new Host();
		Snackbar sliding = host.main.snackbar_Sliding, fixed = host.main.snackbar_Static;
		// The durations are shortened before any show so that the timings below fit.
		sliding.p_DurationVisible = 700;
		fixed.p_DurationVisible = 400;
		host.use(host.main.button2);
		host.use(host.main.button4);
		Thread.sleep(50);
		// About 50 ms in, the sliding bar is still moving, so this show is dropped and its old
		// text stays.
		host.use(host.main.button6);
		assertEquals("some sliding snackbar that is custom and should show a button", sliding.text_Snackbar.getText());
		Thread.sleep(250);
		// Timeline: the static bar, first shown near 0, would hide at about 400 ms; button5 at
		// about 300 ms restarts the 400 ms count, so at about 500 ms it is still visible and by
		// about 1000 ms it is gone.
		host.use(host.main.button5);
		Thread.sleep(200);
		assertTrue(fixed.gr_Snackbar.isVisible(), "the second show restarts the countdown");
		// A show while the bar is fully shown starts afresh: new text, y reset to 0, then a fresh
		// slide to about -70 by 1000 ms, with the first showing's return cancelled.
		host.use(host.main.button6);
		assertTrue(sliding.text_Snackbar.getText().contains("NEW text"));
		assertEquals(0, sliding.gr_Snackbar.getY(), 5);
		Thread.sleep(500);
		assertEquals(-70, sliding.gr_Snackbar.getY(), 8, "the first showing's return was cancelled");
		assertFalse(fixed.gr_Snackbar.isVisible());
		Thread.sleep(800);
		assertFalse(sliding.gr_Snackbar.isVisible());
		assertEquals(0, sliding.gr_Snackbar.getY(), 8);
	}

	@Test
	void theBarFitsTextAndButtonWithinItsMinimumWidth() {
		Host host = new Host();
		Snackbar fixed = host.main.snackbar_Static;
		fixed.showSnackbar("Hi", true);
		// A short text gets the minimum width of 344, centred on x 0 (-344/2 = -172), with the
		// text 16 in from the left edge (-172+16 = -156).
		assertEquals(344, fixed.rec_Snackbar.getWidth());
		assertEquals(-172, fixed.rec_Snackbar.getX());
		assertEquals(-156, fixed.text_Snackbar.getX());
		String text = "a much longer message that needs a wide bar next to its button";
		fixed.showSnackbar(text, true);
		Font font = fixed.getSettings(null).getFont_Body1(false);
		double button = fixed.button_xjal.getWidthButton();
		// Longer text sets the width: 16 padding, the text, 16, then 8, the button and 8; the
		// button's centre therefore sits 8 plus half its width in from the right edge.
		double width = 16 + TextFormatter.getStringWidth(text, font) + 16 + 8 + button + 8;
		assertEquals(width, fixed.rec_Snackbar.getWidth(), 1e-9);
		assertEquals(width / 2 - 8 - button / 2, fixed.button_xjal.getX(), 1e-9);
		assertEquals(8, fixed.button_xjal.getY());
		host.main.snackbar_OnSheet.showSnackbar(text, true);
		assertFalse(host.main.snackbar_OnSheet.button_xjal_presentation.isVisible(), "the element has no button");
	}

	@Test
	void startupRejectsADurationOutside100To10000Ms() {
		Host host = new Host();
		// 99 and 10001 are refused while 100 and 10000 start, so both limits are inclusive.
		for (long duration : new long[] {99, 10001}) {
			RuntimeException refused = assertThrows(RuntimeException.class, () -> start(host, duration));
			assertTrue(refused.getMessage().contains("at least 100 ms and not more than 10000ms"), refused.getMessage());
		}
		start(host, 100);
		start(host, 10000);
	}

	/**
	 * Builds a new snackbar for each call; the duration is set before create and start, where the
	 * range check throws.
	 */
	private static void start(Host host, long duration) {
		Snackbar snackbar = new Snackbar(host.engine, host.main, null);
		snackbar.setParametersToDefaultValues();
		snackbar.p_DurationVisible = duration;
		snackbar.createAsEmbedded();
		snackbar.startAsEmbedded();
	}
}
