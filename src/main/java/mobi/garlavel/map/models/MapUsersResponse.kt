package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * items is a mutable ArrayList, so callers can change it.
 */
@DontObfuscate
class MapUsersResponse(
        @c_2("items")
        val items: ArrayList<MapUser>
)
