/*
 * Decides whether the user-interests onboarding screen is shown.
 */
package mobi.garlavel.prefer

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

class AppPreferencesOnboardingController @Inject constructor(
        private val prefs: Prefs,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {
    override val tag: String = "PreferFragment"

    /**
     * The screen shows only while the user-interests experiment is enabled and the stored
     * was-shown flag, which defaults to false, is not yet set.
     */
    override fun isNeedToShow(): Boolean {
        return appExperimentsHelper.userInterests.isUserInterestsEnabled &&
                !prefs.getBoolean("mobi.garlavel.app.Prefs.USER_INTERESTS_WAS_SHOWN", false)
    }
}
