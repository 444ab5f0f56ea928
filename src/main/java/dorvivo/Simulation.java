package dorvivo;

import com.anylogic.engine.Engine;

/**
 * Simulation experiment: the start of the exported model. It creates the engine and the root
 * agent Main, creates and starts Main, and runs the engine, which draws a frame after each event.
 */
public class Simulation {

	public static void main(String[] args) {
		start(new Engine());
		// The animation timers are not daemon threads, so the run ends here on its own.
		System.exit(0);
	}

	/**
	 * Creates, starts and runs Main on the given engine, and returns it.
	 */
	public static Main start(Engine engine) {
		// Main is the root agent, so it has no owner and no population.
		Main root = new Main(engine, null, null);
		root.create();
		// create must come before start. run returns only when the engine stops.
		root.start();
		engine.run();
		return root;
	}
}
