/*
 * Builds the studio next-tapped analytics event. Both overloads record content type and screen
 * inside StudioProperties, serialized under "properties", and the second overload adds editing
 * state, content id and source.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioNextTappedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(
            contentType: String,
            screen: String
        ): StudioNextTappedEvent {
            return StudioNextTappedEvent(StudioProperties(StudioProperty(contentType = contentType, screen = screen)))
        }

        /**
         * The contentSource argument lands in the sourceType field. These overloads differ from
         * StudioDoneTappedEvent's only in also requiring screen.
         */
        @JvmStatic
        fun create(
            contentType: String,
            screen: String,
            editing: String,
            contentId: String,
            contentSource: String
        ): StudioNextTappedEvent {
            return StudioNextTappedEvent(
                StudioProperties(StudioProperty(
                    contentType = contentType,
                    screen = screen,
                    editing = editing,
                    sourceType = contentSource,
                    contentId = contentId)))
        }
    }
}
