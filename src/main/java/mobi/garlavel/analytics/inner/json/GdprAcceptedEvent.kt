package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprAcceptedEvent(
    @field:qt.c_2("properties")
    val screen: GdprScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprAcceptedEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
