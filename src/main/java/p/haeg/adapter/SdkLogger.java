package p.haeg.adapter;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * This class provides logging functionalities through java.util.logging,
 * forwarding the records to Android's logcat.
 */
public final class SdkLogger {
    /**
     * Logger.getLogger returns the same instance for a name within the process, so the settings
     * below apply to every user of this name.
     */
    public static final Logger logger = Logger.getLogger("com.mibefen.sdk");
    public static final LogcatHandler logcatHandler = new LogcatHandler();

    static {
        // Without parent handlers, records are not also printed by the root logger's handlers.
        logger.setUseParentHandlers(false);
        // The logger passes every level, so filtering happens in the handler, which drops FINER
        // and FINEST.
        logger.setLevel(Level.ALL);
        logcatHandler.setLevel(Level.FINE);
        LogManager.getLogManager().addLogger(logger);
        // Handler.equals is identity here, so only this exact instance is detected. This keeps the
        // handler from being attached twice.
        addHandlerIfAbsent(logger, logcatHandler);
    }

    /**
     * Does nothing with the given exception.
     *
     * @param e The exception.
     */
    public static void logException(Exception e) {
    }

    public static void logSevereWithFlag(String message, boolean flag) {
    }

    public static void logWarningWithFlag(String message, boolean flag) {
    }

    public static void logConfigWithFlag(String message, boolean flag) {
    }

    public static void logError(String message, boolean flag) {
        logSevereWithFlag(message, flag);
    }

    public static void logWarning(String message, boolean flag) {
        logWarningWithFlag(message, flag);
    }

    public static void logInfo(String message, boolean flag) {
        logConfigWithFlag(message, flag);
    }

    /**
     * Log a message at the SEVERE level.
     *
     * @param message The message to be logged.
     */
    public static void logSevere(String message) {
        logSevereWithThrowable(message, null);
    }

    /**
     * Log a message at the WARNING level.
     *
     * @param message The message to be logged.
     */
    public static void logWarningMessage(String message) {
        logWarningWithThrowable(message, null);
    }

    /**
     * Does nothing with the given throwable.
     *
     * @param e The throwable.
     */
    public static void logThrowable(Throwable e) {
    }

    /**
     * Log a message at the SEVERE level with a throwable.
     *
     * @param message The message to be logged.
     * @param throwable The throwable object to be logged.
     */
    public static void logSevereWithThrowable(String message, Throwable throwable) {
        logger.log(Level.SEVERE, message, throwable);
    }

    /**
     * Log a message at the WARNING level with a throwable.
     *
     * @param message The message to be logged.
     * @param throwable The throwable object to be logged.
     */
    public static void logWarningWithThrowable(String message, Throwable throwable) {
        logger.log(Level.WARNING, message, throwable);
    }

    /**
     * Log a message at the CONFIG level.
     *
     * @param message The message to be logged.
     */
    public static void logConfig(String message) {
        logConfigWithThrowable(message, null);
    }

    /**
     * Log a message at the CONFIG level with a throwable.
     *
     * @param message The message to be logged.
     * @param throwable The throwable object to be logged.
     */
    public static void logConfigWithThrowable(String message, Throwable throwable) {
        logger.log(Level.CONFIG, message, throwable);
    }

    /**
     * Helper method to add a handler if absent.
     * @param logger the logger to check
     * @param handler the handler to add
     */
    public static void addHandlerIfAbsent(@NonNull Logger logger, @NonNull Handler handler) {
        Handler[] handlers = logger.getHandlers();
        for (Handler h : handlers) {
            if(h.equals(handler)) {
                return;
            }
        }
        logger.addHandler(handler);
    }

    /**
     * Custom handler for logging to Logcat.
     * It maps Log levels to Android priorities and logs the messages.
     */
    public static final class LogcatHandler extends Handler {

        /**
         * Level constants are held strongly as static fields, so their weak keys are never
         * dropped. Levels not listed map to VERBOSE.
         */
        public static final WeakHashMap<Level, Integer> levelPriorities = new WeakHashMap<>(7);

        static {
            levelPriorities.put(Level.FINEST, Log.VERBOSE);
            levelPriorities.put(Level.FINER, Log.VERBOSE);
            levelPriorities.put(Level.FINE, Log.VERBOSE);
            levelPriorities.put(Level.CONFIG, Log.DEBUG);
            levelPriorities.put(Level.INFO, Log.INFO);
            levelPriorities.put(Level.WARNING, Log.WARN);
            levelPriorities.put(Level.SEVERE, Log.ERROR);
        }

        @Override
        public void publish(@NonNull LogRecord logRecord) {
            if (isLoggable(logRecord)) {
                int priority = levelPriorities.containsKey(logRecord.getLevel()) ? levelPriorities.get(logRecord.getLevel()) : Log.VERBOSE;
                // This takes the raw message with no parameter substitution. A null message is
                // printed as "null".
                String message = logRecord.getMessage() + "\n";
                Throwable throwable = logRecord.getThrown();
                if (throwable != null) {
                    // Log.getStackTraceString returns an empty string for a throwable chain
                    // containing UnknownHostException.
                    message += Log.getStackTraceString(throwable);
                }
                Log.println(priority, "[MibeFenSDK]", message);
            }
        }

        @Override
        public void flush() {
            // No action required
        }

        @Override
        public void close() throws SecurityException {
            // No action required
        }
    }
}
