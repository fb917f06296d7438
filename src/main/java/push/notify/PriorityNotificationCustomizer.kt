/*
 * Sets the notification builder's defaults flags to 2 when high priority is wanted and to 0
 * otherwise.
 */
package push.notify

import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer

class PriorityNotificationCustomizer : NotificationCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        builder.setDefaults(if (shouldUseHighPriority()) {
            2
        } else {
            0
        })
    }

    /**
     * Always returns false, so customize always passes 0 to setDefaults.
     */
    private fun shouldUseHighPriority(): Boolean {
        return false
    }
}
