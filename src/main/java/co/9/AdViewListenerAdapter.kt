/*
 * Forwards every banner callback it receives to the app-supplied ExtendedBannerListener. For
 * click, collapse, expand, load, failure, network-failure and timeout events it then also calls
 * the owning InHouseRotationAdView, which drives rotation. Wherever both are called, the outer
 * listener runs first, so listener code sees each event before the view schedules, retries or
 * shows the next ad.
 */
package co.`9`

import app.ads.banner.BannerAdView
import app.ads.banner.ExtendedBannerListener
import app.ads.banner.BannerListenerDispatcher
import com.miteza.adapter.CustomBannerAd
import miteza.error.AdErrorCode

/**
 * Keeps no state of its own beyond the owning view and the outer listener it was built with in
 * InHouseRotationAdView.createBannerView.
 */
class AdViewListenerAdapter(
    private val adView: InHouseRotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerListener,
) :
    BannerListenerDispatcher() {

    override fun onBannerCleared(banner: BannerAdView) {
        // Cleared, network-requested and shown events reach only the outer listener, because the
        // rotation view has no handler for them.
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerClicked(banner, baseAd)
        adView.onBannerClicked(banner)
    }

    override fun onBannerCollapsed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerCollapsed(banner, baseAd)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerExpanded(banner, baseAd)
        adView.onBannerExpanded(banner)
    }

    override fun onBannerLoadFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) {
        bannerAdAdViewListener.onBannerLoadFailed(banner, errorCode, errorMessage, baseAd)
        // The view receives only the banner and ad, while the error code and message reach the
        // outer listener alone.
        adView.onBannerLoadFailed(banner, baseAd)
    }

    override fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerLoaded(banner, baseAd)
        adView.onBannerLoaded(banner, baseAd)
    }

    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String,
        baseAd: CustomBannerAd?,
    ) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, errorCode, message, baseAd)
        // Both network failure and timeout end in the view's reportNetworkFailure, which needs
        // only the ad, so the banner is not passed on.
        adView.onNetworkFailed(baseAd)
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner, baseAd)
        adView.onNetworkTimed(baseAd)
    }

    override fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?) {
        bannerAdAdViewListener.onBannerShown(banner, baseAd)
    }

    override fun onBannerViewFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) {
        bannerAdAdViewListener.onBannerViewFailed(banner, errorCode, errorMessage, baseAd)
        // View failures take the same retry-or-rotate path in the view as load failures.
        adView.onBannerViewFailed(banner, baseAd)
    }
}
