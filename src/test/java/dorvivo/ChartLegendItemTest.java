/*
 * Tests ChartLegendItem, a legend entry tied to one item index of a BarChart. Items are built
 * against one shared chart, their entry rectangles are clicked through the host, and the tests
 * check the chart's selected indices and the entries' fill colours. Each item is an anonymous
 * subclass whose p_OnClick counts into the shared clicks field, so a test can confirm the callback
 * still runs when selection is switched off. The startup test builds items by hand so that
 * startAsEmbedded can be called directly.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.presentation.ColorConstants;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ChartLegendItemTest {
	private final Host host = new Host();
	/**
	 * Field initialisers run in order, so host already exists when newChart reads host.main.
	 */
	private final BarChart chart = newChart();
	/**
	 * Counts p_OnClick calls across every item made by item(...) in one test.
	 */
	private int clicks;

	private BarChart newChart() {
		// A 100 by 100 bar chart at 0,0; the other arguments are left empty or zero.
		return new BarChart(host.main, true, 0, 0, 100, 100, null, null, 0, 0, 100, 100, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, null, null, null);
	}

	/**
	 * Defaults are set first so that the chart, index and flag assigned afterwards are not
	 * overwritten. inclusive decides whether a click adds to the chart's selection or replaces it.
	 */
	private ChartLegendItem item(int index, boolean inclusive) {
		ChartLegendItem item = new ChartLegendItem(host.engine, host.main, null) {
			@Override
			public void p_OnClick() {
				clicks++;
			}
		};
		item.setParametersToDefaultValues();
		item.p_Chart = chart;
		item.p_ItemIndex = index;
		item.p_SelectItemsInclusively = inclusive;
		return host.embed(item);
	}

	@Test
	void clicksSelectAndDeselectTheItemTogetherWithOthers() {
		ChartLegendItem a = item(0, true);
		ChartLegendItem b = item(1, true);
		// The colour for entries that are not selected, read from the item's settings with a null
		// argument.
		Color inactive = a.getSettings(null).getColorInactiveElements();
		// With nothing clicked yet, the entry is white.
		assertEquals(ColorConstants.white, a.rec_LegendEntry.getFillColor());

		// The first click selects index 0 alone: a stays white and b turns to the inactive colour.
		host.click(a.rec_LegendEntry);
		assertArrayEquals(new int[] {0}, chart.getSelectedItemIndices());
		assertEquals(ColorConstants.white, a.rec_LegendEntry.getFillColor());
		assertEquals(inactive, b.rec_LegendEntry.getFillColor());
		host.click(b.rec_LegendEntry);
		assertArrayEquals(new int[] {0, 1}, chart.getSelectedItemIndices());
		// An inclusive click on a selected item removes only its own index, so {0, 1} becomes {1},
		// and removing the last index leaves an empty array.
		host.click(a.rec_LegendEntry);
		assertArrayEquals(new int[] {1}, chart.getSelectedItemIndices());
		host.click(b.rec_LegendEntry);
		assertEquals(0, chart.getSelectedItemIndices().length);
		host.click(b.rec_LegendEntry);
		assertArrayEquals(new int[] {1}, chart.getSelectedItemIndices());
		// Five clicks so far, and each one ran p_OnClick once.
		assertEquals(5, clicks);

		// With selection switched off, a click still runs p_OnClick (count 6) but leaves {1}
		// unchanged.
		b.p_SelectItemOnClick = false;
		host.click(b.rec_LegendEntry);
		assertArrayEquals(new int[] {1}, chart.getSelectedItemIndices());
		assertEquals(6, clicks);
	}

	@Test
	void exclusiveClicksSelectTheItemAlone() {
		ChartLegendItem a = item(0, false);
		ChartLegendItem b = item(1, false);
		host.click(a.rec_LegendEntry);
		host.click(b.rec_LegendEntry);
		assertArrayEquals(new int[] {1}, chart.getSelectedItemIndices());
		// An exclusive click on an item inside a multi-selection narrows it to that item, and a
		// second click on that sole item clears the selection.
		chart.setSelectedItemIndices(new int[] {0, 1, 2});
		host.click(a.rec_LegendEntry);
		assertArrayEquals(new int[] {0}, chart.getSelectedItemIndices());
		host.click(a.rec_LegendEntry);
		assertEquals(0, chart.getSelectedItemIndices().length);
	}

	@Test
	void updateItemRelaysTheEntryOut() {
		ChartLegendItem a = item(0, true);
		BarChart other = newChart();
		// Rebinds the item to another chart at index 3 and sets its text, description, width 300
		// and red dot. The click then acts only on that chart, turning {1, 3} into {3} as in the
		// exclusive case.
		a.updateItem("Trucks", "All trucks", other, true, 3, false, 300, Color.red);
		assertEquals("Trucks", a.text.getText());
		assertEquals(300, a.getWidth(), 1e-9);
		assertEquals(Color.red, a.oval.getFillColor());
		assertEquals("All trucks", a.getDescription());
		other.setSelectedItemIndices(new int[] {1, 3});
		host.click(a.rec_LegendEntry);
		assertArrayEquals(new int[] {3}, other.getSelectedItemIndices());
		assertEquals(0, chart.getSelectedItemIndices().length);
	}

	@Test
	void disableAndEnableHideAndShowTheEntry() {
		ChartLegendItem a = item(0, true);
		a.disableEntry();
		host.engine.drawFrame();
		assertFalse(a.isActive());
		assertFalse(a.gr_Entry.isVisible());
		a.enableEntry();
		host.engine.drawFrame();
		assertTrue(a.gr_Entry.isVisible());
	}

	@Test
	void startupRefusesAMissingChartOrWidth() {
		// Built without host.embed so that the startup exception can be caught. The first item has
		// no chart; the second has a chart but a width of 0.5, below the 1-pixel minimum.
		ChartLegendItem a = new ChartLegendItem(host.engine, host.main, null);
		a.setParametersToDefaultValues();
		a.createAsEmbedded();
		assertTrue(assertThrows(RuntimeException.class, a::startAsEmbedded).getMessage().contains("did not specify a chart"));
		ChartLegendItem b = new ChartLegendItem(host.engine, host.main, null);
		b.setParametersToDefaultValues();
		b.p_Chart = chart;
		b.p_Width = 0.5;
		b.createAsEmbedded();
		assertTrue(assertThrows(RuntimeException.class, b::startAsEmbedded).getMessage().contains("width below 1 pixel"));
	}
}
