/*
 * Gates the user gender choice onboarding screen on its own criterion; its tag string equals the
 * one in GenderFullscreenV2Controller.
 */
package mobi.garlavel.onboarding.gender.controller

import javax.inject.Inject

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenController

class UserGenderChoiceOnboardingController @Inject constructor(
    private val criterion: UserGenderChoiceOnboardingCriterion
) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"

    /**
     * Result comes solely from the criterion.
     */
    override fun isNeedToShow(): Boolean = criterion.shouldShowGenderChoice()
}
