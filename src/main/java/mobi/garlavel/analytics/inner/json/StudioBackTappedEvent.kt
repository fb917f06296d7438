/*
 * Defines the analytics event for a back tap in the studio, reusing the shared StudioProperties
 * wrapper around a single StudioProperty.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioBackTappedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun create(
            contentType: String?,
            screen: String,
            editing: String?,
            contentId: String?,
            contentSource: String?,
        ): StudioBackTappedEvent {
            // Arguments reach StudioProperty by position as id, type, screen, source, editing,
            // which differs from create's parameter order, so reordering either list silently
            // swaps same-typed strings.
            return StudioBackTappedEvent(
                StudioProperties(
                    StudioProperty(
                        contentId,
                        contentType,
                        screen,
                        contentSource,
                        editing
                    )
                )
            )
        }

    }

}
