/*
 * Parses a Prebid header-bidding keyword string into a creative record that serves both revenue
 * reporting and fraud-sensor data. fromKeywords reads each hb_ field with BiddingUtils and creates
 * the object through the private constructor. It returns null when no identifying field is
 * present. Report strings from raw keywords and from a parsed instance both go through the same
 * getAdId formatter, so the two forms match.
 */
package co.`milavia`.bricks.ads.prebid

import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.common.interfaces.AdCreativeIdBundle

import org.prebid.mobile.PrebidMobile

class PrebidAdCreativeId private constructor(
        private val adId: String?,
        private val revenue: Double?,
        private val adDomain: String?,
        private val campaignId: String?,
        private val creativeId: String?,
        private val impressionId: String?,
        private val rawPredictionTimeout: String?,
        private val rawPredictionId: String?,
        private val rawDimensions: String?,
        private val bidId: String?,
        override val supplierId: String,
) : AdCreativeIdBundle, FraudSensorInfo {

    companion object {
        fun fromKeywords(keywords: String): PrebidAdCreativeId? {
            val adId = BiddingUtils.getKeywordsParam(keywords, "hb_adid:")
            val revenue = try {
                BiddingUtils.getKeywordsParam(keywords, "hb_pb:")?.toDouble()
            } catch (throwable: Throwable) {
                null
            }
            val bidId = BiddingUtils.getKeywordsParam(keywords, "hb_id:")
            val adDomain = BiddingUtils.getKeywordsParam(keywords, "hb_adomain:")
            val campaignId = BiddingUtils.getKeywordsParam(keywords, "hb_cid:")
            val creativeId = BiddingUtils.getKeywordsParam(keywords, "hb_crid:")
            val impressionId = BiddingUtils.getKeywordsParam(keywords, "hb_impid:")
            val predictionTimeout = BiddingUtils.getKeywordsParam(keywords, "hb_to:")
            val predictionId = BiddingUtils.getKeywordsParam(keywords, "hb_pv:")
            val dimensions = BiddingUtils.getKeywordsParam(keywords, "hb_size:")
            // Only ad id, revenue, creative id, campaign id, domain and bid id decide emptiness;
            // impression id, timeout, prediction id or size alone do not produce an object.
            if (adId.isNullOrEmpty()
                    && revenue == null
                    && creativeId.isNullOrEmpty()
                    && campaignId.isNullOrEmpty()
                    && adDomain.isNullOrEmpty()
                    && bidId.isNullOrEmpty()
            ) {
                return null
            }
            // A missing bidder id becomes an empty string because supplierId is non-null.
            val bidderId = PrebidUtils.getBidderId(keywords) ?: ""
            return PrebidAdCreativeId(
                    adId, revenue, adDomain, campaignId, creativeId, impressionId,
                    predictionTimeout, predictionId, dimensions, bidId, bidderId,
            )
        }

        fun getAdId(keywords: String): String {
            return getAdId(
                    BiddingUtils.getKeywordsParam(keywords, "hb_adomain:"),
                    BiddingUtils.getKeywordsParam(keywords, "hb_cid:"),
                    BiddingUtils.getKeywordsParam(keywords, "hb_adid:"),
                    BiddingUtils.getKeywordsParam(keywords, "hb_crid:"),
            )
        }

        /**
         * Null parts print as the text null; for example, only a domain of x.com gives
         * Domain=x.com&CId=null&AdId=null&CrId=null.
         */
        fun getAdId(adDomain: String?, cid: String?, adId: String?, crid: String?): String {
            return "Domain=$adDomain&CId=$cid&AdId=$adId&CrId=$crid"
        }
    }

    override val transactionId: String
        get() = impressionId ?: ""

    /**
     * bidId is not null-checked, so an absent bid id yields BidId=null.
     */
    override val adBidId: String?
        get() = "BidId=$bidId"

    override val dimensions: String
        get() = rawDimensions ?: ""

    override val predictionId: String
        get() = rawPredictionId ?: ""

    override val predictionTimeout: String
        get() = rawPredictionTimeout ?: ""

    /**
     * publisherId and siteId both read the Prebid server account id on every access, so they
     * follow any later change to it.
     */
    override val publisherId: String
        get() = PrebidMobile.getPrebidServerAccountId()

    /**
     * Divides the keyword price by 1000, so an hb_pb of 2.5 gives 0.0025.
     */
    override val revenuePerView: Double?
        get() = revenue?.let { it / 1000 }

    override val revenuePrecisionType: String
        get() = "exact"

    override val siteId: String
        get() = PrebidMobile.getPrebidServerAccountId()

    override fun toStringReport(): String {
        return getAdId(adDomain, campaignId, adId, creativeId)
    }

    override fun toStringReportWithBidId(): String {
        return "${toStringReport()}&${adBidId}"
    }
}
