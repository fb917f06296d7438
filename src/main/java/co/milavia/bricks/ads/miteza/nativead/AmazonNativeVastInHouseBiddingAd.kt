/*
 * Turns an Amazon VAST bid into input for the generic bidding native adapter. loadNativeAdInternal
 * records the revenue and creative ID and lets a helper add default header params to the server
 * extras. It then places a JSON body holding the VAST markup into the local extras before handing
 * over to the parent. Validation requires both keywords and markup, and the creative info is a
 * video bid built from the keywords and the stored fields.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import app.ads3.AmazonAdManager
import app.assertion.SoftAssert
import ads.amazon.AmazonBid
import app.cache3.CacheLifetimePolicy
import com.miteza.native_ad.VastDefaultHeaderParamsHelper
import com.miteza.nativeads.BiddingNativeAdAdapter
import ads.nativead.AdNetwork
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import org.json.JSONArray
import org.json.JSONObject

open class AmazonNativeVastInHouseBiddingAd : BiddingNativeAdAdapter() {

    /**
     * Set on each load and read by extractCreativeID, so they hold the latest load's extras.
     */
    private var revenue: Double? = null
    private var creativeId: String? = null

    private companion object {
        @Deprecated("")
        const val VIDEO = "video"

        @Deprecated("")
        const val IMPRESSION_TRACKER = "imptracker"

        @Deprecated("")
        const val CLICK_TRACKER = "clktracker"
    }

    override fun getNetworkAdType(): AdNetwork {
        return AdNetwork.AmazonVast
    }

    override val expirationTimeMs: Long
        get() {
            return CacheLifetimePolicy.getWebLifetime()
        }

    override fun extrasAreValid(localExtras: Map<String, Any>): Boolean {
        val keywords: String? = localExtras["AMAZON_FULL_KEYWORDS"] as? String?
        val adm: String? = localExtras["AMAZON_VAST_ADM"] as? String
        return !keywords.isNullOrEmpty() && !adm.isNullOrEmpty()
    }

    override fun extractCreativeID(keywords: String): NativeAdInfo? {
        return AmazonBid.createVideoBid(keywords, revenue, creativeId)
    }

    override fun getBidderId(keywords: String): String? {
        val bidderId = AmazonAdManager.findAmznKeywords(keywords)
        // A non-empty bidder ID is reported through SoftAssert along with the keywords, but it is
        // returned either way.
        SoftAssert.assertTrue("keywords = $keywords", bidderId == null || bidderId.isEmpty())
        return bidderId
    }

    override fun loadNativeAdInternal(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {

        revenue = localExtras["AMAZON_REVENUE"] as? Double
        creativeId = localExtras["AMAZON_CREATIVE_ID"] as? String

        populateVideoHeaders(serverExtras)
        // The cast lets the JSON body be written into the caller's own map, where the parent load
        // reads the extras.
        populateJsonBody(localExtras as MutableMap<String, Any>)
        super.loadNativeAdInternal(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun getKeywords(localExtras: Map<String, Any>): String {
        return localExtras.getValue("AMAZON_FULL_KEYWORDS") as String // it exists according to extrasAreValid
    }

    private fun populateVideoHeaders(serverExtras: Map<String, String>) {
        VastDefaultHeaderParamsHelper.addDefaultParams(serverExtras)
    }

    private fun populateJsonBody(localExtras: MutableMap<String, Any>) {
        val adm: String = localExtras["AMAZON_VAST_ADM"] as String
        val json = JSONObject()
        // The body holds an empty impression tracker array, an empty click tracker and the markup
        // with newlines removed, so "<VAST>\n<Ad>" becomes "<VAST><Ad>". A failure is reported
        // through SoftAssert, and the JSON built so far is still stored.
        try {
            json.put(IMPRESSION_TRACKER, JSONArray())
            json.put(CLICK_TRACKER, "")
            json.put(VIDEO, adm.replace("\n", ""))
        } catch (e: Throwable) {
            SoftAssert.fail(e)
        }
        localExtras["com_mopub_native_json"] = json
    }
}
