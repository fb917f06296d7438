/*
 * Creative id bundle that reports the given revenue unchanged and names the DSP creative id in its
 * report.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle

class InMobiAdCreativeId(private val dspCreativeId: String?, private val revenue: Double?) : AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? = revenue

    override fun toStringReport(): String {
        return "DSPCreativeId=$dspCreativeId"
    }
}
