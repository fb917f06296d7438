/*
 * Shows the Play in-app review flow on attach by requesting review info and then launching the
 * flow with it. It tracks that the score prompt was viewed and stores the view time in prefs on
 * success. Errors go to a soft assert, and detach disposes the pending chain.
 */
package mobi.garlavel.review.impl

import android.app.Activity
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.review.InAppReviewController
import mobi.garlavel.review.observeLaunchReview
import mobi.garlavel.review.observeRequestReview

class RealInAppReviewController @VisibleForTesting constructor(
    private val activity: Activity,
    private val prefs: Prefs,
    private val innerEventsTracker: InnerEventsTracker,
    private val reviewManager: ReviewManager
) : InAppReviewController {

    /**
     * Creates the review manager from the activity, for callers that don't supply one.
     */
    constructor(
        activity: Activity,
        prefs: Prefs,
        innerEventsTracker: InnerEventsTracker
    ) : this(
        activity,
        prefs,
        innerEventsTracker,
        ReviewManagerFactory.create(activity)
    )

    private val disposables = CompositeDisposable()

    private fun markReviewViewed() {
        // InAppReviewCriterion reads this timestamp under the same key to apply its run delay.
        prefs.putLong("mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED", System.currentTimeMillis())
    }

    /**
     * Each call starts a new chain, and every chain stays in disposables until detach.
     */
    override fun attach() {
        reviewManager.observeRequestReview()
            .flatMap { request ->
                reviewManager.observeLaunchReview(activity, request)
                    .doOnSubscribe { innerEventsTracker.trackAppScoreViewed() }
            }
            .exSubscribe(
                { markReviewViewed() },
                ReviewErrorHandler
            )
            .addToDisposable(disposables)
    }

    /**
     * clear disposes the chains but keeps the container usable, so attach can run again.
     */
    override fun detach() {
        disposables.clear()
    }
}

/**
 * 错误处理处理程序
 * */
private object ReviewErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        SoftAssert.fail("in app review error", throwable)
    }
}
