package com.mopub.mobileads

interface ExtendedBannerAdListener: MoPubView.BannerAdListener {
    fun onBannerCleared(banner: MoPubView)
    fun onBannerRequested(banner: MoPubView)
    fun onBannerNetworkRequested(banner: MoPubView)
    fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode)
    fun onBannerNetworkTimed(banner: MoPubView)
    /**
     * The RentaTia callbacks have empty defaults. Implementers must override every other method.
     */
    fun onBannerRentaTiaReported(banner: MoPubView, error: String?) {}
    fun onBannerRentaTiaBlocked(banner: MoPubView, error: String?) {}
    fun onBannerShown(banner: MoPubView)
}
