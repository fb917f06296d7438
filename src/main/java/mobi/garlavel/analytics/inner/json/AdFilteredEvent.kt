/*
 * Filtered-ad stat event; Gson writes its AdFilteredProperties under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class AdFilteredEvent(
    @SerializedName("properties")
    val properties: AdFilteredProperties
) : InnerStatEvent() {
    companion object {
        /**
         * The invoke operator lets callers write AdFilteredEvent(tierName, type, adId), wrapping
         * those strings in an Ad inside AdFilteredProperties.
         */
        @JvmStatic
        operator fun invoke(tierName: String, type: String, adId: String) = AdFilteredEvent(
            AdFilteredProperties(
                Ad(tierName, type, adId = adId)
            )
        )
    }
}
