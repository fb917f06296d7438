package co.`milavia`.bricks.ads.in_house_mediation

import miteza.error.AdErrorCode
import com.miteza.view.BannerAdListenerWrapper
import com.miteza.view.ExtendedBannerAdListener
import app.ads.banner.BannerAdView as MiteZaView

/**
 * Each event goes first to the outer listener, then to the rotation view when it drives rotation.
 * Requested, shown, cleared and network-requested events are only forwarded.
 */
class InHouseRotationBannerListener(
    private val adView: InHouseRotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerAdListener,
) : BannerAdListenerWrapper() {

    override fun onBannerCleared(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerClicked(banner)
        adView.onAdClicked(banner)
    }

    override fun onBannerCollapsed(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerCollapsed(banner)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerExpanded(banner)
        adView.onBannerExpanded(banner)
    }

    override fun onBannerFailed(banner: MiteZaView, errorCode: AdErrorCode, errorMessage: String?) {
        bannerAdAdViewListener.onBannerFailed(banner, errorCode, errorMessage)
        adView.onAdLoadFailed(banner)
    }

    override fun onBannerLoaded(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerLoaded(banner)
        adView.onAdLoaded(banner)
    }

    /**
     * May arrive before the banner failure callback. It sets bidPending first, so that failure
     * skips bidLose.
     */
    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: AdErrorCode, message: String) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, errorCode, message)
        adView.onNetworkFailed(banner)
    }

    override fun onBannerNetworkRequested(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner)
        adView.onNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerShown(banner)
    }
}
