/*
 * AuthRouting whose four methods do nothing, so auth navigation requests are dropped without
 * navigation or error.
 */
package app.navigation3

import auth.type.AuthType
import co.`milavia`.auth.user.AuthUser

class EmptyAuthRouting : AuthRouting {
    override fun openAuthSuccess(authSystem: AuthType, user: AuthUser) {}
    override fun openStartScreen() {}
    override fun openAuthConfirm(authSystem: AuthType) {}
    override fun openAuthLogin(authSystem: AuthType) {}
}
