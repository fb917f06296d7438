/*
 * Ties the geo permission popup to an activity's lifecycle. On stop, the popup manager decides
 * whether the popup is due. If so, it is marked shown and the permission screen is launched after
 * a short delay. A subscription waits for that request's result, reports success or failure, and
 * then triggers the gallery dialog. On start, both the pending launch and the result subscription
 * are dropped.
 */
package app.geo.permission

import android.app.Activity
import android.os.Handler
import app.analytics.AnalyticsEventSender
import app.intro.dialogs.GalleryDialogInteractor
import app.results.ActivityResultDispatcher
import io.reactivex.disposables.CompositeDisposable
import rx.ext.addTo

class ActivityPermissionFlow(
    private val activity: Activity,
    private val manager: GeoPermissionPopupManager,
    private val innerEventsTracker: AnalyticsEventSender,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val galleryDialogInteractor: GalleryDialogInteractor
) : PermissionFlow {
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val showPopupRunnable = Runnable {
        manager.requestLocationPermission(activity, PERMISSION_REQUEST_CODE)
    }
    private val handler: Handler = Handler()

    /**
     * Cancels a launch still waiting in the 500 ms window, so coming back to the activity quickly
     * suppresses the popup even though it was already marked shown.
     */
    override fun onStart() {
        disposables.clear()
        handler.removeCallbacks(showPopupRunnable)
    }

    override fun onStop() {
        if (manager.shouldShowPopup()) {
            manager.markPopupShown()
            handler.postDelayed(showPopupRunnable, DELAY_SHOWING_POPUP)
        }
        // Subscribed on each stop and cleared on the next start, so the subscription lives only
        // from a stop until the following start.
        rxActivityResultManager.observeResultData(PERMISSION_REQUEST_CODE)
            .subscribe { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    innerEventsTracker.trackGeoPermissionGranted()
                } else {
                    innerEventsTracker.trackGeoPermissionFailed()
                }
                // Runs after either outcome, so the gallery dialog follows the permission screen
                // whether or not access was granted.
                galleryDialogInteractor.emit()
            }
            .addTo(disposables)
    }

    private companion object {
        private const val PERMISSION_REQUEST_CODE = 8524
        private const val DELAY_SHOWING_POPUP = 500L // ms
    }
}
