package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;

import java.util.List;

import org.junit.jupiter.api.Test;

class SimulationTest {

	@Test
	void startRunsEveryElementAndEndsAtTheLicenceRefusal() {
		Host host = new Host();
		Main main = host.main;
		// the pages registered in their sections at their startup
		assertEquals(List.of(main.page), List.copyOf(main.uIStructure.getPages().get(main.section)));
		assertEquals(List.of(main.page1), List.copyOf(main.uIStructure.getPages().get(main.section1)));
		// every premium element registered at its startup, and the refusal names them all
		String refusal = host.printed();
		for (String block : List.of("dialog", "floatingActionButton", "snackbar_Sliding", "snackbar_Static", "sheet",
				"snackbar_OnSheet", "exhibition", "slider", "slider1", "table", "valueFormatter")) {
			assertTrue(refusal.contains(block), block);
		}
		// The refusal must also carry the checker's purchase URL.
		assertTrue(refusal.contains(main.uIStructure.licenseChecker.p_URL_Buy), refusal);
		assertEquals(Engine.State.FINISHED, host.engine.getState());
	}
}
