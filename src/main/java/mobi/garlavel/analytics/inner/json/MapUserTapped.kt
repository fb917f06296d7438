package mobi.garlavel.analytics.inner.json

import qt.c_2
import user.User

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
