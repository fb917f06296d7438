/*
 * Forwards each ask-review onboarding event (viewed, yes, no, dismiss) unchanged to
 * InnerEventsTracker. It adds no logic of its own and gives the feature a fragment-scoped
 * analytics entry point.
 */
package mobi.garlavel.onboarding.ask_review

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class OnboardingAskReviewAnalytics @Inject constructor(
    private val tracker: InnerEventsTracker,
) {

    fun trackAskReviewDismissTapped() {
        tracker.trackAskReviewDismissTapped()
    }

    fun trackAskReviewNoTapped() {
        tracker.trackAskReviewNoTapped()
    }

    fun trackAskReviewViewed() {
        tracker.trackAskReviewViewed()
    }

    fun trackAskReviewYesTapped() {
        tracker.trackAskReviewYesTapped()
    }
}
