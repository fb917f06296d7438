/*
 * Antifraud details with an optional provider name that defaults to null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class AntifraudProperties(
    @SerializedName("provider")
    val provider: String? = null
)
