/*
 * Exercises the Sheet element with real waits. Main's button7 slides the sheet up from below the
 * screen into Main's top-level group above the page, and its hide icon slides it back down and
 * hides it. A second sheet, built with one shape and p_HideOnClick, counts its show and hide
 * actions to check that each runs once and that calls made while it is moving or already hidden
 * are ignored. The start helper embeds a sheet at y 2000, and the third test uses it to check that
 * startup refuses an empty shape array or a missing colour.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import org.junit.jupiter.api.Test;

class SheetTest {

	@Test
	void button7SlidesTheSheetUpOverThePageAndItsHideIconSlidesItDown() throws Exception {
		Host host = new Host();
		Main main = host.main;
		Sheet sheet = main.sheet;
		host.use(main.button7);
		// The sheet's group now sits in Main's top-level presentation group at a higher index than
		// the page, so it draws over the page.
		ShapeTopLevelPresentationGroup onScreen = main.getPresentationShape();
		assertSame(onScreen, sheet.gr_Sheet.getGroup());
		assertTrue(onScreen.indexOf(sheet.gr_Sheet) > onScreen.indexOf(main.page_presentation));
		assertTrue(sheet.gr_Sheet.isVisible());
		// The slide starts off-screen; after the 500 ms wait it has reached y 0 within 40 pixels.
		assertTrue(sheet.gr_Sheet.getY() > 1000, "starts below the screen");
		assertEquals(1000, main.snackbar_OnSheet_presentation.getY(), "placed relative to the sheet at y 2460");
		assertTrue(sheet.gr_Sheet.contains(main.button8));
		Thread.sleep(500);
		assertEquals(0, sheet.gr_Sheet.getY(), 40);
		host.use(main.button8);
		assertTrue(main.snackbar_OnSheet.gr_Snackbar.isVisible());
		assertEquals("Am I visible above the sheet?", main.snackbar_OnSheet.text_Snackbar.getText());
		// main.sheet stays visible after a click on its body, unlike the second test's sheet,
		// which sets p_HideOnClick; the hide icon does hide it, ending near y 1180.
		host.click(sheet.rec_Sheet);
		Thread.sleep(450);
		assertTrue(sheet.gr_Sheet.isVisible(), "a click on the body hides only with p_HideOnClick");
		host.click(sheet.im_HideSheet);
		Thread.sleep(500);
		assertFalse(sheet.gr_Sheet.isVisible());
		assertEquals(1180, sheet.gr_Sheet.getY(), 60);
	}

	@Test
	void showAndHideRunTheirActionsOnceAndIgnoreCallsWhileMovingOrHidden() throws Exception {
		Host host = new Host();
		ShapeRectangle content = new ShapeRectangle(ShapeDrawMode.SHAPE_DRAW_2D, true, 300, 2100, 0, 0, null, ColorConstants.red, 50, 50, 0, 1, null);
		host.main.getPresentationShape().add(content);
		// One-element arrays let the anonymous subclass count calls to the two action hooks from
		// inside its methods.
		int[] shown = {0}, hidden = {0};
		Sheet sheet = new Sheet(host.engine, host.main, null) {
			public void p_ActionOnShow() { shown[0]++; }
			public void p_ActionOnHide() { hidden[0]++; }
		};
		sheet.setParametersToDefaultValues();
		sheet.p_Shapes = new Shape[] {content};
		sheet.p_HideOnClick = true;
		start(host, sheet);
		assertFalse(host.main.getPresentationShape().contains(content));
		assertEquals(sheet.gr_Sheet.size() - 2, sheet.gr_Sheet.indexOf(content), "below the hide icon");
		// Startup moves content into gr_Sheet and measures it from the sheet's origin: x stays
		// 300, and y is 2100 minus the sheet's y of 2000, giving 100.
		assertEquals(300, content.getX());
		assertEquals(100, content.getY());
		// Hiding a sheet that is already hidden runs no hide action.
		sheet.hideSheet(true);
		assertEquals(0, hidden[0]);
		sheet.showSheet(host.main.page);
		Thread.sleep(50);
		// The second show comes about 50 ms in, while the sheet is still sliding, so it is ignored
		// and the show action ran only once.
		sheet.showSheet(host.main.page);
		assertEquals(1, shown[0]);
		Thread.sleep(450);
		host.click(sheet.rec_Sheet);
		assertEquals(1, hidden[0]);
		Thread.sleep(450);
		assertFalse(sheet.gr_Sheet.isVisible());
	}

	@Test
	void startupRejectsASheetWithoutShapesOrWithoutAColour() {
		Host host = new Host();
		Sheet empty = new Sheet(host.engine, host.main, null);
		empty.setParametersToDefaultValues();
		empty.p_Shapes = new Shape[0];
		assertTrue(assertThrows(RuntimeException.class, () -> start(host, empty)).getMessage().contains("at least one Shape"));
		Sheet colourless = new Sheet(host.engine, host.main, null);
		colourless.setParametersToDefaultValues();
		colourless.p_Shapes = new Shape[] {host.main.button};
		colourless.p_IsColorDefault = false;
		assertTrue(assertThrows(RuntimeException.class, () -> start(host, colourless)).getMessage().contains("color"));
	}

	/**
	 * Adds an embedded presentation to Main and sets y 2000 before startAsEmbedded, so startup
	 * finds both in place; the third test's refusals throw from inside this helper.
	 */
	private static void start(Host host, Sheet sheet) {
		sheet.createAsEmbedded();
		host.main.getPresentationShape().add(new ShapeEmbeddedObjectPresentation(host.main, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, false, true, sheet));
		sheet.setXY(0, 2000);
		sheet.startAsEmbedded();
	}
}
