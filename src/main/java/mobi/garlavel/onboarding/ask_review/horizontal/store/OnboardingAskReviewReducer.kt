/*
 * Reducer that ignores every message and always returns Unit, the only state.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.mvikotlin.core.store.Reducer

object OnboardingAskReviewReducer : Reducer<
    Unit,
    Unit
    > {
    override fun Unit.reduce(msg: Unit) = Unit
}
