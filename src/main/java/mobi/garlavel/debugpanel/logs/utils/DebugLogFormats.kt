/*
 * Turns a DebugLog into display text: a timestamp, a priority letter joined to the tag, and the
 * message.
 */
package mobi.garlavel.debugpanel.logs.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog

object DebugLogFormats {

    private val timeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss:SSS", Locale.US)

    fun formatLog(log: DebugLog): String {
        val time = formatTime(log.timestamp)
        val tag = formatTag(log.tag ?: "", log.priority)
        // A null tag prints as an empty tag, but a null message prints as "null" through the
        // string template.
        return "$time $tag: ${log.message}"
    }

    fun formatTag(tag: String, priority: Int, unknownPriorityFallback: String = "U"): String {
        // For example, Log.WARN with tag "Net" gives "W/Net".
        return "${formatPriority(priority, unknownPriorityFallback)}/${tag}"
    }

    /**
     * Only the six android.util.Log priority constants get a letter. Any other value, for example
     * 0, yields the fallback, which defaults to "U".
     */
    fun formatPriority(priority: Int, unknownPriorityFallback: String = "U"): String =
        when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> unknownPriorityFallback
        }

    fun formatTime(timestamp: Long): String = timeFormat.format(Date(timestamp))
}
