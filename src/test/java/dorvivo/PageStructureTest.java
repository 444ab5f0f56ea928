/*
 * Tests the page structure of DemoModel. Each page's type decides its bottom, top and nav-drawer
 * tabs. The back icon leads to the previous page, start-up rejects bad settings, and a version
 * check reads its version from a file. The tabs helper turns each tab into "text:page:selected" so
 * whole tab bars compare as lists. Pages are clicked through directly and frames drawn by hand, as
 * DemoModel.run is used here without Host.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ViewArea;

import grl_library.VersionChecker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PageStructureTest {

	static List<String> tabs(List<NoLib_TabElement> tabs) {
		// Each tab becomes text, the name of its target page and whether it is selected, joined by
		// colons.
		return tabs.stream().map(t -> t.p_Text + ":" + t.p_MyPage.getName() + ":" + t.p_IsSelected).collect(Collectors.toList());
	}

	static void assertOnScreen(DemoModel model, Page page) {
		assertSame(page, model.uIStructure.getCurrentPage());
		// Only the view area's x is compared here.
		assertEquals(page.getPresentationShape().getOwner().getX(), ViewArea.getCurrent().getX());
	}

	@Test
	void pagesGetTabsByTheirTypeAndTheBackIconReturnsToThePreviousPage() {
		DemoModel m = DemoModel.run(false, 3, "Demo model");
		assertOnScreen(m, m.page);
		assertEquals(List.of("Setup:page:true", "Results:page2:false"), tabs(m.page.pop_TabElementsAtBottom_xjal));
		assertEquals(List.of("Setup:page:false", "Results:page2:true"), tabs(m.page2.pop_TabElementsAtBottom_xjal));
		assertEquals(List.of("Input:page:false", "Details:page1:true"), tabs(m.page1.pop_TabElementsAtTop_xjal));
		assertTrue(m.page1.pop_TabElementsAtTop_xjal.get(0).p_IsShown);
		assertFalse(m.page2.pop_TabElementsAtTop_xjal.get(0).p_IsShown);
		for (Page page : List.of(m.page, m.page1, m.page2, m.sidePage, m.sidePage1, m.hiddenPage)) {
			// Every page has the same two nav-drawer tabs, and a tab is selected only on the page
			// it leads to.
			assertEquals(List.of("Contact us:sidePage1:" + (page == m.sidePage1), "About:sidePage:" + (page == m.sidePage)),
					tabs(page.pop_TabElementsNavDrawer_xjal));
		}
		NoLib_NavDrawer drawer = m.page.a_NavDrawer_xjal;
		// The drawer's section headings, all texts but the header, are expected at y 160 and 284.
		// Each tab below sits 28 px lower, at 188 and 312.
		assertEquals(List.of("CONTACT@160.0", "HELP@284.0"), IntStream.range(0, drawer.gr_NavDrawer.size()).mapToObj(drawer.gr_NavDrawer::get)
				.filter(s -> s instanceof ShapeText && s != drawer.text_Header).map(s -> ((ShapeText) s).getText() + "@" + s.getY()).collect(Collectors.toList()));
		assertEquals(List.of(188.0, 312.0), m.page.pop_TabElementsNavDrawer_xjal.stream().map(Agent::getY).collect(Collectors.toList()));
		for (Page page : List.of(m.sidePage, m.sidePage1, m.hiddenPage)) {
			// These pages have no bottom or top tabs.
			assertTrue(page.pop_TabElementsAtBottom_xjal.isEmpty() && page.pop_TabElementsAtTop_xjal.isEmpty());
		}

		List<NoLib_TabElement> bottom = m.page.pop_TabElementsAtBottom_xjal;
		double left = bottom.get(0).getX() - bottom.get(0).getTabWidth() / 2;
		double right = bottom.get(1).getX() + bottom.get(1).getTabWidth() / 2;
		// The bottom tabs are centred together: the middle of their span, from the left edge of
		// the first to the right edge of the second, is half the bar's width.
		assertEquals(m.page.rec_BottomNavigation.getWidth() / 2, (left + right) / 2, 0.001);

		m.page.pop_TabElementsAtTop_xjal.get(1).gr_TabElement.onClick(0, 0);
		assertOnScreen(m, m.page1);
		m.page1.pop_TabElementsNavDrawer_xjal.get(1).gr_TabElement.onClick(0, 0);
		assertOnScreen(m, m.sidePage);
		m.getEngine().drawFrame();
		// On sidePage the app bar's icon is expected to show its second image, index 1. A click on
		// it then leads back to the previous page, page1.
		assertEquals(1, m.sidePage.a_AppBar_xjal.im_Menu.getIndex());
		m.sidePage.a_AppBar_xjal.im_Menu.onClick(0, 0);
		assertOnScreen(m, m.page1);
		// hiddenPage has no tabs, but navigateTo still brings it onto the screen.
		m.hiddenPage.navigateTo();
		assertOnScreen(m, m.hiddenPage);
	}

	@Test
	void aBadSetupStopsTheStart() {
		RuntimeException error = assertThrows(RuntimeException.class, () -> DemoModel.run(false, 3, ""));
		assertTrue(error.getMessage().contains("proper model name"), error.getMessage());
		DemoModel m = new DemoModel(new Engine());
		m.create();
		// The setting is changed between create and start, so the check fails in start and names
		// the page.
		m.sidePage.p_PositionNavDrawer = 5;
		error = assertThrows(RuntimeException.class, m::start);
		assertTrue(error.getMessage().contains("tab position setting for page sidePage"), error.getMessage());
	}

	@Test
	void theVersionCheckIsLoggedAndAnOutdatedVersionShowsTheUpdateWizard(@TempDir Path dir) throws IOException {
		Path file = dir.resolve("version.txt");
		// The version source is pointed at a temporary file through the system property. The
		// finally block clears it so that later runs are not affected.
		System.setProperty(VersionChecker.URL_PROPERTY, file.toUri().toString());
		try {
			Files.writeString(file, "1.7.3");
			assertTrue(Host.printed(() -> DemoModel.run(false, 1, "Demo model")).contains("You are running the latest version"));
			// The second argument 2 is expected to leave out the up-to-date message that 1 prints.
			assertFalse(Host.printed(() -> DemoModel.run(false, 2, "Demo model")).contains("latest version"));
			Files.writeString(file, "1.8.0");
			DemoModel m = DemoModel.run(false, 1, "Demo model");
			ShapeGroup wizard = m.uIStructure.versionChecker.getUpdateWizardShape();
			assertTrue(m.getPresentationShape().contains(wizard) && wizard.isVisible());
			// With a newer version in the file the update wizard is shown, and the view area is
			// moved to x -5000.
			assertEquals(-5000, ViewArea.getCurrent().getX());
			// Clicking the wizard's third child continues with the current version and hides the
			// wizard.
			assertTrue(Host.printed(() -> wizard.get(2).onClick(0, 0)).contains("You decided to continue with your current model version"));
			assertFalse(wizard.isVisible());
		} finally {
			System.clearProperty(VersionChecker.URL_PROPERTY);
		}
	}

	@Test
	void aModelOfDemoBlocksIsNotRefused() {
		DemoModel[] m = new DemoModel[1];
		// Run with true, nothing is printed and the engine is not finished, so the model is not
		// refused.
		assertEquals("", Host.printed(() -> m[0] = DemoModel.run(true, 3, "Demo model")));
		assertNotEquals(Engine.State.FINISHED, m[0].getEngine().getState());
	}
}
