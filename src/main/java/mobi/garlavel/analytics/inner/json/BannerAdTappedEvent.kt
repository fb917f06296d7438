/*
 * Event that Gson serializes with banner ad tap details under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdTappedProperties

data class BannerAdTappedEvent(
    @SerializedName("properties")
    val properties: BannerAdTappedProperties
) : InnerStatEvent()
