/*
 * Shows the location-permission request as a GalleryNotification inside the host's
 * contentCoordinator and reacts to how the user handles it. attach posts a delayed action that
 * adds the view, subscribes to permission results and tracks a view event; detach cancels that
 * action and removes the view. Closing or swiping advances the schedule in
 * LocationPermissionPopupPrefsManager and marks the session closed. A tap asks
 * GeoPermissionPopupManager for the permission. The outcome comes back through
 * RxActivityResultManager under the same request code and then updates the schedule.
 */
package mobi.garlavel.locationpopup

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.Assert
import app.util2.PermissionUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.PopupPresenter
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.notifications.GalleryNotification

class LocationPermissionPopupPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val locationPermissionPopupPrefsManager: LocationPermissionPopupPrefsManager,
    private val manager: GeoPermissionPopupManager,
    private val rxActivityResultManager: RxActivityResultManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val locationPopupSessionManager: LocationPopupSessionManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : PopupPresenter {

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 8542

        /**
         * Exposes the private request code so other code can match results for this popup.
         */
        fun getLOCATION_PERMISSION_REQUEST_CODE(): Int {
            return LOCATION_PERMISSION_REQUEST_CODE
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, and the
     * delayed attach action runs there.
     */
    private val handler = Handler()
    private val disposables = CompositeDisposable()

    private var container: ViewGroup? = null
    private var notification: GalleryNotification? = null
    private var notificationTopPadding: Float = 0f
    private var notificationHolder: NotificationHolder? = null
    /**
     * Guards performAttach and performDetach so that repeated calls do not add or remove the view
     * twice.
     */
    private var isAttached = false

    /**
     * Holds the most recently posted attach action; detach replaces it with a no-op.
     */
    private var pendingAction: () -> Unit = EmptyInitialAction

    override fun attach(view: View, args: Bundle) {
        // Posted runnables carry no token, so every pending callback is cleared
        handler.removeCallbacksAndMessages(null)
        // Clearing disposables first keeps a repeated attach from subscribing to activity results
        // twice. The container is looked up inside the delayed action, not when attach is called.
        pendingAction = {
            container = view.findViewById(R.id.contentCoordinator)
            disposables.clear()
            subscribeToActivityResult()
            performAttach()
            trackPopupViewed()
        }
        // Because of the 500 ms delay, a detach within that window cancels the attach entirely, so
        // no view, subscription or view event happens.
        handler.postDelayed(pendingAction, 500)
    }

    override fun detach() {
        handler.removeCallbacksAndMessages(null)
        pendingAction = EmptyDetachAction
        disposables.clear()
        // performDetach runs before container is nulled because it removes the view from
        // container.
        performDetach()
        container = null
    }

    override fun updateNotificationPadding(popupTopPadding: Float) {
        // The value is only stored here. It becomes translationY when the next notification is
        // built and does not move one already shown.
        notificationTopPadding = popupTopPadding
    }

    private fun performAttach() {
        Assert.assertRunOnMainThread("LocationPermissionPopupPresenter#performAttach() should be called on main thread")

        if (isAttached) {
            return
        }

        isAttached = true
        val layoutView = inflateLayout()
        val holder = NotificationHolder(layoutView)
        // The attach action sets container just before this call, so it is non-null here.
        container!!.addView(holder.view)
        val notification: GalleryNotification? = holder.notification
        this.notification = notification
        this.notificationHolder = holder
        notification?.apply {
            setType(appExperimentsHelper.locationBanner.locationPopupType)
            translationY = notificationTopPadding
            setNotificationText(activity.getString(R.string.request_geo_popup_title), activity.getString(R.string.request_geo_popup_message))
            setCloseType(1)
            setNotificationListener(notificationListener)
            // A swipe counts as a close and has the same schedule and session effects as the close
            // button.
            setSwipeListener { closePopup() }
            show()
        }
    }

    private fun performDetach() {
        Assert.assertRunOnMainThread("LocationPermissionPopupPresenter#performDetach() should be called on main thread")

        if (!isAttached) {
            return
        }

        isAttached = false

        notificationHolder?.apply {
            container!!.removeView(view)
            notificationHolder = null
            unbind()
        }
    }

    private fun subscribeToActivityResult() {
        rxActivityResultManager.observeResult(LOCATION_PERMISSION_REQUEST_CODE)
            .subscribe { data: ActivityResult.Data ->
                when {
                    // A granted permission wipes the schedule, so any later prompt starts again
                    // from DEFAULT_INDEX.
                    data.resultCode == Activity.RESULT_OK -> {
                        locationPermissionPopupPrefsManager.clearShowPopupData()
                    }
                    // When the permission can still be requested, the first denial disables the
                    // popup for the timeout. A denial after such a disable restarts the interval
                    // sequence at 0 instead.
                    PermissionUtils.canAskForPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        if (locationPermissionPopupPrefsManager.isPopupWasTemporaryDisabled()) {
                            locationPermissionPopupPrefsManager.startShowSequenceAgain()
                        } else {
                            locationPermissionPopupPrefsManager.temporaryDisablePopup()
                        }
                    }
                    else -> {
                        // Otherwise the denial is handled like a close and advances the interval
                        // index.
                        locationPermissionPopupPrefsManager.moveShowIndexFurther()
                    }
                }
            }
            .addToDisposable(disposables)
    }

    private fun closePopup() {
        notification?.apply {
            dismiss()
        }

        // Once the session is marked closed, the criterion rejects the popup for the rest of this
        // LocationPopupSessionManager's life.
        locationPopupSessionManager.setPopupClosed()
        locationPermissionPopupPrefsManager.moveShowIndexFurther()
    }

    private fun inflateLayout() = LayoutInflater
        .from(activity.baseContext)
        .inflate(R.layout.gallery_new_notification, container, false)

    private fun trackPopupViewed() {
        // The session flag limits the viewed event to once per LocationPopupSessionManager
        // instance, even across repeated attaches.
        if (!locationPopupSessionManager.isPopupAlreadyShowed()) {
            innerEventsTracker.trackGeoPermissionPopupViewed()
            locationPopupSessionManager.setPopupShowed()
        }
    }

    private fun trackPopupTapped() = innerEventsTracker.trackGeoPermissionPopupTapped()

    private val notificationListener = object : GalleryNotification.NotificationListener {

        override fun onCloseClick(v: View?) = closePopup()

        // A tap neither advances the index nor marks the session closed. The schedule changes only
        // when the permission result reaches subscribeToActivityResult.
        override fun onNotificationClick(v: View?) {
            notification?.dismiss()
            trackPopupTapped()
            manager.requestGeoPermission(activity, LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    private class NotificationHolder(view: View) : NewBaseControllerViewHolder(view) {

        var notification: GalleryNotification? = view.findViewById(R.id.notification)
            private set

        /**
         * Only the holder's own reference is dropped here.
         */
        override fun unbind() {
            notification = null
        }
    }
}
