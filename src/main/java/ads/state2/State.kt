/*
 * Immutable snapshot of ad flags. Every field defaults to false or null, so State() is the state
 * before any ad event, and updates go through copy().
 */
package ads.state2

data class State(
    val isBannerAdShowed: Boolean = false,
    val isBannerAdClicked: Boolean = false,
    val bannerLastShownAdNet: String? = null,
    val isNativeAdShowed: Boolean = false,
    val isNativeAdClicked: Boolean = false,
    val nativeLastShownAdNet: String? = null,
    val isRewardedVideoAdShowed: Boolean = false,
    val isRewardedVideoAdShowing: Boolean = false,
    val isFullscreenVideoAdShowed: Boolean = false,
)
