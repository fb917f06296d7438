/*
 * Revenue data for a native ad, built from a bidding-kit bid price or from a given revenue value.
 */
package com.miteza.nativeads

import app.ads3.BidPriceConverter
import ads.nativead.NativeAdInfo
import com.facebook.biddingkit.gen.BidWithNotification

class RevenueIdBundle private constructor(private val revenue: Double?) : NativeAdInfo {

    /**
     * Divides the stored revenue by 1000, so 2.5 becomes 0.0025. A null revenue stays null.
     */
    override val revenuePerView: Double?
        get() = revenue?.div(1000)
    override val revenuePrecisionType: String
        get() = "exact"

    override fun toStringReport(): String {
        return ""
    }

    companion object Factory {

        /**
         * A null bid gives a bundle whose revenue is null.
         */
        fun fromBid(bid: BidWithNotification?): RevenueIdBundle {
            val price = bid?.let {
                BidPriceConverter.convertPrice(it)
            }
            return RevenueIdBundle(price)
        }

        fun fromRevenue(revenue: Double?): RevenueIdBundle {
            return RevenueIdBundle(revenue)
        }
    }
}
