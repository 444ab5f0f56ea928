/*
 * Tests Filter, a sheet that slides in and turns FilterChip agents into selectable chips, then
 * reports the agents of the selected chips. Chips come either from p_FilterChips or from the
 * FilterChip embedded in each agent of p_AgentPopulation. Each FilterChip here is an anonymous
 * subclass that logs "+title" on select and "-title" on deselect into calls, so the order of
 * callbacks can be checked.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;

import java.util.List;

import org.junit.jupiter.api.Test;

class FilterTest {

	private final Host host = new Host();
	private final StringBuilder calls = new StringBuilder();

	/**
	 * The chip is created and started before any filter sees it; a null agent makes this throw.
	 */
	private FilterChip chip(Agent agent, String title) {
		FilterChip c = new FilterChip(host.engine, host.main, null) {
			@Override
			public void p_OnSelect() {
				calls.append("+" + title);
			}

			@Override
			public void p_OnDeselect() {
				calls.append("-" + title);
			}
		};
		c.setParametersToDefaultValues();
		c.p_Agent = agent;
		c.p_Title = title;
		c.createAsEmbedded();
		c.startAsEmbedded();
		return c;
	}

	/**
	 * Pass chips with a null population, or a null chip array with a population; passing neither
	 * makes this throw.
	 */
	private Filter filter(FilterChip[] chips, AgentArrayList<Agent> population) {
		Filter f = new Filter(host.engine, host.main, null);
		f.setParametersToDefaultValues();
		f.p_FilterChips = chips;
		f.p_AgentPopulation = population;
		return host.embed(f);
	}

	@Test
	void chipsToggleSelectAllAndReportSelectedAgents() {
		Agent_Test a0 = host.main.pop_AgentsTest.get(0), a1 = host.main.pop_AgentsTest.get(1);
		Filter f = filter(new FilterChip[] {chip(a0, "First"), chip(a1, "Second")}, null);
		// The filter builds one NoLib_Chip per FilterChip, in the given order, each showing its
		// chip's title.
		assertEquals(2, f.pop_Chips_xjal.size());
		assertEquals("First", f.pop_Chips_xjal(0).text_Chip.getText());
		assertEquals("Second", f.pop_Chips_xjal(1).text_Chip.getText());
		// Before any click, each FilterChip has already reported a deselect, and no agent is
		// selected.
		assertEquals("-First-Second", calls.toString());
		assertEquals(List.of(), f.getSelectedAgents());

		NoLib_Chip first = f.pop_Chips_xjal(0);
		// A click toggles the chip: when selected it is filled with the secondary light colour,
		// when deselected with the inactive colour, and each toggle fires the matching FilterChip
		// callback.
		host.click(first.gr_Chip);
		assertTrue(first.isSelected());
		assertEquals(first.defaultSettings.p_Color_SecondaryLight, first.rec_Chip.getFillColor());
		assertEquals(List.of(a0), f.getSelectedAgents());
		host.click(first.gr_Chip);
		assertFalse(first.isSelected());
		assertEquals(first.defaultSettings.p_Color_InactiveElements, first.rec_Chip.getFillColor());
		assertEquals("-First-Second+First-First", calls.toString());

		// The select-all and deselect-all buttons act on every chip; the selected agents come back
		// in chip order.
		host.click(f.a_ButtonSelectAll.gr_Button);
		assertEquals(List.of(a0, a1), f.getSelectedAgents());
		host.click(f.a_ButtonDeselectAll.gr_Button);
		assertEquals(List.of(), f.getSelectedAgents());
	}

	@Test
	void showSlidesTheSheetInAndCloseOrOverlaySlidesItOut() throws InterruptedException {
		Filter f = filter(new FilterChip[] {chip(host.main.pop_AgentsTest.get(0), "Only")}, null);
		// The sheet starts off-screen at x 1920, and showFilter slides it about 500 px in, to x
		// 1420. Each sleep lets the timed slide finish, which is why the position checks allow 60
		// px of tolerance.
		assertEquals(1920, f.gr_Filter.getX());
		assertFalse(f.rec_BackgroundOverlay.isVisible());
		f.showFilter();
		Thread.sleep(800);
		host.engine.drawFrame();
		assertTrue(f.isFilterVisible());
		assertTrue(f.rec_BackgroundOverlay.isVisible());
		assertEquals(1420, f.gr_Filter.getX(), 60);
		// Clicking the close icon, or the overlay, slides the sheet out and hides both the overlay
		// and the sheet.
		host.click(f.im_Close);
		Thread.sleep(800);
		assertFalse(f.isFilterVisible());
		assertFalse(f.rec_BackgroundOverlay.isVisible());
		assertFalse(f.gr_Filter.isVisible());
		assertEquals(1920, f.gr_Filter.getX(), 60);
		f.showFilter();
		Thread.sleep(800);
		host.click(f.rec_BackgroundOverlay);
		Thread.sleep(800);
		assertFalse(f.isFilterVisible());
	}

	@Test
	void chipsKeepWithinMaxWidthAndWrapToANewRow() {
		String longTitle = "A chip title far too long to be shown in one chip of the filter sheet";
		Agent a = host.main.pop_AgentsTest.get(0);
		Filter f = filter(new FilterChip[] {chip(a, "Short"), chip(a, longTitle), chip(a, "Next")}, null);
		NoLib_Chip shortChip = f.pop_Chips_xjal(0), longChip = f.pop_Chips_xjal(1), next = f.pop_Chips_xjal(2);
		// The long title is trimmed with "..."; the chip width is the text width plus 24, so it is
		// at most 350 + 24, and the chip rectangle is centred on the chip's x.
		assertTrue(longChip.text_Chip.getText().endsWith("..."));
		assertEquals(TextFormatter.getTextWidth(longChip.text_Chip) + 24, longChip.getChipWidth());
		assertTrue(longChip.getChipWidth() <= 350 + 24);
		assertEquals(-longChip.getChipWidth() / 2, longChip.rec_Chip.getX());

		// Chips sit 10 px inside the border and 10 px apart, are 32 px high and are centred 16 px
		// below their row's top. "Next" does not fit after the long chip, so it wraps to a new row
		// 42 px lower.
		double frameX = f.rec_BorderForChips.getX(), frameY = f.rec_BorderForChips.getY();
		assertEquals(frameX + 10 + shortChip.getChipWidth() / 2, shortChip.getX());
		assertEquals(frameY + 10 + 16, shortChip.getY());
		assertEquals(shortChip.getX() + shortChip.getChipWidth() / 2 + 10 + longChip.getChipWidth() / 2, longChip.getX());
		assertEquals(shortChip.getY(), longChip.getY());
		assertEquals(frameX + 10 + next.getChipWidth() / 2, next.getX());
		assertEquals(longChip.getY() + 32 + 10, next.getY());
	}

	@Test
	void populationAgentsGiveSelectedChipsAndMissingSourcesAreErrors() {
		// A population whose only agent embeds a FilterChip: the filter takes that chip, which
		// starts selected, unlike chips passed in directly.
		AgentArrayList<Agent> population = new AgentArrayList<>(host.main);
		FilterChip inner = chip(host.main.pop_AgentsTest.get(2), "Embedded");
		Agent withChip = new Agent(host.engine, host.main, population) {
			@Override
			public List<Object> getEmbeddedObjects() {
				return List.of(inner);
			}
		};
		population._add(withChip);
		Filter f = filter(null, population);
		assertEquals(1, f.pop_Chips_xjal.size());
		assertTrue(f.pop_Chips_xjal(0).isSelected());
		assertEquals(List.of(host.main.pop_AgentsTest.get(2)), f.getSelectedAgents());

		// An agent without an embedded FilterChip makes the filter throw, and so does a filter
		// given neither chips nor a population.
		population._add(new Agent(host.engine, host.main, population));
		RuntimeException noChip = assertThrows(RuntimeException.class, () -> filter(null, population));
		assertTrue(noChip.getMessage().contains("did not embedd a FilterChip"));
		RuntimeException noSource = assertThrows(RuntimeException.class, () -> filter(null, null));
		assertTrue(noSource.getMessage().contains("needs at least 1 FilterChip or agent population"));
		RuntimeException noAgent = assertThrows(RuntimeException.class, () -> chip(null, "No agent"));
		assertTrue(noAgent.getMessage().contains("define a specific agent"));
	}
}
