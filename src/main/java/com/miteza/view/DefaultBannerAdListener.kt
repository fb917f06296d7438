package com.miteza.view

import app.ads.banner.BannerAdView as MiteZaView
import miteza.error.AdErrorCode

/**
 * Every callback is a no-op, so a subclass overrides only the events it needs and ignores the
 * rest.
 */
open class DefaultBannerAdListener : ExtendedBannerAdListener {

    override fun onBannerCleared(banner: MiteZaView) {}

    override fun onBannerLoaded(banner: MiteZaView) {}

    override fun onBannerFailed(banner: MiteZaView, errorCode: AdErrorCode, errorMessage: String?) {}

    override fun onBannerNetworkTimed(banner: MiteZaView) {}

    override fun onBannerClicked(banner: MiteZaView) {}

    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: AdErrorCode, message: String) {}

    override fun onBannerExpanded(banner: MiteZaView) {}

    override fun onBannerCollapsed(banner: MiteZaView) {}

    override fun onBannerNetworkRequested(banner: MiteZaView) {}

    override fun onBannerRequested(banner: MiteZaView) {}

    override fun onBannerShown(banner: MiteZaView) {}
}
