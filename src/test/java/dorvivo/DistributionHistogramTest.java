/*
 * Tests DistributionHistogram, which shows integer data either as bars giving each value's share
 * or as a histogram, depending on how far the values spread. The constructor finds the two charts
 * inside the presentation group by type so that the assertions can read them directly. show adds
 * the values and draws a frame so that the charts reflect them.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.analysis.Histogram;
import com.anylogic.engine.analysis.HistogramSimpleData;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DistributionHistogramTest {
	private final Host host = new Host();
	private final DistributionHistogram histogram = new DistributionHistogram(host.engine, host.main, null);
	private BarChart bars;
	private Histogram hist;

	DistributionHistogramTest() {
		histogram.setParametersToDefaultValues();
		host.embed(histogram);
		ShapeGroup shapes = histogram.getPresentationShape();
		// Scans every shape in the group; if more than one shape of a type were present, the last
		// one found would be kept.
		for (int i = 0; i < shapes.size(); i++) {
			Shape s = shapes.get(i);
			if (s instanceof BarChart) {
				bars = (BarChart) s;
			} else if (s instanceof Histogram) {
				hist = (Histogram) s;
			}
		}
	}

	private void show(Integer... values) {
		histogram.addData(new ArrayList<>(List.of(values)));
		host.engine.drawFrame();
	}

	@Test
	void addDataAndAddValueShowEachValuesShareAsBars() {
		// For 1, 1, 2, 4 the bars cover every integer from 1 to 4, so 3 gets a share of 0 and 1
		// gets 2/4 = 0.5. One label per bar is kept in text; the label for 2 sits at (172.5, 305).
		show(1, 1, 2, 4);
		assertTrue(bars.isVisible());
		assertFalse(hist.isVisible());
		assertEquals(4, bars.getCount());
		assertEquals(0.5, bars.getDataItem(0).getValue(), 1e-9);
		assertEquals(0.0, bars.getDataItem(2).getValue(), 1e-9);
		assertEquals("4", bars.getTitle(3));
		assertEquals(4, histogram.text.size());
		assertEquals("2", histogram.text.get(1).getText());
		assertEquals(172.5, histogram.text.get(1).getX(), 1e-9);
		assertEquals(305, histogram.text.get(1).getY(), 1e-9);

		// A second 4 makes five values: 4 now has 2/5 = 0.4 and 2 has 1/5 = 0.2.
		histogram.addValue(4);
		host.engine.drawFrame();
		assertEquals(4, bars.getCount());
		assertEquals(0.4, bars.getDataItem(3).getValue(), 1e-9);
		assertEquals(0.2, bars.getDataItem(1).getValue(), 1e-9);
	}

	@Test
	void wideDataIsShownAsAHistogram() {
		// Values from 0 to 30 span 31 integers, which is shown as a histogram of 20 intervals 1.5
		// wide. 0 falls in interval 0, 5 in interval 3 (5 / 1.5 ≈ 3.3) and both 30s in the last
		// interval.
		show(0, 5, 30, 30);
		assertTrue(hist.isVisible());
		assertFalse(bars.isVisible());
		assertEquals(0, bars.getCount());
		assertEquals(0, histogram.text.size());
		HistogramSimpleData data = hist.getHistogram(0);
		assertEquals(20, data.getNumberOfIntervals());
		assertEquals(1, data.getCount(0));
		assertEquals(1, data.getCount(3));
		assertEquals(2, data.getCount(19));

	}

	@Test
	void theChoiceFollowsTheSpreadAndTheAxisSettersWidenTheRange() {
		// Values 100 to 102 give three bars, and 101 holds half of the data.
		show(100, 101, 101, 102);
		assertTrue(bars.isVisible());
		assertEquals(3, bars.getCount());
		assertEquals(0.5, bars.getDataItem(1).getValue(), 1e-9);

		histogram.clear();
		show(3, 4);
		// An x axis of 0 to 10 widens the bars to 11, starting at "0", so value 3 lands at index
		// 3. Widening the axis to 30 switches the display to the histogram.
		histogram.setXAxis(0, 10);
		host.engine.drawFrame();
		assertEquals(11, bars.getCount());
		assertEquals("0", bars.getTitle(0));
		assertEquals(0.5, bars.getDataItem(3).getValue(), 1e-9);
		histogram.setXAxisMax(30);
		assertTrue(hist.isVisible());
	}

	@Test
	void clearEmptiesBothChartsAndStartsOver() {
		// clear empties both charts, removes the labels and returns to bars; a single 30 then
		// gives one bar with a share of 1.0, labelled "30".
		show(0, 5, 30, 30);
		histogram.clear();
		host.engine.drawFrame();
		assertTrue(bars.isVisible());
		assertFalse(hist.isVisible());
		assertEquals(0, bars.getCount());
		assertEquals(0, hist.getCount());
		assertEquals(0, histogram.text.size());

		histogram.addValue(30);
		host.engine.drawFrame();
		assertEquals(1, bars.getCount());
		assertEquals(1.0, bars.getDataItem(0).getValue(), 1e-9);
		assertEquals("30", histogram.text.get(0).getText());
	}
}
