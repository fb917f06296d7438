/*
 * Supplies request data for the bidding banner from a Verizon bid. The bid is taken directly from
 * local extras under VERIZON_BID, or claimed from VerizonBidResponseManager using MOPUB_VIEW_ID.
 * When no bid is found, an IllegalStateException makes the base class fail the load with
 * ADAPTER_CONFIGURATION_ERROR.
 */
package com.mopub.mobileads

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import com.mopub.garlavel.GarlaVelParamsProxy

class VerizonBannerBiddingAd : VerizonBannerBase() {

    private fun extractBid(localExtras: Map<String, Any>): VerizonBidResponseManager.VerizonBid? {

        // When the key is present, its value is returned even if the cast yields null; the
        // response manager is not consulted then.
        if ("VERIZON_BID" in localExtras) {
            return localExtras["VERIZON_BID"] as? VerizonBidResponseManager.VerizonBid
        }
        val mopubId = localExtras["MOPUB_VIEW_ID"]
        // A missing or empty view id throws IllegalStateException, which load maps to a
        // configuration error.
        check(mopubId is String && mopubId.isNotEmpty()) { "Verizon mopubId is invalid" }
        return VerizonBidResponseManager.responseWin(
            BidResponseManager.AdInfo(mopubId, adType = BidResponseManager.AdType.BANNER)
        )
    }

    override fun getLoadingTimeout() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun createRequestData(serverExtras: Map<String, String>,
                                   localExtras: Map<String, Any>): RequestData {
        val bid = extractBid(localExtras)
        return if (bid != null) {
            RequestData(bid.bid, bid.siteId, bid.placementId)
        } else {
            throw IllegalStateException("Verizon bid can't be null here")
        }
    }

    /**
     * No server extras are required.
     */
    override fun initExtraKeys(requiredServerExtras: MutableList<String>) {
    }

    override fun getTierName(): String? {
        return "Verizon HB"
    }
}
