/*
 * Immutable login outcome that holds the auth system, access token and user, plus a needRegister
 * flag that defaults to false.
 */
package co.`milavia`.auth.entities

import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser

data class LoginResult(
    val authSystem: AuthSystem,
    val accessToken: AccessToken,
    val user: AuthUser,
    val needRegister: Boolean = false
)
