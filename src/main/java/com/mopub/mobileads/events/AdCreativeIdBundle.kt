/*
 * Describes an ad's creative for reporting: creative id, bid id, native source type and revenue;
 * only revenue and the plain report lack defaults.
 */
package com.mopub.mobileads.events

interface AdCreativeIdBundle {
    fun getAdCreativeId(): String? = null

    fun getAdBidId(): String? = null

    fun getNativeAdSourceType(): String = DEFAULT_NATIVE_AD_SOURCE_TYPE

    fun getRevenuePerView(): Double?

    fun toStringReport(): String?

    fun toStringReportWithBidId(): String? = null

    companion object {
        const val DEFAULT_NATIVE_AD_SOURCE_TYPE = "native"
    }
}
