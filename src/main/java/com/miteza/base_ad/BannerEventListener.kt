/*
 * Callbacks a banner view fires for clicks, expand and collapse, successful loads, and two kinds
 * of failure, load and view. Each passes the banner and the custom ad, which may be null; the
 * failure callbacks add an error code and an optional message.
 */
package com.miteza.base_ad

import app.ads.banner.BannerAdView
import com.miteza.adapter.CustomBannerAd
import miteza.error.AdErrorCode

interface BannerEventListener {
    fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?)

    fun onBannerCollapsed(banner: BannerAdView, baseAd: CustomBannerAd?)

    fun onBannerExpanded(banner: BannerAdView, baseAd: CustomBannerAd?)

    fun onBannerLoadFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    )

    fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?)

    fun onBannerViewFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    )
}
