package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeControl;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The host's part in the tests: starts Main as Simulation does (the run ends at the licence
 * refusal), then delivers clicks as calls and draws a frame after each, and reads what the model
 * prints.
 */
final class Host {
	final Engine engine = new Engine();
	final Main main;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	Host() {
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			main = Simulation.start(engine);
		} finally {
			System.setOut(console);
		}
	}

	/** Creates the element as an embedded agent of Main, shows it on Main's presentation, starts it, then a frame. */
	<A extends Agent> A embed(A element) {
		element.createAsEmbedded();
		main.getPresentationShape().add(new ShapeEmbeddedObjectPresentation(main, ShapeDrawMode.SHAPE_DRAW_2D, true, 0, 0, 0, 0, false, true, element));
		element.startAsEmbedded();
		engine.drawFrame();
		return element;
	}

	/** A click on the shape at its position, then a frame. */
	boolean click(Shape shape) {
		return click(shape, shape.getX(), shape.getY());
	}

	/** A click on the shape at (x, y), then a frame. */
	boolean click(Shape shape, double x, double y) {
		boolean consumed = shape.onClick(x, y);
		engine.drawFrame();
		return consumed;
	}

	/** A control used (a button pressed, an entry confirmed), then a frame. */
	void use(ShapeControl control) {
		control.action();
		engine.drawFrame();
	}

	/** What the model printed during the start, and since through printed(Runnable). */
	String printed() {
		return out.toString();
	}

	/** Runs the action and returns what it printed. */
	static String printed(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return captured.toString();
	}
}
