/*
 * Immutable snapshot of the ad flags read by the interceptor. Each field defaults to false or
 * null, and the interceptor reads that default as no ad activity.
 */
package mobi.garlavel.analytics.appleft

data class State(
    val isBannerAdShowed: Boolean = false,
    val isBannerAdClicked: Boolean = false,
    val bannerLastShownAdNet: String? = null,
    val isNativeAdShowed: Boolean = false,
    val isNativeAdClicked: Boolean = false,
    val nativeLastShownAdNet: String? = null,
    val isRewardedVideoAdShowed: Boolean = false,
    val isRewardedVideoAdShowing: Boolean = false,
    val isFullscreenVideoAdShowed: Boolean = false
)
