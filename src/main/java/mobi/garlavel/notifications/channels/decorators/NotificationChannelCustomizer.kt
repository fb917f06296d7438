/*
 * Defines one step that adjusts an Android notification channel from the given parameters; it is
 * callable only on API 26 (Oreo) and later.
 */
package mobi.garlavel.notifications.channels.decorators

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import mobi.garlavel.notifications.channels.NotificationChannelParams

interface NotificationChannelCustomizer {

    @RequiresApi(Build.VERSION_CODES.O)
    fun customize(params: NotificationChannelParams, notificationChannel: NotificationChannel)
}
