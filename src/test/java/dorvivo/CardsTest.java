/*
 * Tests each card type through a Host. It places card content at its placeholders, cuts long texts
 * to a given width and line count, and opens a sheet or runs p_OnClick when the card's overlay is
 * clicked. Expected trimmed texts come from TextFormatter.trimString with the shape's own font, so
 * they follow font changes. Cards that open a sheet are set up through withSheet before they are
 * embedded.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;

import java.awt.Color;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class CardsTest {
	/**
	 * Longer than any card width tested here, so every text that shows it must be cut.
	 */
	private static final String LONG = "A title far too long for any card: it runs on and on and on, past every margin the card has, and further still";

	private final Host host = new Host();

	/**
	 * Defaults are set first so the two sheet parameters set after them are kept; the sheet is
	 * Main's own.
	 */
	private <T extends NoLib_Card> T withSheet(T card) {
		card.setParametersToDefaultValues();
		card.setParameter("p_HasSheet", true, false);
		card.setParameter("p_SheetToShow", host.main.sheet, false);
		return card;
	}

	/**
	 * Each call gives a new image at 5,5 sized 10 by 10, unlike any placeholder, so a matching
	 * position proves the card moved it.
	 */
	private ShapeImage image() {
		return new ShapeImage(host.main, ShapeDrawMode.SHAPE_DRAW_2D, true, 5, 5, 0, 0, 10, 10, "/dorvivo/", new String[] {"icon_card_32x32.png"});
	}

	/**
	 * Collects the direct ShapeImage children of the card's presentation in drawing order; tests
	 * take index 0 as the icon and 1 as the image.
	 */
	private static List<ShapeImage> clones(NoLib_Card card) {
		return IntStream.range(0, card.getPresentationShape().size()).mapToObj(card.getPresentationShape()::get)
				.filter(ShapeImage.class::isInstance).map(ShapeImage.class::cast).toList();
	}

	/**
	 * All four values are compared together, so a failure shows the whole rectangle.
	 */
	private static void assertAt(ShapeImage placeholder, ShapeImage clone) {
		assertEquals(List.of(placeholder.getX(), placeholder.getY(), placeholder.getWidth(), placeholder.getHeight()),
				List.of(clone.getX(), clone.getY(), clone.getWidth(), clone.getHeight()));
	}

	/**
	 * Needs both the "..." ending and an exact match with trimString at the given width and line
	 * count.
	 */
	private static void assertTrimmed(ShapeText text, String full, double width, int lines) {
		assertTrue(text.getText().endsWith("..."), text.getText());
		assertEquals(TextFormatter.trimString(full, width, lines, text.getFont()), text.getText());
	}

	/**
	 * True only when the sheet was not in Main's presentation before the click and is in it
	 * afterwards, so a sheet that was already open counts as false.
	 */
	private boolean opensSheet(ShapeRoundedRectangle overlay) {
		boolean shownBefore = host.main.sheet.gr_Sheet.getGroup() == host.main.getPresentationShape();
		host.click(overlay);
		return !shownBefore && host.main.sheet.gr_Sheet.getGroup() == host.main.getPresentationShape();
	}

	@Test
	void cardLargeLaysOutIconImageAndTrimmedTextsAndOpensItsSheet() {
		CardLarge card = withSheet(new CardLarge(host.engine, host.main, null));
		card.p_Icon = image();
		card.p_Image = image();
		card.p_Title = LONG;
		host.embed(card);
		List<ShapeImage> clones = clones(card);
		assertAt(card.im_IconPlaceholder, clones.get(0));
		assertAt(card.im_ImagePlaceholder, clones.get(1));
		// The ring overlay is drawn above the icon clone, and its line uses the card's fill
		// colour.
		assertTrue(card.getPresentationShape().indexOf(card.arc_IconOverlay) > card.getPresentationShape().indexOf(clones.get(0)));
		assertEquals(card.rec_Card.getFillColor(), card.arc_IconOverlay.getLineColor());
		// The large card cuts its heading to one line at 1020 and its subtitle to two lines at
		// 1050.
		assertTrimmed(card.text_Heading, LONG, 1020, 1);
		card.setSubTitle(LONG + LONG);
		assertTrimmed(card.text_Subtitle, LONG + LONG, 1050, 2);
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	@Test
	void cardMediumWithoutIconHidesTheRingAndOpensItsSheetOnlyWhenConnected() {
		CardMedium card = withSheet(new CardMedium(host.engine, host.main, null));
		// With p_Connect false, clicking must not open the sheet even though one is set.
		card.p_Connect = false;
		host.embed(card);
		// Without an icon the card has no image clone and its ring is hidden.
		assertTrue(clones(card).isEmpty() && !card.arc_IconOverlay.isVisible());
		card.setTitle(LONG);
		card.setSubTitle(LONG + LONG);
		assertTrimmed(card.text_Heading, LONG, 500, 1);
		assertTrimmed(card.text_Subtitle, LONG + LONG, 470, 2);
		assertFalse(opensSheet(card.rec_CardOverlay));
		// A second card keeps the default p_Connect and has an icon, so both the clone and the
		// sheet are checked.
		CardMedium connected = withSheet(new CardMedium(host.engine, host.main, null));
		connected.p_Icon = image();
		host.embed(connected);
		assertAt(connected.im_IconPlaceholder, clones(connected).get(0));
		assertTrue(opensSheet(connected.rec_CardOverlay));
	}

	@Test
	void cardSmallWithIconAndImageLaysOutItsThreeTextsAndOpensItsSheet() {
		CardSmallWithIconAndImage card = withSheet(new CardSmallWithIconAndImage(host.engine, host.main, null));
		card.p_Icon = image();
		card.p_Image = image();
		card.p_Text = LONG + LONG;
		host.embed(card);
		assertAt(card.im_IconPlaceholder, clones(card).get(0));
		assertAt(card.im_ImagePlaceholder, clones(card).get(1));
		// The main text is cut to two lines at 452 - 14 - 14 - 30 = 394.
		assertTrimmed(card.text_MainText, LONG + LONG, 452 - 14 - 14 - 30, 2);
		card.setTitle(LONG);
		card.setSubTitle(LONG);
		assertTrimmed(card.text_Heading, LONG, 330, 1);
		assertTrimmed(card.text_Subtitle, LONG, 320, 2);
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	@Test
	void cardSmallWithImageLaysOutItsImageAndTrimmedTextsAndOpensItsSheet() {
		CardSmallWithImage card = withSheet(new CardSmallWithImage(host.engine, host.main, null));
		card.p_Image = image();
		host.embed(card);
		assertAt(card.im_ImagePlaceholder, clones(card).get(0));
		card.setTitle(LONG);
		card.setSubTitle(LONG);
		assertTrimmed(card.text_Heading, LONG, 310, 1);
		assertTrimmed(card.text_Subtitle_Line1, LONG, 290, 2);
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	@Test
	void cardSmallValueOnlyShowsItsValueAndTrimmedHeaderAndOpensItsSheet() {
		// The value comes from overriding p_Value in an anonymous subclass and is shown unchanged.
		CardSmallValueOnly card = withSheet(new CardSmallValueOnly(host.engine, host.main, null) { @Override public String p_Value() { return "42 %"; } });
		card.p_Header = LONG;
		host.embed(card);
		assertEquals("42 %", card.text_Value.getText());
		assertTrimmed(card.text_Header, LONG, 280, 1);
		card.setSubTitle(LONG);
		assertTrimmed(card.text_Subtitle, LONG, 280, 1);
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	/**
	 * Builds a mini card with fixed values; only p_HasSecondaryValue differs between calls.
	 */
	private CardMiniValueOnly mini(boolean hasSecondaryValue) {
		CardMiniValueOnly card = withSheet(new CardMiniValueOnly(host.engine, host.main, null) { @Override public String p_Value() { return "2416"; } @Override public String p_ValueSecondary() { return "68%"; } });
		card.p_HasSecondaryValue = hasSecondaryValue;
		return host.embed(card);
	}

	@Test
	void cardMiniValueOnlyShowsTheSecondaryValueOnlyWhenItHasOneAndOpensItsSheet() {
		CardMiniValueOnly card = mini(true), single = mini(false);
		assertEquals(List.of("Describe the data value in 3 words or less", "2416", "68%"),
				List.of(card.text_Title.getText(), card.text_ValuePrimary.getText(), card.text_ValueSecondary.getText()));
		assertTrue(card.text_ValueSecondary.isVisible());
		// With a secondary value the primary uses the Heading4 font; without one it uses Heading3
		// and the secondary text is hidden.
		assertEquals(card.getSettings(null).getFont_Heading4(), card.text_ValuePrimary.getFont());
		assertFalse(single.text_ValueSecondary.isVisible());
		assertEquals(card.getSettings(null).getFont_Heading3(), single.text_ValuePrimary.getFont());
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	@Test
	void cardTinyShowsItsHeaderAndValueAndOpensItsSheet() {
		CardTiny card = withSheet(new CardTiny(host.engine, host.main, null) { @Override public String p_Value() { return "12"; } });
		card.p_ColorFrame = Color.blue;
		host.embed(card);
		assertEquals(List.of("Header word", "12"), List.of(card.text_Header.getText(), card.text_Value.getText()));
		// p_ColorFrame becomes the outline colour of the card rectangle.
		assertEquals(Color.blue, card.rec_Card.getLineColor());
		card.setTitle("Returns");
		// The header is read only after a frame has been drawn following setTitle.
		host.engine.drawFrame();
		assertEquals("Returns", card.text_Header.getText());
		assertTrue(opensSheet(card.rec_CardOverlay));
	}

	@Test
	void cardKeyValueShowsKeyAndValueAtItsEdgesAndRunsOnClick() {
		// A one-element array, because the anonymous class can change an element but not a local
		// variable.
		int[] clicks = {0};
		CardKeyValue card = new CardKeyValue(host.engine, host.main, null) { @Override public String p_Value() { return "45.5 M"; } @Override public void p_OnClick() { clicks[0]++; } };
		card.setParametersToDefaultValues();
		host.embed(card);
		assertEquals(List.of("Key", "45.5 M"), List.of(card.text_Key.getText(), card.text_Value.getText()));
		// The key sits 14 in from the left edge and the value 14 in from the right edge of a
		// 280-wide card, so with the rectangle at x they sit at x + 14 and x + 266.
		assertEquals(List.of(card.rec_Card.getX() + 14, card.rec_Card.getX() + 280 - 14), List.of(card.text_Key.getX(), card.text_Value.getX()));
		host.click(card.rec_CardOverlay);
		assertEquals(1, clicks[0]);
	}

	@Test
	void aCustomWidthKeepsTheImage10pxInsideTheRightEdge() {
		CardSmallWithImage card = new CardSmallWithImage(host.engine, host.main, null);
		card.setParametersToDefaultValues();
		card.setParameter("p_SetCustomSize", true, false);
		// With width 600 the image's right edge must land at rec_Card's x + 590.
		card.setParameter("p_CustomWidth", 600.0, false);
		host.embed(card);
		assertEquals(card.rec_Card.getX() + 600 - 10, card.im_ImagePlaceholder.getX() + card.im_ImagePlaceholder.getWidth(), 1e-9);
	}

	@Test
	void aCustomSizeNeedsAPositiveHeight() {
		// Checks both a large and a small card against the same rule.
		for (NoLib_Card card : List.of(new CardLarge(host.engine, host.main, null), new CardSmallWithImage(host.engine, host.main, null))) {
			card.setParametersToDefaultValues();
			card.setParameter("p_SetCustomSize", true, false);
			card.setParameter("p_CustomHeight", 0, false);
			// A custom size with height 0 makes embedding fail with a RuntimeException whose
			// message names the dimensions.
			assertTrue(assertThrows(RuntimeException.class, () -> host.embed(card)).getMessage().contains("Unexpected custom dimensions"));
		}
	}
}
