/*
 * Log event reporting a featured-push segment and whether a content id came with it, serialized as
 * "segment" and "has_content_id".
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.events.LogEventsParams

@DontObfuscate
data class FeaturedPushSegmentEvent(
        @field:SerializedName("segment") val segment: String,
        @field:SerializedName("has_content_id") val hasContentId: Boolean
) : LogEvent() {

    /**
     * Runs on every construction, including data-class copy(), so each instance carries the SYSTEM
     * level and the featured-segment message.
     */
    init {
        setMessage(LogsFacade.Level.SYSTEM.level, LogEventsParams.LogMessages.FEATURED_SEGMENT_MESSAGE.message)
    }
}
