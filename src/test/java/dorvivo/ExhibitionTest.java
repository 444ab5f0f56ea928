/*
 * Tests Exhibition, which places agent shapes into the slots given by its p_Positions rectangles
 * and scrolls through them with two toggle polygons. assertShown draws a frame, then checks that
 * only the expected agents are visible and that each one sits at the centre of its slot with its
 * presentation moved to match. Most tests use the host's Main, whose buttons add agents or empty
 * the exhibition; the last test builds an Exhibition by hand to check its parameters.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LineStyle;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeRectangle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExhibitionTest {

	/**
	 * A snapshot of the population in population order at the time of the call.
	 */
	private static List<Agent_Test> agents(Main main) {
		return new ArrayList<>(main.pop_AgentsTest);
	}

	/** After a frame, each shown agent sits at the centre of its slot and is visible; every other one is hidden. */
	private static void assertShown(Exhibition exhibition, List<Agent_Test> shown, List<Agent_Test> all) {
		exhibition.getEngine().drawFrame();
		for (Agent_Test agent : all) {
			// The agent's index in the expected list is its slot; -1 means it must be hidden.
			int slot = shown.indexOf(agent);
			assertEquals(slot >= 0, agent.getOwnerShape().isVisible(), "agent " + all.indexOf(agent));
			if (slot >= 0) {
				ShapeRectangle rectangle = exhibition.p_Positions[slot];
				assertEquals(rectangle.getX() + rectangle.getWidth() / 2, agent.getX());
				assertEquals(rectangle.getY() + rectangle.getHeight() / 2, agent.getY());
				assertEquals(agent.getX(), agent.getOwnerShape().getX());
			}
		}
	}

	@Test
	void buttonAddsAgentsAndTheSlotsShowTheirShapesAndScroll() {
		Host host = new Host();
		Main main = host.main;
		Exhibition exhibition = main.exhibition;
		assertEquals(3, main.pop_AgentsTest.size());
		// Each of these buttons adds three agents: 3 become 6, then 9.
		host.use(main.button);
		// the wait events are held by the licence: the engine stays finished, the agents are only in the population
		assertEquals(Engine.State.FINISHED, host.engine.getState());
		assertEquals(6, main.pop_AgentsTest.size());
		host.use(main.button9);
		List<Agent_Test> all = agents(main);
		assertEquals(9, all.size());
		for (Agent_Test agent : all) {
			assertTrue(main.pop_AgentsTest_presentation.contains(agent.getOwnerShape()));
			// Before being added to the exhibition, every agent is at x 0 and neither scroll
			// direction is possible.
			assertEquals(0, agent.getX());
		}
		assertFalse(exhibition.canScrollLeft() || exhibition.canScrollRight());

		for (Agent_Test agent : all) {
			exhibition.addAnimation(agent.getOwnerShape());
		}
		// Main's exhibition shows four agents at a time, so of the nine added, the first four
		// appear. A silver toggle cannot scroll; dark red (0x8a030a) can.
		assertShown(exhibition, all.subList(0, 4), all);
		assertEquals(ColorConstants.silver, exhibition.poly_ToggleLeft.getFillColor());
		assertEquals(new Color(0x8a030a), exhibition.poly_ToggleRight.getFillColor());
		// The toggles are placed relative to Main's left and right ovals.
		assertEquals(main.oval_Left.getX() + 35 / 2.0, exhibition.poly_ToggleLeft.getX());
		assertEquals(main.oval_Right.getY() - 80, exhibition.poly_ToggleRight.getY());

		// Two right clicks move the window two places, to agents 2 to 5; one left click moves it
		// back to 1 to 4.
		host.click(exhibition.poly_ToggleRight);
		host.click(exhibition.poly_ToggleRight);
		assertShown(exhibition, all.subList(2, 6), all);
		assertEquals(new Color(0x8a030a), exhibition.poly_ToggleLeft.getFillColor());
		host.click(exhibition.poly_ToggleLeft);
		assertShown(exhibition, all.subList(1, 5), all);

		// This button hides every agent and stops all scrolling, but the population keeps all nine
		// agents.
		host.use(main.button1);
		assertShown(exhibition, List.of(), all);
		assertFalse(exhibition.canScrollLeft() || exhibition.canScrollRight());
		assertEquals(9, main.pop_AgentsTest.size());
	}

	@Test
	void removalPullsTheNextOneInAndScrollingStopsAtTheEnds() {
		Host host = new Host();
		Main main = host.main;
		Exhibition exhibition = main.exhibition;
		// Adds three agents to the three the host starts with, six in all.
		for (int i = 0; i < 3; i++) {
			main.add_pop_AgentsTest();
		}
		host.engine.drawFrame();
		List<Agent_Test> all = agents(main);
		for (Agent_Test agent : all) {
			exhibition.addAnimation(agent.getOwnerShape());
		}
		Agent_Test a = all.get(0), b = all.get(1), c = all.get(2), d = all.get(3), e = all.get(4), f = all.get(5);

		// Scrolling left at the start changes nothing.
		exhibition.scrollLeft();
		assertShown(exhibition, List.of(a, b, c, d), all);
		// Removing a shown agent pulls the next hidden one, e, into the last slot. Removing f, the
		// only agent beyond the window, leaves nothing to scroll right to.
		exhibition.removeAnimation(b.getOwnerShape());
		assertShown(exhibition, List.of(a, c, d, e), all);
		exhibition.removeAnimation(f.getOwnerShape());
		assertFalse(exhibition.canScrollRight());
		exhibition.scrollRight();
		assertShown(exhibition, List.of(a, c, d, e), all);

		// After a is removed only three agents remain and the fourth slot stays empty. Adding c
		// again changes nothing, while f fills the fourth slot.
		exhibition.removeAnimation(a.getOwnerShape());
		assertShown(exhibition, List.of(c, d, e), all);
		exhibition.addAnimation(c.getOwnerShape());
		exhibition.addAnimation(f.getOwnerShape());
		assertShown(exhibition, List.of(c, d, e, f), all);
		exhibition.removeAnimation(f.getOwnerShape());
		assertShown(exhibition, List.of(c, d, e), all);
	}

	@Test
	void callersExhibitionShowsItsInitialShapesInOrderAndNeedsPositions() {
		Host host = new Host();
		host.engine.drawFrame();
		List<Agent_Test> all = agents(host.main);
		// Two 200 by 80 slots at x 100 and x 400, with centres at x 200 and x 500 and y 90.
		ShapeRectangle[] positions = {
				new ShapeRectangle(ShapeDrawMode.SHAPE_DRAW_2D, true, 100, 50, 0, 0, Color.black, null, 200, 80, 0, 1, LineStyle.LINE_STYLE_SOLID),
				new ShapeRectangle(ShapeDrawMode.SHAPE_DRAW_2D, true, 400, 50, 0, 0, Color.black, null, 200, 80, 0, 1, LineStyle.LINE_STYLE_SOLID) };
		Exhibition exhibition = new Exhibition(host.engine, host.main, null);
		exhibition.setParametersToDefaultValues();
		exhibition.p_Positions = positions;
		// Initial shapes fill the slots in the given order, not in population order: agent 2 goes
		// first (x 200), agent 0 second, and agent 1 is left over, so scrolling right is possible.
		exhibition.p_InitialShapesToShow = new ShapeEmbeddedObjectPresentation[] {
				all.get(2).getOwnerShape(), all.get(0).getOwnerShape(), all.get(1).getOwnerShape() };
		exhibition.createAsEmbedded();
		exhibition.startAsEmbedded();
		assertShown(exhibition, List.of(all.get(2), all.get(0)), all);
		assertEquals(200, all.get(2).getX());
		assertTrue(exhibition.canScrollRight());

		// Without any positions set, startAsEmbedded throws.
		Exhibition unset = new Exhibition(host.engine, host.main, null);
		unset.setParametersToDefaultValues();
		unset.createAsEmbedded();
		RuntimeException error = assertThrows(RuntimeException.class, unset::startAsEmbedded);
		assertTrue(error.getMessage().contains("at least ONE rectangle"), error.getMessage());
	}
}
