/*
 * Answers featured notification queries from the system's list of active notifications, which is
 * available from Android M. Because of that no ids are tracked here, and notificationPublished
 * does nothing.
 */
package mobi.garlavel.notifications.featured

import android.annotation.TargetApi
import android.app.NotificationManager
import android.os.Build
import mobi.garlavel.notifications.channels.Channel

@TargetApi(Build.VERSION_CODES.M)
class MarshmallowFeaturedNotificationsManager(private val notificationManager: NotificationManager) : IFeaturedNotificationManager {

    override fun notificationPublished(pushId: Int) {
        // do nothing
    }

    override fun cancelAllNotifications() {
        // Only notifications tagged with the featured channel id are cancelled, each one by its
        // own tag and id.
        notificationManager.activeNotifications
            .filter { it.tag == Channel.Featured.Regular().id }
            .toList()
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    override fun cancelNotification(pushId: Int) {
        notificationManager.cancel(pushId)
    }

    /**
     * Matches by id alone, whatever the tag.
     */
    override fun isNotificationShown(pushId: Int): Boolean =
        notificationManager.activeNotifications.any { it.id == pushId }
}
