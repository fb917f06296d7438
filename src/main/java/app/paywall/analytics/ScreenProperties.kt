/*
 * Gson model with one field, serialized under the JSON key name.
 */
package app.paywall.analytics

import com.google.gson.annotations.SerializedName


data class ScreenProperties(
        @SerializedName("name")
        val name: String,
)
