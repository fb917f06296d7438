/*
 * Event for non-acceptance on a CCPA screen; Gson writes the screen properties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.CcpaScreen
import mobi.garlavel.analytics.inner.json.properties.CcpaScreenProperties

class CcpaNotAcceptedEvent(@SerializedName("properties") val screen: CcpaScreenProperties) : InnerStatEvent() {

    companion object {
        /**
         * JvmStatic lets Java callers call CcpaNotAcceptedEvent.of without going through
         * Companion.
         */
        @JvmStatic
        fun of(screenName: String): CcpaNotAcceptedEvent {
            return CcpaNotAcceptedEvent(CcpaScreenProperties(CcpaScreen(screenName)))
        }
    }
}
