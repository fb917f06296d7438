package app.ads.banner

import miteza.error.AdErrorCode
import com.miteza.adapter.CustomBannerAd

/**
 * A dispatcher that can have both a [com.miteza.base_ad.BannerEventListener] and an
 * [ExtendedBannerListener].
 *
 *
 * This is used so we can have the default listener and have one for
 * our internal use that receives additional callbacks.
 */
open class BannerListenerDispatcher : ExtendedBannerListener {

    /**
     * The plain listener. It gets only the callbacks that exist on BannerEventListener.
     */
    private var listener: com.miteza.base_ad.BannerEventListener? = null

    /**
     * The extended listener. It is the only receiver of the callbacks added by
     * ExtendedBannerListener.
     */
    private var eventListener: ExtendedBannerListener? = null

    /**
     * Reset the values, so we don't hold a reference to any listeners.
     */
    fun clearListeners() {
        listener = null
        eventListener = null
    }

    /**
     * This method takes any listener we give it, but saves the different listeners in different
     * fields.
     */
    fun addListener(listener: com.miteza.base_ad.BannerEventListener?) {
        // An extended listener is stored only in eventListener and replaces the previous one. Any
        // other value replaces the plain listener, so passing null clears only the plain listener.
        if (listener is ExtendedBannerListener) {
            this.eventListener = listener
        } else {
            this.listener = listener
        }
    }

    override fun onBannerCleared(banner: BannerAdView) {
        eventListener?.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?) {
        listener?.onBannerClicked(banner, baseAd)
        eventListener?.onBannerClicked(banner, baseAd)
    }

    override fun onBannerCollapsed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        listener?.onBannerCollapsed(banner, baseAd)
        eventListener?.onBannerCollapsed(banner, baseAd)
    }

    override fun onBannerExpanded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        // This is not a fan-out like the other callbacks. When a plain listener is set, only it
        // gets the expansion; the extended listener gets it only when no plain listener is set.
        listener?.let { listener?.onBannerExpanded(banner, baseAd) } ?: eventListener?.onBannerExpanded(banner,baseAd)
    }

    override fun onBannerLoadFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?, baseAd: CustomBannerAd?) {
        listener?.onBannerLoadFailed(banner, errorCode, errorMessage, baseAd)
        eventListener?.onBannerLoadFailed(banner, errorCode, errorMessage, baseAd)
    }

    override fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        listener?.onBannerLoaded(banner, baseAd)
        eventListener?.onBannerLoaded(banner, baseAd)
    }

    override fun onBannerNetworkFailed(banner: BannerAdView, errorCode: AdErrorCode, message: String, baseAd: CustomBannerAd?) {
        eventListener?.onBannerNetworkFailed(banner, errorCode, message, baseAd)
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        eventListener?.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        eventListener?.onBannerNetworkTimed(banner, baseAd)
    }

    override fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?) {
        eventListener?.onBannerShown(banner, baseAd)
    }

    override fun onBannerViewFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?, baseAd: CustomBannerAd?) {
        listener?.onBannerViewFailed(banner, errorCode, errorMessage, baseAd)
        eventListener?.onBannerViewFailed(banner, errorCode, errorMessage, baseAd)
    }
}
