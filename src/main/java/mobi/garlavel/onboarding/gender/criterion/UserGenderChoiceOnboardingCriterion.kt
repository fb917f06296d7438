/*
 * Combines experiment flags with stored onboarding state to decide whether the gender choice
 * screen is needed. shouldShowGenderChoice is the only public entry point. It reads private
 * computed properties that are re-evaluated on every call, so the result follows the current
 * preferences, stored data and experiment values.
 */
package mobi.garlavel.onboarding.gender.criterion

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.dialog.user.data.UserDataDialogType
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage

/**
 * Decides whether the gender choice onboarding screen should be shown:
 * a gender experiment has to be enabled and the choice must not have been made yet.
 */
class UserGenderChoiceOnboardingCriterion @Inject constructor(
    private val onboardingUserDataStorage: OnboardingUserDataStorage,
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    fun shouldShowGenderChoice(): Boolean =
        isGenderChoiceExperimentEnabled && !wasGenderChoiceShown

    /**
     * Counts as shown only when the preference flag is set and a gender is also stored. For
     * example, a true flag with no stored gender gives false, so the screen is offered again.
     */
    private val wasGenderChoiceShown: Boolean
        get() {
            val wasSettingsScreenShown =
                prefs.getBoolean("PREF_NEW_USER_GENDER_CHOICE_SHOWED", false)
            return wasSettingsScreenShown && onboardingUserDataStorage.hasGender()
        }

    private val isGenderChoiceExperimentEnabled: Boolean
        get() = appExperimentsHelper.specialContentOnBoarding4Gender.isSpecialContentOnboarding4GenderEnabled ||
                isSexAgeDialogEnabled

    private val isSexAgeDialogEnabled: Boolean
        get() {
            val userDataDialogType = appExperimentsHelper.sexAgeFullscreens.userDataDialogType
            return userDataDialogType === UserDataDialogType.SEX_AND_AGE ||
                    userDataDialogType === UserDataDialogType.SEX
        }
}
