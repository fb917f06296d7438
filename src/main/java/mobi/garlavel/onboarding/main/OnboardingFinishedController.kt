/*
 * A singleton onboarding screen controller with an empty tag that never needs showing.
 */
package mobi.garlavel.onboarding.main

object OnboardingFinishedController : OnboardingScreenController {
    override val tag: String = ""

    override fun isNeedToShow(): Boolean = false
}
