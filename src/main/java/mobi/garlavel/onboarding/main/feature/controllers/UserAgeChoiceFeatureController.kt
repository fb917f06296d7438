/*
 * Controls the original age-choice step, combining an experiment check with its criterion and
 * exposing a fixed tag for the age-choice fragment.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion

class UserAgeChoiceFeatureController @Inject constructor(
    private val userAgeChoiceOnboardingCriterion: UserAgeChoiceOnboardingCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = !appExperimentsHelper.ageRequest2.isAgeRequestEnabled()
            && userAgeChoiceOnboardingCriterion.shouldShowAgeChoice()
    override val tag: String = "mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG"
}
