/*
 * Holds a revenue-per-view figure and optional source and placement strings. When either string is
 * null, its getter falls back to the interface's default value.
 */
package com.miteza.waterfall

import com.common.interfaces.AdCreativeIdBundle

class WaterfallAdCreativeId(
    override val revenuePerView: Double
): AdCreativeIdBundle {
    var nativeAdSource: String? = null
    var placement: String? = null

    override val nativeAdPlacement: String?
        get() = placement ?: super.nativeAdPlacement

    override val nativeAdSourceType: String
        get() = nativeAdSource ?: super.nativeAdSourceType

    override fun toStringReport(): String? = null
}
