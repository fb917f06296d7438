package co.milavia.bricks.extras.log;

import android.util.Log;

public class Logger {

    public enum Priority {
        VERBOSE,
        INFO,
        DEBUG,
        WARNING,
        ERROR
    }

    public String tag = Logger.class.getSimpleName();
    /**
     * Only picks the call used by log(message). Nothing is filtered by priority.
     */
    public Priority priority = Priority.INFO;
    public boolean enabled = true;

    public Logger() {
    }

    /**
     * Sets if a log is to be logged. Default is true.
     */
    public Logger isEnable(boolean enabled) {
        // When false, the log methods print nothing. logException still logs.
        this.enabled = enabled;
        return this;
    }

    /**
     * Logs a message with the priority of the logger.
     */
    public void log(String message) {
        log(priority, message);
    }

    public void log(String message, Object... passedArguments) {
        // The message is a String.format pattern, so a stray % in it can throw.
        log(String.format(message, passedArguments));
    }

    /**
     * Logs an exception and the given {@code message}.
     */
    public void logException(String message, Throwable t) {
        // Always logged at error level and ignores the enabled flag.
        Log.e(tag, message, t);
    }

    /**
     * Sets the priority fo the logger. Default is {@link Priority#INFO}.
     */
    public Logger withPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Sets the tag of the logger. Default is the simple name of {@link Logger}.
     */
    public Logger withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the tag of the logger to the simple name of the given class.
     */
    public Logger withTagByClass(Class clazz) {
        tag = clazz.getSimpleName();
        return this;
    }

    /**
     * Logs a message with a given {@code priority}.
     */
    public void log(Priority priority, String message) {
        if (!enabled) return;
        switch (priority) {
            case VERBOSE:
                Log.v(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARNING:
                Log.w(tag, message);
                break;
            case DEBUG:
                Log.d(tag, message);
                break;
            case ERROR:
                Log.e(tag, message);
                break;
        }
    }

}
