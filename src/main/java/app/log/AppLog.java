/*
 * Wraps Android logging, prefixing each tag and formatting the message only when that level is
 * loggable, so String.format is skipped for disabled levels.
 */
package app.log;

import android.util.Log;

public final class AppLog {

    /**
     * For example, tag Feed becomes TRuntime.Feed, which is also the tag checked with isLoggable.
     */
    private static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void info(String tag, String message, Object arg0) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(message, arg0));
        }
    }

    public static void warn(String tag, String message, Object arg0) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(message, arg0));
        }
    }

    public static void debug(String tag, String message, Object arg0) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, arg0));
        }
    }

    public static void debugArgs(String tag, String message, Object... args) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, args));
        }
    }

    /**
     * Unlike the other methods, the message is logged as given rather than passed through
     * String.format.
     */
    public static void error(String tag, String message, Throwable e) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, e);
        }
    }
}
