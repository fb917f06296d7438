/*
 * Routes banner and native waterfall results to optional analytics sinks kept in global mutable
 * properties; each event is dropped while its sink is null.
 */
package co.`milavia`.bricks.ads.miteza.banner

import com.common.interfaces.NativeAdSourceType

object MaxWaterfallAnalyticsV2 {

    /**
     * Assigned from outside; this object only reads these two properties.
     */
    var bannerAnalytics: IMaxBannerWaterfallAnalyticsV2? = null
    var nativeAnalytics: IMaxNativeWaterfallAnalyticsV2? = null

    /**
     * isTimeout picks the timed-out callback, which takes no message, so errorMessage is discarded
     * on timeouts.
     */
    fun onBannerAdNetworkFailed(tookMs: Long, resultTiername: String, errorMessage: String? = null, isTimeout: Boolean) {
        if (isTimeout) {
            bannerAnalytics?.onAdNetworkRequestedTimedOut(resultTiername, tookMs)
        } else {
            bannerAnalytics?.onAdNetworkRequestedFailed(resultTiername, tookMs, errorMessage )
        }
    }

    fun onBannerImpression(tierName: String, revenue: Double, dynamicFloor: Double?, revenuePrecisionType: String) {
        bannerAnalytics?.onImpression(tierName, revenue, dynamicFloor, revenuePrecisionType)
    }

    /**
     * Same split as the banner path, but the source type is passed to both callbacks.
     */
    fun onNativeAdNetworkFailed(tookMs: Long, adSourceType: NativeAdSourceType, resultTiername: String, errorMessage: String?, isTimeout: Boolean) {
        if (isTimeout) {
            nativeAnalytics?.onAdNetworkRequestedTimedOut(resultTiername, tookMs, adSourceType)
        } else {
            nativeAnalytics?.onAdNetworkRequestedFailed(resultTiername, tookMs, errorMessage, adSourceType)
        }
    }
}
