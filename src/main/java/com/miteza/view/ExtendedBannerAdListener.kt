/*
 * Extends BannerAdListener with callbacks for clearing, requesting and showing a banner, and for
 * per-network request, timeout and failure. Callers may omit the failure message.
 */
package com.miteza.view

import app.ads.banner.BannerAdView
import com.miteza.base_ad.BannerAdListener
import miteza.error.AdErrorCode

interface ExtendedBannerAdListener : BannerAdListener {
    fun onBannerCleared(banner: BannerAdView)

    fun onBannerNetworkTimed(banner: BannerAdView)

    fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String = "",
    )

    fun onBannerNetworkRequested(banner: BannerAdView)

    fun onBannerRequested(banner: BannerAdView)
    fun onBannerShown(banner: BannerAdView)
}
