/*
 * Extends the base banner listener with callbacks for clearing, showing and network request,
 * timing and failure; BannerListenerDispatcher sends these only to a listener registered as this
 * type.
 */
package app.ads.banner

import miteza.error.AdErrorCode
import com.miteza.adapter.CustomBannerAd

interface ExtendedBannerListener : com.miteza.base_ad.BannerEventListener {
    fun onBannerCleared(banner: BannerAdView)
    fun onBannerNetworkFailed(
        banner: BannerAdView, errorCode: AdErrorCode, message: String,
        baseAd: CustomBannerAd?
    )

    fun onBannerNetworkRequested(banner: BannerAdView)
    fun onBannerNetworkTimed(
        banner: BannerAdView,
        baseAd: CustomBannerAd?
    )

    /**
     * Called when the banner ad is shown.
     */
    fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?)
}
