/*
 * Pulls the JSON of one AppLovin native ad out of an ad view object and keeps it as this payload's
 * response. parseAdView fills adJsonObject, adId and eventId, and does nothing more until
 * clearState empties them; getResponse returns the stored ad or null.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.applovin.sdk.AppLovinSdk
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class AppLovinNativeAdParser(
    private val config: AdFormatConfig?,
    private val mediationSdk: AdSdk,
    private val adFormat: AdFormat,
    private val placementId: String?
) : AdPayload<Any> {

    private var adJsonObject: JSONObject? = null
    var adId: String? = null
        private set
    var eventId: String? = null
        private set


    override fun getResponse(): JSONObject? = adJsonObject

    fun parseAdView(adView: WeakReference<Any>) {
        // Makes parsing one-shot once an ad is stored; if only eventId was set because the ads
        // array was empty, a later call still retries.
        if (adJsonObject != null) return

        if (!ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinSdk")) {
            return
        }

        // When the referenced object is an AppLovinSdk, the native ad object is searched for
        // inside it; if none is found, or for any other type, the object itself is parsed.
        val safeData = if (adView.get() is AppLovinSdk) {
            ReflectionUtils.findObject(
                AdObjectType.APPLOVIN_NATIVE_OBJECT,
                AppLovinSdk::class.java,
                adView.get(),
                9
            ) ?: adView.get()
        } else {
            adView.get()
        }

        val jsonAd = config?.let {
            AdDataParser.parse(
                AdObjectType.APPLOVIN_NATIVE_JSON,
                safeData,
                it.jsonDetails.me,
                it.jsonDetails.keys,
                it.jsonDetails.getActualMd(
                    mediationSdk,
                    adFormat
                )
            )
        }
        try {
            // Accepts the response only when the zone id built from it equals placementId,
            // ignoring case. A missing ads key throws JSONException, which is printed and leaves
            // every field unset.
            if (jsonAd != null && AppLovinUtils.buildZoneId(jsonAd).equals(placementId, true)) {
                val array = jsonAd.getJSONArray("ads")
                eventId = jsonAd.optString("event_id")
                if (array.length() > 0) {
                    val ad = array.getJSONObject(0)
                    adId = ad.optString("ad_id")
                    adJsonObject = ad
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun release() {

    }

    fun clearState() {
        adJsonObject = null
        adId = null
        eventId = null
    }


}
