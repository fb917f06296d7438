/*
 * Callbacks for an ad unit's request, load, show, close and failure, keyword updates, and banner
 * or native bidding tags.
 */
package ads.bidding2

import ads.AdUnitInfo

interface BiddingListener {
    fun onRequested(adapter: AdUnitInfo)
    fun onShown()
    fun setKeywords(keywords: String?)
    fun logFailed(adapter: AdUnitInfo? = null, errorMessage: String?)
    fun onClosed()
    fun onLoaded(adapter: AdUnitInfo)

    enum class BiddingType(val tag: String) {
        BANNER("BannerBidding"), NATIVE("NativeBidding")
    }
}
