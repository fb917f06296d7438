/*
 * Sets the notification LED to the app's colour resource, blinking on for 400 ms and off for 800
 * ms.
 */
package mobi.garlavel.notifications.decorators.lights

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

class LightsNotificationsCustomizer @Inject
constructor(private val context: Context) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // The colour is resolved from resources on every call, so it follows the current
        // configuration.
        builder.setLights(context.getColor(R.color.y), 400, 800)
    }

}
