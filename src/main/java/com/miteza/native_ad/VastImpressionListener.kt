/*
 * Adapts video response headers and a list of visibility tracking events to the impression
 * interface. The viewability thresholds come from the headers, the minimum view time is fixed at
 * 1, and recording an impression runs the strategy of each event not yet tracked.
 */
package com.miteza.native_ad

import android.view.View
import com.mopub.nativeads.ImpressionInterface

internal class VastImpressionListener(
        private val videoResponseHeaders: MiteZaCustomEventVideoNative.VideoResponseHeaders,
        private val visibilityTrackingEvent: List<NativeVideoController.VisibilityTrackingEvent>)
    : ImpressionInterface {

    private var impressionRecorded = false

    override fun getImpressionMinPercentageViewed(): Int = videoResponseHeaders.impressionMinVisiblePercent

    override fun getImpressionMinVisiblePx(): Int? = videoResponseHeaders.impressionMinVisiblePx

    override fun getImpressionMinTimeViewed(): Int = 1

    override fun isImpressionRecorded(): Boolean = impressionRecorded

    override fun setImpressionRecorded() {
        impressionRecorded = true
    }

    /**
     * The events' own isTracked flags decide what runs. The recorded flag is left for
     * setImpressionRecorded to set.
     */
    override fun recordImpression(view: View?) {
        visibilityTrackingEvent
                .filter { !it.isTracked }
                .forEach { it.strategy.execute() }
    }
}
