/*
 * Declares the contract for turning notification params into a finished Notification on a given
 * channel.
 */
package mobi.garlavel.notifications.builder

import android.app.Notification
import mobi.garlavel.notifications.NotificationParams

interface NotificationBuilder {

    fun buildNotification(notificationChannelId: String, notificationParams: NotificationParams): Notification

}
