/*
 * Gates the fullscreen gender choice screen on GenderFullscreenV2Criterion; its tag string equals
 * the one in UserGenderChoiceOnboardingController.
 */
package mobi.garlavel.onboarding.gender.controller

import javax.inject.Inject

import mobi.garlavel.onboarding.gender.criterion.GenderFullscreenV2Criterion
import mobi.garlavel.onboarding.main.OnboardingScreenController

class GenderFullscreenV2Controller @Inject constructor(
    private val criterion: GenderFullscreenV2Criterion
) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"

    /**
     * Asks the criterion each time.
     */
    override fun isNeedToShow(): Boolean = criterion.shouldShowGenderChoice()
}
