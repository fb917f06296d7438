/*
 * Adds a click-through url to the VAST XML inside a native ad's content JSON. enrich registers
 * injectClickThrough for the content key. That method picks one entry of
 * tracking_urls_and_actions.click_actions, replaces the array with that entry, then writes the
 * entry's url into video.vast_xml. The preferred action type comes from the GAM native config read
 * at construction. A JSONException is logged, and the object is returned with whatever edits were
 * already made.
 */
package p.haeg.adapter

import android.text.TextUtils
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GamNativeVastEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DataEnricherTask(coroutineDispatcher), DataEnricher2 {

    var gamConfig: GamNativeConfig

    init {
        // The cast throws if the registered adapter config is not a GamNativeConfig.
        gamConfig = AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.NATIVE) as GamNativeConfig
    }

    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        enrich(params, dataEnricherCallback,
            EnricherKey.CONTENT to { injectClickThrough(params.content) }
        )
    }

    private fun injectClickThrough(jsonData: JSONObject?): JSONObject? {
        if (jsonData == null) return null
        try {
            // Each missing key returns the input untouched, and all edits are made in place on the
            // same object.
            if (!jsonData.has("video")) return jsonData
            if (!jsonData.has("tracking_urls_and_actions")) return jsonData
            if (!jsonData.getJSONObject("tracking_urls_and_actions").has("click_actions")) return jsonData

            val click_actions =
                (jsonData.getJSONObject("tracking_urls_and_actions")).getJSONArray("click_actions")
            if (click_actions.length() < 1) return jsonData

            var clickUrl: String? = null
            // If no action has a url, clickUrl stays null and the method returns before this
            // placeholder is used.
            var clickAction: JSONObject? = JSONObject()
            val arraySize = click_actions.length()

            // Take the first click action of the configured type, else the last one that has a url
            for (i in 0..<arraySize) {
                val action = click_actions.getJSONObject(i)
                if (!action.has("url")) continue
                clickAction = action
                try {
                    // Example: with actions [{type:1,url:a},{type:2,url:b}] and adType 1, the loop
                    // stops at a; with adType 5 neither type matches, so b, the last action with a
                    // url, is kept.
                    if (clickAction.optInt("type", 0) == gamConfig.adType) {
                        clickUrl = clickAction.optString("url")
                        break
                    }
                } catch (e: JSONException) {
                    SdkLogger.logException(e)
                    return jsonData
                }
                clickUrl = clickAction.optString("url")
            }

            if (TextUtils.isEmpty(clickUrl)) return jsonData

            // The trim to one action happens before the VAST checks, so it remains even when
            // vast_xml is absent or already has a ClickThrough.
            jsonData.getJSONObject("tracking_urls_and_actions").put("click_actions", JSONArray().put(clickAction))

            val videoObject = jsonData.getJSONObject("video")
            if (!videoObject.has("vast_xml")) return jsonData

            val actualVastXml = videoObject.getString("vast_xml")

            if (actualVastXml.contains("<ClickThrough")) {
                return jsonData
            }

            if (actualVastXml.contains("<VideoClicks>")) {
                // Limit 2 splits at the first </VideoClicks> only. The new element goes just
                // before that tag, with the url in CDATA so XML characters in it stay literal.
                val arrayResult = actualVastXml.split("</VideoClicks>", limit = 2).toTypedArray()

                if (arrayResult.size < 2) return jsonData

                val patch = StringBuilder(arrayResult[0])
                patch.append("<ClickThrough>")
                    .append("<![CDATA[")
                    .append(clickUrl)
                    .append("]]></ClickThrough>")
                    .append("</VideoClicks>")
                    .append(arrayResult[1])

                jsonData.getJSONObject("video").put("vast_xml", patch.toString())
            } else {
                // With no VideoClicks, a full block is inserted before the first </Linear>;
                // without </Linear> nothing changes.
                val arrayResult = actualVastXml.split("</Linear>", limit = 2).toTypedArray()

                if (arrayResult.size < 2) return jsonData

                val patch = StringBuilder(arrayResult[0])
                patch.append("<VideoClicks>")
                    .append("<ClickThrough>")
                    .append("<![CDATA[")
                    .append(clickUrl)
                    .append("]]></ClickThrough>")
                    .append("</VideoClicks>")
                    .append("</Linear>")
                    .append(arrayResult[1])

                jsonData.getJSONObject("video").put("vast_xml", patch.toString())
            }
        } catch (e: JSONException) {
            SdkLogger.logException(e)
        }
        return jsonData
    }

}
