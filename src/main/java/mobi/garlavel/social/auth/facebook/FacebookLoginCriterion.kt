/*
 * Decides whether the Facebook login onboarding step should be offered. It combines installation
 * state, session state, feature and experiment flags, and a stored completion flag.
 */
package mobi.garlavel.social.auth.facebook

import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.social.auth.AuthSessionManager
import javax.inject.Inject

class FacebookLoginCriterion @Inject constructor(
    private val prefs: Prefs,
    private val facebookAuthCriterion: FacebookAuthCriterion,
    private val authSessionManager: AuthSessionManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    private fun isLoginCompleted() = prefs.getBoolean("mobi.garlavel.app.Prefs.COMPLETED", false)

    private fun isFacebookLoginBlocked() = false

    /**
     * All conditions must hold, and evaluation stops at the first false one. The completion flag
     * is the same prefs key that FacebookLoginInteractions.loginCompleted sets to true, so the
     * step is not offered again once it has been finished.
     */
    fun shouldShowFacebookLogin(): Boolean {
        return InstallationHelper.isNewInstallation() &&
            !authSessionManager.isUserLoggedIn &&
            facebookAuthCriterion.isFacebookAuthEnabled &&
            appExperimentsHelper.fbLoginOnBoarding.isFbLoginOnboardingEnabled() &&
            !isLoginCompleted() &&
            !isFacebookLoginBlocked()
    }
}
