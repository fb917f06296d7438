/*
 * Exposes a Mintegral ad's revenue and bid id as NativeAdInfo with exact precision, building its
 * report strings by concatenation.
 */
package co.`3`

import ads.nativead.NativeAdInfo

class MintegralAdCreativeId(
    private val revenue: Double,
    private val bidId: String?
) : NativeAdInfo {

    override val revenuePrecisionType: String = "exact"
    /**
     * A null bidId produces the text "BidId=null".
     */
    override val adBidId: String = "BidId=" + bidId
    override val revenuePerView: Double = revenue

    override fun toStringReport(): String {
        return "CreativeId=" + null
    }

    override fun toStringReportWithBidId(): String {
        return "${toStringReport()}&$adBidId"
    }
}
