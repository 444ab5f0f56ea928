/*
 * Tests Gallery, which shows one of several ShapeGroup views at a time and slides between them
 * with two arrow polylines. view() adds a group to Main's presentation, empty or holding one
 * rectangle. gallery() passes the views as p_Shapes_View1, p_Shapes_View2 and so on. slide()
 * clicks an arrow and waits out the animation before drawing. assertShows then checks visibility,
 * the indicator dots, the centred position and which arrows are shown.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LineStyle;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeRectangle;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class GalleryTest {

	private static ShapeGroup view(Host host, boolean withShape) {
		// The group is added to Main's presentation so that the test can later see whether Gallery
		// moved it out.
		ShapeGroup group = new ShapeGroup(host.main, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0);
		if (withShape) {
			group.add(new ShapeRectangle(ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, Color.black, null, 10, 10, 0, 1, LineStyle.LINE_STYLE_SOLID));
		}
		host.main.getPresentationShape().add(group);
		return group;
	}

	private static Gallery gallery(Host host, ShapeGroup... views) {
		Gallery gallery = new Gallery(host.engine, host.main, null);
		gallery.setParametersToDefaultValues();
		for (int i = 0; i < views.length; i++) {
			// Parameters are numbered from 1, so views[0] becomes p_Shapes_View1.
			gallery.setParameter("p_Shapes_View" + (i + 1), views[i], false);
		}
		return host.embed(gallery);
	}

	private static void slide(Host host, Gallery gallery, boolean right) throws InterruptedException {
		host.click(right ? gallery.poly_ToggleRight : gallery.poly_ToggleLeft);
		// It sleeps the animation duration from the settings plus a 300 ms margin, then draws one
		// frame so the final positions are applied.
		Thread.sleep(gallery.getSettings(null).v_AnimationDuration + 300);
		host.engine.drawFrame();
	}

	/** The current view is on screen at the centre, the others hidden; the dots and arrows follow. */
	private static void assertShows(Gallery gallery, ShapeGroup current, ShapeGroup... views) {
		assertEquals(views.length, gallery.oval_ViewIndicator.size());
		for (int i = 0; i < views.length; i++) {
			assertEquals(views[i] == current, views[i].isVisible(), "view " + i);
			assertEquals(views[i] == current ? ColorConstants.silver : ColorConstants.transparent, gallery.oval_ViewIndicator.get(i).getFillColor(), "dot " + i);
		}
		// The current view is expected centred at x 960, within 20 px, once the slide has ended.
		assertEquals(960, current.getX(), 20);
		// The left arrow is hidden on the first view and the right arrow on the last, so the user
		// cannot slide past either end.
		assertEquals(current != views[0], gallery.poly_ToggleLeft.isVisible());
		assertEquals(current != views[views.length - 1], gallery.poly_ToggleRight.isVisible());
	}

	@Test
	void arrowsSlideBetweenTheViewsAndTheDotsFollow() throws InterruptedException {
		Host host = new Host();
		ShapeGroup a = view(host, true), b = view(host, true), c = view(host, true);
		Gallery gallery = gallery(host, a, b, c);
		assertShows(gallery, a, a, b, c);
		assertEquals(560, gallery.poly_ToggleLeft.getX());
		// The arrows sit 400 px either side of the centre, 960 - 400 and 960 + 400.
		assertEquals(1360, gallery.poly_ToggleRight.getX());

		slide(host, gallery, true);
		assertShows(gallery, b, a, b, c);
		// A view that has slid out to the left rests 400 px left of the centre.
		assertEquals(960 - 400, a.getX(), 20);
		slide(host, gallery, true);
		assertShows(gallery, c, a, b, c);
		assertEquals(2, gallery.getCurrentView());
		// A third slide to the right from the last view must leave it on view c.
		slide(host, gallery, true);
		assertShows(gallery, c, a, b, c);
		slide(host, gallery, false);
		assertShows(gallery, b, a, b, c);
		assertEquals(960 + 400, c.getX(), 20);
	}

	@Test
	void disabledArrowsAndClicksDuringASlideDoNothing() throws InterruptedException {
		Host host = new Host();
		ShapeGroup a = view(host, true), b = view(host, true), c = view(host, true);
		Gallery gallery = gallery(host, a, b, c);
		gallery.setArrowState(OL_Element_State.DISABLED);
		// Passing null after DISABLED is expected to keep the arrows disabled, as the slide that
		// follows does nothing.
		gallery.setArrowState(null);
		slide(host, gallery, true);
		assertShows(gallery, a, a, b, c);
		Settings settings = gallery.getSettings(null);
		// Disabled arrows use the settings' inactive-element colour with a gray outline.
		assertEquals(settings.getColorInactiveElements(), gallery.poly_ToggleRight.getFillColor());
		assertEquals(ColorConstants.gray, gallery.poly_ToggleRight.getLineColor());

		gallery.setArrowState(OL_Element_State.ENABLED);
		host.engine.drawFrame();
		assertEquals(settings.getColorSecondaryLight(), gallery.poly_ToggleRight.getFillColor());
		// This click starts a slide, and the one in slide() after 100 ms lands while it runs.
		// Ending on b, not c, shows the second click was ignored.
		host.click(gallery.poly_ToggleRight);
		Thread.sleep(100);
		slide(host, gallery, true);
		assertShows(gallery, b, a, b, c);
	}

	@Test
	void emptyViewsAreDroppedAndTheFirstTwoAreRequired() throws InterruptedException {
		Host host = new Host();
		ShapeGroup a = view(host, true), b = view(host, true), empty = view(host, false), d = view(host, true);
		// The empty group and the null are expected to be dropped, leaving three views a, b and d
		// with three dots.
		Gallery gallery = gallery(host, a, b, empty, d, null);
		assertShows(gallery, a, a, b, d);
		assertTrue(host.main.getPresentationShape().contains(empty));
		// Views that are kept are moved off Main's presentation, but the empty one stays where it
		// was.
		assertFalse(host.main.getPresentationShape().contains(a));
		slide(host, gallery, true);
		slide(host, gallery, true);
		assertEquals(2, gallery.getCurrentView());
		assertShows(gallery, d, a, b, d);

		// An empty second view is rejected at start-up with an error naming the second view.
		RuntimeException error = assertThrows(RuntimeException.class, () -> gallery(host, view(host, true), view(host, false)));
		assertTrue(error.getMessage().contains("second view"), error.getMessage());
	}
}
