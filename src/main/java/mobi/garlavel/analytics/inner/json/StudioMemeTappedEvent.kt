/*
 * Builds the studio meme-tapped analytics event, carrying only the content type inside
 * StudioProperties, which Gson writes under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioMemeTappedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(contentType: String): StudioMemeTappedEvent {
            return StudioMemeTappedEvent(StudioProperties(StudioProperty(contentType = contentType)))
        }
    }
}
