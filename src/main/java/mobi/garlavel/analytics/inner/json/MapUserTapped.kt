package mobi.garlavel.analytics.inner.json

import qt.c_2
import mobi.garlavel.analytics.inner.messenger.properties.User

class MapUserTapped: InnerStatEvent() {

    @c_2("properties")
    var properties: MapUserTappedProperties? = null

    /**
     * Replaces any earlier properties; properties stays null until this is called.
     */
    fun setProperties(user: User) {
        properties = MapUserTappedProperties(user)
    }

    inner class MapUserTappedProperties(
            @c_2("user")
            var user: User
    )

}
