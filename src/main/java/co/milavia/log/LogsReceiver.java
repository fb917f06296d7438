/*
 * Static fan-out point: logMethod passes each method-trace record to every logger added through
 * registerLogger, in the order they were added.
 */
package co.milavia.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogsReceiver {
	/**
	 * The copy-on-write list lets registration happen while a broadcast is iterating, and each
	 * loop sees a fixed snapshot.
	 */
	private static final List<MethodLogger> loggers = new CopyOnWriteArrayList<>();

	public static void logMethod(final int metodId, final String className, final String methodName, final String methodDesc, final String direction, final String codePosition) {
		for (MethodLogger logger : loggers) {
			logger.printMethod(metodId, className, methodName, methodDesc, direction, codePosition);
		}
	}

	public static void registerLogger(final MethodLogger logger) {
		loggers.add(logger);
	}
}
