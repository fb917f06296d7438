/*
 * Loads a Prebid VAST video native ad on top of the video native base class. In d, localExtras
 * must hold non-empty keywords and VAST markup, or the load fails at once with a configuration
 * error. Otherwise the keywords feed a creative-id provider, the markup is wrapped into a native
 * JSON object written back into localExtras, and default VAST header params are added to
 * serverExtras. A background GET to the bid URL is then started without waiting for it, and
 * super.d runs. loadNativeAd tags the ad type as PrebidVast before delegating.
 */
package com.mopub.nativeads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.rx.threads.AdsSchedulers

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.garlavel.MopubAssert
import com.miteza.native_ad.VastDefaultHeaderParamsHelper
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo
import com.mopub.network.Networking
import com.mopub.volley.Request
import com.mopub.volley.toolbox.RequestFuture
import com.mopub.volley.toolbox.StringRequest

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

open class PrebidVastBiddingAd : MoPubCustomEventVideoNative() {

    private companion object {
        const val PREBID_FULL_KEYWORDS = "PREBID_FULL_KEYWORDS"
        const val PREBID_VAST_ADM = "PREBID_VAST_ADM"
        const val PREBID_VAST_BID_URL = "PREBID_VAST_BID_URL"
        const val COM_MOPUB_NATIVE_JSON = "com_mopub_native_json"
    }

    /**
     * Assigned only in d after validation passes, so adCreativeIdBundle must check isInitialized
     * before reading it.
     */
    private lateinit var creativeIdProvider: AdCreativeIdBundleProvider<PrebidAdCreativeId>

    /**
     * Throws when either key is missing, is not a String, or is an empty string; d turns the
     * message into the load-failure info.
     */
    @Throws(IllegalStateException::class)
    private fun checkRequiredExtras(localExtras: Map<String, Any>) {
        val keywords = localExtras[PREBID_FULL_KEYWORDS]
        if (keywords !is String || keywords.isEmpty()) {
            throw IllegalStateException("Keywords didn't found")
        }

        val vastAdm = localExtras[PREBID_VAST_ADM]
        if (vastAdm !is String || vastAdm.isEmpty()) {
            throw IllegalStateException("Vast adm xml didn't found")
        }
    }

    /**
     * Reads the value following "hb_bidder:" in the keywords and raises a MopubAssert when it is
     * null or empty, but still returns it either way.
     */
    private fun extractBidder(keywords: String): String? {
        val bidderKey = BiddingUtils.getKeywordsParam(keywords, "hb_bidder:")
        MopubAssert.assertFalse(
            "keywords = $keywords",
            bidderKey == null || bidderKey.isEmpty()
        )
        return bidderKey
    }

    /**
     * An empty URL sends nothing. The request runs on AdsSchedulers.io with a 5000 ms timeout, and
     * timeouts and errors are swallowed by onErrorComplete, so neither blocks nor fails the ad
     * load.
     */
    private fun sendBidRequest(
        bidUrl: String,
        context: Context
    ) {
        if (bidUrl.isEmpty()) {
            return
        }
        Completable.create { emitter ->
            fetchBid(
                context,
                bidUrl,
                emitter
            )
        }.timeout(
            5000L,
            TimeUnit.MILLISECONDS
        ).onErrorComplete().subscribeOn(AdsSchedulers.io).subscribe()
    }

    /**
     * RequestFuture is both the success and the error listener, so get() blocks the io thread
     * until Volley answers. The body is discarded and any exception is passed to the emitter.
     */
    private fun fetchBid(
        context: Context,
        bidUrl: String,
        emitter: CompletableEmitter
    ) {
        val requestQueue = Networking.getRequestQueue(context)
        val requestFuture = RequestFuture.newFuture<String>()
        val stringRequest: StringRequest = StringRequest(Request.Method.GET, bidUrl, requestFuture, requestFuture)
        requestQueue.add(stringRequest)
        try {
            requestFuture.get()

            // Ignore result
            emitter.onComplete()
        } catch (ignored: Exception) {
            emitter.onError(ignored)
        }
    }

    /**
     * The cast relies on checkRequiredExtras having passed. The JSON carries an empty
     * impression-tracker array, an empty click tracker and the VAST markup as "video"; if a put
     * fails, it is soft-asserted and the partly filled object is stored anyway.
     */
    private fun putNativeJson(localExtras: MutableMap<String, Any>) {
        val vastAdm = localExtras[PREBID_VAST_ADM] as String

        val nativeJson = JSONObject()

        try {
            nativeJson.put("imptracker", JSONArray())
            nativeJson.put("clktracker", "")
            nativeJson.put("video", vastAdm)
        } catch (ie: Throwable) {
            SoftAssert.fail(ie)
        }

        localExtras[COM_MOPUB_NATIVE_JSON] = nativeJson
    }

    private fun addVastHeaders(serverExtras: MutableMap<String, String>) {
        VastDefaultHeaderParamsHelper.addDefaultParams(serverExtras)
    }

    override val adCreativeIdBundle: AdCreativeIdBundle?
        get() = if (::creativeIdProvider.isInitialized) creativeIdProvider.get() else null

    override fun getLoadingTimeout(): Long {
        return GarlaVelParamsProxy.creativesRequestTimeoutMillis
    }

    /**
     * Validation must come first, because the later casts assume both extras are Strings. The
     * provider, native JSON and headers are all set up before super.d sees the mutated maps.
     */
    override fun d(
        context: Context, customEventNativeListener: CustomEventNativeListener,
        localExtras: MutableMap<String, Any>, serverExtras: MutableMap<String, String>
    ) {
        try {
            checkRequiredExtras(localExtras)
        } catch (ise: IllegalStateException) {
            notifyLoadFailed(NativeErrorInfo(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, ise.message))
            return
        }

        val keywords = localExtras[PREBID_FULL_KEYWORDS] as String
        extractBidder(keywords)
        creativeIdProvider = AdCreativeIdBundleProvider { PrebidAdCreativeId.fromKeywords(keywords) }
        putNativeJson(localExtras)
        addVastHeaders(serverExtras)

        // A missing or non-String URL becomes empty, which sendBidRequest treats as nothing to
        // send.
        val bidUrl = localExtras.get(PREBID_VAST_BID_URL) as? String ?: ""
        sendBidRequest(bidUrl, context)

        super.d(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: MutableMap<String, Any>,
        serverExtras: MutableMap<String, String>
    ) {
        setNativeAdType(NativeAdType.PrebidVast)
        super.loadNativeAd(
            context, customEventNativeListener, localExtras,
            serverExtras
        )
    }
}
