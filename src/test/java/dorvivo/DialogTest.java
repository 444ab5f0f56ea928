/*
 * Tests the host main's Dialog: showing it and closing it, the layout of its card, trimming of its
 * title and subtitle, and a click on its background with and without a warning. The expected
 * positions are written as sums of margins so that each number can be traced back to the card,
 * which sits at x 610 and is 700 wide.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.List;

import org.junit.jupiter.api.Test;

class DialogTest {
	/**
	 * Long enough that it fits neither one title line nor two subtitle lines, so trimming has to
	 * end it with "...".
	 */
	private static final String LONG = "A dialog text far too long for its card: it runs on and on, past every margin the card has, and further still, and on";

	private final Host host = new Host();
	private final Dialog dialog = host.main.dialog;

	@Test
	void showDialogShowsItOverThePageAndTheCloseIconHidesIt() {
		// The host engine has already finished; showing the dialog works without running the
		// engine and does not change its state.
		assertEquals(Engine.State.FINISHED, host.engine.getState());
		assertFalse(dialog.gr_Dialog.isVisible());
		dialog.showDialog(host.main.page1);
		host.engine.drawFrame();
		ShapeTopLevelPresentationGroup mainPresentation = host.main.getPresentationShape();
		// The dialog group is the last shape in the main presentation, so it is drawn over the
		// page, and it takes the position of the page's presentation.
		assertSame(dialog.gr_Dialog, mainPresentation.get(mainPresentation.size() - 1));
		assertTrue(dialog.gr_Dialog.isVisible());
		assertEquals(host.main.page1_presentation.getX(), dialog.gr_Dialog.getX());
		assertEquals(host.main.page1_presentation.getY(), dialog.gr_Dialog.getY());
		assertEquals(Engine.State.FINISHED, host.engine.getState());
		assertTrue(dialog.icon_Close_Black.isVisible());
		host.click(dialog.icon_Close_Black);
		assertFalse(dialog.gr_Dialog.isVisible());
	}

	@Test
	void theCustomSizedCardIsCenteredWithItsCloseIconImageAndTrimmedTitle() {
		// A 700 by 455 card at (610, 312.5) has its centre at 610 + 350 = 960 and 312.5 + 227.5 =
		// 540. The close icon sits 24 px in from the right edge, at x 1286.
		assertEquals(List.of(610.0, 312.5, 700.0, 455.0),
				List.of(dialog.rec_Card.getX(), dialog.rec_Card.getY(), dialog.rec_Card.getWidth(), dialog.rec_Card.getHeight()));
		assertEquals(List.of(610.0 + 700 - 24, 312.5), List.of(dialog.icon_Close_Black.getX(), dialog.icon_Close_Black.getY()));
		// The image is the second-to-last shape in the group. The card's right edge at 1310, minus
		// a 21 px margin and an 80 px width, gives x 1209 and y 333.5.
		ShapeImage image = (ShapeImage) dialog.gr_Dialog.get(dialog.gr_Dialog.size() - 2);
		assertEquals(List.of(1310.0 - 21 - 80, 312.5 + 21), List.of(image.getX(), image.getY()));
		// Title and subtitle both start 16 px in from the card's left edge; the title is 14 px
		// below the top and the subtitle 58 px.
		assertEquals(List.of(626.0, 326.5, 626.0, 370.5),
				List.of(dialog.text_Title.getX(), dialog.text_Title.getY(), dialog.text_Subtitle_Line1.getX(), dialog.text_Subtitle_Line1.getY()));
		// The title gets 700 - 32 - 42 - 81 = 545 px on one line; the subtitle uses 91 instead of
		// 81, which gives 535 px over two lines.
		assertEquals(TextFormatter.trimString(dialog.p_Title, 700 - 32 - 42 - 81, 1, dialog.text_Title.getFont()), dialog.text_Title.getText());
		assertTrue(dialog.text_Title.getText().endsWith("..."));
	}

	@Test
	void setTitleAndSetSubtitleTrimTheTextsOnlyWithAutoWrap() {
		dialog.setTitle(LONG);
		dialog.setSubtitle(LONG);
		assertEquals(TextFormatter.trimString(LONG, 700 - 32 - 42 - 81, 1, dialog.text_Title.getFont()), dialog.text_Title.getText());
		assertEquals(TextFormatter.trimString(LONG, 700 - 32 - 42 - 91, 2, dialog.text_Subtitle_Line1.getFont()), dialog.text_Subtitle_Line1.getText());
		assertTrue(dialog.text_Subtitle_Line1.getText().endsWith("...") && dialog.text_Subtitle_Line1.getText().contains(System.lineSeparator()));
		// With p_AutoWrapText off, the setters show the text as given, untrimmed.
		dialog.p_AutoWrapText = false;
		dialog.setTitle(LONG);
		dialog.setSubtitle(LONG);
		assertEquals(LONG, dialog.text_Title.getText());
		assertEquals(LONG, dialog.text_Subtitle_Line1.getText());
	}

	@Test
	void aClickOnTheFogShowsTheWarningWhenThereIsOne() {
		dialog.showDialog(host.main.page);
		// With an empty warning the background click is still handled but shows no snackbar. With
		// the default warning, the snackbar shows that text and the dialog stays open.
		dialog.p_WarningMessage = "";
		assertTrue(host.click(dialog.rec_Background));
		assertFalse(dialog.snackbar.gr_Snackbar.isVisible());
		dialog.p_WarningMessage = dialog._p_WarningMessage_DefaultValue_xjal();
		assertTrue(host.click(dialog.rec_Background));
		assertTrue(dialog.snackbar.gr_Snackbar.isVisible());
		assertEquals(dialog.p_WarningMessage, dialog.snackbar.text_Snackbar.getText());
		assertTrue(dialog.gr_Dialog.isVisible());
	}
}
