/*
 * Holds the creative id, cid, demand source and revenue of one auction result as an
 * AdCreativeIdBundle. Instances come only from fromAuctionResult.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle

import io.bidmachine.models.AuctionResult

import kotlin.jvm.JvmStatic

class AppodealAdCreativeId private constructor(
        private val creativeId: String?,
        private val cid: String?,
        private val demandSource: String?,
        private val revenue: Double
) : AdCreativeIdBundle {

    override fun getRevenuePerView(): Double = revenue
    override fun toStringReport(): String = "CreativeId=$creativeId&CId=$cid&DemandSource=$demandSource"

    companion object {

        @JvmStatic
        fun getAdId(creativeId: String?, cid: String?, demandSource: String?): String =
                "CreativeId=$creativeId&CId=$cid&DemandSource=$demandSource"

        @JvmStatic
        fun fromAuctionResult(result: AuctionResult?): AppodealAdCreativeId? = if (result == null) null
        else AppodealAdCreativeId(
                result.creativeId,
                result.cid,
                result.demandSource,
                result.price / 1000
        )
    }
}
