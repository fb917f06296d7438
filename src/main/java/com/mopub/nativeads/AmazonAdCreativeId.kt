/*
 * Builds an Amazon creative id bundle from a bid's keyword string: the companion looks up, via
 * BiddingUtils, the keyword value for the "amzn_b:" or "amzn_vid:" prefix, treats it as the bid
 * id, and pairs it with the given creative id and revenue; the instance formats these into report
 * strings.
 */
package com.mopub.nativeads

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.mopub.mobileads.events.AdCreativeIdBundle

class AmazonAdCreativeId private constructor(
    private val bidId: String?,
    private val creativeId: String?,
    private val revenue: Double?
) : AdCreativeIdBundle {

    override fun getAdCreativeId(): String? = creativeId

    override fun getAdBidId(): String? = "BidId=$bidId"

    override fun getRevenuePerView(): Double? = revenue

    override fun toStringReport(): String = "CreativeId=${getAdCreativeId()}"

    /**
     * Joins both parts with "&", e.g. creative id "c1" and bid id "b9" give
     * "CreativeId=c1&BidId=b9".
     */
    override fun toStringReportWithBidId(): String? = toStringReport() + "&" + getAdBidId()

    companion object {
        fun getAdId(creativeId: String?): String = "CreativeId=$creativeId"

        fun fromKeywords(keywords: String?, revenue: Double?, creativeId: String?): AmazonAdCreativeId? =
            buildFromKeywords(keywords, revenue, "amzn_b:", creativeId)

        fun vastFromKeywords(keywords: String?, revenue: Double?, creativeId: String?): AmazonAdCreativeId? =
            buildFromKeywords(keywords, revenue, "amzn_vid:", creativeId)

        private fun buildFromKeywords(keywords: String?, revenue: Double?, prefix: String, creativeId: String?):
                AmazonAdCreativeId? {
            val searchKeyword = BiddingUtils.getKeywordsParam(keywords, prefix)
            // Reports an empty keyword value without stopping; the check below still decides the
            // result.
            SoftAssert.assertFalse("amazon bid id is empty with keywords = $keywords", searchKeyword.isNullOrEmpty())
            // A bundle is built when either the keyword value or the revenue is present, so empty
            // keywords with revenue 5.0 still yield a bundle with an empty or null bid id; only
            // when both are missing is null returned.
            return if (!(searchKeyword.isNullOrEmpty() && revenue == null)) {
                AmazonAdCreativeId(searchKeyword, creativeId, revenue)
            } else null
        }
    }
}
