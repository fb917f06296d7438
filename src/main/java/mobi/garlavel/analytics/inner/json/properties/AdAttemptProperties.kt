/*
 * Gson payload for an ad attempt, holding a single Ad under "ad".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class AdAttemptProperties(
    @SerializedName("ad")
    val ad: Ad
)
