/*
 * Cancels and queries featured notifications through the system NotificationManager, reading
 * active notifications through safeGetActiveNotifications. Bulk cancel works by tag, while single
 * cancel and the shown-check work by id.
 */
package mobi.garlavel.notifications.featured

import android.app.NotificationManager

import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.safeGetActiveNotifications

class FeaturedNotificationsManager(
    private val notificationManager: NotificationManager,
) : IFeaturedNotificationManager {
    /**
     * Intentionally does nothing; publishing needs no bookkeeping here.
     */
    override fun notificationPublished(pushId: Int) {}

    override fun cancelNotification(pushId: Int) {
        notificationManager.cancel(pushId)
    }

    override fun cancelAllNotifications() {
        // Only notifications tagged with the regular featured channel id are cancelled, and the
        // tag is passed back so the tagged entry matches.
        notificationManager.safeGetActiveNotifications()
            .filter { it.tag == Channel.Featured.Regular().id }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    override fun isNotificationShown(pushId: Int): Boolean {
        val activeNotifications = notificationManager.safeGetActiveNotifications()
        // Matches by id alone, whatever the tag.
        return activeNotifications.any { it.id == pushId }
    }
}
