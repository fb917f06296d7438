/*
 * Tries to show an in-app review when the screen stops, unless
 * garraRiaShouldShowManager.shouldShow() returns true. A review request is chained into the launch
 * of the review flow, analytics fire as the launch begins, and a successful flow stores the
 * current time in prefs. All subscriptions sit in one CompositeDisposable, which the next onStart
 * clears.
 */
package review

import android.app.Activity
import app.analytics.AnalyticsEventSender
import app.assertion.SoftAssert
import app.results.subscribeSingle
import app.review.ReviewComponent
import app.review.launchReview
import app.review.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.app.prefs.Prefs
import push.reminder2.GarraRiaPopup
import rx.ext.addTo

class InAppReviewPresenter(
    private val activity: Activity,
    private val prefs: Prefs,
    private val innerEventsTracker: AnalyticsEventSender,
    private val reviewManager: ReviewManager,
    private val garraRiaShouldShowManager: GarraRiaPopup
) : ReviewComponent {

    private val disposables = CompositeDisposable()

    constructor(
        activity: Activity,
        prefs: Prefs,
        innerEventsTracker: AnalyticsEventSender,
        garraRiaShouldShowManager: GarraRiaPopup
    ) : this(
        activity,
        prefs,
        innerEventsTracker,
        ReviewManagerFactory.create(activity),
        garraRiaShouldShowManager
    )

    override fun onStart() {
        // Disposes any review chain still pending from the previous stop, so its callbacks no
        // longer run once the screen is visible again.
        disposables.clear()
    }

    override fun onStop() {
        if (garraRiaShouldShowManager.shouldShow()) {
            return
        }

        // The stored value is the wall-clock time in milliseconds, and errors go to a soft
        // assertion and don't crash.
        requestReview(reviewManager)
            .flatMap(::createReviewFlow)
            .subscribeSingle(
                onSuccess = {
                    prefs.putLong("mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED", System.currentTimeMillis())
                },
                onError = { logReviewError(it) }
            )
            .addTo(disposables)
    }

    private fun logReviewError(e: Throwable) {
        SoftAssert.fail("in app review error", e)
    }

    private fun createReviewFlow(reviewInfo: ReviewInfo) =
        launchReview(reviewManager, activity, reviewInfo)
            .doOnSubscribe { onReviewFlowStarted() }

    private fun onReviewFlowStarted() {
        innerEventsTracker.trackInAppReviewShown()
    }
}
