/*
 * Fans banner events out to up to two listeners, one kept in each of two slots. setListener puts a
 * listener that implements ExtendedBannerAdListener in the extended slot and anything else in the
 * plain slot. Each event method then decides which slot hears it: some go to both, some to only
 * one, and extended-only events skip the plain slot. The overloads that carry a CustomBannerAd
 * feed into the same methods, so both listener interfaces share this routing. clear empties both
 * slots.
 */
package com.miteza.view

import app.ads.banner.BannerAdView
import app.ads.banner.ExtendedBannerListener
import com.miteza.adapter.CustomBannerAd
import com.miteza.base_ad.BannerAdListener
import miteza.error.AdErrorCode

open class BannerAdListenerWrapper : ExtendedBannerAdListener, ExtendedBannerListener {

    /**
     * Receives only the events declared on BannerAdListener.
     */
    private var fallbackListener: BannerAdListener? = null
    private var extendedListener: ExtendedBannerAdListener? = null

    fun clear() {
        fallbackListener = null
        extendedListener = null
    }

    fun getListener(): BannerAdListener? {
        // When both slots are filled, the extended listener is returned.
        return extendedListener ?: fallbackListener
    }

    override fun onBannerCleared(banner: BannerAdView) {
        extendedListener?.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: BannerAdView) {
        // Click, load and failure events reach both listeners when both are set, plain first.
        fallbackListener?.onBannerClicked(banner)
        extendedListener?.onBannerClicked(banner)
    }

    override fun onBannerCollapsed(banner: BannerAdView) {
        // This follows the same one-or-the-other rule as expansion: the extended listener hears a
        // collapse only while the plain slot is empty.
        fallbackListener?.onBannerCollapsed(banner)
            ?: run { extendedListener?.onBannerCollapsed(banner) }
    }

    // Only one listener is notified: the plain one if set, otherwise the extended one
    override fun onBannerExpanded(banner: BannerAdView) {
        fallbackListener?.onBannerExpanded(banner)
            ?: run { extendedListener?.onBannerExpanded(banner) }
    }

    override fun onBannerFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?) {
        fallbackListener?.onBannerFailed(banner, errorCode, errorMessage)
        extendedListener?.onBannerFailed(banner, errorCode, errorMessage)
    }

    override fun onBannerLoaded(banner: BannerAdView) {
        fallbackListener?.onBannerLoaded(banner)
        extendedListener?.onBannerLoaded(banner)
    }

    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String,
    ) {
        // Network-level and lifecycle events with no BannerAdListener counterpart reach only the
        // extended listener.
        extendedListener?.onBannerNetworkFailed(banner, errorCode, message)
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        extendedListener?.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: BannerAdView) {
        extendedListener?.onBannerNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: BannerAdView) {
        extendedListener?.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: BannerAdView) {
        extendedListener?.onBannerShown(banner)
    }

    fun setListener(listener: BannerAdListener?) {
        // Each call fills one slot and leaves the other as it was, so a plain and an extended
        // listener can be held at once. Passing null empties only the plain slot.
        if (listener is ExtendedBannerAdListener) {
            extendedListener = listener
        } else {
            fallbackListener = listener
        }
    }

    /**
     * These overloads drop the CustomBannerAd and forward to the single-banner methods above.
     */
    override fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerClicked(banner)

    override fun onBannerCollapsed(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerCollapsed(banner)

    override fun onBannerExpanded(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerExpanded(banner)

    /**
     * Load failures and view failures both go through onBannerFailed, so listeners cannot tell
     * them apart.
     */
    override fun onBannerLoadFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) = onBannerFailed(banner, errorCode, errorMessage)

    override fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerLoaded(banner)

    override fun onBannerViewFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) = onBannerFailed(banner, errorCode, errorMessage)

    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String,
        baseAd: CustomBannerAd?,
    ) = onBannerNetworkFailed(banner, errorCode, message)

    override fun onBannerNetworkTimed(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerNetworkTimed(banner)

    override fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?) = onBannerShown(banner)
}
