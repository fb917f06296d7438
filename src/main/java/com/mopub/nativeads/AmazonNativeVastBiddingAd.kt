/*
 * Amazon VAST bidding ad: prepareAndLoad copies revenue and creative id from local extras into
 * fields, adds default VAST header params to the server extras, wraps the VAST markup in a native
 * JSON object stored in local extras, then hands off to the base load. createCreativeIdBundle
 * reads those fields, so it sees null revenue and creative id unless prepareAndLoad ran first.
 * Required extras are the ad unit id, the full keyword string and the VAST markup, and the bidder
 * id is derived from the keywords.
 */
package com.mopub.nativeads

import android.content.Context
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AmazonUtils
import com.mopub.garlavel.MopubAssert
import com.miteza.native_ad.VastDefaultHeaderParamsHelper
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.common.interfaces.NativeAdType
import org.json.JSONArray
import org.json.JSONObject

open class AmazonNativeVastBiddingAd : CommonAmazonNativeVastBiddingAd() {

    private var revenue: Double? = null
    private var creativeId: String? = null

    override fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle? =
        AmazonAdCreativeId.vastFromKeywords(keywords, revenue, creativeId)

    /**
     * The VAST markup must be a String here, which lets injectVastNativeJson cast it without a
     * check.
     */
    override fun hasRequiredExtras(localExtras: Map<String, Any>): Boolean =
        (localExtras["AMAZON_MOPUB_AD_UNIT_ID"] as? String).isNullOrEmpty().not() &&
                (localExtras["AMAZON_FULL_KEYWORDS"] as? String).isNullOrEmpty().not() &&
                localExtras["AMAZON_VAST_ADM"] is String

    override fun prepareBid(keywords: String): String? {
        val bidderId = AmazonUtils.getBidderId(keywords)
        MopubAssert.assertFalse("keywords = $keywords", bidderId.isNullOrEmpty())
        return bidderId
    }

    /**
     * Returns the whole keyword string, not a parsed part of it.
     */
    override fun extractBidId(localExtras: Map<String, Any>): String =
        localExtras.getValue("AMAZON_FULL_KEYWORDS") as String

    override fun getNativeAdType(): NativeAdType = NativeAdType.AmazonVast

    override fun prepareAndLoad(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: MutableMap<String, Any>,
        serverExtras: MutableMap<String, String>
    ) {
        revenue = localExtras["AMAZON_REVENUE"] as? Double
        creativeId = localExtras["AMAZON_CREATIVE_ID"] as? String
        populateHeaders(serverExtras)
        // The JSON is placed in local extras before super.prepareAndLoad, which receives the same
        // map.
        injectVastNativeJson(localExtras)
        super.prepareAndLoad(context, customEventNativeListener, localExtras, serverExtras)
    }

    private fun injectVastNativeJson(localExtras: MutableMap<String, Any>) {
        val adMarkup = localExtras["AMAZON_VAST_ADM"] as String
        val nativeJson = JSONObject().apply {
            try {
                put(IMPRESSION_TRACKER, JSONArray())
                put(CLICK_TRACKER, "")
                // Newlines are stripped from the markup, e.g. "<VAST>\n<Ad>" becomes "<VAST><Ad>".
                put(VIDEO, adMarkup.replace("\n", ""))
            } catch (e: Throwable) {
                SoftAssert.fail(e)
            }
        }
        localExtras["com_mopub_native_json"] = nativeJson
    }

    private fun populateHeaders(serverExtras: MutableMap<String, String>) {
        VastDefaultHeaderParamsHelper.addDefaultParams(serverExtras)
    }

    private companion object {
        const val IMPRESSION_TRACKER = "imptracker"
        const val CLICK_TRACKER = "clktracker"
        const val VIDEO = "video"
    }
}
