/*
 * Tests the arrow polygons and the selection callback of a ComboBox built from the given items.
 * Each callback is recorded as a string in calls, so a test can assert both which callbacks ran
 * and in what order.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ShapeComboBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComboBoxTest {
	private final Host host = new Host();
	private final List<String> calls = new ArrayList<>();

	private ComboBox place(String... items) {
		// The overrides log the new value and then the direction, so an arrow step records "select
		// x" before "left" or "right".
		ComboBox comboBox = new ComboBox(host.engine, host.main, null) {
			public void p_OnSelectionChange(ShapeComboBox box) {
				calls.add("select " + box.getValue());
			}

			public void p_OnLeftIncrementerClick() {
				calls.add("left");
			}

			public void p_OnRightIncrementerClick() {
				calls.add("right");
			}
		};
		comboBox.setParametersToDefaultValues();
		comboBox.p_Items = items;
		return host.embed(comboBox);
	}

	@Test
	void arrowsStepTheSelectionWithinBounds() {
		ComboBox comboBox = place("a", "b", "c");
		assertEquals("a", comboBox.getValue());
		// lightGrey marks an arrow that cannot step: on the first item the left arrow is grey, and
		// clicking it records nothing.
		assertEquals(ColorConstants.lightGrey, comboBox.pl_scrollLeft.getFillColor());

		host.click(comboBox.pl_scrollLeft);
		assertEquals(List.of(), calls);

		// Three right clicks over three items go a to b, then b to c, and the third click at the
		// end records nothing, so only two pairs are logged.
		host.click(comboBox.pl_ScrollRight);
		host.click(comboBox.pl_ScrollRight);
		host.click(comboBox.pl_ScrollRight);
		assertEquals("c", comboBox.getValue());
		assertEquals(List.of("select b", "right", "select c", "right"), calls);
		assertEquals(ColorConstants.lightGrey, comboBox.pl_ScrollRight.getFillColor());
		assertNotEquals(ColorConstants.lightGrey, comboBox.pl_scrollLeft.getFillColor());

		calls.clear();
		host.click(comboBox.pl_scrollLeft);
		assertEquals(1, comboBox.getValueIndex());
		assertEquals(List.of("select b", "left"), calls);
	}

	@Test
	void arrowsDoNothingWithoutItems() {
		// With no items the index is -1, and neither arrow fires any callback.
		ComboBox comboBox = place();

		host.click(comboBox.pl_ScrollRight);
		host.click(comboBox.pl_scrollLeft);

		assertEquals(-1, comboBox.getValueIndex());
		assertEquals(List.of(), calls);
	}

	@Test
	void selectionRunsOnSelectionChange() {
		ComboBox comboBox = place("a", "b", "c");

		// Setting the value and then using the control through the host runs p_OnSelectionChange
		// once with "c", and no arrow callback runs.
		comboBox.getComboBox().setValue("c");
		host.use(comboBox.getComboBox());

		assertEquals(List.of("select c"), calls);
		assertEquals(2, comboBox.getValueIndex());
	}
}
