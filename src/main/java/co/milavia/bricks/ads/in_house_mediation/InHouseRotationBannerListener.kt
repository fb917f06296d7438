/*
 * Sits between the banner view and the outside listener. Each callback goes unchanged to
 * bannerAdAdViewListener first, then the ones that affect rotation (click, expand, collapse, load,
 * failure, network failure and timeout) are relayed to InHouseRotationAdView. Requested,
 * network-requested, shown and cleared events reach only the outside listener. Because forwarding
 * comes first, the outside listener sees each event before the rotation state changes.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import miteza.error.AdErrorCode
import com.miteza.view.BannerAdListenerWrapper
import com.miteza.view.ExtendedBannerAdListener
import app.ads.banner.BannerAdView

class InHouseRotationBannerListener(
    private val adView: InHouseRotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerAdListener,
) : BannerAdListenerWrapper() {

    override fun onBannerCleared(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerClicked(banner)
        adView.onAdClicked(banner)
    }

    override fun onBannerCollapsed(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerCollapsed(banner)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerExpanded(banner)
        adView.onBannerExpanded(banner)
    }

    /**
     * A load failure drives retry and bid-loss handling in the view; network failures and timeouts
     * below only flag a pending bid.
     */
    override fun onBannerFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?) {
        bannerAdAdViewListener.onBannerFailed(banner, errorCode, errorMessage)
        adView.onAdLoadFailed(banner)
    }

    override fun onBannerLoaded(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerLoaded(banner)
        adView.onAdLoaded(banner)
    }

    override fun onBannerNetworkFailed(banner: BannerAdView, errorCode: AdErrorCode, message: String) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, errorCode, message)
        adView.onNetworkFailed(banner)
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner)
        adView.onNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: BannerAdView) {
        bannerAdAdViewListener.onBannerShown(banner)
    }
}
