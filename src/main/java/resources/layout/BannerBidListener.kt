package resources.layout

/**
 * Receives the outcome of a banner bid request, either the loaded bid or an error message.
 */
interface BannerBidListener {
    fun onLoaded(bannerBid: BannerBid)
    fun onLoadFailed(errorMessage: String)
}
