/*
 * Holds what a VAST response yields for one video ad: tracker lists per playback event, companion
 * ads, media URLs and size, and click and privacy data. The parser fills it through
 * addTrackingEvent and the public lists. Callers then ask for progress trackers due at a position,
 * pick a companion for the current orientation, and fire pause, resume, complete, error or click
 * trackers through the tracking request helper.
 */
package com.miteza.native_ad

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import org.json.JSONObject
import java.io.Serializable

class VastVideoConfig : Serializable {

    val impressionTrackers: MutableList<VastTracker> = ArrayList()
    val clickTrackers: MutableList<VastTracker> = ArrayList()
    val pauseTrackers: MutableList<VastTracker> = ArrayList()
    val resumeTrackers: MutableList<VastTracker> = ArrayList()
    val completeTrackers: MutableList<VastTracker> = ArrayList()
    val errorTrackers: MutableList<VastTracker> = ArrayList()
    /**
     * Each entry pairs a playback fraction (0, 0.25, 0.5 or 0.75) with its tracker.
     */
    val progressTrackers: MutableList<Pair<Float, VastTracker>> = ArrayList()
    val companionAds: MutableList<VastCompanionAdConfig> = ArrayList()

    var title: String? = null
    var networkVideoUrl: String? = null
    var diskVideoUrl: String? = null
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var clickThroughUrl: String? = null
    var videoViewabilityTracker: VideoViewabilityTracker? = null
    var privacyInformationIconImageUrl: String? = null
    var privacyInformationIconClickthroughUrl: String? = null
    var tierName: String? = null

    /**
     * A cached local file wins over the network URL when one is set.
     */
    val videoUrl: String?
        get() = diskVideoUrl ?: networkVideoUrl

    fun addClickTrackers(trackers: List<VastTracker>) {
        clickTrackers.addAll(trackers)
    }

    /**
     * Expects parallel urls and events arrays. Every URL is paired with every event, with the
     * macro replaced by the event name. Example: 2 URLs and 3 events add 6 trackers. If either
     * array is missing, nothing is added, and empty URL strings are skipped.
     */
    fun addVideoTrackers(videoTrackers: JSONObject) {
        val urls = videoTrackers.optJSONArray(KEY_URLS) ?: return
        val events = videoTrackers.optJSONArray(KEY_EVENTS) ?: return
        for (i in 0 until events.length()) {
            val event = events.optString(i)
            for (j in 0 until urls.length()) {
                val url = urls.optString(j).takeIf { it.isNotEmpty() } ?: continue
                addTrackingEvent(event, VastTracker.Builder(url.replace(VIDEO_EVENT_MACRO, event)).build())
            }
        }
    }

    /**
     * Any other event name, including creativeView, is dropped without notice.
     */
    fun addTrackingEvent(event: String, tracker: VastTracker) {
        when (event) {
            EVENT_START -> progressTrackers.add(0f to tracker)
            EVENT_FIRST_QUARTILE -> progressTrackers.add(0.25f to tracker)
            EVENT_MIDPOINT -> progressTrackers.add(0.5f to tracker)
            EVENT_THIRD_QUARTILE -> progressTrackers.add(0.75f to tracker)
            EVENT_COMPLETE -> completeTrackers.add(tracker)
            EVENT_PAUSE -> pauseTrackers.add(tracker)
            EVENT_RESUME -> resumeTrackers.add(tracker)
        }
    }

    fun hasCompanionAds(): Boolean = companionAds.isNotEmpty()

    /**
     * Returns the first companion whose shape matches the orientation, with a square counting as
     * portrait. Otherwise it returns the first companion of any shape, and null only when there
     * are none. Example: in landscape, a 300x250 companion matches because 250 < 300.
     */
    fun getCompanionAdConfig(orientation: Int): VastCompanionAdConfig? {
        val portrait = orientation == Configuration.ORIENTATION_PORTRAIT
        return companionAds.firstOrNull { (it.height >= it.width) == portrait } ?: companionAds.firstOrNull()
    }

    /**
     * Example: position 30000 of 60000 ms gives 0.5, so untracked start, firstQuartile and
     * midpoint trackers are returned. A non-positive duration returns nothing, which avoids
     * dividing by zero. Returned trackers are not marked as tracked here.
     */
    fun getUntriggeredProgressTrackers(positionMs: Long, durationMs: Long): List<VastTracker> {
        if (durationMs <= 0) return emptyList()
        val played = positionMs.toFloat() / durationMs
        return progressTrackers.filter { (fraction, tracker) -> !tracker.isTracked && fraction <= played }.map { it.second }
    }

    /**
     * Click trackers fire even without a clickthrough URL. The view intent gets a new-task flag so
     * that a non-activity context can start it, and any failure to launch is swallowed.
     */
    fun handleClick(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(clickTrackers, null, contentPlayHead, networkVideoUrl, context)
        val url = clickThroughUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    fun handlePause(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(pauseTrackers, null, contentPlayHead, networkVideoUrl, context)
    }

    fun handleResume(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(resumeTrackers, null, contentPlayHead, networkVideoUrl, context)
    }

    fun handleComplete(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(completeTrackers, null, contentPlayHead, networkVideoUrl, context)
    }

    fun handleError(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(errorTrackers, null, contentPlayHead, networkVideoUrl, context)
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val KEY_URLS = "urls"
        private const val KEY_EVENTS = "events"
        private const val VIDEO_EVENT_MACRO = "%%VIDEO_EVENT%%"
        const val EVENT_START = "start"
        const val EVENT_FIRST_QUARTILE = "firstQuartile"
        const val EVENT_MIDPOINT = "midpoint"
        const val EVENT_THIRD_QUARTILE = "thirdQuartile"
        const val EVENT_COMPLETE = "complete"
        const val EVENT_PAUSE = "pause"
        const val EVENT_RESUME = "resume"
        /**
         * Used only to pick companion trackers. addTrackingEvent has no branch for it.
         */
        const val EVENT_CREATIVE_VIEW = "creativeView"
    }
}
