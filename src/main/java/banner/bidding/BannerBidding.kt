package banner.bidding

import app.keywords.BannerKeywords
import bidding.BidListener
import reactive.Observable2

/**
 * Bid results arrive through bidResults as keyword sets. Listeners get per-adapter outcomes.
 */
interface BannerBidding {

    fun getBidResults(): Observable2<BannerKeywords>

    fun addListener(bannerBrareRoListener: BidListener)

    fun refresh()

    fun removeListener(bannerBrareRoListener: BidListener)

    fun destroy()

    /**
     * persistentId may be null.
     */
    fun pause(persistentId: Long?)

    fun resume(persistentId: Long?)
}
