/*
 * Mutable credential holder for one auth system; clone gives a separate object whose fields can
 * then be changed without touching the source.
 */
package co.`milavia`.auth.entities

import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
class AuthInfo(
    var authSystem: AuthSystem,
) : Cloneable {
    var nick: String = ""
    var email: String = ""
    var password: String = ""

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AuthInfo {
        val result = super.clone() as AuthInfo
        result.nick = nick
        result.email = email
        result.password = password
        return result
    }
}
