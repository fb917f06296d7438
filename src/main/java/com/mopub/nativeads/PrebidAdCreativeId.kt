/*
 * Turns header-bidding keyword parameters into a creative-id bundle for reporting. fromKeywords
 * reads each hb_ key through BiddingUtils, and the bundle joins the values with ampersands into a
 * report string, optionally followed by the bid id.
 */
package com.mopub.nativeads

import co.`milavia`.bricks.ads.util.BiddingUtils
import com.mopub.mobileads.events.AdCreativeIdBundle

class PrebidAdCreativeId private constructor(
        private val adId: String?,
        private val revenue: Double?,
        private val adDomain: String?,
        private val campaignId: String?,
        private val creativeRequestId: String?,
        private val bidId: String?) : AdCreativeIdBundle {
    /**
     * A missing bid id still produces the text BidId=null.
     */
    override fun getAdBidId(): String? = "BidId=$bidId"

    /**
     * The hb_pb price is divided by 1000, so a price of 2.5 gives 0.0025 per view; a missing price
     * stays null.
     */
    override fun getRevenuePerView(): Double? = revenue?.let { it / 1000 }

    override fun toStringReport(): String =
            "Domain=$adDomain&CId=$campaignId&AdId=$adId&CrId=$creativeRequestId"

    override fun toStringReportWithBidId(): String = "${this.toStringReport()}&${getAdBidId()}"

    companion object {
        @JvmStatic
        fun fromKeywords(keywords: String): PrebidAdCreativeId? {
            val prebidAdId = BiddingUtils.getKeywordsParam(keywords, "hb_adid:")
            // A price that cannot be parsed becomes null instead of failing the whole parse.
            val revenue: Double? = try {
                BiddingUtils.getKeywordsParam(keywords, "hb_pb:")?.toDouble()
            } catch (ignored: Throwable) {
                null
            }
            val bidId = BiddingUtils.getKeywordsParam(keywords, "hb_id:")
            val adDomain = BiddingUtils.getKeywordsParam(keywords, "hb_adomain:")
            val campaignId = BiddingUtils.getKeywordsParam(keywords, "hb_cid:")
            val creativeRequestId = BiddingUtils.getKeywordsParam(keywords, "hb_crid:")

            // Null is returned only when every value is missing, with empty strings counted as
            // missing; any single value is enough to build the bundle.
            return if (prebidAdId.isNullOrEmpty() &&
                    revenue == null &&
                    creativeRequestId.isNullOrEmpty() &&
                    campaignId.isNullOrEmpty() &&
                    adDomain.isNullOrEmpty() &&
                    bidId.isNullOrEmpty()) {
                null
            } else {
                PrebidAdCreativeId(prebidAdId, revenue, adDomain, campaignId, creativeRequestId, bidId)
            }
        }
    }
}
