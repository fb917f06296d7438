/*
 * Checks a Prebid bid's extras, turns its VAST markup into the JSON body the base video-native
 * class expects, and then hands loading to that base class. loadNativeAd sets the ad type and
 * calls the base load, which leads into loadNativeAdInternal. That method validates the extras,
 * records the bidder, sets up a lazy creative-id provider, writes the JSON and default headers
 * into the extras, fires the bid URL and only then calls the base loader. If an extra is missing,
 * the load fails with a configuration error before the base loader is reached.
 */
package co.`5`

import android.content.Context
import app.ads3.AdUtils
import app.ads3.PrebidKeywords
import app.assertion.SoftAssert
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.AdType2
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.VastDefaultHeaderParamsHelper
import org.json.JSONArray
import org.json.JSONObject
import prebid.bid.PrebidBidInfo

/**
 * Plays a Prebid VAST bid through the MiteZa video native pipeline. The only creative data handed
 * to the base class is the JSON body built below.
 */
open class PrebidVastInHouseBiddingAd : MiteZaCustomEventVideoNative() {

    /**
     * Set only after validation passes; getAdCreativeIdBundleInner checks isInitialized, so it
     * returns null before then.
     */
    private lateinit var idsProvider: LazyAdInfo<PrebidBidInfo>
    private var bidderId: String? = null

    /**
     * Throws on the first missing extra, so the message names only that one. Keywords and VAST
     * markup must be non-empty strings, but the bid URL only has to be a String, so an empty URL
     * passes.
     */
    @Throws(IllegalStateException::class)
    private fun extrasAreValid(localExtras: Map<String, Any>) {
        val keywords = localExtras["PREBID_FULL_KEYWORDS"]
        if (keywords !is String || keywords.isEmpty()) {
            throw IllegalStateException("Keywords didn't found")
        }
        val vastAdmXml = localExtras["PREBID_VAST_ADM"]
        if (vastAdmXml !is String || vastAdmXml.isEmpty()) {
            throw IllegalStateException("Vast adm xml didn't found")
        }
        val bidUrl = localExtras["PREBID_VAST_BID_URL"]
        if (bidUrl !is String) {
            throw IllegalStateException("Bid url didn't found")
        }
    }

    /**
     * Takes the value that follows "hb_bidder:" in the keyword string. A missing or empty value
     * only trips a soft assertion and is still returned, possibly as null.
     */
    private fun getBidderId(keywords: String): String? {
        val bidderId = AdUtils.findParamValue(keywords, "hb_bidder:")
        SoftAssert.assertTrue(
            "keywords = $keywords",
            bidderId != null && bidderId.isNotEmpty()
        )
        return bidderId
    }

    private fun populateJsonBody(localExtras: MutableMap<String, Any>) {
        // This cast cannot fail here because extrasAreValid has already checked the VAST markup.
        val vastAdmXml = localExtras["PREBID_VAST_ADM"] as String
        val json = JSONObject()
        try {
            // Only the VAST markup is passed on; the trackers stay empty.
            json.put("imptracker", JSONArray())
            json.put("clktracker", "")
            json.put("video", vastAdmXml)
        } catch (e: Throwable) {
            // A failed put is reported through SoftAssert, and the JSON object is still stored,
            // possibly only partly filled.
            SoftAssert.fail(e)
        }
        localExtras["com_mopub_native_json"] = json
    }

    private fun populateVideoHeaders(serverExtras: Map<String, String>) {
        VastDefaultHeaderParamsHelper.addDefaultParams(serverExtras)
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return if (::idsProvider.isInitialized) idsProvider.get() else null
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Set before super.loadNativeAd so the base class already sees the PrebidVast type.
        setNativeAdType(AdType2.PrebidVast)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun loadNativeAdInternal(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            extrasAreValid(localExtras)
        } catch (e: IllegalStateException) {
            // Returns without firing the bid URL and without calling the base loader.
            notifyLoadFailed(AdError(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, e.message))
            return
        }

        val keywords: String = localExtras["PREBID_FULL_KEYWORDS"] as String
        bidderId = getBidderId(keywords)
        // PrebidBidInfo is parsed from the keywords only when creative ids are first requested.
        idsProvider = LazyAdInfo {
            PrebidBidInfo.fromKeywords(keywords)
        }

        populateJsonBody(localExtras)
        populateVideoHeaders(serverExtras)

        // The bid URL is fired once the extras are ready, just before the base loader reads them.
        PrebidKeywords.fireBidUrl(localExtras["PREBID_VAST_BID_URL"] as String)
        super.loadNativeAdInternal(context, customEventNativeListener, localExtras, serverExtras)
    }
}
