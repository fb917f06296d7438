/*
 * Loads a native video ad in two steps: it first fetches an ad response from the ad server through
 * an AdLoader, then passes that response to the parent's j. The second step runs only if the
 * response names MoPubCustomEventVideoNative as its custom event, and it first copies selected
 * response data into the local extras. Subclasses supply validation, the ad unit id, the keywords
 * and creative id parsing. j starts the request and loadFromResponse finishes it. The loader and
 * the in-flight request are kept as fields so h can cancel them.
 */
package com.mopub.nativeads

import android.content.Context
import android.location.Location

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.mopub.AdUtils

import com.mopub.common.AdFormat
import com.mopub.common.Constants
import com.mopub.garlavel.GarlaVelPapamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo
import com.mopub.network.AdLoader
import com.mopub.network.AdResponse
import com.mopub.volley.Request
import com.mopub.volley.VolleyError

import ads.mopub.url.NativeAdUrlGenerator

import java.util.EnumSet

abstract class CommonNativeVastBiddingAd : MoPubCustomEventVideoNative() {

    /**
     * Assigned in j with a lambda over that call's keywords, so getAdCreativeIdBundle returns null
     * before j has run.
     */
    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle?>? = null

    /**
     * Both fields are replaced on every loadAd and cleared by h.
     */
    private var adLoader: AdLoader? = null
    private var request: Request<*>? = null
    /**
     * Parsed from the keywords in j. It stays null before then, or when parseCreativeId finds
     * nothing, and only this class can set it.
     */
    var creativeId: String? = null
        private set

    abstract val nativeAdType: NativeAdType
    /**
     * Checked first in j. Returning false ends the load with a configuration error before any URL
     * or request is built.
     */
    abstract fun validateLocalExtras(localExtras: Map<String, Any>): Boolean
    abstract fun getAdUnitId(localExtras: Map<String, Any>): String
    abstract fun getKeywords(localExtras: Map<String, Any>): String
    abstract fun parseCreativeId(keywords: String): String?
    abstract fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle?

    override fun c(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        setNativeAdType(nativeAdType)
        super.c(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return idsProvider?.get()
    }

    /**
     * Read from the shared params singleton on each call, so a changed value applies to the next
     * load.
     */
    override fun getLoadingTimeout(): Long {
        return GarlaVelPapamsProxy.getInstance().creativesRequestTimeoutMillis
    }

    /**
     * After the parent's h, cancels any pending request and drops the loader. A second call finds
     * both fields null and does nothing beyond super.h.
     */
    override fun h() {
        super.h()
        request?.cancel()
        request = null
        adLoader = null
    }

    override fun j(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>
    ) {
        if (!validateLocalExtras(localExtras)) {
            f(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The same keywords feed the creative id, the lazily built id bundle and the request URL.
        val adUnitId = getAdUnitId(localExtras)

        val keywords = getKeywords(localExtras)
        creativeId = parseCreativeId(keywords)

        idsProvider = AdCreativeIdBundleProvider {
            createCreativeIdBundle(keywords)
        }

        val builder = NativeAdUrlGenerator(context)
            .withAdUnitId(adUnitId)
        builder.withRequestParameters(createRequestParameters(LocalExtrasUserDataProvider(localExtras)))
        // The URL combines the ad unit id, request parameters built from the user data in
        // localExtras, and the raw keywords, against Constants.HOST.
        val endpointUrl = builder.withKeywords(keywords).generateUrlString(Constants.HOST)

        loadAd(context, endpointUrl, adUnitId,
            object : AdLoader.Listener {
                override fun onSuccess(response: AdResponse) {
                    // Responses that arrive after invalidation are dropped without touching the
                    // loader or reporting anything.
                    if (isInvalidated()) {
                        return
                    }
                    // Download success is recorded before the class check, so a response that is
                    // rejected below still counts as downloaded.
                    adLoader?.creativeDownloadSuccess()
                    // Only an exact canonical-name match continues. A response naming any other
                    // custom event class ends with a configuration error.
                    if (response.customEventClassName != MoPubCustomEventVideoNative::class.java.canonicalName) {
                        f(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                        return
                    }
                    loadFromResponse(response, context, customEventNativeListener, localExtras, response.serverExtras)
                }

                override fun onErrorResponse(volleyError: VolleyError?) {
                    if (isInvalidated()) {
                        return
                    }
                    // Network failures are also reported as a configuration error, carrying the
                    // Volley message, which may be null.
                    g(
                        NativeErrorInfo(
                            NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR,
                            volleyError?.message
                        )
                    )
                }
            }
        )
    }

    /**
     * Requests title, text, icon, main image, call-to-action text and star rating. It adds the
     * default base keywords and user-data keywords drawn from the given provider.
     */
    fun createRequestParameters(userDataProvider: IUserDataProvider): RequestParameters {
        return RequestParameters.Builder()
            .desiredAssets(
                EnumSet.of(
                    RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT,
                    RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE,
                    RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.STAR_RATING
                )
            )
            .baseKeywords(AdUtils.getMopubDefaultKeywords(AdExtraData("1.0", 1)))
            .userDataKeywords(AdUtils.getMopubUserDataKeywords(userDataProvider))
            .build()
    }

    /**
     * The Request returned by loadNextAd is stored so h can cancel it. Calling this again replaces
     * both the loader and the request.
     */
    fun loadAd(context: Context, endpointUrl: String, adUnitId: String, listener: AdLoader.Listener) {
        adLoader = AdLoader(endpointUrl, AdFormat.NATIVE, adUnitId, context, listener)
        request = adLoader!!.loadNextAd(null)
    }

    /**
     * Mutates localExtras in place, so the caller's map also gains the DSP creative id (only when
     * non-empty), the publisher revenue (only when present) and the JSON body, before the parent's
     * j receives them.
     */
    fun loadFromResponse(
        response: AdResponse,
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val dspCreativeId = response.dspCreativeId
        if (!dspCreativeId.isNullOrEmpty()) {
            localExtras["DSP_CREATIVE_ID"] = dspCreativeId
        }

        response.impressionData?.publisherRevenue?.let {
            localExtras["MOPUB_REVENUE"] = it
        }
        if (response.hasJson()) {
            // Relies on hasJson meaning the body is non-null, otherwise the non-null assertion
            // throws.
            val json = response.jsonBody!!
            // The click tracker is blanked before the JSON is handed to the native loader.
            json.put("clktracker", "")
            localExtras["com_mopub_native_json"] = json
        }
        super.j(context, listener, localExtras, serverExtras)
    }

    /**
     * Each getter falls back to the interface default when its key is missing or holds another
     * type. For example, a birthday stored as an Int rather than a Long gives the default
     * timestamp.
     */
    class LocalExtrasUserDataProvider(private val localExtras: Map<String, Any>) : IUserDataProvider {

        override val sex: String
            get() = localExtras["USER_SEX"] as? String ?: super.sex

        override val birthdayTimestamp: Long
            get() = localExtras["USER_BIRTHDAY_TIMESTAMP"] as? Long ?: super.birthdayTimestamp

        override val location: Location?
            get() = localExtras["LOCATION_KEY"] as? Location ?: super.location
    }
}
