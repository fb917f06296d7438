/*
 * Turns a BidMachine auction result into a NativeAdInfo that exposes a creative id, per-view
 * revenue and an exact-precision marker. It also builds a query-string style report. Instances
 * come only from the Factory, which returns null for a null result.
 */
package app.auction

import ads.nativead.NativeAdInfo
import io.bidmachine.models.AuctionResult

class AuctionBid private constructor(
    private val creativeId: String,
    private val cid: String?,
    private val demandSource: String?,
    private val revenue: Double
) : NativeAdInfo {

    override val adCreativeId: String
        get() {
            return creativeId
        }

    override val revenuePerView: Double
        get() {
            return revenue
        }

    override val revenuePrecisionType: String
        get() {
            return "exact"
        }

    override fun toStringReport(): String {
        val creativeId = adCreativeId
        return buildReport(creativeId, cid, demandSource)
    }

    companion object Factory {
        fun fromAuctionResult(auctionResult: AuctionResult?): AuctionBid? {
            if (auctionResult != null) {
                // A missing creative id becomes an empty string, so adCreativeId is never null.
                val creativeId = auctionResult.creativeId.orEmpty()
                val cid = auctionResult.cid
                val demandSource = auctionResult.demandSource
                // Per-view revenue is the price divided by 1000, so a price of 2.5 gives 0.0025.
                val revenue: Double = auctionResult.price / 1000
                return AuctionBid(creativeId, cid, demandSource, revenue)
            }
            return null
        }

        fun buildReport(creativeId: String, cid: String?, demandSource: String?): String {
            // Null values print as the text null, for example
            // CreativeId=abc&CId=null&DemandSource=null.
            return "CreativeId=$creativeId&CId=$cid&DemandSource=$demandSource"
        }
    }
}
