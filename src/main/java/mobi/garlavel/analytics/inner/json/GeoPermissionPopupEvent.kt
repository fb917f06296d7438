/*
 * Event for a geo permission popup; with no arguments it serializes as properties.popup.type set
 * to banner, since every constructor parameter has a default.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class GeoPermissionPopupEvent(
    @SerializedName("properties")
    val geoPermissionPopupEventProperties: GeoPermissionPopupEventProperties =
        GeoPermissionPopupEventProperties()
) : InnerStatEvent() {

    class GeoPermissionPopupEventProperties(
        @SerializedName("popup")
        val popup: Popup = Popup()
    )

    class Popup(@SerializedName("type") val type: String = "banner")
}
