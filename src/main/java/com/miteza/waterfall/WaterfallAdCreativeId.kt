package com.miteza.waterfall

import com.common.interfaces.AdCreativeIdBundle

class WaterfallAdCreativeId(
    private val revenuePerView: Double
): AdCreativeIdBundle {
    var nativeAdSource: String? = null
    var placement: String? = null

    /**
     * An unset placement or source falls back to the interface default rather than returning null.
     */
    override fun getNativeAdPlacement(): String? =
        placement ?: super.getNativeAdPlacement()

    override fun getNativeAdSourceType(): String =
        nativeAdSource ?: super.getNativeAdSourceType()

    override fun getRevenuePerView(): Double =
        revenuePerView

    /**
     * This bundle provides no report text.
     */
    override fun toStringReport(): String? = null
}
