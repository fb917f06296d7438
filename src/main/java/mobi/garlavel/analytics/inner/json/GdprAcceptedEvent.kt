/*
 * Describes a GDPR-accepted analytics event that holds a screen payload, built from a plain screen
 * name.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

/**
 * In Kotlin the payload is named screen, but Gson writes it under the "properties" key.
 */
class GdprAcceptedEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprAcceptedEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
