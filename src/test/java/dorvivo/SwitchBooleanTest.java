/*
 * Checks the boolean switch: a click or setSwitchPosition flips it, slides the knob between x 10
 * and -10, sets the on label's boldness and runs the matching callback, while a disabled switch
 * ignores both. Each test places a fresh switch through place, whose subclass logs its callbacks
 * into calls.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ColorConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SwitchBooleanTest {
	/**
	 * The wait is long enough for the knob's slide to finish before its position is read.
	 */
	private static final long MOVE_MS = 700;
	private final Host host = new Host();
	private final List<String> calls = new ArrayList<>();

	/**
	 * The anonymous subclass logs each callback together with getSwitchPosition() read inside it,
	 * and p_State returns the given state.
	 */
	private SwitchBoolean place(boolean initiallyOn, OL_Element_State state) {
		SwitchBoolean toggle = new SwitchBoolean(host.engine, host.main, null) {
			public void p_OnSwitchOn() {
				calls.add("on " + getSwitchPosition());
			}

			public void p_OnSwitchOff() {
				calls.add("off " + getSwitchPosition());
			}

			public OL_Element_State p_State() {
				return state;
			}
		};
		toggle.setParametersToDefaultValues();
		toggle.p_InitiallyOn = initiallyOn;
		return host.embed(toggle);
	}

	@Test
	void clickTogglesTheSwitchAndRunsItsAction() throws InterruptedException {
		SwitchBoolean toggle = place(true, OL_Element_State.ENABLED);
		assertTrue(toggle.getSwitchPosition());
		assertEquals(10, toggle.gr_Oval.getX());
		assertTrue(toggle.text_SwitchOn.getFont().isBold());

		host.click(toggle.rec_Switch);
		assertTrue(toggle.a_ClickedCircle_xjal.isVisible());
		Thread.sleep(MOVE_MS);
		host.engine.drawFrame();

		// The logged false shows that the position had already flipped when p_OnSwitchOff ran; the
		// knob moved from x 10 to about -10.
		assertEquals(List.of("off false"), calls);
		assertEquals(-10, toggle.gr_Oval.getX(), 1.5);
		assertFalse(toggle.text_SwitchOn.getFont().isBold());
		assertEquals(ColorConstants.white, toggle.rec_Switch.getFillColor());

		// A click on the knob toggles the switch just as a click on the track does.
		host.click(toggle.oval_Switch);
		Thread.sleep(MOVE_MS);

		assertEquals(List.of("off false", "on true"), calls);
		assertEquals(10, toggle.gr_Oval.getX(), 1.5);
		assertTrue(toggle.text_SwitchOn.getFont().isBold());
	}

	@Test
	void setSwitchPositionTogglesOnlyOnChange() throws InterruptedException {
		SwitchBoolean toggle = place(false, OL_Element_State.ENABLED);
		assertFalse(toggle.getSwitchPosition());
		assertEquals(-10, toggle.gr_Oval.getX());
		assertFalse(toggle.text_SwitchOn.getFont().isBold());

		// Setting the position the switch already has runs no callback.
		toggle.setSwitchPosition(false);
		assertEquals(List.of(), calls);

		toggle.setSwitchPosition(true);
		Thread.sleep(MOVE_MS);

		assertTrue(toggle.getSwitchPosition());
		assertEquals(List.of("on true"), calls);
		assertEquals(10, toggle.gr_Oval.getX(), 1.5);
	}

	@Test
	void disabledSwitchIgnoresClicks() {
		SwitchBoolean toggle = place(true, OL_Element_State.DISABLED);

		// A disabled switch ignores both the click and setSwitchPosition: position, knob and
		// callbacks stay unchanged, and the track is silver.
		host.click(toggle.rec_Switch);
		toggle.setSwitchPosition(false);

		assertTrue(toggle.getSwitchPosition());
		assertEquals(List.of(), calls);
		assertEquals(10, toggle.gr_Oval.getX());
		assertEquals(ColorConstants.silver, toggle.rec_Switch.getFillColor());
	}
}
