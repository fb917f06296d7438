/*
 * Mutable holder pairing an optional id with users, defaulting to an empty list.
 */
package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.rest.content.User

@DontObfuscate
data class Compilation(
        var id: String? = null,
        var users: List<User> = arrayListOf()
)
