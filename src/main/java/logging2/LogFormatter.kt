/*
 * Turns DebugLog entries into single lines of the form "timestamp P/tag: message", where P is a
 * one-letter priority code and a null tag becomes empty.
 */
package logging2

import android.util.Log
import app.logging.DebugLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogFormatter {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private val timestampFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss:SSS", Locale.US)
    }

    fun format2(log: DebugLog): String =
        "${formatTimestamp(log.timestamp)} ${formatTag(log.tag ?: "", log.priority)}: ${log.message}"


    /**
     * Maps android.util.Log priority constants to their one-letter codes; any other value gets the
     * fallback, which is "U" by default.
     */
    fun priorityLetter(priority: Int, unknownPriorityFallback: String = "U") = when (priority) {
        Log.ASSERT -> "A"
        Log.ERROR -> "E"
        Log.WARN -> "W"
        Log.INFO -> "I"
        Log.DEBUG -> "D"
        Log.VERBOSE -> "V"
        else -> unknownPriorityFallback
    }

    fun formatTag(tag: String, priority: Int, unknownPriorityFallback: String = "U") =
        "${priorityLetter(priority, unknownPriorityFallback)}/${tag}"


    fun formatTimestamp(timestamp: Long): String =
        timestampFormat.get()!!.format(Date(timestamp))
}
