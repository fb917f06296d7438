package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Error
import mobi.garlavel.analytics.inner.json.properties.StudioErrorViewedProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty

data class StudioErrorViewedEvent(
    @SerializedName("properties")
    val properties: StudioErrorViewedProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(
            contentType: String?, screen: String?,
            errorType: String?, text: String,
            code: Int? = null, url: String? = null
        ): StudioErrorViewedEvent {
            return StudioErrorViewedEvent(
                StudioErrorViewedProperties(
                    studio = StudioProperty(contentType = contentType, screen = screen),
                    error = Error(type = errorType, text = text, url = url, code = code)))
        }
    }
}
