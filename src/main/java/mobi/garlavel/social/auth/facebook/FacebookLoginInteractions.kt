/*
 * Carries out the Facebook login screen's actions: starting a Facebook login and recording that
 * onboarding login is done.
 */
package mobi.garlavel.social.auth.facebook

import co.`milavia`.auth.type.AuthSystem
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.social.auth.home.AuthController
import javax.inject.Inject

/**
 * All actions of Facebook login screen
 */
class FacebookLoginInteractions @Inject constructor(
    private val authController: AuthController,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs
) {

    fun goToLogin() {
        innerEventsTracker.trackLoginWithFacebookTapped()
        authController.goToLogin(AuthSystem.FACEBOOK)
        authController.subscribeForResult()
    }

    fun loginCompleted() {
        // Setting COMPLETED makes FacebookLoginCriterion.shouldShowFacebookLogin return false from
        // then on. Both flags are written before screenCompleted is called.
        prefs.putBoolean("mobi.garlavel.app.Prefs.COMPLETED", true)
        prefs.putBoolean("mobi.garlavel.app.Prefs.LOGGED_VIA_ONBOARDING", true)
        onboardingScreenInteractions.screenCompleted()
    }
}
