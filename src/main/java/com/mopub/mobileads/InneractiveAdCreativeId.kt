/*
 * Turns the impression metadata of a loaded ad spot into an AdCreativeIdBundle that exposes
 * revenue per view and a query-string-style report. The only way to build one is fromAd, which
 * reads the spot's content and returns null when there is nothing to report.
 */
package com.mopub.mobileads

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.mopub.mobileads.events.AdCreativeIdBundle

class InneractiveAdCreativeId private constructor(
    private val demandSource: String?,
    private val campaignId: String?,
    private val creativeId: String?,
    private val revenue: Double?
) : AdCreativeIdBundle {

    override fun getRevenuePerView() = revenue

    /**
     * Kotlin templates print a null field as "null", so a missing campaign gives for example
     * "DemandSource=x&CreativeID=y&CampaignID=null".
     */
    override fun toStringReport() =
        "DemandSource=$demandSource&CreativeID=$creativeId&CampaignID=$campaignId"

    companion object {
        @JvmStatic
        fun fromAd(inneractiveAdSpot: InneractiveAdSpot?): InneractiveAdCreativeId? {
            // A null spot, or a null anywhere along this chain, makes the method return null.
            val impressionData = inneractiveAdSpot?.adContent?.b?.t ?: return null
            val demandSource = impressionData.demandSource
            val creativeId = impressionData.creativeId
            val campaignId = impressionData.campaignId
            val revenue = impressionData.pricing?.value
            return when { // Only built when at least one value is present
                !demandSource.isNullOrEmpty()
                || !creativeId.isNullOrEmpty()
                || !campaignId.isNullOrEmpty()
                || revenue != null -> InneractiveAdCreativeId(demandSource, campaignId, creativeId, revenue)
                else -> null
            }
        }
    }
}
