package analytics.events

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import qt.c_2

/**
 * The constructor is private, so instances come only from ofType.
 */
class PopupEvent private constructor(
    @field:c_2("properties")
    private val properties: Properties,
) : InnerStatEvent() {

    class Properties(
        @field:c_2("popup") private val popup: Popup,
    ) {

        class Popup(@field:c_2("type") private val type: String)
    }

    companion object {

        /**
         * Nests the type as properties.popup.type, each field named by its c_2 annotation.
         */
        @JvmStatic
        fun ofType(type: String): PopupEvent = PopupEvent(properties = Properties(popup = Properties.Popup(type)))
    }
}
