/*
 * Event that Gson serializes with banner ad view details under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdViewedProperties

data class BannerAdViewedEvent(
    @SerializedName("properties")
    val properties: BannerAdViewedProperties
) : InnerStatEvent()
