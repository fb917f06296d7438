/*
 * Banner format config whose tagConfig is parsed with Gson from the "tag" JSON object, or is a
 * default instance when that key is missing or not an object.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails
import org.json.JSONObject

class TrackerListener(obj: JSONObject?) : AdFormatConfig(obj, "banner") {

    val tagConfig: RefStringConfigQuanoFenDetails = configJson.optJSONObject("tag")?.let {
        gson.fromJson(it.toString(), RefStringConfigQuanoFenDetails::class.java)
    } ?: RefStringConfigQuanoFenDetails()
}
