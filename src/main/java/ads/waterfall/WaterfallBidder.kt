/*
 * Picks a WaterfallEntry, or null, from an optional winner and the other bids.
 */
package ads.waterfall

import com.miteza.waterfall.WaterfallEntry

interface WaterfallBidder {

    fun bid(
        winnerBiddingEntry: WaterfallEntry?,
        othersBidEntry: List<WaterfallEntry>
    ): WaterfallEntry?
}
