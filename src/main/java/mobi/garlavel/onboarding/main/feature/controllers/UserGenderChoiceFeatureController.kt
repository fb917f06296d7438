/*
 * Controls the gender-choice onboarding step: canBeShown calls the criterion's
 * shouldShowGenderChoice on each read, and the tag is a constant string naming the gender-choice
 * fragment for this step.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion

class UserGenderChoiceFeatureController @Inject constructor(
    private val userGenderChoiceOnboardingCriterion: UserGenderChoiceOnboardingCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = userGenderChoiceOnboardingCriterion.shouldShowGenderChoice()
    override val tag: String = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"
}
