/*
 * Holds an app-open event's type, which Gson writes under the JSON key type.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


data class AppOpened(
        @SerializedName("type")
        val type: String
)
