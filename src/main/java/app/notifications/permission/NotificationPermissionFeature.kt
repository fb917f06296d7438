/*
 * Drives the notification-permission screen: each intent ends in one label, which the reducer
 * turns into a state flag. Choosing a frequency records that choice in prefs. It then checks the
 * real POST_NOTIFICATIONS grant on TIRAMISU and later, and below that reads the answer stored
 * earlier by the allow and prohibit intents. Those two intents save GRANTED or DENIED as an enum
 * ordinal and finish the screen. Work runs on the computation dispatcher, passed in as
 * mainContext.
 */
package app.notifications.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.coroutines.DispatcherProvider
import app.notifications.permission.NotificationsScreenStore.NotificationsScreenIntent
import app.notifications.permission.NotificationsScreenStore.NotificationsScreenLabel
import app.notifications.permission.NotificationsScreenStore.NotificationsScreenState
import app.prefs2.PrefsEditor
import app.views.flow.BaseFeature
import notifications.button.PermissionStatus

internal class NotificationPermissionFeature constructor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val prefs: PrefsEditor,
    private val applicationContext: Context,
) : BaseFeature<NotificationsScreenIntent, Unit, NotificationsScreenState,
        NotificationsScreenLabel, Unit>(
    mainContext = coroutinesDispatchersProvider.computationDispatcher,
) {

    /**
     * A missing pref falls back to NOT_GRANTED's ordinal, and any stored number that fromOrdinal
     * cannot map back also ends as NOT_GRANTED.
     */
    private fun getPermissionState(): PermissionStatus = prefs.getInt(
        PREF_POST_NOTIFICATIONS_PERMISSION_STATE,
        PermissionStatus.NOT_GRANTED.ordinal
    ).let {
        PermissionStatus.fromOrdinal(it) ?: PermissionStatus.NOT_GRANTED
    }

    private fun requestPermission() {
        // The flag is written before any check, so it is set even when the screen finishes at
        // once.
        prefs.putBoolean(PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN, true)

        // From Android 13 the runtime permission is checked, before it the stored choice is used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            // An existing grant finishes the screen without asking, and a missing grant asks for
            // the system permission dialog.
            when (isPermissionGranted) {
                true -> dispatch(
                    NotificationsScreenLabel.FeatureShouldBeFinishedLabel
                )
                false -> dispatch(
                    NotificationsScreenLabel.RequestPostNotificationsPermissionTiramisuLabel
                )
            }
        } else {
            // On a pre-TIRAMISU device with nothing stored, the default NOT_GRANTED shows the
            // in-app prompt. After the user has allowed or prohibited once, the screen just
            // finishes.
            when (getPermissionState()) {
                PermissionStatus.NOT_GRANTED -> dispatch(
                    NotificationsScreenLabel.RequestPostNotificationsPermissionFakeLabel
                )
                PermissionStatus.GRANTED,
                PermissionStatus.DENIED -> dispatch(
                    NotificationsScreenLabel.FeatureShouldBeFinishedLabel
                )
            }
        }
    }

    /**
     * The status is stored by ordinal, so reordering PermissionStatus constants would change how
     * saved values are read back.
     */
    private fun savePermissionState(state: PermissionStatus) {
        prefs.putInt(PREF_POST_NOTIFICATIONS_PERMISSION_STATE, state.ordinal)
    }

    override fun handleIntent(intent: NotificationsScreenIntent) {
        when (intent) {
            is NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent -> {
                requestPermission()
            }
            is NotificationsScreenIntent.AllowNotificationsIntent -> {
                // Only the stored status changes here; no system permission is requested.
                savePermissionState(PermissionStatus.GRANTED)
                dispatch(NotificationsScreenLabel.FeatureShouldBeFinishedLabel)
            }
            is NotificationsScreenIntent.ProhibitNotificationsIntent -> {
                savePermissionState(PermissionStatus.DENIED)
                dispatch(NotificationsScreenLabel.FeatureShouldBeFinishedLabel)
            }
        }
    }

    companion object {
        private const val PREF_POST_NOTIFICATIONS_PERMISSION_STATE = "PREF_POST_NOTIFICATIONS_PERMISSION_STATE"
        private const val PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN = "PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN"
    }
}
