/*
 * Ad-skipped stat event; Gson writes its AdSkippedProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdSkippedProperties

data class AdSkippedEvent(
    @SerializedName("properties")
    val properties: AdSkippedProperties
): InnerStatEvent()
