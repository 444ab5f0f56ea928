/*
 * Tests GanttChart, which draws named rows of time bars and has controls to zoom and pan the time
 * axis and scroll rows. With the default window of 0 to 100 each time unit is 17 px wide, so a
 * bar's x is (start - left edge) × 17 and its width is duration × 17. Rows are 30 px apart. Rows
 * are added by name through addGanttRow or p_InitialRows, looked up by getGanttRow, and removed by
 * a GanttRow carrying the same name. Each control is clicked through Host, which draws a frame
 * after every click.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeRectangle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GanttChartTest {
	private final Host host = new Host();

	/**
	 * Every chart is embedded through Host, so it is started and drawn before the test uses it.
	 */
	private GanttChart chart(double height, GanttRow... initialRows) {
		GanttChart g = new GanttChart(host.engine, host.main, null);
		g.setParametersToDefaultValues();
		g.p_ChartHeight = height;
		g.p_InitialRows = initialRows;
		return host.embed(g);
	}

	private static ArrayList<GanttEntry> entries(GanttEntry... entries) {
		// The list is mutable, as List.of alone would not be, so the chart can hold and change it.
		return new ArrayList<>(List.of(entries));
	}

	private static ShapeRectangle bar(GanttChart g, String row, int i) {
		return g.getGanttRow(row).rectangle.get(i);
	}

	@Test
	void rowsShowTheirEntriesAsBars() {
		GanttRow initial = new GanttRow(null, "Machine", entries(new GanttEntry(Color.red, 10, 20)), Color.black);
		GanttChart g = chart(540, initial);
		assertTrue(g.addGanttRow("Worker", entries(new GanttEntry(Color.blue, 50, 30), new GanttEntry(Color.green, 90, 20))));
		host.engine.drawFrame();

		ShapeRectangle machine = bar(g, "Machine", 0);
		assertTrue(machine.isVisible());
		// Time 10 at 17 px a unit gives x 170, and duration 20 gives width 340.
		assertEquals(170, machine.getX(), 1e-9);
		assertEquals(340, machine.getWidth(), 1e-9);
		assertEquals(0, machine.getY(), 1e-9);
		assertEquals(Color.red, machine.getFillColor());
		// Worker is the second row, one 30 px step below Machine.
		assertEquals(30, bar(g, "Worker", 0).getY(), 1e-9);
		assertEquals(-970, bar(g, "Worker", 1).getY(), 1e-9);
		assertEquals("Worker", g.getGanttRow("Worker").text_Name.getText());
		// The maximum time is the latest bar end, Worker's 90 + 20.
		assertEquals(110, g.getMaxTime(), 1e-9);
		assertEquals("9.1", g.text_TimeAxisEntries.get(0).getText());
	}

	@Test
	void zoomPanAndResetControlsMoveTheTimeWindow() {
		GanttChart g = chart(540);
		g.addGanttRow("A", entries(new GanttEntry(Color.red, 10, 20)));
		host.click(g.im_ZoomIn);
		assertEquals("50", g.text_AxisTime_RightEdge.getText());
		// Zooming in halves the window to 0–50, so each unit doubles to 34 px and the 20-unit bar
		// is 680 px wide.
		assertEquals(680, bar(g, "A", 0).getWidth(), 1e-9);
		host.click(g.im_Reset);
		host.click(g.im_PanRight);
		assertEquals("1", g.text_AxisTime_LeftEdge.getText());
		// A pan step here moves the left edge by 1, so the bar at time 10 starts (10 - 1) × 17 =
		// 153 px in.
		assertEquals(153, bar(g, "A", 0).getX(), 1e-9);
		host.click(g.im_PanRightMost);
		assertEquals("6", g.text_AxisTime_LeftEdge.getText());
		host.click(g.im_PanLeftMost);
		host.click(g.im_PanLeft);
		// After the leftmost pan, one more pan left is expected to move the left edge to -1.
		assertEquals("-1", g.text_AxisTime_LeftEdge.getText());
		host.click(g.im_Reset);
		assertEquals("0", g.text_AxisTime_LeftEdge.getText());
		assertEquals("100", g.text_AxisTime_RightEdge.getText());

		for (int i = 0; i < 10; i++) {
			host.click(g.im_ZoomOut);
		}
		// Ten zoom-outs from a window of 100 are expected to stop at 12800, which is seven
		// doublings; the other clicks change nothing.
		assertEquals("12800", g.text_AxisTime_RightEdge.getText());
		host.click(g.im_ZoomIn);
		assertEquals("6400", g.text_AxisTime_RightEdge.getText());
	}

	@Test
	void barsAndAxisLabelsNameTheSameTimesWhenZoomedAndPanned() {
		GanttChart g = chart(540);
		g.addGanttRow("A", entries(new GanttEntry(Color.red, 1, 10)));
		host.click(g.im_ZoomIn);
		host.click(g.im_PanRight);
		// the left edge is time 0.5, so the bar at time 1 starts half a time unit (34 px a unit) in
		assertEquals("0.5", g.text_AxisTime_LeftEdge.getText());
		// One pan step is expected to be one hundredth of the window, 0.5 for a window of 50.
		assertEquals(17, bar(g, "A", 0).getX(), 1e-9);
	}

	@Test
	void rowControlsScrollTheRowsThroughTheSlots() {
		// At a height of 130 only three rows fit, so D starts hidden.
		GanttChart g = chart(130);
		for (String name : new String[] {"A", "B", "C", "D"}) {
			g.addGanttRow(name, entries(new GanttEntry(Color.red, 0, 10)));
		}
		host.engine.drawFrame();
		assertTrue(bar(g, "C", 0).isVisible());
		assertFalse(bar(g, "D", 0).isVisible());

		host.click(g.im_PanDown);
		assertFalse(bar(g, "A", 0).isVisible());
		// One step down hides A and moves every shown row up one 30 px slot.
		assertEquals(0, bar(g, "B", 0).getY(), 1e-9);
		assertTrue(bar(g, "D", 0).isVisible());
		assertEquals(60, bar(g, "D", 0).getY(), 1e-9);
		host.click(g.im_PanDownMost);
		// never scrolled past the last row
		assertFalse(bar(g, "C", 0).isVisible());
		assertEquals(0, bar(g, "D", 0).getY(), 1e-9);
		host.click(g.im_PanDown);
		// At the bottom, a further step down must still show D at the top.
		assertTrue(bar(g, "D", 0).isVisible());
		host.click(g.im_PanUp);
		assertEquals(30, bar(g, "D", 0).getY(), 1e-9);
		host.click(g.im_PanUpMost);
		assertEquals(0, bar(g, "A", 0).getY(), 1e-9);
		host.click(g.im_PanDown);
		host.click(g.im_ResetRows);
		assertTrue(bar(g, "A", 0).isVisible());
	}

	@Test
	void rowsFitTheChartAndFillTheSlotOfARemovedRow() {
		GanttChart g = chart(540);
		for (int i = 0; i < 25; i++) {
			g.addGanttRow("r" + i, entries(new GanttEntry(Color.red, 0, 10)));
		}
		host.engine.drawFrame();
		// 540 / (25 + 5) = 18 slots, one kept free: the last bar shown ends at 505, inside the chart
		assertTrue(bar(g, "r16", 0).isVisible());
		assertEquals(480, bar(g, "r16", 0).getY(), 1e-9);
		assertFalse(bar(g, "r17", 0).isVisible());

		// The row to remove is matched by its name. The other fields of this new GanttRow are not
		// needed.
		g.removeGanttRow(new GanttRow(null, "r1", null, Color.black));
		g.addGanttRow("new", entries(new GanttEntry(Color.red, 0, 10)));
		host.engine.drawFrame();
		// r2 moves up into r1's slot, which lets r17 into the last shown slot. The new row goes
		// after r24 and stays out of view.
		assertEquals(30, bar(g, "r2", 0).getY(), 1e-9);
		assertTrue(bar(g, "r17", 0).isVisible());
		assertFalse(bar(g, "new", 0).isVisible());
	}

	@Test
	void addRemoveAndResetRows() {
		GanttChart g = chart(540);
		g.addGanttRow("A", entries(new GanttEntry(Color.red, 0, 10)));
		g.addGanttRow("B", entries(new GanttEntry(Color.red, 5, 10)));
		// A duplicate name is rejected with false.
		assertFalse(g.addGanttRow("A", entries()));
		assertTrue(g.removeGanttRow(new GanttRow(null, "A", null, Color.black)));
		assertFalse(g.removeGanttRow(new GanttRow(null, "A", null, Color.black)));
		assertNull(g.getGanttRow("A"));
		// Only row B remains, so the maximum time is 5 + 10.
		assertEquals(15, g.getMaxTime(), 1e-9);

		GanttRow b = g.getGanttRow("B");
		g.resetChart(false);
		host.engine.drawFrame();
		// resetChart(false) keeps the same row object but clears its bars, and the maximum time
		// falls back to 1.0.
		assertSame(b, g.getGanttRow("B"));
		assertEquals(0, b.rectangle.size());
		assertEquals(1.0, g.getMaxTime(), 1e-9);
		g.resetChart(true);
		// resetChart(true) removes the rows themselves.
		assertEquals(0, g.pop_GanttRows.size());
	}

	@Test
	void setupTakesTheSettingsCardColourAndAWidthOfAtLeast50() {
		Settings settings = new Settings(host.engine, host.main, null);
		settings.setParametersToDefaultValues();
		settings.p_Color_Cards = Color.yellow;
		host.embed(settings);
		GanttChart g = new GanttChart(host.engine, host.main, null);
		g.setParametersToDefaultValues();
		g.p_Settings = settings;
		g.p_ChartWidth = 50;
		host.embed(g);
		// The background takes its fill from the settings' card colour.
		assertEquals(Color.yellow, g.rec_Background.getFillColor());
		assertTrue(g.addGanttRow("A", entries(new GanttEntry(Color.red, 0, 10))));

		GanttChart narrow = new GanttChart(host.engine, host.main, null);
		narrow.setParametersToDefaultValues();
		narrow.p_ChartWidth = 40;
		// The narrow chart is created but not started, so the width check can be caught in
		// startAsEmbedded on its own.
		narrow.createAsEmbedded();
		RuntimeException e = assertThrows(RuntimeException.class, narrow::startAsEmbedded);
		assertTrue(e.getMessage().contains("width below 50"));
	}
}
