/*
 * Gates the first age-choice onboarding screen on the age-request experiment and an age criterion,
 * and names that screen by a fixed tag.
 */
package mobi.garlavel.onboarding.age

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

class UserAgeChoiceOnboardingController @Inject constructor(
    private val criterion: UserAgeChoiceOnboardingCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG"

    /**
     * Shows only while the ageRequest2 experiment is off; if it is on, the criterion is never
     * consulted because of short-circuit evaluation.
     */
    override fun isNeedToShow(): Boolean = !appExperimentsHelper.ageRequest2.isAgeRequestEnabled() && criterion.shouldShowAgeChoice()
}
