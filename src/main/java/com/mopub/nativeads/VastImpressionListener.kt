/*
 * Impression rules for a VAST video native ad. The visibility thresholds come from the response
 * headers, and the minimum view time is fixed at 1. Recording an impression runs every visibility
 * tracking event not yet marked as tracked.
 */
package com.mopub.nativeads

import android.view.View

internal class VastImpressionListener(
        private val videoResponseHeaders: MoPubCustomEventVideoNative.VideoResponseHeaders,
        private val visibilityTrackingEvent: List<NativeVideoController.VisibilityTrackingEvent>)
    : ImpressionInterface {

    private var impressionRecorded = false

    override fun getImpressionMinPercentageViewed(): Int = videoResponseHeaders.impressionMinVisiblePercent

    override fun getImpressionMinVisiblePx(): Int? = videoResponseHeaders.impressionVisiblePx

    override fun getImpressionMinTimeViewed(): Int = 1

    override fun isImpressionRecorded(): Boolean = impressionRecorded

    override fun setImpressionRecorded() {
        impressionRecorded = true
    }

    override fun recordImpression(view: View?) {
        // Events already tracked are skipped, so calling this again does not run them twice.
        visibilityTrackingEvent
                .filter { !it.isTracked }
                .forEach { it.strategy.execute() }
    }
}
