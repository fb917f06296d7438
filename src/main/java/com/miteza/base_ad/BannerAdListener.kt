package com.miteza.base_ad

import miteza.error.AdErrorCode
import app.ads.banner.BannerAdView as MiteZaView

/**
 * Each callback receives the MiteZaView banner that the event concerns.
 */
interface BannerAdListener {
    fun onBannerLoaded(banner: MiteZaView)
    fun onBannerFailed(banner: MiteZaView, errorCode: AdErrorCode, errorMessage: String?)
    fun onBannerClicked(banner: MiteZaView)
    fun onBannerExpanded(banner: MiteZaView)
    fun onBannerCollapsed(banner: MiteZaView)
}
