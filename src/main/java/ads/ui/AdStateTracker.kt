/*
 * Keeps the last idle or shown state for each ad view, taken from a component's analytics events,
 * but only while that component reports itself resumed. register attaches both listeners;
 * unregister detaches them and empties the map, so the tracker can be registered again.
 */
package ads.ui

import ads.core2.AdAnalyticData
import ads.core2.AdAnalyticsListener
import ads.core2.StatefulViewComponent
import ads.core2.ViewLifecycleAdapter
import android.util.ArrayMap
import co.`milavia`.bricks.ads.views.BannerAdData
import android.view.View

/**
 *  Records the last [AdState] of each ad view of a [StatefulViewComponent] while it is resumed
 */
class AdStateTracker {
    val adStates: MutableMap<View, BannerAdData> = ArrayMap()
    /**
     * Starts true, so events that arrive before any resume callback are still recorded.
     */
    private var recording = true

    private val analyticsListener = object : AdAnalyticsListener {
        override fun onIdle(adAnalyticData: AdAnalyticData) = record(adAnalyticData, BannerAdData("IDLE"))
        override fun onShown(adAnalyticData: AdAnalyticData) = record(adAnalyticData, BannerAdData(
            "SHOW",
            adAnalyticData.tierName,
            adAnalyticData.adCreativeIdBundle?.toStringReport(),
        ))
    }

    private val resumeListener = object : ViewLifecycleAdapter() {
        override fun onResumeChanged(adManager: StatefulViewComponent, resumed: Boolean) {
            recording = resumed
        }
    }

    fun register(adManager: StatefulViewComponent) {
        adManager.addComponentListener(analyticsListener)
        adManager.addViewListener(resumeListener)
    }

    fun unregister(adManager: StatefulViewComponent) {
        adManager.removeComponentListener(analyticsListener)
        adManager.removeViewListener(resumeListener)
        adStates.clear()
    }

    private fun record(adAnalyticData: AdAnalyticData, data: BannerAdData) {
        if (!recording) return
        // Events without a view are dropped. A later event for the same view overwrites the
        // earlier entry.
        adAnalyticData.view?.let { adStates[it] = data }
    }
}
