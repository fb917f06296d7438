/*
 * Gives every ExtendedBannerAdListener callback an empty body, so a subclass overrides only the
 * events it needs. Since it implements the extended interface, BannerAdListenerWrapper.setListener
 * puts it in the extended slot, where it also receives the extended-only events.
 */
package com.miteza.view

import app.ads.banner.BannerAdView
import miteza.error.AdErrorCode

open class DefaultBannerAdListener : ExtendedBannerAdListener {

    override fun onBannerCleared(banner: BannerAdView) {}

    override fun onBannerLoaded(banner: BannerAdView) {}

    override fun onBannerFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?) {}

    override fun onBannerNetworkTimed(banner: BannerAdView) {}

    override fun onBannerClicked(banner: BannerAdView) {}

    override fun onBannerNetworkFailed(banner: BannerAdView, errorCode: AdErrorCode, message: String) {}

    override fun onBannerExpanded(banner: BannerAdView) {}

    override fun onBannerCollapsed(banner: BannerAdView) {}

    override fun onBannerNetworkRequested(banner: BannerAdView) {}

    override fun onBannerRequested(banner: BannerAdView) {}

    override fun onBannerShown(banner: BannerAdView) {}
}
