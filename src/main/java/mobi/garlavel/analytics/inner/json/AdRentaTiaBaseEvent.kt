/*
 * Event whose only payload is an AdRentaTiaProperties object, which Gson writes under the JSON key
 * properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdRentaTiaProperties

data class AdRentaTiaBaseEvent(
    @SerializedName("properties")
    val properties: AdRentaTiaProperties
) : InnerStatEvent()
