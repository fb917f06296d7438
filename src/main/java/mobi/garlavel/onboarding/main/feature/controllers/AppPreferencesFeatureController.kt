/*
 * Decides whether the user-interests onboarding step appears, keyed by the fragment tag
 * "PreferFragment"; both conditions are re-evaluated each time canBeShown is read.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class AppPreferencesFeatureController @Inject constructor(
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = appExperimentsHelper.userInterests.isUserInterestsEnabled
            && !prefs.getBoolean("mobi.garlavel.app.Prefs.USER_INTERESTS_WAS_SHOWN", false)
    override val tag: String = "PreferFragment"
}
