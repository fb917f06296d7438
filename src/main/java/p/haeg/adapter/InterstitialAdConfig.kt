/*
 * Reads the "interstitial" section of a JSON config and uses Gson to turn its "max_adview" and
 * "wv" objects into two generic detail objects. A missing config, section or key leaves the
 * matching default instance in place.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails
import com.google.gson.GsonBuilder
import org.json.JSONObject

class InterstitialAdConfig(jsonObj: JSONObject?) : AdPlayerConfig(jsonObj, "interstitial") {

    var webViewConfig: RefGenericConfigQuanoFenDetails = RefGenericConfigQuanoFenDetails()
        private set
    var maxAdViewConfig: RefGenericConfigQuanoFenDetails = RefGenericConfigQuanoFenDetails()
        private set

    init {
        // Runs after the superclass constructor. If jsonObj or its "interstitial" object is
        // absent, neither parser runs.
        jsonObj?.optJSONObject("interstitial")?.let {
            parseMaxAdView(it)
            parseWebView(it)
        }
    }

    fun parseMaxAdView(adConfig: JSONObject) {
        val quanoFenData = adConfig.optJSONObject("max_adview")
        // When fromJson yields null, the elvis keeps the current default instance instead of
        // storing null.
        maxAdViewConfig = GsonBuilder().create()
            .fromJson(quanoFenData?.toString().orEmpty(), RefGenericConfigQuanoFenDetails::class.java) ?: maxAdViewConfig
    }

    fun parseWebView(adConfig: JSONObject) {
        val quanoFenData = adConfig.optJSONObject("wv")
        webViewConfig = GsonBuilder().create()
            .fromJson(quanoFenData?.toString().orEmpty(), RefGenericConfigQuanoFenDetails::class.java) ?: webViewConfig
    }
}
