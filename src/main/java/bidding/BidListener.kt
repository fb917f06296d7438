/*
 * Reports a bid request's outcome per ad unit: bids, error or timeout, each with elapsed
 * milliseconds.
 */
package bidding

import ads.AdUnitInfo
import brarero.storage.Bid

interface BidListener {

    fun onBidsReceived(
        adapter: AdUnitInfo,
        tookMillis: Long,
        bids: List<Bid>
    )

    fun onBidError(adapter: AdUnitInfo, tookMillis: Long, errorMessage: String?)

    fun onBidTimeout(adapter: AdUnitInfo, tookMillis: Long)
}
