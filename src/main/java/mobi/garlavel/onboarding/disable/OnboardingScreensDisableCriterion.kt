/*
 * Says to disable the user classifier and intro screens when the A/B helper disables onboarding,
 * but not when onboarding cleaning is due. In that case the result is false and those screens
 * stay.
 */
package mobi.garlavel.onboarding.disable

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.onboarding.cleaning.OnboardingCleaningCriterion

class OnboardingScreensDisableCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper,
    private val onboardingCleaningCriterion: OnboardingCleaningCriterion
) : Criterion {
    fun isNeedToDisableUserClassifierAndIntro(): Boolean {
        return abExperimentsHelper.isOnboardingDisabled() && !onboardingCleaningCriterion.shouldShowOnboardingCleaning()
    }
}
