package com.miteza.native_ad

import ads.nativead.NativeAdInfo

/**
 * Reports the server's creative id as the ad's info string and exposes its revenue per view.
 */
class ServerAdCreativeId(
    private val serverCreativeId: String,
    private val serverRevenue: Double?
) : NativeAdInfo {

    override fun toStringReport(): String? {
        return serverCreativeId
    }

    override val revenuePerView: Double?
        get() {
            if (serverRevenue == null) return null
            // Divides the server revenue by 1000, so 2.5 gives 0.0025; a missing revenue stays
            // null.
            return serverRevenue / 1000
        }
}
