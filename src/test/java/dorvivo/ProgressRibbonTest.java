/*
 * Tests ProgressRibbon, which shows a page's steps in the app bar and marks the active one in the
 * settings' secondary colour. highlighted() draws a frame and returns the single highlighted step.
 * The checks cover stepping forward and back, jumping to a step, and logged rejection of
 * out-of-range steps. They also check that the app bar shows the page title instead when DemoModel
 * is run with false.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.ShapeText;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ProgressRibbonTest {

	/** The step shown in the secondary colour, after a frame. */
	static int highlighted(DemoModel model, ProgressRibbon ribbon) {
		model.getEngine().drawFrame();
		int found = -1;
		for (int i = 0; i < ribbon.pl_Step_Background.size(); i++) {
			// The highlight is the step background filled in the ribbon's secondary colour.
			if (ribbon.pl_Step_Background.get(i).getFillColor().equals(ribbon.getSettings(ribbon.p_Settings).getColorSecondary())) {
				// It fails if more than one step is highlighted. If none is, it returns -1.
				assertEquals(-1, found);
				found = i;
			}
		}
		return found;
	}

	@Test
	void theAppBarShowsTheStepsAndTheHighlightMoves() {
		DemoModel m = DemoModel.run(true, 3, "Demo model");
		ProgressRibbon ribbon = m.page.getProgressRibbon();
		m.getEngine().drawFrame();
		assertFalse(m.page.a_AppBar_xjal.text_Header.isVisible());
		assertTrue(m.page.a_AppBar_xjal.a_ProgressRibbon_presentation.isVisible());
		assertEquals(List.of("Title for step 1", "Title for step 2", "Title for step 3"),
				ribbon.text_StepTitle.getShapes().stream().map(ShapeText::getText).collect(Collectors.toList()));
		assertEquals(0, highlighted(m, ribbon));
		// page1's ribbon starts on its own step, the second one.
		assertEquals(1, highlighted(m, m.page1.getProgressRibbon()));

		ribbon.setNextStep();
		assertEquals(1, highlighted(m, ribbon));
		ribbon.setNextStep();
		ribbon.setNextStep();
		// A third setNextStep from the last of three steps leaves the highlight on step 2.
		assertEquals(2, highlighted(m, ribbon));
		ribbon.setPreviousStep();
		assertEquals(1, highlighted(m, ribbon));
		ribbon.setPreviousStep();
		ribbon.setPreviousStep();
		// Going back past the first step stays on step 0.
		assertEquals(0, highlighted(m, ribbon));
		ribbon.setActiveStep(2);
		assertEquals(2, highlighted(m, ribbon));
	}

	@Test
	void aStepOutOfRangeIsLoggedAndLeavesTheHighlight() {
		DemoModel m = DemoModel.run(true, 3, "Demo model");
		ProgressRibbon ribbon = m.page.getProgressRibbon();
		String logged = Host.printed(() -> {
			ribbon.setActiveStep(3);
			ribbon.setActiveStep(5);
			ribbon.setActiveStep(-1);
		});
		// Values 3 and 5 are out of range for steps 0 to 2, and -1 is below it. Each is logged,
		// not thrown.
		assertTrue(logged.contains("[ERROR] a_ProgressRibbon: Unexpected step value 3"), logged);
		assertTrue(logged.contains("change the ProgressRibbon step to 5"), logged);
		assertTrue(logged.contains("change the ProgressRibbon step to -1"), logged);
		// The rejected values leave the highlight on the first step.
		assertEquals(0, highlighted(m, ribbon));
	}

	@Test
	void withTheRibbonOffTheAppBarShowsThePageTitle() {
		DemoModel m = DemoModel.run(false, 3, "Demo model");
		m.getEngine().drawFrame();
		assertTrue(m.page.a_AppBar_xjal.text_Header.isVisible());
		assertEquals("Input", m.page.a_AppBar_xjal.text_Header.getText());
		// With the ribbon off, the header shows the page title "Input", and the ribbon is hidden.
		assertFalse(m.page.a_AppBar_xjal.a_ProgressRibbon_presentation.isVisible());
	}
}
