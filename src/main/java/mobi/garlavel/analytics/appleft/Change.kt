/*
 * Lists Change cases: most are singletons with no payload, and the two last-shown cases carry a
 * nullable network name. These are nested types, so Change.BannerAdClicked is a different type
 * from the BannerAdClicked action. Because Change is sealed, a when over it can be exhaustive
 * without else.
 */
package mobi.garlavel.analytics.appleft

sealed class Change {
    object ResetAdClicks : Change()
    object ResetBannerAdClicks : Change()
    object ResetNativeAdClicks : Change()
    object RewardedVideoAdShowing : Change()
    data class BannerAdLastShowed(val lastShowed: String?) : Change()
    object BannerAdClicked : Change()
    object BannerAdHidden : Change()
    object BannerAdShowed : Change()
    data class NativeAdLastShowed(val lastShowed: String?) : Change()
    object NativeAdClicked : Change()
    object NativeAdHidden : Change()
    object NativeAdShowed : Change()
    object FullscreenVideoAdHidden : Change()
    object FullscreenVideoAdShowed : Change()
    object RewardedVideoAdHidden : Change()
    object RewardedVideoAdShowed : Change()
}
