/*
 * Maps each click event from the ask-review view to the store intent for the same button, one to
 * one. Because the when over the sealed UiEvent is used as an expression, it must be exhaustive,
 * so a new event will not compile until it is given a mapping here.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers

import javax.inject.Inject
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

class UIEventToIntentTransformer @Inject constructor() :
    (OnboardingAskReviewView.UiEvent) -> OnboardingAskReviewStore.Intent {

    override fun invoke(uiEvent: OnboardingAskReviewView.UiEvent): OnboardingAskReviewStore.Intent =
        when (uiEvent) {
            OnboardingAskReviewView.UiEvent.DismissClicked -> OnboardingAskReviewStore.Intent.OnDismissButtonTapped
            OnboardingAskReviewView.UiEvent.NegativeClicked -> OnboardingAskReviewStore.Intent.OnNegativeButtonTapped
            OnboardingAskReviewView.UiEvent.PositiveClicked -> OnboardingAskReviewStore.Intent.OnPositiveButtonTapped
        }
}
