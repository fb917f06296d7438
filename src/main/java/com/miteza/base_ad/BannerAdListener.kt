package com.miteza.base_ad

import miteza.error.AdErrorCode
import app.ads.banner.BannerAdView

/**
 * Each callback receives the BannerAdView banner that the event concerns.
 */
interface BannerAdListener {
    fun onBannerLoaded(banner: BannerAdView)
    fun onBannerFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?)
    fun onBannerClicked(banner: BannerAdView)
    fun onBannerExpanded(banner: BannerAdView)
    fun onBannerCollapsed(banner: BannerAdView)
}
