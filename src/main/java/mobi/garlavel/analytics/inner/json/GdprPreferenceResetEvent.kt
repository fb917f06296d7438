/*
 * Stat event carrying a screen name, wrapped in GdprScreen and GdprScreenProperties, which Gson
 * writes under "properties"; the static of builds it from a string.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprPreferenceResetEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprPreferenceResetEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
