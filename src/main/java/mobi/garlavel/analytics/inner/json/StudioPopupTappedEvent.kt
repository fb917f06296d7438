/*
 * Builds the studio popup-tapped analytics event from a content type and a source, wrapped in
 * StudioProperties, which Gson writes under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioPopupTappedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(contentType: String, contentSource: String): StudioPopupTappedEvent {
            return StudioPopupTappedEvent(StudioProperties(StudioProperty(contentType = contentType, sourceType = contentSource)))
        }
    }
}
