package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.rest.content.User
import qt.c_2

/**
 * Equality and hashing follow user alone, the only property.
 */
@DontObfuscate
data class GeoRequest(
        @c_2("user")
        val user: User
)
