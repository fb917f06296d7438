/*
 * Analytics event whose Gson "properties" object wraps the map user passed to setProperties; it
 * stays null until then.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.messenger.properties.User

class MapUserTapped: InnerStatEvent() {

    @SerializedName("properties")
    var properties: MapUserTappedProperties? = null

    fun setProperties(user: User) {
        properties = MapUserTappedProperties(user)
    }

    /**
     * Inner class, so each instance also holds a reference to the creating MapUserTapped.
     */
    inner class MapUserTappedProperties(
            @SerializedName("user")
            var user: User
    )

}
