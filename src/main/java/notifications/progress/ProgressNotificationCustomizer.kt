/*
 * Adds a progress bar to notifications whose params request one and leaves the builder untouched
 * otherwise.
 */
package notifications.progress

import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer

class ProgressNotificationCustomizer : NotificationCustomizer {

    companion object {
        private const val PROGRESS_MAX = 100
        private const val PROGRESS_CURRENT = 100
    }

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        if(params.withProgress) {
            // The bar is indeterminate, so the max and current values of 100 do not set a visible
            // fill level.
            builder.setProgress(PROGRESS_MAX, PROGRESS_CURRENT, true)
        }
    }
}
