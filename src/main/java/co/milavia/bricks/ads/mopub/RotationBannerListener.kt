/*
 * Forwards MoPub banner events to a wrapped ExtendedBannerAdListener and, for selected events,
 * also notifies a RotationAdView. Every callback reaches the delegate first, so the delegate sees
 * an event before the rotation view reacts to it. The events that also reach the rotation view are
 * clicked, collapsed, expanded, failed, loaded, network failed and network timed. Cleared, shown,
 * requested, network requested and both RentaTia events go only to the delegate.
 */
package co.`milavia`.bricks.ads.mopub

import co.`milavia`.bricks.ads.rotation.RotationAdView

import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * Pass this object as the banner listener in place of bannerAdAdViewListener, so the rotation view
 * is notified without the delegate changing.
 */
class RotationBannerListener(
    private val adView: RotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerAdListener
) : ExtendedBannerAdListener {


    override fun onBannerCleared(banner: MoPubView) {
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: MoPubView) {
        bannerAdAdViewListener.onBannerClicked(banner)
        adView.onAdClicked(banner)
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        bannerAdAdViewListener.onBannerCollapsed(banner)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: MoPubView) {
        bannerAdAdViewListener.onBannerExpanded(banner)
        adView.onBannerExpanded(banner)
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
        // A null code is replaced with UNSPECIFIED, so the delegate never receives null here.
        bannerAdAdViewListener.onBannerFailed(banner, errorCode ?: MoPubErrorCode.UNSPECIFIED)
        // The rotation view gets only the banner, not the error code.
        adView.onAdLoadFailed(banner)
    }

    override fun onBannerRentaTiaBlocked(banner: MoPubView, error: String?) {
        bannerAdAdViewListener.onBannerRentaTiaBlocked(banner, error)
    }

    override fun onBannerRentaTiaReported(banner: MoPubView, error: String?) {
        bannerAdAdViewListener.onBannerRentaTiaReported(banner, error)
    }

    override fun onBannerLoaded(banner: MoPubView) {
        bannerAdAdViewListener.onBannerLoaded(banner)
        adView.onAdLoaded(banner)
    }

    /**
     * Unlike onBannerFailed, this code is non-null and is passed through unchanged.
     */
    override fun onBannerNetworkFailed(banner: MoPubView, moPubErrorCode: MoPubErrorCode) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, moPubErrorCode)
        adView.onNetworkFailed(banner)
    }

    override fun onBannerNetworkRequested(banner: MoPubView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: MoPubView) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner)
        adView.onNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: MoPubView) {
        bannerAdAdViewListener.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MoPubView) {
        bannerAdAdViewListener.onBannerShown(banner)
    }
}
