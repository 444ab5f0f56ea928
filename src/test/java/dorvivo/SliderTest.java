/*
 * Drives Main's two currency sliders through plus and minus clicks, currency switching and
 * disabling. It then checks editbox entry: a number sets the value, while anything else, or a
 * number out of range, leaves the value and shows a message in the current page's snackbar. The
 * bounded helper makes a slider from 0 to 10 in steps of 3 whose callbacks append to a caller's
 * list, so tests can check which steps reached a callback and with what value.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ColorConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SliderTest {

	@Test
	void plusMinusStepCurrencyFollowsSymbolAndDisabledClickRunsDisabledAction() {
		Host host = new Host();
		Main main = host.main;
		Slider slider = main.slider;
		// The texts are read only after one frame has been drawn.
		host.engine.drawFrame();
		// The value 111 shows with the euro symbol and two decimals in both sliders.
		assertEquals("Currency = €", slider.text_Header.getText());
		assertEquals("€111.00", slider.editbox.getText());
		assertEquals("€111.00", main.slider1.text_Value.getText());

		// Each plus or minus click moves by one here: slider goes from 111 to 112, and slider1
		// from 111 to 110.
		host.click(slider.oval_Right);
		assertEquals(112.0, slider.getValue());
		assertEquals("€112.00", slider.editbox.getText());
		host.click(main.slider1.oval_Left);
		assertEquals("€110.00", main.slider1.text_Value.getText());

		// button11 switches both sliders to dollars and button10 switches back; values are kept
		// and only the texts are reformatted.
		host.use(main.button11);
		assertEquals("Currency = $", slider.text_Header.getText());
		assertEquals("Currency = $", main.slider1.text_Header.getText());
		assertEquals("$112.00", slider.editbox.getText());
		assertEquals("$110.00", main.slider1.text_Value.getText());
		host.use(main.button10);
		assertEquals("Currency = €", slider.text_Header.getText());
		assertEquals("€112.00", slider.editbox.getText());

		// After button12 disables them, clicks on either slider print the same line and leave 112
		// and 110 unchanged; button13 re-enables slider, so its next minus click prints nothing
		// and steps 112 down to 111.
		host.use(main.button12);
		assertEquals(ColorConstants.silver, slider.oval_Right.getLineColor());
		assertFalse(slider.editbox.isEnabled());
		assertEquals("safdsw", Host.printed(() -> host.click(slider.oval_Right)).trim());
		assertEquals("safdsw", Host.printed(() -> host.click(main.slider1.oval_Left)).trim());
		assertEquals(112.0, slider.getValue());
		assertEquals(110.0, main.slider1.getValue());

		host.use(main.button13);
		assertEquals("", Host.printed(() -> host.click(slider.oval_Left)));
		assertEquals(111.0, slider.getValue());
		assertTrue(slider.editbox.isEnabled());
	}

	@Test
	void editboxEntrySetsValueAndNotANumberShowsThePagesSnackbar() {
		Host host = new Host();
		Slider slider = host.main.slider;
		// The text is set first, and host.use then runs the editbox's entry, which parses it and
		// writes the formatted value back into the box.
		slider.editbox.setText("50");
		host.use(slider.editbox);
		assertEquals(50.0, slider.getValue());
		assertEquals("€50.00", slider.editbox.getText());

		// Errors go to the current page's own snackbar; the rejected entry keeps the value at 50.
		Snackbar snackbar = host.main.uIStructure.getCurrentPage().a_Snackbar_xjal;
		assertFalse(snackbar.gr_Snackbar.isVisible());
		slider.editbox.setText("abc");
		host.use(slider.editbox);
		assertEquals(50.0, slider.getValue());
		assertTrue(snackbar.gr_Snackbar.isVisible());
		assertEquals("Please enter a valid number such as '12.34' only.", snackbar.text_Snackbar.getText());
	}

	/** A slider of a caller's model from 0 to 10 in steps of 3, starting at 5, with an editbox. */
	private static Slider bounded(Host host, List<String> calls) {
		// The parameters are overridden as methods here, and each callback logs the value it
		// received, so the calls list records both order and values.
		Slider slider = new Slider(host.engine, host.main, null) {
			public double p_MinValue() { return 0; }
			public double p_MaxValue() { return 10; }
			public double p_Interval() { return 3; }
			public double p_ValueInitial() { return 5; }
			public void p_OnClick_Plus(double value) { calls.add("plus " + value); }
			public void p_OnClick_Minus(double value) { calls.add("minus " + value); }
			public void p_OnClick_Editbox(double value) { calls.add("editbox " + value); }
		};
		slider.setParametersToDefaultValues();
		slider.p_UseEditbox = true;
		return host.embed(slider);
	}

	@Test
	void stepsSnapToTheLimitsAndStopThere() {
		Host host = new Host();
		List<String> calls = new ArrayList<>();
		Slider slider = bounded(host, calls);
		for (int i = 0; i < 3; i++) {
			host.click(slider.oval_Right);
		}
		assertEquals(10.0, slider.getValue());
		for (int i = 0; i < 5; i++) {
			host.click(slider.oval_Left);
		}
		assertEquals(0.0, slider.getValue());
		assertEquals(List.of("plus 8.0", "plus 10.0", "minus 7.0", "minus 4.0", "minus 1.0", "minus 0.0"), calls);
	}

	@Test
	void entriesOutOfRangeKeepTheValueAndShowTheLimitInTheSnackbar() {
		// Each entry pairs editbox text with the expected end of the message, and a fresh Host per
		// entry keeps calls and snackbar state apart. The rejected entry changes nothing and logs
		// no callback, while 10, exactly at the limit, is accepted.
		for (String[] entry : new String[][] {{"11", "below the maximum limit of 10.0"}, {"-1", "above the minimum limit of 0.0"}}) {
			Host host = new Host();
			List<String> calls = new ArrayList<>();
			Slider slider = bounded(host, calls);
			slider.editbox.setText(entry[0]);
			host.use(slider.editbox);
			assertEquals(5.0, slider.getValue());
			Snackbar snackbar = host.main.uIStructure.getCurrentPage().a_Snackbar_xjal;
			assertTrue(snackbar.gr_Snackbar.isVisible());
			assertEquals("Please enter a number " + entry[1], snackbar.text_Snackbar.getText());
			slider.editbox.setText("10");
			host.use(slider.editbox);
			assertEquals(10.0, slider.getValue());
			assertEquals(List.of("editbox 10.0"), calls);
		}
	}
}
