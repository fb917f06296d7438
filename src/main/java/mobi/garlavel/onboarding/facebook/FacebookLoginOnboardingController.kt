/*
 * Gates the Facebook login onboarding screen on FacebookLoginCriterion and exposes a fixed tag for
 * that screen.
 */
package mobi.garlavel.onboarding.facebook

import javax.inject.Inject

import mobi.garlavel.onboarding.main.OnboardingScreenController
import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion

class FacebookLoginOnboardingController @Inject constructor(
    private val criterion: FacebookLoginCriterion
) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.social.auth.facebookFacebookLoginFragment.TAG"

    /**
     * Delegates entirely to the criterion on every call.
     */
    override fun isNeedToShow(): Boolean = criterion.shouldShowFacebookLogin()
}
