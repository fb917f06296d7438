package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle

class InMobiAdCreativeId(private val dspCreativeId: String?, private val revenue: Double?) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = revenue

    override fun toStringReport(): String {
        return "DSPCreativeId=$dspCreativeId"
    }
}
