/*
 * A waterfall bidder that never bids: every call returns null, whatever entries it receives.
 */
package app.bidding

import com.miteza.waterfall.WaterfallEntry
import ads.waterfall.WaterfallBidder

class NoBidBidder : WaterfallBidder {

    override fun bid(
        winnerBiddingEntry: WaterfallEntry?,
        othersBidEntry: List<WaterfallEntry>
    ): WaterfallEntry? {
        return null
    }
}
