/*
 * AuthRouter implements it with NavigationRouter commands and EmptyAuthRouting with empty bodies.
 */
package app.navigation3

import auth.type.AuthType
import co.`milavia`.auth.user.AuthUser

interface AuthRouting {

    fun openAuthSuccess(authSystem: AuthType, user: AuthUser)

    fun openStartScreen()

    fun openAuthConfirm(authSystem: AuthType)

    fun openAuthLogin(authSystem: AuthType)
}
