/*
 * Records the latest display status of each banner view reported by banner ad managers, but only
 * while those managers report being resumed. listenFor registers one shared ad listener and one
 * lifecycle listener on a manager. The lifecycle listener sets a single resumed flag, and the ad
 * listener writes IDLE or SHOW entries into bannersData only while that flag is true. The flag is
 * shared by every manager being listened to, so the most recent change from any of them applies to
 * all. stopListenFor unregisters both listeners and empties the map.
 */
package co.`milavia`.bricks.ads.views

import android.util.ArrayMap
import android.view.View
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.SimpleBannerAdManagerLifecycleListener

class BannerAdDataCollector {
    /**
     * Keyed by the banner's view, so a later event for the same view replaces the earlier entry.
     */
    val bannersData: MutableMap<View, BannerAdData> = ArrayMap()

    /**
     * Starts true, so events that arrive before any lifecycle callback are still recorded.
     */
    private var resumed = true

    private val lifecycleListener =
        object : SimpleBannerAdManagerLifecycleListener() {
            override fun onBannerAdManagerResumedChanged(
                adManager: BannerAdManagerBase,
                resumed: Boolean,
            ) {
                this@BannerAdDataCollector.resumed = resumed
            }
        }

    private val bannerAdListener = object : BannerAdListener {
        override fun onBannerCleared(adAnalyticData: AdAnalyticData) {
            storeBannerData(adAnalyticData, BannerAdData("IDLE"))
        }

        override fun onBannerShown(adAnalyticData: AdAnalyticData) {
            storeBannerData(
                adAnalyticData,
                BannerAdData(
                    "SHOW",
                    adAnalyticData.tierName,
                    adAnalyticData.adCreativeIdBundle?.toStringReport()
                )
            )
        }
    }

    private fun storeBannerData(adAnalyticData: AdAnalyticData, data: BannerAdData) {
        if (!resumed) return
        // An event whose view is null is dropped and nothing is stored.
        bannersData[adAnalyticData.view ?: return] = data
    }

    fun listenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.addBannerAdListener(bannerAdListener)
        bannerAdManagerBase.addLifecycleListener(lifecycleListener)
    }

    fun stopListenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.removeBannerAdListener(bannerAdListener)
        bannerAdManagerBase.removeLifecycleListener(lifecycleListener)
        // Clears entries from every manager, not only from the one being removed.
        bannersData.clear()
    }
}
