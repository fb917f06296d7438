/*
 * Reports a creative id and revenue given by the server as an ad bundle.
 */
package com.mopub.garlavel

import com.mopub.mobileads.events.AdCreativeIdBundle

internal class ServerAdCreativeId(
    private val serverCreativeId: String,
    private val serverRevenue: Double?
) : AdCreativeIdBundle {
    /**
     * Divides by 1000, so 2.5 gives 0.0025, and null stays null.
     */
    override fun getRevenuePerView(): Double? = serverRevenue?.let { server -> server / 1000 }
    override fun toStringReport(): String? = serverCreativeId
}
