package app.ads.banner

import miteza.error.AdErrorCode
import com.miteza.adapter.CustomBannerAd

/**
 * An implementation of the [ExtendedBannerListener] interface that does nothing.
 */
interface NoOpBannerListener : ExtendedBannerListener {


    /**
     * Subclasses override only the callbacks they need. The BannerEventListener callbacks are left
     * to them.
     */
    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String,
        baseAd: CustomBannerAd?
    ) {
        // Do nothing
    }

    override fun onBannerCleared(banner: BannerAdView) {
        // Do nothing
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        // Do nothing
    }

    override fun onBannerNetworkTimed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        // Do nothing
    }

    /**
     * Also a no-op, like the others.
     */
    override fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?) {

    }
}
