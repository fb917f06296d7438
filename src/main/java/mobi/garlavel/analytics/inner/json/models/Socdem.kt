/*
 * Gson model holding an optional age and gender string, both defaulting to null.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class Socdem(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("gender")
    val gender: String? = null
)
