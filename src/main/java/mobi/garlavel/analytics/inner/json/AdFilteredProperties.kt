/*
 * Holds the filtered Ad; Gson writes it under the "ad" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class AdFilteredProperties(
    @SerializedName("ad")
    val ad: Ad
)
