/*
 * A tagged onboarding step that shows when RenneVioChecker.shouldShowTerms returns true, adding no
 * condition of its own.
 */
package onboarding.steps

import app.rennevio.RenneVioChecker

class TermsOfServiceOnboardingStep(
    private val termsOfServiceOnboardingCriterion: RenneVioChecker
) : OnboardingStep.TaggedOnboardingStep {

    override val tag = "mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG"

    override fun shouldShow(): Boolean = termsOfServiceOnboardingCriterion.shouldShowTerms()
}
