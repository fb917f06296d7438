/*
 * Adds an indeterminate progress bar to notifications whose parameters ask for one, and leaves all
 * others unchanged.
 */
package mobi.garlavel.notifications.decorators.progress

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

class ProgressNotificationCustomizer @Inject
constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        if (params.withProgress) {
            // In indeterminate mode the bar only animates, so the max and progress values of 100
            // have no visible effect.
            builder.setProgress(100, 100, true)
        }
    }

}
