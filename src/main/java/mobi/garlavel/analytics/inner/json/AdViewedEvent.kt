/*
 * Ad-viewed stat event; Gson writes its AdViewedProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdViewedProperties

data class AdViewedEvent(
    @SerializedName("properties")
    val properties: AdViewedProperties
) : InnerStatEvent()
