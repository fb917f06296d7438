/*
 * Base for bidding loaders. It holds the bid storage, a Handler and a timeout, and provides
 * helpers to read a waterfall bid from a Bundle, to read and rewrite bid entries stored under
 * miteZaBidsData in a parameter map, and to log under one tag. invalidate marks the loader as
 * invalidated and drops every pending callback on the Handler.
 */
package co.`milavia`.bricks.ads.miteza.fcbidding

import android.os.Bundle
import android.os.Handler

import app.assertion.SoftAssert
import logging.LogManager2
import app.util2.VersionUtils

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.miteza.waterfall.WaterfallEntry

open class FCBiddingLoaderBase(
    protected val bidsStorage: FCBiddingStorage,
    protected val mainHandler: Handler,
    protected val timeoutMls: Long,
) {
    /**
     * Only invalidate and subclasses can set this.
     */
    var isInvalidated: Boolean = false
        protected set

    protected var hbAdData: WaterfallEntry? = null
    protected var responseParameters: MaxAdapterResponseParameters? = null

    /**
     * A missing key, or a value that is not a List, gives an empty list. The cast is unchecked, so
     * element types are not verified.
     */
    protected val Map<String, Any>.bidsData
        get() = get("miteZaBidsData") as? List<WaterfallEntry> ?: emptyList()

    /**
     * Returns the fc_bid value as a Double, so an Integer 5 becomes 5.0. A null bundle, a missing
     * key or a non-Number value gives null. Any exception is passed to SoftAssert.fail and also
     * gives null.
     */
    protected fun getWaterfallBid(customParameters: Bundle?): Double? {
        customParameters ?: return null
        return runCatching {
            // The typed getter is only available on newer API levels
            val waterfallBid = if (VersionUtils.isTiramisuOrLater()) {
                customParameters.getSerializable("fc_bid", java.lang.Number::class.java)
            } else {
                customParameters.getSerializable("fc_bid") as? Number
            }
            (waterfallBid as Number?)?.toDouble()
        }.onFailure {
            SoftAssert.fail(it)
        }.getOrNull()
    }

    protected fun internalLog(msg: String) {
        LogManager2.tag(LOG_TAG).log(msg)
    }

    open fun invalidate() {
        isInvalidated = true
        // A null token removes every callback and message queued on this Handler, including ones
        // not posted by this loader.
        mainHandler.removeCallbacksAndMessages(null)
    }

    protected fun logHbWin(hbData: WaterfallEntry, waterfallBid: Double, hbBid: Double) {
        internalLog("HB WIN, Start load ad, hbData: ${hbData.adData}, waterfallBid: $waterfallBid, formattedHbBid: $hbBid")
    }

    protected fun MutableMap<String, Any>.updateBidsData(bidToRemove: WaterfallEntry) {
        // Starts from the storage's list, not from the map's current entry, and removes the first
        // equal entry, doing nothing if there is none. toMutableList copies the list, so the
        // storage itself is left unchanged.
        val bidsData = bidsStorage.bidsData.toMutableList().apply {
            remove(bidToRemove)
        }
        internalLog("Update HB data: $bidsData")
        put("miteZaBidsData", bidsData)
    }

    private companion object {
        const val LOG_TAG = "FC_BIDDING_MAX"
    }
}
