/*
 * Builds an analytics event whose only payload is a popup type string. Gson serializes it as a
 * nested properties.popup.type object. Because the constructor is private, the of factory is the
 * only way to create one.
 */
package mobi.garlavel.inappupdate.analytics

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

class InAppUpdateViewedAnalyticsEvent private constructor(@SerializedName("properties") val properties: Properties) : InnerStatEvent() {

    companion object {
        const val NAME = "In App Update Viewed"

        @JvmStatic
        fun of(type: String) = InAppUpdateViewedAnalyticsEvent(Properties(Properties.Popup(type)))
    }

    class Properties(@SerializedName("popup") val popup: Popup) {

        class Popup(@SerializedName("type") val type: String)
    }
}
