/*
 * Records the latest ad state for each banner view through one listener shared by all tracked
 * banner managers. A shown banner maps its view to SHOW and a cleared one to IDLE, each with its
 * tier name. untrack detaches the listener and forgets every recorded view, including views from
 * other holders.
 */
package viewtracking

import android.view.View
import banner.BannerHolder
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener

class AdViewTracker {

    private val trackedViews = HashMap<View, ViewTrackingInfo>()

    private val listener = object : BannerAdListener {
        override fun onBannerShown(adAnalyticData: AdAnalyticData) {
            record(adAnalyticData, "SHOW")
        }

        override fun onBannerCleared(adAnalyticData: AdAnalyticData) {
            record(adAnalyticData, "IDLE")
        }
    }

    private fun record(adAnalyticData: AdAnalyticData, state: String) {
        // Events without a view are ignored, and a missing tier name becomes an empty string. A
        // later event for the same view overwrites the earlier one.
        adAnalyticData.view?.let { trackedViews[it] = ViewTrackingInfo(adAnalyticData.tierName.orEmpty(), state) }
    }

    fun track(holder: BannerHolder) {
        holder.manager.addBannerAdListener(listener)
    }

    fun untrack(holder: BannerHolder) {
        holder.manager.removeBannerAdListener(listener)
        trackedViews.clear()
    }

    fun getTrackedViews(): Map<View, ViewTrackingInfo> = trackedViews
}
