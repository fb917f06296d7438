/*
 * Contract for turning notification parameters into a Notification for a given channel id.
 */
package app.notifications.builder

import android.app.Notification
import mobi.garlavel.notifications.NotificationParams

interface NotificationFactory {
    fun buildNotification(
        notificationChannelId: String,
        notificationParams: NotificationParams
    ): Notification
}
