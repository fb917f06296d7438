/*
 * Mutable record of one log call, which QueueLogger fills field by field through setters before
 * queueing it. Only the logger has a getter; the other fields are package-private.
 */
package app.logging5;

import org.slf4j.helpers.e_2;

import logging.LogMarker;

public class LogEvent implements EventMarker {

    /**
     * Wall-clock milliseconds; QueueLogger sets it from System.currentTimeMillis at the moment of
     * the call.
     */
    long timestamp;
    LogLevel level;
    e_2 logger;
    String loggerName;
    String message;
    /**
     * Format arguments; null for both the trace and the warn calls of QueueLogger.
     */
    Object[] arguments;
    Throwable throwable;
    /**
     * Name of the thread that made the log call, captured by QueueLogger when the event is built.
     */
    String threadName;

    public e_2 getLogger() {
        return logger;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public void setLogger(e_2 logger) {
        this.logger = logger;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    // Markers are not recorded.
    public void setMarker(LogMarker marker) {
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
