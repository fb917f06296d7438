/*
 * Ad-tapped stat event; Gson writes its AdTappedProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdTappedProperties

data class AdTappedEvent(
    @SerializedName("properties")
    val properties: AdTappedProperties
) : InnerStatEvent()
