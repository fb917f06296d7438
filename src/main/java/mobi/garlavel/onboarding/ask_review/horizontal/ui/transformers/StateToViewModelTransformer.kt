/*
 * Builds the ask-review screen's view model from the experiment manager alone and ignores the Unit
 * state. The three texts are copied straight from the manager. The dismiss button is shown only
 * when the experiment is not blocking.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers

import javax.inject.Inject
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

class StateToViewModelTransformer @Inject constructor(
    private val experimentManager: OnboardingAskReviewExperimentManager
) : (Unit) -> OnboardingAskReviewView.Model {

    override fun invoke(state: Unit): OnboardingAskReviewView.Model =
        OnboardingAskReviewView.Model(
            isButtonDismissVisible = isDismissButtonVisible(),
            askReviewText = readText(),
            buttonPositiveText = readPositiveButtonText(),
            buttonNegativeText = readNegativeButtonText()
        )

    private fun readText(): String = experimentManager.text
    private fun readNegativeButtonText(): String = experimentManager.negativeButtonText
    private fun readPositiveButtonText(): String = experimentManager.positiveButtonText
    /**
     * For example, isBlocking = true yields isButtonDismissVisible = false, which hides the
     * dismiss button.
     */
    private fun isDismissButtonVisible(): Boolean = !experimentManager.isBlocking
}
