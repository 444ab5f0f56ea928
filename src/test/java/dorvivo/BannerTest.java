/*
 * Tests the banner that Main's page holds through a Host, checking visibility, texts, button
 * placement and overlay behaviour. Slide animations run on real time, so the tests sleep and then
 * compare positions with a tolerance of 6.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;

import org.junit.jupiter.api.Test;

class BannerTest {

	@Test
	void theDefaultBannerSlidesDownWithItsButtonWhichHidesIt() throws Exception {
		Host host = new Host();
		Banner banner = host.main.page.a_Banner_xjal;
		// Showing slides the group down to this height and hiding slides it back to 0.
		assertEquals(168, banner.getBannerHeight(), 1e-9, "slides down and up by its run-time height");
		// The default banner has only one button, so the optional second one stays hidden.
		host.main.page.showDefaultBanner("Something happened", "OK", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED);
		// Draws a frame so the shown banner's shapes are current before they are read.
		host.engine.drawFrame();
		assertTrue(banner.gr_Banner.isVisible());
		assertEquals("Something happened", banner.text_Banner.getText());
		assertEquals("OK", banner.button1_RightSide_xjal.p_Text);
		assertFalse(banner.button2_Optional_xjal_presentation.isVisible());
		Button first = banner.button1_RightSide_xjal;
		// The first button's centre sits 12 in from the right edge at 500; a 100-wide button gives
		// 500 - 12 - 50 = 438.
		assertEquals(500 - 12 - first.getWidthButton() / 2, first.getX(), 1e-9);
		// The button's top is 12 plus its own height above the banner's origin.
		assertEquals(-12 - first.getHeightButton(), first.getY(), 1e-9);
		// Waits for the slide to end; 450 ms is longer than the animation needs here.
		Thread.sleep(450);
		assertEquals(168, banner.gr_Banner.getY(), 6);
		host.click(first.gr_Button);
		Thread.sleep(450);
		assertFalse(banner.gr_Banner.isVisible());
		assertEquals(0, banner.gr_Banner.getY(), 6, "slid back up");

		// The second button is set up with a different style and corner from the first.
		banner.showBanner("Two choices", "YES", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED, "NO", OL_Clickable_Style.OUTLINED, OL_Button_CornerStyle.SHARP);
		Button second = banner.button2_Optional_xjal;
		assertTrue(banner.button2_Optional_xjal_presentation.isVisible());
		assertEquals("YES", first.p_Text);
		assertEquals("NO", second.p_Text);
		// The second button sits left of the first with a 12 gap between edges. For example, a
		// first button at 438 with width 100 and a second of width 80 puts the second at 438 - 50
		// - 12 - 40 = 336.
		assertEquals(first.getX() - first.getWidthButton() / 2 - 12 - second.getWidthButton() / 2, second.getX(), 1e-9);
		assertEquals(first.getY(), second.getY());
	}

	@Test
	void aPausingBannerShowsItsOverlayWhoseClickExplainsThePause() throws Exception {
		Host host = new Host();
		Banner banner = host.main.page.a_Banner_xjal;
		banner.p_PauseModel = true;
		// Hides the banner first, so the next show starts from the hidden state.
		banner.hideBanner();
		assertFalse(banner.gr_Banner.isVisible());
		banner.showBanner("Paused", "GO", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED);
		assertTrue(banner.rec_BannerOverlay.isVisible());
		// The overlay spans from x = -960 and starts one banner height above the origin.
		assertEquals(-960, banner.rec_BannerOverlay.getX());
		assertEquals(-banner.getBannerHeight(), banner.rec_BannerOverlay.getY());
		// A short wait leaves the banner still sliding, so the next show arrives mid-animation.
		Thread.sleep(50);
		banner.showBanner("Dropped while moving", "GO", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED);
		// The show made while the banner was moving is dropped, so the first text remains.
		assertEquals("Paused", banner.text_Banner.getText());
		host.click(banner.rec_BannerOverlay);
		assertTrue(host.main.page.a_Snackbar_xjal.text_Snackbar.getText().startsWith("Your model is currently paused."));
		Thread.sleep(400);
		banner.hideBanner();
		assertFalse(banner.rec_BannerOverlay.isVisible());
		// After the overlay click and the hide, the engine stays FINISHED.
		assertEquals(Engine.State.FINISHED, host.engine.getState(), "pause and run change nothing after the refusal");
	}

	@Test
	void aLongTextIsCutToTwoLines() {
		Host host = new Host();
		Banner banner = host.main.page.a_Banner_xjal;
		// 200 repeats make 1000 characters, far more than two lines hold.
		banner.showBanner("word ".repeat(200), "OK", OL_Clickable_Style.TEXT_ONLY, OL_Button_CornerStyle.ROUNDED);
		String shown = banner.text_Banner.getText();
		assertTrue(shown.endsWith("..."), shown);
		// The cut text has exactly two lines joined by the platform line separator, and the second
		// ends in "...".
		assertEquals(2, shown.split(System.lineSeparator()).length);
	}
}
