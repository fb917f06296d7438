/*
 * Result of authentication: the auth system, its token, the user, and whether registration is
 * still needed.
 */
package auth

import auth.type.AuthType
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser

class AuthSession(
    val authSystem: AuthType,
    val accessToken: AccessToken,
    val user: AuthUser,
    val needRegister: Boolean = false
)
