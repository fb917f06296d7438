/*
 * Decides whether onboarding shows the age choice: the experiment must ask for age, alone or
 * together with sex, and the choice must not already count as shown.
 */
package mobi.garlavel.onboarding.age

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.dialog.user.data.UserDataDialogType
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage

class UserAgeChoiceOnboardingCriterion @Inject constructor(
    private val onboardingUserDataStorage: OnboardingUserDataStorage,
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    fun shouldShowAgeChoice(): Boolean =
        isAgeChoiceExperimentEnabled && !wasAgeChoiceShown

    private val wasAgeChoiceShown: Boolean
        get() {
            val wasSettingsScreenShown =
                prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)
            // Counts as shown only when the pref flag is set and a birth date is stored; a set
            // flag without a birth date shows the choice again.
            return wasSettingsScreenShown && onboardingUserDataStorage.hasBirthDate()
        }

    private val isAgeChoiceExperimentEnabled: Boolean
        get() {
            val userDataDialogType = appExperimentsHelper.sexAgeFullscreens.userDataDialogType
            return userDataDialogType === UserDataDialogType.SEX_AND_AGE ||
                    userDataDialogType === UserDataDialogType.AGE
        }
}
