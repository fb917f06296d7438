/*
 * Declares the store contract: four user intents come in, the state is Unit, and a single Exit
 * label goes out.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Intent
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Label

interface OnboardingAskReviewStore : Store<
    Intent,
    Unit,
    Label
    > {

    sealed class Intent {
        object OnStoreIsLaunched : Intent()
        object OnPositiveButtonTapped : Intent()
        object OnNegativeButtonTapped : Intent()
        object OnDismissButtonTapped : Intent()
    }

    // Exit is the only label; the executor publishes it after any of the three button intents.
    sealed class Label {
        object Exit : Label()
    }
}
