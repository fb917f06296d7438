package com.common.interfaces

/**
 * The stub interface for storing all AdCreativeId and conversion tracking data inside.
 */
interface AdCreativeIdBundle {

    /**
     * The creative id of the ad.
     */
    val adCreativeId: String?
        get() = null

    /**
     * Current source type for the Ad Placement.
     * Example: "native", "native_bidding"
     */
    val nativeAdSourceType: String
        get() = "native"

    /**
     * Current placement for the Ad Placement.
     * Example: "native", "native_comments"
     */
    val nativeAdPlacement: String?
        get() = null

    /**
     * The id of the bid.
     */
    val adBidId: String?
        get() = null

    /**
     * Defaults to "publisher defined"; DEFAULT_BIDDING_REVENUE_PRECISION holds the bidding
     * counterpart.
     */
    val revenuePrecisionType: String
        get() = DEFAULT_INHOUSE_REVENUE_PRECISION

    /**
     * No default, so every implementation must supply it, and it may be null.
     */
    val revenuePerView: Double?

    fun hasUnsupportedPrecision(): Boolean = false
    /**
     * Also without a default, while the bid-id variant falls back to null.
     */
    fun toStringReport(): String?
    fun toStringReportWithBidId(): String? = null

    companion object {
        /**
         * Default revenue precision for InHouse Ads.
         */
        const val DEFAULT_INHOUSE_REVENUE_PRECISION = "publisher defined"

        /**
         * Default revenue precision for Bidding Ads.
         */
        const val DEFAULT_BIDDING_REVENUE_PRECISION = "exact"
    }
}
