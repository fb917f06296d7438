/*
 * Gson payload for an ad request, holding a single Ad under "ad".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class AdRequestedProperties(
    @SerializedName("ad")
    val ad: Ad
)
