/*
 * Sends banner events to up to two listeners: a plain BannerAdListener and an
 * ExtendedBannerAdListener. The listener setter stores the value in one slot or the other based on
 * its runtime type. Load and failure events go to both listeners. Click and expand go to the plain
 * listener if one is set, and to the extended listener otherwise. Events that exist only on the
 * extended interface go only to it.
 */
package com.mopub.mobileads

class BannerAdListenerWrapper : ExtendedBannerAdListener {

    private var baseListener: MoPubView.BannerAdListener? = null
    private var extendedListener: ExtendedBannerAdListener? = null

    /**
     * Setting one kind does not clear the other. A null value is not an ExtendedBannerAdListener,
     * so assigning null clears only the plain slot. The getter returns the extended listener
     * first.
     */
    var listener: MoPubView.BannerAdListener?
        get() = extendedListener ?: baseListener
        set(value) {
            when (value) {
                is ExtendedBannerAdListener -> extendedListener = value
                else -> baseListener = value
            }
        }

    override fun onBannerLoaded(banner: MoPubView) {
        baseListener?.onBannerLoaded(banner)
        extendedListener?.onBannerLoaded(banner)
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
        baseListener?.onBannerFailed(banner, errorCode)
        extendedListener?.onBannerFailed(banner, errorCode)
    }

    override fun onBannerClicked(banner: MoPubView) {
        // A call on a non-null plain listener yields Unit, which is not null, so the elvis reaches
        // the extended listener only when no plain listener is set.
        baseListener?.onBannerClicked(banner) ?: extendedListener?.onBannerClicked(banner)
    }

    override fun onBannerExpanded(banner: MoPubView) {
        baseListener?.onBannerExpanded(banner) ?: extendedListener?.onBannerExpanded(banner)
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        extendedListener?.onBannerCollapsed(banner)
    }

    override fun onBannerRequested(banner: MoPubView) {
        extendedListener?.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MoPubView) {
        extendedListener?.onBannerShown(banner)
    }

    override fun onBannerNetworkRequested(banner: MoPubView) {
        extendedListener?.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        extendedListener?.onBannerNetworkFailed(banner, errorCode)
    }

    override fun onBannerNetworkTimed(banner: MoPubView) {
        extendedListener?.onBannerNetworkTimed(banner)
    }

    override fun onBannerCleared(banner: MoPubView) {
        extendedListener?.onBannerCleared(banner)
    }

    override fun onBannerRentaTiaBlocked(banner: MoPubView, error: String?) {
        extendedListener?.onBannerRentaTiaBlocked(banner, error)
    }

    override fun onBannerRentaTiaReported(banner: MoPubView, error: String?) {
        extendedListener?.onBannerRentaTiaReported(banner, error)
    }

    /**
     * Clearing both slots is the only way to drop the extended listener, because setting null
     * never reaches it.
     */
    fun clear() {
        baseListener = null
        extendedListener = null
    }
}
