/*
 * Header-bidding variant of the Smaato banner that takes the publisher id, ad space id and revenue
 * from local extras instead of server extras. Its load rejects the request before the shared base
 * logic runs when revenue is missing or the bidding id fails checkBiddingId. Its loading timeout
 * comes from GarlaVelParamsProxy.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils

import com.mopub.garlavel.GarlaVelParamsProxy

class SmaatoBannerBidding : SmaatoBannerBase() {

    /**
     * No server extras are required, since every value is read from local extras.
     */
    override fun initExtraKeys(requiredServerExtras: MutableList<String>) {
        // do nothing
    }

    override fun getTierName() = "Smaato HB"

    override fun getPublisherId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String? {
        return localExtras["SMAATO_PUBLISHER_ID"] as? String
    }

    override fun getAdSpaceId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String? {
        return localExtras["SMAATO_AD_SPACE_AD"] as? String
    }

    /**
     * Set before the base load runs, so the creative id bundle built from the banner can report
     * it.
     */
    override var revenue: Double? = null
        private set

    override val loadingTimeout: Long
        get() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras

        // bubble up fail revenue
        revenue = localExtras["SMAATO_REVENUE"] as? Double
        if (revenue == null) {
            SoftAssert.fail("smaato bidding revenue is null")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // bubble up fail id
        if(!SmaatoUtils.checkBiddingId(localExtras)){
            SoftAssert.fail("smaato bidding id is null or empty")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Only reached with a non-null revenue and a bidding id accepted by checkBiddingId.
        super.load(context, adData)
    }

}
