/*
 * Asks for the POST_NOTIFICATIONS runtime permission in two steps and reports the user's answer to
 * analytics. requestNotificationPermission registers a result launcher only when the platform is
 * Tiramisu or newer, a notification frequency has been chosen in prefs, the permission is not yet
 * granted and the system still allows asking. launchPermissionRequest then shows the system prompt
 * through that launcher. The launcher and the permissionRequested flag are shared between the two
 * calls, and once a result has arrived, later launches do nothing.
 */
package notification.screen

import mobi.garlavel.core.analytics.AnalyticsTracker
import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.prefs2.PrefsEditor
import app.util2.PermissionUtils
import app.util2.VersionUtils
import javax.inject.Provider
import push.onboarding.analytics.NotificationAnalytics
import push.onboarding.analytics.NotificationAnalytics.PushPermissionProperties.Permission

class NotificationPermissionRequester(
    private val prefs: Provider<PrefsEditor>
) {

    /**
     * Stays null when requestNotificationPermission was never called or returned early, and the
     * safe call then makes launchPermissionRequest a no-op.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set only when a result callback arrives, so a launch that never reports back leaves it
     * false.
     */
    private var permissionRequested = false

    fun requestNotificationPermission(
        activity: AppCompatActivity,
        analyticsTracker: AnalyticsTracker,
        idScreen: Long
    ) {
        if (VersionUtils.isBeforeTiramisu()) return
        if (isFrequencyNotChosen()) return

        if (PermissionUtils.isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)) return
        if (PermissionUtils.canAskForPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
            // AndroidX requires this registration before the activity reaches STARTED, so this
            // method has to run early in the activity lifecycle and before
            // launchPermissionRequest. A later call replaces the stored launcher.
            permissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { wasGranted ->
                onPermissionResult(analyticsTracker, idScreen, wasGranted)
            }
        }
    }

    fun launchPermissionRequest() {
        if (permissionRequested || VersionUtils.isBeforeTiramisu()) return
        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun onPermissionResult(
        analyticsTracker: AnalyticsTracker,
        idScreen: Long,
        wasGranted: Boolean
    ) {
        trackPermissionResult(analyticsTracker, wasGranted, idScreen)
        permissionRequested = true
    }

    /**
     * A missing key reads as false, so users who never picked a frequency are not prompted.
     */
    private fun isFrequencyNotChosen() =
        !prefs.get().getBoolean("PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN", false)

    private fun trackPermissionResult(
        analyticsTracker: AnalyticsTracker,
        wasGranted: Boolean,
        idScreen: Long
    ) {
        // Both outcomes are tagged with the SYSTEM permission type and the screen id captured at
        // registration.
        if (wasGranted) {
            with(NotificationAnalytics) {
                analyticsTracker.trackPushPermissionGranted(Permission.PermissionType.SYSTEM, idScreen)
            }
        } else {
            with(NotificationAnalytics) {
                analyticsTracker.trackPushPermissionFailed(Permission.PermissionType.SYSTEM, idScreen)
            }
        }
    }

    companion object
}
