/*
 * Parses the section of a raw JSON config stored under adFormat into four Gson-built detail
 * objects, read from the keys "wv", "cid", "obj" and "dpc", after AdPlayerConfig has been built
 * from the same input. The constructor makes that section configJson and then runs one parser per
 * key. A parser replaces its field only when its key holds a JSON object, so a missing or
 * non-object key leaves the default-constructed value in place.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.RefDynamicPollerConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

open class AdFormatConfig(rawConfigJsonObject: JSONObject?, adFormat: String) :
    AdPlayerConfig(rawConfigJsonObject, adFormat) {

    val gson: Gson = GsonBuilder().create()

    /**
     * Starts empty so that parsing with no format section finds no keys and keeps every default.
     */
    var configJson: JSONObject = JSONObject()
    var webViewDetails = RefGenericConfigQuanoFenDetails()
    var jsonDetails = RefJsonConfigQuanoFenDetails()
    var objectDetails = RefGenericConfigQuanoFenDetails()
    var dynamicPollerDetails = RefDynamicPollerConfigQuanoFenDetails()

    init {
        // optJSONObject gives null when adFormat is absent or is not an object; configJson then
        // stays empty and the later parseAll keeps the defaults.
        rawConfigJsonObject?.optJSONObject(adFormat)?.let {
            configJson = it
            parseAll()
        }
        parseAll()
    }

    private fun parseObjectDetails() {
        configJson.optJSONObject("obj")?.let {
            // The JSONObject is turned back into a string so Gson can map it onto the details
            // class.
            objectDetails = gson.fromJson(
                it.toString(),
                RefGenericConfigQuanoFenDetails::class.java
            )
        }
    }

    private fun parseJsonDetails() {
        configJson.optJSONObject("cid")?.let {
            jsonDetails = gson.fromJson(it.toString(), RefJsonConfigQuanoFenDetails::class.java)
        }
    }

    private fun parseDynamicPollerDetails() {
        configJson.optJSONObject("dpc")?.let {
            dynamicPollerDetails =
                gson.fromJson(it.toString(), RefDynamicPollerConfigQuanoFenDetails::class.java)
        }
    }

    /**
     * The four parsers read separate keys and write separate fields, so their order does not
     * change the result.
     */
    private fun parseAll() {
        parseWebViewDetails()
        parseJsonDetails()
        parseObjectDetails()
        parseDynamicPollerDetails()
    }

    private fun parseWebViewDetails() {
        configJson.optJSONObject("wv")?.let {
            webViewDetails =
                gson.fromJson(it.toString(), RefGenericConfigQuanoFenDetails::class.java)
        }
    }
}
