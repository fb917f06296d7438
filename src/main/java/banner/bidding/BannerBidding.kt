/*
 * Banner bidder contract: keyword results arrive as an Observable, bid listeners register and
 * unregister, and refresh and lifecycle calls drive the bidder.
 */
package banner.bidding

import app.keywords.BannerKeywords
import bidding.BidListener
import io.reactivex.Observable

interface BannerBidding {

    fun getBidResults(): Observable<BannerKeywords>

    fun addListener(bannerBrareRoListener: BidListener)

    fun refresh()

    fun removeListener(bannerBrareRoListener: BidListener)

    fun destroy()

    fun pause(persistentId: Long?)

    fun resume(persistentId: Long?)
}
