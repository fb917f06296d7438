/*
 * Builds NativeAdInfo from the response data of an Inneractive ad spot: the factory collects
 * demand source, creative and campaign ids plus a revenue figure, and toStringReport joins the
 * three ids into a query-style string.
 */
package co.`milavia`.bricks.ads.miteza

import ads.nativead.NativeAdInfo
import com.fyber.inneractive.sdk.external.InneractiveAdSpot

internal class InneractiveAdCreativeId private constructor(
    private val demandSource: String?,
    private val campaignId: String?,
    override val adCreativeId: String?,
    private val revenue: Double?
) : NativeAdInfo {

    override val revenuePerView: Double?
        get() = revenue

    companion object {
        @JvmStatic
        fun fromAd(inneractiveAdSpot: InneractiveAdSpot?, waterfallRevenue: Double? = null): InneractiveAdCreativeId? {
            // A null anywhere in this chain means no info is produced.
            val r = inneractiveAdSpot?.adContent?.b?.t ?: return null

            val demandSource = r.demandSource
            val creativeId = r.creativeId
            val campaignId = r.campaignId
            // A waterfall revenue that is passed in takes precedence over the response's pricing
            // value.
            val revenue = waterfallRevenue ?: r.pricing?.value
            // Null is returned only when all three ids are null or empty and there is no revenue.
            return if (demandSource.isNullOrEmpty() && creativeId.isNullOrEmpty() && campaignId.isNullOrEmpty() && revenue == null) {
                null
            } else {
                InneractiveAdCreativeId(demandSource, campaignId, creativeId, revenue)
            }
        }
    }

    override fun toStringReport(): String {
        return "DemandSource=$demandSource&CreativeID=$adCreativeId&CampaignID=$campaignId"
    }
}
