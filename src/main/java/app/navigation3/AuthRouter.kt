/*
 * Turns auth flow events into navigation commands on the injected NavigationRouter, choosing the
 * screen from the AuthType. Email sign-in success and email login both end on the openNewAuthHome
 * command, while the other auth types get social register or social login screens. Only
 * openStartScreen replaces the root; the other routes push with navigateTo.
 */
package app.navigation3

import auth.type.AuthType
import auth.type.AuthType.APPLE
import auth.type.AuthType.EMAIL
import auth.type.AuthType.FACEBOOK
import auth.type.AuthType.GOOGLE
import auth.type.AuthType.ODNOKLASSNIKI
import auth.type.AuthType.TWITTER
import auth.type.AuthType.VK
import co.`milavia`.auth.user.AuthUser
import navigation.commands.NavigationRouter

class AuthRouter(
    private val router: NavigationRouter
) : AuthRouting {

    override fun openAuthSuccess(authSystem: AuthType, user: AuthUser) {
        // A successful email auth drops the user; any other type passes both the type and the user
        // to openSocialRegister.
        when (authSystem) {
            EMAIL -> router.navigateTo(navigation.commands.openNewAuthHome())
            else -> router.navigateTo(navigation.commands.openSocialRegister(authSystem, user))
        }
    }

    override fun openStartScreen() {
        // Uses newRootScreen rather than navigateTo, unlike the other routes here.
        router.newRootScreen(navigation.commands.openSocialAuthHome())
    }

    override fun openAuthConfirm(authSystem: AuthType) {
        router.navigateTo(navigation.commands.openLogout(authSystem))
    }

    override fun openAuthLogin(authSystem: AuthType) {
        when (authSystem) {
            GOOGLE, APPLE, FACEBOOK, VK, TWITTER, ODNOKLASSNIKI ->
                router.navigateTo(navigation.commands.openSocialLogin(authSystem))

            EMAIL -> router.navigateTo(navigation.commands.openNewAuthHome())
        }
    }
}
