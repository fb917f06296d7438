/*
 * Turns screen intents into analytics calls. Each of the three answer buttons also notifies the
 * experiment manager and then publishes Exit. State, messages and actions are all Unit, so nothing
 * ever reaches the reducer.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Intent
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Label

/**
 * The main dispatcher becomes the context of the executor's coroutine scope, though none of these
 * handlers launch coroutines.
 */
class OnboardingAskReviewExecutor(
    private val analytics: OnboardingAskReviewAnalytics,
    private val onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager,
    dispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<
    Intent,
    Unit,
    Unit,
    Unit,
    Label
    >(dispatchersProvider.mainDispatcher) {
    // getState is never read because the state carries no data.
    override fun executeIntent(intent: Intent, getState: () -> Unit) {
        when (intent) {
            Intent.OnStoreIsLaunched -> onStoreLaunched()
            Intent.OnDismissButtonTapped -> onDismissTapped()
            Intent.OnNegativeButtonTapped -> onNegativeTapped()
            Intent.OnPositiveButtonTapped -> onPositiveTapped()
        }
    }

    // Each answer handler tracks first, then notifies the manager, and publishes Exit last, so
    // both calls run before Exit goes out.
    private fun onPositiveTapped() {
        analytics.trackAskReviewYesTapped()
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        publish(Label.Exit)
    }

    private fun onNegativeTapped() {
        analytics.trackAskReviewNoTapped()
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        publish(Label.Exit)
    }

    private fun onDismissTapped() {
        analytics.trackAskReviewDismissTapped()
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        publish(Label.Exit)
    }

    // Launch only records the view: it neither calls the manager nor publishes a label.
    private fun onStoreLaunched() {
        analytics.trackAskReviewViewed()
    }
}
