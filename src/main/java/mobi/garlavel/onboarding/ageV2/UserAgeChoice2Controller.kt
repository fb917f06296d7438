/*
 * Gates the second age-picker onboarding screen by reading a flag from its criterion.
 */
package mobi.garlavel.onboarding.ageV2

import javax.inject.Inject

import mobi.garlavel.onboarding.main.OnboardingScreenController

class UserAgeChoice2Controller @Inject constructor(private val criterion: UserAgeChoice2Criterion) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.ageV2.UserAgePickerFragment.TAG"

    /**
     * Reads the criterion property on every call, with no extra experiment check.
     */
    override fun isNeedToShow(): Boolean = criterion.isAgeChoiceNeedToShow
}
