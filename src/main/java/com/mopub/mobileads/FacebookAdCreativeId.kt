/*
 * Builds a creative id bundle from a Facebook bidding kit bid and keeps only the bid's price.
 */
package com.mopub.mobileads

import co.`milavia`.bricks.ads.util.FacebookUtils
import com.facebook.biddingkit.gen.BidWithNotification
import com.mopub.mobileads.events.AdCreativeIdBundle

class FacebookAdCreativeId private constructor(private val revenue: Double?) : AdCreativeIdBundle {
    /**
     * Divides the stored price by 1000, so a bid price of 2.5 gives 0.0025 per view; with no bid
     * the result is null.
     */
    override fun getRevenuePerView(): Double? = revenue?.div(1000)


    override fun toStringReport(): String {
        return ""
    }

    companion object {
        fun fromBid(bid: BidWithNotification?): FacebookAdCreativeId {
            val revenue = bid?.let { FacebookUtils.getBidPrice(it) }
            return FacebookAdCreativeId(revenue)
        }
    }
}
