/*
 * Builds the studio done-tapped analytics event by wrapping one StudioProperty in
 * StudioProperties, which Gson writes under the "properties" key. Callers use the static create
 * overloads rather than the constructor, and any StudioProperty field a caller does not pass keeps
 * its default.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioDoneTappedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(contentType: String): StudioDoneTappedEvent {
            return StudioDoneTappedEvent(StudioProperties(StudioProperty(contentType = contentType)))
        }

        /**
         * In the fuller overload the contentSource argument is stored as sourceType, so the
         * parameter name and the field name differ.
         */
        @JvmStatic
        fun create(contentType: String, editing: String, contentId: String, contentSource: String): StudioDoneTappedEvent {
            return StudioDoneTappedEvent(
                StudioProperties(StudioProperty(
                    contentType = contentType,
                    editing = editing,
                    sourceType = contentSource,
                    contentId = contentId)))
        }
    }
}
