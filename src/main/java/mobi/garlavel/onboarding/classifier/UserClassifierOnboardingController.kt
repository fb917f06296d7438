/*
 * Gates the user classifier onboarding screen on UserClassifierCriterion, so the screen is offered
 * only when that criterion approves.
 */
package mobi.garlavel.onboarding.classifier

import javax.inject.Inject

import mobi.garlavel.onboarding.main.OnboardingScreenController

class UserClassifierOnboardingController @Inject constructor(
    private val criterion: UserClassifierCriterion
) : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG"

    /**
     * Asks the criterion each time, so changes to its inputs take effect immediately.
     */
    override fun isNeedToShow(): Boolean = criterion.shouldShowUserClassifier()
}
