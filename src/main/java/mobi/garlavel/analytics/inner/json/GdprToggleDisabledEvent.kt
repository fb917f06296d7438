/*
 * Stat event that Gson serialises with its screen, a name wrapped in GdprScreen and
 * GdprScreenProperties, under the "properties" key; of builds both wrappers.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprToggleDisabledEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprToggleDisabledEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
