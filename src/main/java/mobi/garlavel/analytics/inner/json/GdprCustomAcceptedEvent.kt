/*
 * Stat event serialised by Gson whose screen name, wrapped in GdprScreen and GdprScreenProperties,
 * is written under the "properties" key; of builds it from a bare name.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprCustomAcceptedEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprCustomAcceptedEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
