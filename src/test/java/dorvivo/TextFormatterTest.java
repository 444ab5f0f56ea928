/*
 * Checks TextFormatter's static text tools, which trim text to a width and line count with an
 * ellipsis and measure strings and text shapes. A monospaced font is used so that widths reduce to
 * multiples of one character. An embedded instance with five colour bands then checks which colour
 * getColor picks for values inside, between and outside the bands, and that startup refuses an
 * enabled band with no colour.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.TextAlignment;

import java.awt.Color;
import java.awt.Font;

import org.junit.jupiter.api.Test;

class TextFormatterTest {

	private static final Font MONO = new Font("Monospaced", Font.PLAIN, 20);
	/**
	 * In a monospaced font every character is W wide, so n characters measure n times W.
	 */
	private static final double W = TextFormatter.getStringWidth("a", MONO);
	private static final String NL = System.lineSeparator();

	@Test
	void trimStringCutsToWidthAndLinesWithAnEllipsis() {
		assertEquals("abcdefghij", TextFormatter.trimString("abcdefghij", 10 * W, 1, MONO));
		// At 5W the result keeps one letter before the ellipsis; at 2W only the ellipsis is
		// returned.
		assertEquals("a...", TextFormatter.trimString("abcdefghij", 5 * W, 1, MONO));
		assertEquals("...", TextFormatter.trimString("abcdefghij", 2 * W, 1, MONO));
		// With more lines allowed, the text wraps at five characters per line; the ellipsis
		// appears only when the text does not fit the given lines, as the four-line case shows.
		assertEquals("abcde" + NL + "f...", TextFormatter.trimString("abcdefghijklmnopqrst", 5 * W, 2, MONO));
		assertEquals("abcde" + NL + "fghij" + NL + "klmno" + NL + "pqrst", TextFormatter.trimString("abcdefghijklmnopqrst", 5 * W, 4, MONO));
		// The last argument keeps three trailing characters after the ellipsis, ten characters in
		// all.
		assertEquals("abcd...rst", TextFormatter.trimString("abcdefghijklmnopqrst", 10 * W, 1, MONO, 3));
		assertEquals("", TextFormatter.trimString("", 10 * W, 1, MONO, 3));
	}

	@Test
	void stringWidthAndHeightFollowTextAndFont() {
		assertEquals(10 * W, TextFormatter.getStringWidth("abcdefghij", MONO));
		double height = TextFormatter.getStringHeight("abc", MONO);
		assertTrue(height > 0);
		// The height depends on the font, not on the text.
		assertEquals(height, TextFormatter.getStringHeight("abcdefghij", MONO));
		assertTrue(TextFormatter.getStringHeight("abc", MONO.deriveFont(40f)) > height);
		ShapeText text = new ShapeText(ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, Color.black, "abcd", MONO, TextAlignment.ALIGNMENT_LEFT);
		assertEquals(4 * W, TextFormatter.getTextWidth(text));
		assertEquals(height, TextFormatter.getTextHeight(text));
	}

	@Test
	void getColorMapsAValueToItsBand() {
		Host host = new Host();
		// The bounds are overridden as methods: band 2's are reversed, from 20 down to 10, band 3
		// is the single value 5, and band 4 is switched off.
		TextFormatter t = new TextFormatter(host.engine, host.main, null) {
			@Override
			public double p_Color1_MinValue() { return 0; }
			@Override
			public double p_Color1_MaxValue() { return 10; }
			@Override
			public double p_Color2_MinValue() { return 20; }
			@Override
			public double p_Color2_MaxValue() { return 10; }
			@Override
			public double p_Color3_MinValue() { return 5; }
			@Override
			public double p_Color3_MaxValue() { return 5; }
			@Override
			public double p_Color4_MinValue() { return 0; }
			@Override
			public double p_Color4_MaxValue() { return 100; }
			@Override
			public double p_Color5_MinValue() { return -10; }
			@Override
			public double p_Color5_MaxValue() { return 0; }
		};
		t.setParametersToDefaultValues();
		t.p_HasColor1 = true;
		t.p_Color1 = Color.red;
		t.p_HasColor2 = true;
		t.p_Color2 = Color.green;
		t.p_HasColor3 = true;
		t.p_Color3 = Color.blue;
		t.p_HasColor4 = false;
		t.p_Color4 = Color.yellow;
		t.p_HasColor5 = true;
		t.p_Color5 = Color.pink;
		host.embed(t);

		assertEquals(Color.red, t.getColor(0.0));
		assertEquals(Color.red, t.getColor(9.99));
		// 5.0 also lies in band 1 yet gets band 3's colour; band 2 covers 10 up to below 20, since
		// 20.0 gets none of the band colours.
		assertEquals(Color.blue, t.getColor(5.0));
		assertEquals(Color.green, t.getColor(10.0));
		assertEquals(Color.green, t.getColor(19.99));
		assertEquals(Color.pink, t.getColor(-10.0));
		// Values outside every active band, and null, get gray.
		assertEquals(Color.gray, t.getColor(20.0));
		assertEquals(Color.gray, t.getColor(50.0));
		assertEquals(Color.gray, t.getColor(null));
		// p_HasColor4 is read at each call, so switching band 4 on after startup makes 50.0
		// yellow.
		t.p_HasColor4 = true;
		assertEquals(Color.yellow, t.getColor(50.0));
	}

	@Test
	void startupRejectsABandSwitchedOnWithoutAColour() {
		Host host = new Host();
		TextFormatter t = new TextFormatter(host.engine, host.main, null);
		t.setParametersToDefaultValues();
		t.p_HasColor2 = true;
		t.p_Color2 = null;
		t.createAsEmbedded();
		// createAsEmbedded runs without error above; the band check throws in startAsEmbedded.
		RuntimeException e = assertThrows(RuntimeException.class, t::startAsEmbedded);
		assertTrue(e.getMessage().contains("color-band 2"), e.getMessage());
	}
}
