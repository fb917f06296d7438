/*
 * Exposes one ad's net and gross revenue as NativeAdInfo with the precision marked exact, and
 * formats the creative and bid ids into query-style report strings.
 */
package ads.nimbus

import ads.nativead.NativeAdInfo

class AdRevenueReport(
    private val netRevenue: Double,
    private val grossRevenue: Double,
    override val adCreativeId: String?,
    private val bidId: String?
) : NativeAdInfo {
    override val revenuePrecisionType: String
        get() = "exact"

    override val revenuePerView: Double
        get() = netRevenue

    override val grossRevenuePerView: Double
        get() = grossRevenue

    /**
     * This is never null: a null bidId yields the text "BidId=null".
     */
    override val adBidId: String?
        get() = "BidId=$bidId"

    override fun toStringReport(): String {
        return "CreativeId=${adCreativeId}"
    }

    /**
     * For example, creative "c1" and bid "b7" give "CreativeId=c1&BidId=b7".
     */
    override fun toStringReportWithBidId(): String {
        return "${toStringReport()}&${adBidId}"
    }
}
