/*
 * Contract for reporting a native ad network's failed or timed-out request per tier, with elapsed
 * milliseconds and source type.
 */
package co.`milavia`.bricks.ads.miteza.banner

import com.common.interfaces.NativeAdSourceType

interface IMaxNativeWaterfallAnalyticsV2 {
    fun onAdNetworkRequestedFailed(tierName: String, tookMs: Long, errorMessage: String?, nativeAdSourceType: NativeAdSourceType)
    fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long, nativeAdSourceType: NativeAdSourceType)
}
