/*
 * Keeps at most one Verizon bid per ad under a single lock; a win and a loss both remove the
 * stored bid, and a win also returns it.
 */
package co.`milavia`.bricks.ads.brarero.cache

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager.AdInfo

import com.verizon.ads.Bid

object VerizonBidResponseManager : BidResponseManager<VerizonBidResponseManager.VerizonBid> {

    private val LOCKER = Any()

    data class VerizonBid(val bid: Bid,
                          val siteId: String,
                          val placementId: String,
                          val cost: String)

    /**
     * ArrayMap is not thread-safe, so every access goes through LOCKER.
     */
    private val responseMap: MutableMap<AdInfo, VerizonBid> =
        ArrayMap<AdInfo, VerizonBid>()

    /**
     * Removing on read means a stored bid is used at most once; null when nothing is stored.
     */
    private fun drainResponse(adInfo: AdInfo): VerizonBid? {
        synchronized(LOCKER) {
            return responseMap.remove(adInfo)
        }
    }

    override fun responseLoss(adInfo: AdInfo) {
        drainResponse(adInfo)
    }

    override fun addResponse(adInfo: AdInfo, response: VerizonBid) {
        synchronized(LOCKER) {
            // A second bid for an equal AdInfo replaces the first.
            responseMap[adInfo] = response
        }
    }

    override fun responseWin(adInfo: AdInfo): VerizonBid? {
        return drainResponse(adInfo)
    }

}
