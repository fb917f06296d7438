/*
 * Onboarding review-prompt experiment: its position, blocking flag and three texts come from
 * parameter delegates, and only variant B enables the prompt.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class OnboardingAskReviewExperiment : GarlaVelExperiment(
    name = "2022_05_25_onboarding_ask_review"
) {
    val showAtPostition: Long by parameter("show_at", 4L)
    val isBlocking: Boolean by parameter("is_blocking", false)
    /**
     * All three texts default to empty strings.
     */
    val text: String by parameter("text", "")
    val positiveButtonText: String by parameter("yes_button_text", "")
    val negativeButtonText: String by parameter("no_button_text", "")

    val isOnboardingAskReviewEnabled
        get() = isVariantB
}
