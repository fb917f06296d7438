/*
 * A tagged onboarding step that shows exactly when NewUserClassifierGate.shouldShowClassifier
 * returns true.
 */
package onboarding.steps

import onboarding.classifier.NewUserClassifierGate

class OldOrNewUserOnboardingStep(
    private val oldOrNewUserClassifierCriterion: NewUserClassifierGate
) : OnboardingStep.TaggedOnboardingStep {

    /**
     * The fragment tag that TaggedOnboardingStep requires.
     */
    override val tag = "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG"

    override fun shouldShow(): Boolean = oldOrNewUserClassifierCriterion.shouldShowClassifier()
}
