/*
 * Writes SDK log messages under the RTBSdk tag, splitting long messages into chunks, and checks
 * whether a level may be logged.
 */
package rtb.sdk

import android.util.Log

internal object RtbLog {
    @JvmField
    var minLevel = Log.ASSERT

    @JvmStatic
    fun formatMessage(tag: LogTagSource, message: String) =
        "${tag.getTag()}: $message"

    @JvmStatic
    fun log(level: Int, message: String) {
        var msg = message
        // split at the first newline at or after maxLength, or at maxLength when there is none
        val maxLength = 4000
        while (msg.length > maxLength) {
            var newLine = msg.indexOf("\n", maxLength)
            if (newLine == -1) {
                newLine = maxLength
            }
            Log.println(level, "RTBSdk", msg.substring(0, newLine))
            // For example, 9000 characters with no newline print as 4000, 4000 and 1000
            // characters. A newline at index 4100 makes the first chunk 4100 characters long, and
            // trim removes that newline from the rest.
            msg = msg.substring(newLine).trim { it <= ' ' }
        }
        Log.println(level, "RTBSdk", msg)
    }

    @JvmStatic
    fun isLoggable(level: Int): Boolean {
        return Log.isLoggable("RTBSdk", level) ||
            Log.isLoggable("RTBSdk", level) ||
            minLevel <= level
    }
}
