/*
 * Checks the layout and click handling of FloatingActionButton. The checks cover Main's own
 * button, and further buttons that place() configures with a symbol, a long text and an optional
 * fixed width, then embeds through Host. Width, label position and symbol position are all
 * measured from rec_FAB's left edge. Click tests count calls to overridden p_OnClick through the
 * shared clicks field.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeImage;

import java.awt.Font;

import org.junit.jupiter.api.Test;

class FloatingActionButtonTest {
	private final Host host = new Host();
	/**
	 * JUnit 5 makes a new test instance for each test method by default, so this counter starts at
	 * zero in every test.
	 */
	private int clicks;

	/**
	 * A fixedWidth of zero or less leaves p_FixWidth false and keeps the default p_Width, so the
	 * button sizes itself.
	 */
	private FloatingActionButton place(FloatingActionButton fab, boolean withText, double fixedWidth) {
		fab.setParametersToDefaultValues();
		fab.p_Symbol = host.main.image;
		fab.p_ExtendedWithText = withText;
		fab.p_Text = "Add a new entry to the list";
		fab.p_FixWidth = fixedWidth > 0;
		fab.p_Width = fixedWidth > 0 ? fixedWidth : fab.p_Width;
		return host.embed(fab);
	}

	private static ShapeImage symbol(FloatingActionButton fab) {
		// The symbol image is expected to be the last shape in the button's presentation.
		return (ShapeImage) fab.presentation.get(fab.presentation.size() - 1);
	}

	@Test
	void mainsFabShowsItsSymbolAndUpperCaseText() {
		FloatingActionButton fab = host.main.floatingActionButton;
		Font font = fab.defaultSettings.getFont_Heading4();
		String text = "CREATE MY GREAT FLOATING ASCVTION";

		assertEquals(text, fab.text_Label.getText());
		assertTrue(fab.text_Label.isVisible());
		// The width is the text width in the Heading4 font plus 128 px, and the button is centred
		// on x = 0, so rec_FAB starts at minus half the width.
		assertEquals(TextFormatter.getStringWidth(text, font) + 128, fab.getWidthFAB(), 1e-9);
		assertEquals(-fab.getWidthFAB() / 2, fab.rec_FAB.getX(), 1e-9);
		assertEquals(fab.rec_FAB.getX() + 100, fab.text_Label.getX(), 1e-9);
		assertEquals(fab.rec_FAB.getX() + 14, symbol(fab).getX(), 1e-9);
		assertEquals("library_logo_16x16.png", symbol(fab).getImageFileName(0));

		// The click is expected to report itself as not consumed, and the fill stays in the
		// secondary colour.
		assertFalse(host.click(fab.gr_FAB));
		assertEquals(fab.defaultSettings.getColorSecondary(), fab.rec_FAB.getFillColor());
	}

	@Test
	void clickRunsOnClickOnlyWhenEnabled() {
		FloatingActionButton enabled = place(new FloatingActionButton(host.engine, host.main, null) {
			public void p_OnClick() {
				clicks++;
			}
		}, true, 0);
		FloatingActionButton disabled = place(new FloatingActionButton(host.engine, host.main, null) {
			public void p_OnClick() {
				clicks += 10;
			}

			// Overriding p_State to DISABLED should block the click, so these 10 must never be
			// added.
			public OL_Element_State p_State() {
				return OL_Element_State.DISABLED;
			}
		}, true, 0);

		host.click(enabled.gr_FAB);
		host.click(disabled.gr_FAB);

		// 1 rather than 11 shows that only the enabled button ran its action.
		assertEquals(1, clicks);
	}

	@Test
	void roundAndFixedWidthLayouts() {
		FloatingActionButton round = place(new FloatingActionButton(host.engine, host.main, null), false, 0);
		assertEquals(FloatingActionButton.getHeightFAB(), round.getWidthFAB());
		// Without text the button is round, width equal to height, and the symbol sits at x -36.
		assertEquals(-36, symbol(round).getX());
		assertFalse(round.text_Label.isVisible());

		FloatingActionButton fixed = place(new FloatingActionButton(host.engine, host.main, null), true, 300);
		assertEquals(300, fixed.getWidthFAB());
		assertTrue(fixed.text_Label.getText().startsWith("ADD"));
		// 300 px is too narrow for the long text, so the label is expected to be cut and end in
		// "...".
		assertTrue(fixed.text_Label.getText().endsWith("..."));
	}
}
