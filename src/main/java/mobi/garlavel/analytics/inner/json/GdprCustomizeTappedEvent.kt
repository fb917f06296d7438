/*
 * Stat event whose screen name is nested in GdprScreen inside GdprScreenProperties and serialised
 * by Gson as "properties"; of takes only the name.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprCustomizeTappedEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprCustomizeTappedEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
