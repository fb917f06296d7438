/*
 * Drives the second age picker step, reading the criterion's isAgeChoiceNeedToShow property on
 * every access and pairing it with a constant tag naming the age picker fragment.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion

class UserAgeChoice2FeatureController @Inject constructor(
    private val userAgeChoice2Criterion: UserAgeChoice2Criterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = userAgeChoice2Criterion.isAgeChoiceNeedToShow
    override val tag: String = "mobi.garlavel.onboarding.ageV2.UserAgePickerFragment.TAG"
}
