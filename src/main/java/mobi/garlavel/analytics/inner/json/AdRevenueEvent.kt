/*
 * Ad-revenue stat event; Gson writes its AdRevenueProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdRevenueProperties

data class AdRevenueEvent(
    @SerializedName("properties")
    val properties: AdRevenueProperties
) : InnerStatEvent()
