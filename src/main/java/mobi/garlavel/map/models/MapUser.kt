package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.rest.content.User
import qt.c_2

/**
 * requestStatus is var so it can change after parsing.
 */
@DontObfuscate
data class MapUser(
        @c_2("type")
        val type: String,
        @c_2("user")
        val user: User,
        @c_2("requestStatus")
        var requestStatus: String
)
