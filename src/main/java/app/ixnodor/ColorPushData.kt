/*
 * Holds text and background colours parsed from the JSON string stored under a push payload's
 * color key.
 */
package app.ixnodor

import app.assertion.Assert
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ColorPushData(
    @SerializedName("text")
    val textColor: String,
    @SerializedName("background")
    val backgroundColor: String
) {
    companion object {
        fun parseColorData(gson: Gson, data: Map<String, String>): ColorPushData? {
            return data[COLOR_PUSH_PARSE_KEY]?.let {
            runCatching {
                // A missing key yields null. A Gson failure is passed to Assert.fail and then also
                // yields null.
                gson.fromJson(it, ColorPushData::class.java)
            }.onFailure(Assert::fail).getOrNull()
        }
    }
        private const val COLOR_PUSH_PARSE_KEY = "color"
    }
}
