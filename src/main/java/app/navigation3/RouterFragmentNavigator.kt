/*
 * Maps a fragment tag string to a command and hands it to router.newRootScreen;
 * openFragmentDefault uses the auth home command instead.
 */
package app.navigation3

import navigation.commands.NavigationRouter
import navigation.commands.openAuthHome
import navigation.commands.openGarlaVelX
import navigation.commands.openTermsOfService
import navigation.commands.openUserClassifier

class RouterFragmentNavigator(
    private val router: NavigationRouter
) : FragmentNavigator {

    override fun openFragmentByTag(tag: String) {
        // Only three exact tag strings are accepted. Any other tag makes error() throw
        // IllegalStateException before the router is called.
        val command = when (tag) {
            "GarlaVelXTransitionFragment" -> openGarlaVelX()
            "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG" -> openUserClassifier()
            "mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG" -> openTermsOfService()
            else -> error("unsupported tag: $tag")
        }
        router.newRootScreen(command)
    }

    override fun openFragmentDefault() {
        router.newRootScreen(openAuthHome())
    }
}
