/*
 * Gson payload that wraps the rewarded ad model under the JSON key ad.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class AdRewardedProperties(
    @SerializedName("ad")
    val ad: Ad
)
