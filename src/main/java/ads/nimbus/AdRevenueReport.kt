package ads.nimbus

import ads.nativead.NativeAdInfo

class AdRevenueReport(
    private val netRevenue: Double,
    private val grossRevenue: Double,
    private val adCreativeId: String?,
    private val bidId: String?
) : NativeAdInfo {
    override fun getRevenuePrecisionType(): String {
        return "exact"
    }

    override fun getRevenuePerView(): Double {
        return netRevenue
    }

    override fun getGrossRevenuePerView(): Double {
        return grossRevenue
    }

    override fun getAdBidId(): String? {
        // Never null: a null bidId yields the text BidId=null.
        return "BidId=$bidId"
    }

    override fun getAdCreativeId(): String? {
        return adCreativeId
    }

    override fun toStringReport(): String {
        return "CreativeId=${adCreativeId}"
    }

    /**
     * Example: creative c1 and bid b7 give "CreativeId=c1&BidId=b7".
     */
    override fun toStringReportWithBidId(): String {
        return "${toStringReport()}&${getAdBidId()}"
    }
}
