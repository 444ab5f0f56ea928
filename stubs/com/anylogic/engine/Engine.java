/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine;

import java.util.PriorityQueue;

/**
 * Keeps model time (in seconds) and one queue of events, ordered by time and then by the order in
 * which they were scheduled. There is no renderer: a frame is a call of updateDynamicProperties()
 * on every shape of the root agent's presentation (drawFrame), made after each event and by the
 * host after each click.
 */
public class Engine {
	public enum State { IDLE, RUNNING, PAUSED, FINISHED }

	/** An action scheduled at a model time; cancel() takes it out of the queue. */
	public final class Scheduled implements Comparable<Scheduled> {
		private final double time;
		private final long order;
		private final Runnable action;

		private Scheduled(double time, long order, Runnable action) {
			this.time = time;
			this.order = order;
			this.action = action;
		}

		public void cancel() {
			queue.remove(this);
		}

		@Override
		public int compareTo(Scheduled other) {
			int byTime = Double.compare(time, other.time);
			return byTime != 0 ? byTime : Long.compare(order, other.order);
		}
	}

	private final PriorityQueue<Scheduled> queue = new PriorityQueue<>();
	private final ExperimentHost experimentHost = new ExperimentHost();
	private State state = State.IDLE;
	private double time;
	private long scheduled;
	private boolean looping;
	private Agent root;

	public double time() {
		return time;
	}

	public State getState() {
		return state;
	}

	/** The first agent made without an owner becomes the root. */
	void setRootIfNone(Agent agent) {
		if (root == null) {
			root = agent;
		}
	}

	public ExperimentHost getExperimentHost() {
		return experimentHost;
	}

	/** Schedules the action at the given model time (never before now). */
	public Scheduled schedule(double at, Runnable action) {
		Scheduled event = new Scheduled(Math.max(at, time), scheduled++, action);
		queue.add(event);
		return event;
	}

	/**
	 * Runs the due events in order, drawing a frame after each, until the queue is empty, or the
	 * engine is paused or finished. Called again while it runs (from an event), it only resumes.
	 */
	public boolean run() {
		if (state == State.FINISHED) {
			return false;
		}
		state = State.RUNNING;
		if (looping) {
			return true;
		}
		looping = true;
		try {
			drawFrame();
			// This runs the events synchronously on the caller's thread until the queue is empty,
			// unlike AnyLogic, which runs the model on its own thread.
			while (state == State.RUNNING && !queue.isEmpty()) {
				Scheduled event = queue.poll();
				time = event.time;
				event.action.run();
				drawFrame();
			}
		} finally {
			looping = false;
		}
		return true;
	}

	public boolean pause() {
		if (state == State.FINISHED) {
			return false;
		}
		state = State.PAUSED;
		return true;
	}

	public void finish() {
		state = State.FINISHED;
		queue.clear();
	}

	/** One frame: every shape of the root agent's presentation updates its dynamic properties. */
	public void drawFrame() {
		if (root != null && root.getPresentationShape() != null) {
			root.getPresentationShape().drawFrame_xjal();
		}
	}
}
