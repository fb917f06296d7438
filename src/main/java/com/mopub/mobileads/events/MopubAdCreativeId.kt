/*
 * Holds a DSP creative id, revenue and name; reports only the id, and takes its source type from
 * nativeAdSource when set, otherwise the interface default "native".
 */
package com.mopub.mobileads.events

class MopubAdCreativeId(
    private val dspCreativeID: String?,
    private val revenue: Double?,
    val dspCreativeName: String?
) : AdCreativeIdBundle {

    var nativeAdSource: String? = null

    override fun getRevenuePerView(): Double? = revenue

    override fun getNativeAdSourceType(): String = nativeAdSource ?: super.getNativeAdSourceType()

    override fun toStringReport(): String = "DSPCreativeId=$dspCreativeID"
}
