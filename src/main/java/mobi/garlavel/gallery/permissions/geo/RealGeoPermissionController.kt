/*
 * On attach, asks the popup manager whether a request is due; if so, it marks the popup shown at
 * once and posts the permission launch after a short delay. It also subscribes to results for
 * PERMISSION_REQUEST_CODE. Each result is logged as granted or failed, then the next gallery
 * dialog is shown. detach drops the subscription and cancels a launch that is still pending, so
 * attach and detach must come in pairs.
 */
package mobi.garlavel.gallery.permissions.geo

import android.app.Activity
import android.os.Handler
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.dialog.GalleryDialogInteractor

class RealGeoPermissionController @Inject constructor(
    private val activity: Activity,
    private val manager: GeoPermissionPopupManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val rxActivityResultManager: RxActivityResultManager,
    private val galleryDialogInteractor: GalleryDialogInteractor
) : GeoPermissionController {

    private companion object {
        /**
         * Delay between launching an app and displaying permission request,
         * delay helps to provide sense of "smooth app start".
         */
        @Deprecated("this is half-solution for smooth animation. Should be removed.")
        const val SMOOTH_START_DELAY = 500L
    }

    private val disposables = CompositeDisposable()
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * controller.
     */
    private val handler = Handler()
    private val requestPermissionRunnable: Runnable = Runnable {
        manager.requestGeoPermission(activity, GeoPermissionPopupManager.PERMISSION_REQUEST_CODE)
    }

    override fun attach() {
        if (manager.shouldShowPermissionRequestPopup()) {
            // Marked before the delayed launch, so if detach cancels the runnable the request
            // still counts as shown and the non long unused path will not ask again.
            manager.onPopupShown()
            handler.postDelayed(requestPermissionRunnable, SMOOTH_START_DELAY)
        }

        // Subscribed whether or not a request was posted here.
        rxActivityResultManager.observeResult(GeoPermissionPopupManager.PERMISSION_REQUEST_CODE)
                .subscribe { handleResult(it) }
                .addToDisposable(disposables)
    }

    override fun detach() {
        // clear rather than dispose leaves the container usable, so a later attach can add a new
        // subscription.
        disposables.clear()
        handler.removeCallbacks(requestPermissionRunnable)
    }

    private fun handleResult(resultData: ActivityResult.Data) = with(resultData) {
        // Any code other than RESULT_OK, including a cancelled screen, is tracked as a failure.
        when (resultCode) {
            Activity.RESULT_OK -> {
                innerEventsTracker.trackMapGeoPermissionGranted()
            }
            else -> {
                innerEventsTracker.trackMapGeoPermissionFailed()
            }
        }
        // Runs after both outcomes, so the next gallery dialog follows the permission result.
        galleryDialogInteractor.showNextDialog()
    }
}
