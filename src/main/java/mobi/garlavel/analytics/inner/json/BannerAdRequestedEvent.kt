/*
 * Event that Gson serializes with banner ad request details under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdRequestedProperties

data class BannerAdRequestedEvent(
    @SerializedName("properties")
    val properties: BannerAdRequestedProperties
) : InnerStatEvent()
