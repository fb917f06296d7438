/*
 * Log event reporting a featured-push path, which Gson serializes under "path".
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.events.LogEventsParams

@DontObfuscate
data class FeaturedPushPathEvent(@field:SerializedName("path") val path: String) : LogEvent() {

    /**
     * Each construction tags the event with the SYSTEM level and the featured-path message, so
     * callers pass only the path.
     */
    init {
        setMessage(LogsFacade.Level.SYSTEM.level, LogEventsParams.LogMessages.FEATURED_PATH_MESSAGE.message)
    }
}
