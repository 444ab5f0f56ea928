/*
 * Tests Button behaviour: the click ripple and callback, the disabled look, width recalculation
 * when the text changes, and keeping a single icon. Each test gets a fresh Host and click counter
 * through instance fields, and place() resets parameters before embedding.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeImage;

import java.awt.Font;

import org.junit.jupiter.api.Test;

class ButtonTest {
	private final Host host = new Host();
	/**
	 * Counts p_OnClick calls made by the anonymous subclasses below.
	 */
	private int clicks;

	private Button place(Button button) {
		return place(button, 0);
	}

	/**
	 * A fixedWidth of 0 or less keeps the default width and leaves p_FixWidth off, so the button
	 * sizes itself to its text.
	 */
	private Button place(Button button, double fixedWidth) {
		// Reset to defaults first so the width settings below are not overwritten.
		button.setParametersToDefaultValues();
		button.p_FixWidth = fixedWidth > 0;
		button.p_Width = fixedWidth > 0 ? fixedWidth : button.p_Width;
		return host.embed(button);
	}

	@Test
	void clickShowsTheRippleAndRunsOnClick() throws InterruptedException {
		Button button = place(new Button(host.engine, host.main, null) {
			public void p_OnClick() {
				clicks++;
			}
		});
		// The ripple oval starts hidden and appears only on a click.
		NoLib_OvalMorphable ripple = button.a_ClickedCircle_xjal;
		assertFalse(ripple.isVisible());

		host.click(button.gr_Button);

		assertEquals(1, clicks);
		assertTrue(ripple.isVisible());
		// After 100 ms the ripple has started to grow.
		Thread.sleep(100);
		assertTrue(ripple.oval.getRadiusX() > 0);
		// After a further 500 ms the ripple is hidden again and its radius is back to 0.
		Thread.sleep(500);
		assertFalse(ripple.isVisible());
		assertEquals(0.0, ripple.oval.getRadiusX());
	}

	@Test
	void disabledButtonIgnoresTheClickAndIsGreyedOut() {
		Button button = place(new Button(host.engine, host.main, null) {
			public void p_OnClick() {
				clicks++;
			}

			// Overriding p_State makes the button disabled from the start.
			public OL_Element_State p_State() {
				return OL_Element_State.DISABLED;
			}
		});

		host.click(button.gr_Button);

		assertEquals(0, clicks);
		assertFalse(button.a_ClickedCircle_xjal.isVisible());
		// A disabled button has a silver fill and gray text and shows no ripple.
		assertEquals(ColorConstants.silver, button.rec_Button.getFillColor());
		assertEquals(ColorConstants.gray, button.text_Button.getColor());
	}

	@Test
	void setTextLaysTheButtonOutAgain() {
		Button button = place(new Button(host.engine, host.main, null));
		Font font = button.defaultSettings.getFont_Buttons();
		assertEquals("MY BUTTON", button.text_Button.getText());

		button.setText("Save all changes");

		// The caption is shown in capitals.
		assertEquals("SAVE ALL CHANGES", button.text_Button.getText());
		// An auto-width button is its text width plus 48.
		double width = TextFormatter.getStringWidth("SAVE ALL CHANGES", font) + 48;
		assertEquals(width, button.getWidthButton(), 1e-9);
		// The rectangle is centred on the button's origin, so its left edge is at half the width
		// to the left.
		assertEquals(-width / 2, button.rec_Button.getX(), 1e-9);

		Button fixed = place(new Button(host.engine, host.main, null), 240);
		fixed.setText("A caption far too long for the button");

		// A fixed width stays at 240 whatever the text is; the capitalised text is cut to fit and
		// ends in "...".
		assertEquals(240, fixed.getWidthButton());
		assertTrue(fixed.text_Button.getText().endsWith("..."));
		assertTrue(fixed.text_Button.getText().startsWith("A CAPTION"), fixed.text_Button.getText());
	}

	@Test
	void anIconButtonKeepsOneIconThroughTextChanges() {
		Button button = new Button(host.engine, host.main, null);
		button.setParametersToDefaultValues();
		button.p_Icon = new ShapeImage(host.main, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, 25, 25, "/dorvivo/", "icon_button_96x96.png");
		host.embed(button);
		// Counts the shapes once the icon is embedded, to check that later setText calls add none.
		int shapes = button.presentation.size();

		button.setText("Save");
		button.setText("Save all changes");

		assertEquals(shapes, button.presentation.size());
		// The icon is the last shape in the presentation, and stays 12 right of the rectangle's
		// left edge after the relayout.
		ShapeImage icon = (ShapeImage) button.presentation.get(shapes - 1);
		assertEquals(button.rec_Button.getX() + 12, icon.getX(), 1e-9);
	}
}
