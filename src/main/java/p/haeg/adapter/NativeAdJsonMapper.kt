/*
 * Turns an AppLovin MAX native ad into a flat JSONObject of its creative text plus network and
 * revenue details, and reshapes an extractor's JSON response so the ad sits under
 * ortb_response.value.native. toJson reads the MaxAd directly, while extractJson works only on
 * what the AdPayload returns and edits that object in place.
 */
package p.haeg.adapter

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAd
import org.json.JSONObject

class NativeAdJsonMapper : AdDataParser2 {

    /**
     * @see com.applovin.mediation.nativeAds.MaxNativeAd
     */
    override fun toJson(nativeAd: Any): JSONObject {
        val jsonObject = JSONObject()
        // Any object that is not a MaxAd leaves the result empty, so callers get {} rather than an
        // error.
        val ad = nativeAd as? MaxAd
        ad?.let { applovinNativeAd ->
            applovinNativeAd.nativeAd?.let { nativeAd ->
                nativeAd.icon?.let {
                    jsonObject.put("icon", it.uri)
                }
                jsonObject.put("advertiser", nativeAd.advertiser)
                jsonObject.put("body", nativeAd.body)
                jsonObject.put("callToActionText", nativeAd.callToAction)
                jsonObject.put("mediaContentAspectRatio", nativeAd.mediaContentAspectRatio)
                jsonObject.put("title", nativeAd.title)
            }
            jsonObject.put("dspName", applovinNativeAd.dspName)
            jsonObject.put("dspId", applovinNativeAd.dspId)
            jsonObject.put("networkName", applovinNativeAd.networkName)
            jsonObject.put("networkPlacement", applovinNativeAd.networkPlacement)
            jsonObject.put("placement", applovinNativeAd.placement)
            jsonObject.put("revenue", applovinNativeAd.revenue)
            jsonObject.put("revenuePrecision", applovinNativeAd.revenuePrecision)
            jsonObject.put("adReviewCreativeId", applovinNativeAd.adReviewCreativeId)
            // Written as text, for example width 320 and height 50 give "320x50".
            jsonObject.put(
                "size", applovinNativeAd.size.run {
                    "${width}x${height}"
                }
            )
        }
        return jsonObject
    }

    override fun extractJson(nativeAd: Any, extractor: AdPayload<*>?): JSONObject? {
        // Returns null when there is no extractor or when its response is not a JSONObject.
        return extractor
            ?.takeIf { it.getResponse() is JSONObject }
            ?.let { putIntoOrtbPath(it.getResponse() as JSONObject) }
    }

    private fun putIntoOrtbPath(data: JSONObject): JSONObject {
        try {
            val keys = "ortb_response.value.native".split(".")
            val originalData = data
            var objectToSearchIn = data
            // The return inside this inline lambda exits putIntoOrtbPath itself. Only a missing
            // last key triggers the rewrite: {"ortb_response":{"value":{"assets":[]}}} leaves
            // objectToSearchIn at the value object, which moves under a new native key. If native
            // already exists, data comes back unchanged; if ortb_response is missing,
            // getJSONObject throws and the catch returns data.
            keys.forEachIndexed { index, key ->
                if (objectToSearchIn.has(key)) {
                    objectToSearchIn = objectToSearchIn.getJSONObject(key)
                } else if (index == keys.lastIndex) {
                    originalData.getJSONObject(keys[0]).put(keys[1], JSONObject().put(keys[2], objectToSearchIn))
                    return originalData
                }
            }
        } catch (e: Exception) {
            SdkLogger.logException(e)
        }
        return data
    }
}
