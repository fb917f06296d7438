/*
 * LogEvent subtype with no fields of its own. Its companion only supplies two string constants for
 * callers.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class RenderProcessGoneEvent : LogEvent() {
    companion object {
        const val INNER_CRASH = "inner_crash"
        const val OOM = "OOM"
    }
}
