/*
 * Turns a Google Play services availability check into an Observable that emits once when services
 * are usable. If they already are, it emits Unit at once. Otherwise it opens the Play services
 * resolution dialog hosted by GoogleTasksHackFragment and checks availability again on the
 * returned result before emitting. Dialog cancellation, errors, completion and disposal are each
 * reported to GpsUpdateAnalyticsTracker, and the emitter is registered with the fragment on
 * subscription and unregistered on disposal.
 */
package mobi.garlavel.util.google

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.assertion.Assert
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import logging.LogManager2
import javax.inject.Inject

class PlayServicesAvailabilityController @Inject constructor(innerAnalytic: InnerAnalytic) {
    private val analytics = innerAnalytic.innerEvents()

    /**
     * A null activity yields an error Observable after the assertion, while a non-FragmentActivity
     * throws synchronously instead of signalling through the stream.
     */
    fun observeAvailability(activity: Activity?): Observable<Any> {
        Assert.assertNotNull("activity is null", activity)
        if (activity == null) {
            return Observable.error(NullPointerException("activity is null"))
        }
        if (activity !is FragmentActivity) {
            throw java.lang.IllegalArgumentException("Only FragmentActivity is supported")
        }
        if (isGooglePlayServicesAvailable(activity)) {
            return Observable.just(Unit)
        }
        // The status is read when this method is called, not when the Observable is subscribed.
        val status: Int = queryPlayServicesStatus(activity)
        // Constructing the tracker already records the viewed event for an update-required status,
        // even if nothing subscribes.
        val tracker = GpsUpdateAnalyticsTracker(analytics, status)
        // Set inside the create block so the dispose handler can unregister the same emitter from
        // the fragment.
        var currentEmitter: ObservableEmitter<Intent>? = null
        // A fixed tag makes repeated calls on one activity share a single fragment.
        val hackFragment: GoogleTasksHackFragment = GoogleTasksHackFragment.getOrCreate(
            activity,
            "mobi.garlavel.util.google.PlayServicesAvailabilityController.HACK_FRAGMENT_TAG"
        )
        return Observable.create<Intent> { emitter: ObservableEmitter<Intent> ->
            currentEmitter = emitter
            showResolutionDialog(status, hackFragment, activity, tracker, emitter)
        }
            .map { checkPlayServices(activity, it) }
            .doOnError { e: Throwable -> onErrorTrack(tracker, e) }
            .doOnComplete { trackComplete(tracker) }
            .doOnDispose { onDispose(tracker, currentEmitter, hackFragment) }
    }

    private fun showResolutionDialog(
        status: Int,
        hackFragment: GoogleTasksHackFragment,
        activity: Activity,
        tracker: GpsUpdateAnalyticsTracker,
        emitter: ObservableEmitter<Intent>
    ) {
        // tryOnError only delivers the error if the emitter is not yet disposed, instead of
        // routing it to the global error handler.
        if (!GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
            LogManager2.tag("GglPS").log("Error is not user-resolvable")
            emitter.tryOnError(ApiException(Status.RESULT_INTERNAL_ERROR))
        }

        hackFragment.addEmitter(emitter)
        // This value must match the request code passed to showErrorDialogFragment below, so the
        // fragment accepts the dialog's result.
        hackFragment.setOperationRequestCode(3112)
        val isShown = GooglePlayServicesUtil.showErrorDialogFragment(
            status,
            activity,
            hackFragment,
            3112
        ) { onDialogCancelled(tracker, emitter) }
        // The emitter is removed before failing, which dismisses the fragment when it was the only
        // one registered.
        if (!isShown) {
            LogManager2.tag("GglPS").log("Dialog was not shown")
            hackFragment.removeEmitter(emitter)
            emitter.tryOnError(ApiException(Status.RESULT_INTERNAL_ERROR))
        }
    }

    private fun onDialogCancelled(
        tracker: GpsUpdateAnalyticsTracker,
        emitter: ObservableEmitter<Intent>
    ) {
        tracker.recordCancel()
        emitter.tryOnError(ApiException(Status.RESULT_CANCELED))
    }

    private fun checkPlayServices(activity: Activity, intent: Intent): Any {
        if (!AvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            throw ApiException(Status.RESULT_CANCELED)
        }
        return Unit
    }

    private fun onErrorTrack(tracker: GpsUpdateAnalyticsTracker, e: Throwable) {
        // A canceled status counts as a decline; any other error counts as a failure.
        if (e is ApiException && e.statusCode == Status.RESULT_CANCELED.statusCode) {
            tracker.recordCancel()
        } else {
            tracker.recordFailure()
        }
    }

    private fun trackComplete(tracker: GpsUpdateAnalyticsTracker) {
        tracker.recordSuccess()
    }

    private fun onDispose(
        tracker: GpsUpdateAnalyticsTracker,
        currentEmitter: ObservableEmitter<Intent>?,
        hackFragment: GoogleTasksHackFragment
    ) {
        // Disposal is recorded as a cancel, and the emitter is unregistered only if the create
        // block has run.
        tracker.recordCancel()
        if (currentEmitter != null) {
            hackFragment.removeEmitter(currentEmitter!!)
        }
    }

    /**
     * Reports update-dialog events only when the status is SERVICE_VERSION_UPDATE_REQUIRED; for
     * any other status every method does nothing.
     */
    private inner class GpsUpdateAnalyticsTracker(
        private val tracker: InnerEventsTracker,
        private var status: Int
    ) {
        init {
            // isTracking is a getter over the constructor property, so it already works here even
            // though it is declared below.
            if (isTracking) {
                tracker.trackGPServiceUpdateViewed()
            }
        }

        private val isTracking: Boolean
            get() = status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED

        fun recordCancel() {
            if (isTracking) {
                tracker.trackGPServiceUpdateDeclined()
            }
        }

        fun recordSuccess() {
            if (isTracking) {
                tracker.trackGPServiceUpdateAccepted()
            }
        }

        fun recordFailure() {
            if (isTracking) {
                tracker.trackGPServiceUpdateDeclined()
            }
        }
    }

    companion object AvailabilityChecker {
        fun isGooglePlayServicesAvailable(context: Context): Boolean {
            // Only SUCCESS counts as available; any other status code returns false.
            return queryPlayServicesStatus(context) == ConnectionResult.SUCCESS
        }

        private fun queryPlayServicesStatus(context: Context): Int {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        }
    }
}
