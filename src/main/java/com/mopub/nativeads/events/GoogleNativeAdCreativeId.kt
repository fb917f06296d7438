package com.mopub.nativeads.events

import com.mopub.mobileads.events.AdCreativeIdBundle

class GoogleNativeAdCreativeId(nativeAdSourceType: String?) : AdCreativeIdBundle {

    private val sourceType: String? = nativeAdSourceType

    /**
     * This bundle reports no revenue per view.
     */
    override val revenuePerView: Double?
        get() = null

    override val nativeAdSourceType: String
        get() = sourceType ?: super.nativeAdSourceType

    override fun toStringReport(): String? = null
}
