/*
 * Tests page navigation in Main: bottom tabs and navigateTo move the view area onto the target
 * page, and the app bar's menu icon opens the navigation drawer. assertOnScreen checks that the
 * page is current and that the view area sits at the page's embedded shape. waitFor polls animated
 * state instead of sleeping a fixed time.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ViewArea;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

class NavigationTest {

	static void assertOnScreen(Main main, Page page) {
		ShapeEmbeddedObjectPresentation shape = page.getPresentationShape().getOwner();
		// The current page and the view area must agree: the view area's x and y match the
		// embedded shape of the page.
		assertSame(page, main.uIStructure.getCurrentPage());
		assertEquals(shape.getX(), ViewArea.getCurrent().getX());
		assertEquals(shape.getY(), ViewArea.getCurrent().getY());
	}

	static NoLib_TabElement bottomTab(Page page, String text) {
		// Only the first tab with the given text is used. It fails if no tab has that text.
		return page.pop_TabElementsAtBottom_xjal.findAll(t -> t.p_Text.equals(text)).get(0);
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// It polls every 50 ms, up to 60 times or about three seconds, then asserts, so a
		// condition still false fails the test.
		for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void tabsAndNavigateToMoveTheViewAndTheMenuOpensTheDrawer() throws InterruptedException {
		Host host = new Host();
		Main main = host.main;
		assertOnScreen(main, main.page);
		assertNull(main.uIStructure.getPreviousPage());
		assertEquals("my page title", main.page.a_AppBar_xjal.text_Header.getText());
		assertTrue(main.page.a_AppBar_xjal.text_Header.isVisible());
		assertEquals("2nd page", main.page1.a_AppBar_xjal.text_Header.getText());

		host.click(bottomTab(main.page, "My 2nd section").gr_TabElement);
		assertOnScreen(main, main.page1);
		// The page left by the tab click becomes the previous page.
		assertSame(main.page, main.uIStructure.getPreviousPage());
		host.click(bottomTab(main.page1, "My section").gr_TabElement);
		assertOnScreen(main, main.page);
		main.page1.navigateTo();
		assertOnScreen(main, main.page1);
		main.page.navigateTo();

		NoLib_NavDrawer drawer = main.page.a_NavDrawer_xjal;
		assertFalse(drawer.rec_NavBarOverlay.isVisible());
		host.click(main.page.a_AppBar_xjal.im_Menu);
		assertTrue(drawer.rec_NavBarOverlay.isVisible());
		// When open, the drawer rests at x 350, and the overlay behind it is shown at once.
		waitFor(() -> Math.abs(drawer.gr_NavDrawer.getX() - 350) < 5);
		host.click(drawer.rec_NavBarOverlay);
		assertFalse(drawer.rec_NavBarOverlay.isVisible());
		// A click on the overlay closes the drawer: it slides back to x 0 and is hidden.
		waitFor(() -> !drawer.gr_NavDrawer.isVisible() && Math.abs(drawer.gr_NavDrawer.getX()) < 5);
		host.click(main.page.a_AppBar_xjal.im_Menu);
		waitFor(() -> drawer.gr_NavDrawer.isVisible() && Math.abs(drawer.gr_NavDrawer.getX() - 350) < 5);
		host.click(drawer.im_Back);
		assertFalse(drawer.rec_NavBarOverlay.isVisible());
		waitFor(() -> !drawer.gr_NavDrawer.isVisible() && Math.abs(drawer.gr_NavDrawer.getX()) < 5);
		// Opening and closing the drawer must leave the view on the same page.
		assertOnScreen(main, main.page);
	}
}
