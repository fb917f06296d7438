/*
 * Carries the creative id, demand source and bid of a loaded Verizon inline ad, reporting them as
 * a query-style string and the bid as per-view revenue.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle
import com.verizon.ads.Bid
import com.verizon.ads.inlineplacement.InlineAdView

class VerizonAdCreativeId private constructor(private val creativeId: String?, private val demandSource: String?, private val bid: Bid?) : AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? = try {
        // The bid value is divided by 1000, so a value of 2.5 gives 0.0025; any exception while
        // reading or converting it gives null.
        bid?.value?.toDouble()?.div(1000)
    } catch (ignored: Throwable) {
        null
    }

    override fun toStringReport() = "CreativeId=$creativeId&DemandSource=$demandSource"

    companion object {

        @JvmStatic
        fun fromAd(inlineAd: InlineAdView, bid: Bid?): VerizonAdCreativeId? {
            val createInfo = inlineAd.creativeInfo
            // Returns null only when there is neither a creative id, a demand source nor a bid to
            // report.
            return if (createInfo?.creativeId.isNullOrEmpty() && createInfo?.demandSource.isNullOrEmpty() && bid == null) {
                null
            } else {
                VerizonAdCreativeId(createInfo?.creativeId, createInfo?.demandSource, bid)
            }
        }

    }

}
