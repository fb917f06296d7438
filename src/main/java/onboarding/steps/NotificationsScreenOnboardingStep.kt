/*
 * An onboarding step whose visibility is delegated entirely to
 * FrequencyPromptPolicy.shouldShowFrequencyPrompt.
 */
package onboarding.steps

import push.config.FrequencyPromptPolicy

class NotificationsScreenOnboardingStep(
    private val notificationsScreenFeatureCriterion: FrequencyPromptPolicy
) : OnboardingStep {

    override fun shouldShow(): Boolean = notificationsScreenFeatureCriterion.shouldShowFrequencyPrompt()
}
