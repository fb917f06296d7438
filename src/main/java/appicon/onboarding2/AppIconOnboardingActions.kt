/*
 * Marks the app icon onboarding as viewed each time the observed lifecycle delivers its stop
 * callback.
 */
package appicon.onboarding2

import app.icon.onboarding.AppIconActions
import lifecycle.listener.LifecycleListener

class AppIconOnboardingActions(
    private val appIconOnBoardingActionsHolder: AppIconActions
) : LifecycleListener {
    override fun onStop() {
        appIconOnBoardingActionsHolder.onBoardingViewed()
    }
}
