/*
 * Forwards native ad waterfall tier outcomes, whether a failed request or a timed-out one, to the
 * inner events tracker as analytics events, after writing a debug log line. Each event takes its
 * ad type from the source type's source name and its placement from the same source type. The
 * elapsed time comes in from the caller, so nothing is measured or stored here.
 */
package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.miteza.banner.IMaxNativeWaterfallAnalyticsV2
import com.common.interfaces.NativeAdSourceType
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import timber.log.Timber
import javax.inject.Inject

class MaxNativeWaterfallAnalytics @Inject constructor(
    private val tracker: AdInnerEventsTracker
) : IMaxNativeWaterfallAnalyticsV2 {

    private fun logDebug(message: String) {
        Timber.tag("MaxWaterfallNativeAdsAnalytics").d(message)
    }

    override fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        nativeAdSourceType: NativeAdSourceType
    ) {
        logDebug("Max Native onAdNetworkRequestedFailed ${tierName} ${errorMessage}")
        // The error message may be null and is passed on unchanged; a null message still produces
        // a failure event.
        tracker.trackAdRequestedFail(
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
        logDebug("Max Native onAdNetworkRequestedTimedOut ${tierName}")
        tracker.trackAdRequestedTimedout(
            adType = nativeAdSourceType.sourceName,
            tierName = tierName,
            tookMs = tookMs,
            placement = nativeAdSourceType.placement
        )
    }
}
