package com.miteza.view

import app.ads.banner.BannerAdView as MiteZaView
import com.miteza.base_ad.BannerAdListener
import miteza.error.AdErrorCode

/**
 * Events here are forwarded by BannerAdListenerWrapper only to a listener of this type.
 */
interface ExtendedBannerAdListener : BannerAdListener {
    fun onBannerCleared(banner: MiteZaView)

    fun onBannerNetworkTimed(banner: MiteZaView)

    fun onBannerNetworkFailed(
        banner: MiteZaView,
        errorCode: AdErrorCode,
        message: String = "",
    )

    fun onBannerNetworkRequested(banner: MiteZaView)

    fun onBannerRequested(banner: MiteZaView)
    fun onBannerShown(banner: MiteZaView)
}
