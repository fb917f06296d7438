/*
 * Forwards native waterfall request failures and timeouts to the ad event reporter and logs each
 * one. Unlike the banner variant, the ad type and placement come from the NativeAdSourceType
 * passed with each call, so one instance serves every native source.
 */
package ad.container

import app.analytics.ads.AdEventReporter
import co.`milavia`.bricks.ads.miteza.banner.IMaxNativeWaterfallAnalyticsV2
import com.common.interfaces.NativeAdSourceType
import logging.LogManager2

class MaxWaterfallNativeAnalytics(
    adInnerEventsTracker: AdEventReporter
) : IMaxNativeWaterfallAnalyticsV2 {
    private val innerEventsTracker: AdEventReporter = adInnerEventsTracker

    override fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        nativeAdSourceType: NativeAdSourceType
    ) {
        logMessage("Max Native onAdNetworkRequestedFailed $tierName $errorMessage")
        // Named arguments pass the placement while the reporter parameters that are left out keep
        // their defaults.
        innerEventsTracker.reportAdRequested(
            adType = nativeAdSourceType.sourceName,
            tierName = tierName,
            tookMs = tookMs,
            errorMessage = errorMessage,
            placement = nativeAdSourceType.placement
        )
    }

    override fun onAdNetworkRequestedTimedOut(
        tierName: String,
        tookMs: Long,
        nativeAdSourceType: NativeAdSourceType
    ) {
        logMessage("Max Native onAdNetworkRequestedTimedOut $tierName")
        // Same mapping as the failure path, without an error message.
        innerEventsTracker.reportAdRequestedFailure(
            adType = nativeAdSourceType.sourceName,
            tierName = tierName,
            tookMs = tookMs,
            placement = nativeAdSourceType.placement
        )
    }

    private fun logMessage(message: String) {
        LogManager2.INSTANCE.tag("MaxWaterfallNativeAdsAnalytics").log(message)
    }
}
