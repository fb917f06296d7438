/*
 * Event whose one own field is AdScreenViewedProperties under the properties key; @field puts the
 * Gson name on the backing field.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties

data class DoubleNativeAdScreenViewedEvent(
    @field:SerializedName("properties")
    val properties: AdScreenViewedProperties
) : InnerStatEvent()
