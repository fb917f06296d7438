/*
 * Presents the gender choice screen to the onboarding flow under a fixed tag, and shows it exactly
 * when the gender choice criterion says so.
 */
package mobi.garlavel.onboarding.gender

import javax.inject.Inject
import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenController

class UserGenderChoiceOnboardingController @Inject constructor(private val userGenderChoiceOnboardingCriterion: UserGenderChoiceOnboardingCriterion) :
    OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"

    override fun isNeedToShow(): Boolean =
        userGenderChoiceOnboardingCriterion.shouldShowGenderChoice()
}
