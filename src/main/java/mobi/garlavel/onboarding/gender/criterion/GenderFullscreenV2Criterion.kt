/*
 * Decides whether the fullscreen gender choice appears and whether it may be skipped, combining
 * the gender experiment type, a stored shown flag and stored user gender.
 */
package mobi.garlavel.onboarding.gender.criterion

import javax.inject.Inject

import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.onboarding.gender.model.GenderFullscreenType
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage

class GenderFullscreenV2Criterion @Inject constructor(
    private val onboardingUserDataStorage: OnboardingUserDataStorage,
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    companion object {
        private const val PREF_NEW_USER_GENDER_CHOICE_SHOWED = "PREF_NEW_USER_GENDER_CHOICE_SHOWED"
    }

    /**
     * Counts as shown only if the flag is set and a gender is stored; a set flag without a stored
     * gender shows the screen again.
     */
    private fun isGenderChoiceShowed() = prefs.getBoolean(PREF_NEW_USER_GENDER_CHOICE_SHOWED, false) && onboardingUserDataStorage.hasGender()

    /**
     * Any experiment type other than NONE enables the screen.
     */
    private fun isGenderFullscreenEnabled() = appExperimentsHelper.genderFullscreen.genderFullscreenType != GenderFullscreenType.NONE

    /**
     * An existing installation is always skippable, whatever the type; a new one only with
     * SPECIFIED_SKIPPABLE.
     */
    fun isGenderFullscreenSkippable() = appExperimentsHelper.genderFullscreen.genderFullscreenType == GenderFullscreenType.SPECIFIED_SKIPPABLE ||
            !InstallationHelper.isNewInstallation()

    fun shouldShowGenderChoice() = isGenderFullscreenEnabled() && !isGenderChoiceShowed()
}
