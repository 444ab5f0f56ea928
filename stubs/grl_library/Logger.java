/*
 * Stand-in for the grl_library outside code (no registry serves it), written here from its callers in dorvivo.
 */
package grl_library;

import com.anylogic.engine.Agent;

/**
 * Prints a message to System.out when its level is at or above the set level. UIStructure sets the
 * level from its p_LogLevel as an index into LogLevel.values(): 0 and 1 print info messages, 2 and
 * 3 (the default) do not.
 */
public class Logger {
	public enum LogLevel { DEBUG, INFO, WARNING, ERROR }

	private static LogLevel logLevel = LogLevel.ERROR;

	public static void setLogLevel(LogLevel level) {
		logLevel = level;
	}

	public static void logInfo(String message) {
		log(LogLevel.INFO, null, message);
	}

	public static void logInfo(Agent agent, String message) {
		log(LogLevel.INFO, agent, message);
	}

	public static void logError(String message) {
		log(LogLevel.ERROR, null, message);
	}

	public static void logError(Agent agent, String message) {
		log(LogLevel.ERROR, agent, message);
	}

	/** Prints "[LEVEL] message", or "[LEVEL] agentName: message" with an agent. */
	private static void log(LogLevel level, Agent agent, String message) {
		if (level.compareTo(logLevel) >= 0) {
			System.out.println("[" + level + "] " + (agent == null ? "" : agent.getName() + ": ") + message);
		}
	}
}
