/*
 * Holds a creative id for reports and an optional revenue value returned as revenue per view.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle

class VungleCreativeId(private val creativeId: String, private val revenue: Double?) :
    AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? = revenue

    override fun toStringReport() = "CreativeID=$creativeId"

}
