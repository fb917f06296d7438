/*
 * Creative-id bundle for Google native ads that supplies only a source type and returns null for
 * revenue and report; a null source type falls back to the interface default.
 */
package com.mopub.nativeads.events

import com.mopub.mobileads.events.AdCreativeIdBundle

class GoogleNativeAdCreativeId(nativeAdSourceType: String?) : AdCreativeIdBundle {

    private val sourceType: String? = nativeAdSourceType

    override fun getRevenuePerView(): Double? = null

    override fun getNativeAdSourceType(): String = sourceType ?: super.getNativeAdSourceType()

    override fun toStringReport(): String? = null
}
