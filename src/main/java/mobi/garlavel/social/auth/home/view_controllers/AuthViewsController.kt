/*
 * Handles the social sign-in buttons. Each click records its own analytics event, then starts
 * login for the matching AuthSystem and subscribes for the result. The click handlers fire only
 * after bind has been called on this controller.
 */
package mobi.garlavel.social.auth.home.view_controllers

import butterknife.OnClick
import co.`milavia`.auth.type.AuthSystem
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.home.AuthController

class AuthViewsController(
    private val authController: AuthController,
    private val innerEvents: InnerEventsTracker) : BaseViewsController() {

    /**
     * The tap is tracked before auth starts, so it is recorded even if goToLogin fails.
     */
    @OnClick(R.id.withFacebook)
    fun withFacebook() {
        innerEvents.trackRegistrationFacebookTapped()
        startAuth(AuthSystem.FACEBOOK)
    }

    @OnClick(R.id.withGoogle)
    fun withGoogle() {
        innerEvents.trackRegistrationGPlusTapped()
        startAuth(AuthSystem.GOOGLE)
    }

    @OnClick(R.id.withVk)
    fun withVk() {
        innerEvents.trackRegistrationVkTapped()
        startAuth(AuthSystem.VK)
    }

    @OnClick(R.id.withTwitter)
    fun withTwitter() {
        innerEvents.trackRegistrationTwitterTapped()
        startAuth(AuthSystem.TWITTER)
    }

    @OnClick(R.id.withOdnoklassniki)
    fun withOdnoklassniki() {
        innerEvents.trackRegistrationOdnoklassnikiTapped()
        startAuth(AuthSystem.ODNOKLASSNIKI)
    }

    @OnClick(R.id.withApple)
    fun withApple() {
        innerEvents.trackRegistrationAppleTapped()
        startAuth(AuthSystem.APPLE)
    }

    /**
     * All six handlers share this path, where goToLogin is called before subscribeForResult on the
     * same authController.
     */
    private fun startAuth(authSystem: AuthSystem) {
        authController.apply {
            goToLogin(authSystem)
            subscribeForResult()
        }
    }
}
