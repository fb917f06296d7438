/*
 * Gson-serializable analytics event that carries rewarded-ad properties under the JSON key
 * properties.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class AdRewardedEvent(
    @SerializedName("properties")
    val properties: AdRewardedProperties
) : InnerStatEvent()
