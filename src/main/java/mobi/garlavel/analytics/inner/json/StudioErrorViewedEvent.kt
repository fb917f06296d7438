/*
 * Builds the studio error-viewed analytics event, pairing studio context (content type and screen)
 * with an Error model inside one StudioProperties, serialized under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Error
import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioErrorViewedEvent(
    @SerializedName("properties")
    val properties: StudioProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(
            contentType: String?, screen: String?,
            errorType: String?, text: String,
            code: Int? = null, url: String? = null
        ): StudioErrorViewedEvent {
            return StudioErrorViewedEvent(
                StudioProperties(
                    studio = StudioProperty(contentType = contentType, screen = screen),
                    error = Error(type = errorType, text = text, url = url, code = code)))
        }
    }
}
