/*
 * Holds a VAST tracker that also carries a viewable playtime in milliseconds and a viewable
 * percentage, which Gson reads and writes as "playtime_ms" and "percent_viewable". The nested
 * builder takes the content and both thresholds, and fills in the remaining tracker settings
 * itself.
 */
package com.miteza.native_ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName


open class VideoViewabilityTracker(
    @Expose @SerializedName("playtime_ms")
    val viewablePlaytimeMS: Int,
    @Expose @SerializedName("percent_viewable")
    val percentViewable: Int,
    content: String,
    messageType: VastTracker.MessageType,
    isRepeatable: Boolean
) : VastTracker(content, messageType, isRepeatable) {
    companion object {
        private const val serialVersionUID = 1L
    }

    data class Builder(
        private val content: String,
        private val viewablePlaytimeMS: Int,
        private val percentViewable: Int
    ) {
        /**
         * Nothing in the builder changes these fields, so build() always passes false and
         * TRACKING_URL to the tracker.
         */
        private var repeatable = false
        private var messageType = VastTracker.MessageType.TRACKING_URL

        fun build(): VideoViewabilityTracker {
            return VideoViewabilityTracker(
                viewablePlaytimeMS,
                percentViewable,
                content,
                messageType,
                repeatable
            )
        }
    }
}
