/*
 * Defines an analytics event whose only payload is a popup type string, nested by the
 * SerializedName annotations as properties.popup.type; the private constructor means instances
 * come only from ofType.
 */
package analytics.events

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class PopupEvent private constructor(
    @field:SerializedName("properties")
    private val properties: Properties,
) : InnerStatEvent() {

    class Properties(
        @field:SerializedName("popup") private val popup: Popup,
    ) {

        class Popup(@field:SerializedName("type") private val type: String)
    }

    companion object {

        /**
         * Nests the type as properties.popup.type, each field named by its SerializedName annotation.
         */
        @JvmStatic
        fun ofType(type: String): PopupEvent = PopupEvent(properties = Properties(popup = Properties.Popup(type)))
    }
}
