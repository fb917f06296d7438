/*
 * Ad-requested stat event; Gson writes its AdRequestedProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdRequestedProperties

data class AdRequestedEvent(
    @SerializedName("properties")
    val properties: AdRequestedProperties,
) : InnerStatEvent()
