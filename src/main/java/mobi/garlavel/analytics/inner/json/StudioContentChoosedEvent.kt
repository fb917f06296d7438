/*
 * Defines the analytics event for choosing content in the studio, with two static create overloads
 * that each wrap one StudioProperty in StudioProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioContentChoosedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun create(contentType: String): StudioContentChoosedEvent {
            return StudioContentChoosedEvent(
                StudioProperties(
                    StudioProperty(contentType = contentType)
                )
            )
        }

        @JvmStatic
        fun create(
            contentType: String,
            contentId: String,
            contentSource: String,
        ): StudioContentChoosedEvent {
            return StudioContentChoosedEvent(
                StudioProperties(
                    StudioProperty(
                        contentId = contentId,
                        contentType = contentType,
                        contentSource = contentSource
                    )
                )
            )
        }
    }

}
