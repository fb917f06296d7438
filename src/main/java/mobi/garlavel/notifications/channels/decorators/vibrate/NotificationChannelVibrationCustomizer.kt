/*
 * Turns vibration on or off for a notification channel according to the channel parameters'
 * shouldVibrate flag.
 */
package mobi.garlavel.notifications.channels.decorators.vibrate

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer

class NotificationChannelVibrationCustomizer @Inject constructor() : NotificationChannelCustomizer {

    /**
     * NotificationChannel exists only from Android 8.0 (API 26), so callers must check the version
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun customize(params: NotificationChannelParams, notificationChannel: NotificationChannel) {
        notificationChannel.enableVibration(params.shouldVibrate)
    }
}
