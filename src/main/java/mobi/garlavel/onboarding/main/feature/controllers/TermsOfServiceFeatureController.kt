/*
 * Wraps the terms-of-use onboarding step: canBeShown defers to TermsOfServiceOnboardingCriterion
 * each time it is read, and the fixed tag string identifies the terms-of-use fragment.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion

class TermsOfServiceFeatureController @Inject constructor(
    private val termsOfServiceOnboardingCriterion: TermsOfServiceOnboardingCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = termsOfServiceOnboardingCriterion.shouldShowTermsOfUseOnboarding()
    override val tag: String = "mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG"
}
