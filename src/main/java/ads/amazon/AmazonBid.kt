/*
 * Builds a native-ad record from a bid keyword string, a revenue value and a creative id, and
 * formats them for ad reporting. Two factories pull the bid id out of the keyword string with
 * AdUtils.findParamValue, one using the banner prefix and one the video prefix. Each raises a soft
 * assertion when the id is missing. Each returns null only when both the id and the revenue are
 * absent. The report methods then join the creative id and the bid id into query-style strings.
 */
package ads.amazon

import ads.nativead.NativeAdInfo
import app.ads3.AdUtils
import app.assertion.SoftAssert

class AmazonBid private constructor(
        private val bidId: String?,
        private val creativeId: String?,
        private val revenue: Double?
) : NativeAdInfo {

    companion object {
        private const val BID_ID_PREFIX = "amzn_b:"
        private const val VIDEO_BID_ID_PREFIX = "amzn_vid:"

        fun create(
                bidInfo: String?,
                revenue: Double?,
                creativeId: String?
        ): AmazonBid? {
            val bidId = AdUtils.findParamValue(bidInfo, BID_ID_PREFIX)
            SoftAssert.assertTrue(
                    "amazon bid id is empty with keywords = " + bidInfo,
                    !(bidId == null || bidId.isEmpty())
            )
            // A missing id alone still gives a bid when revenue is known: bidId null with revenue
            // 0.5 builds an object whose adBidId reads "BidId=null".
            return if (bidId.isNullOrEmpty() && revenue == null) {
                null
            } else AmazonBid(bidId, creativeId, revenue)
        }

        fun createVideoBid(
                bidInfo: String?,
                revenue: Double?,
                creativeId: String?
        ): AmazonBid? {
            val bidId = AdUtils.findParamValue(bidInfo, VIDEO_BID_ID_PREFIX)
            SoftAssert.assertTrue(
                    "amazon bid id is empty with keywords = " + bidInfo,
                    !(bidId == null || bidId.isEmpty())
            )
            // Same rule as create: the video prefix changes only which keyword value is read as
            // the bid id.
            return if (bidId.isNullOrEmpty() && revenue == null) {
                null
            } else AmazonBid(bidId, creativeId, revenue)
        }

        fun formatCreativeId(creativeId: String?) = "CreativeId=$creativeId"
    }

    override val adBidId get() = "BidId=$bidId"
    override val adCreativeId get() = creativeId
    override val revenuePerView get() = revenue
    /**
     * Revenue precision is fixed to "exact" for every bid, whatever value revenue holds.
     */
    override val revenuePrecisionType get() = "exact"
    override fun toStringReport() = formatCreativeId(adCreativeId)
    /**
     * With creativeId "c1" and bidId "x" this gives "CreativeId=c1&BidId=x".
     */
    override fun toStringReportWithBidId() = toStringReport() + "&" + adBidId

}
