/*
 * Cancels and inspects status-bar notifications through the given NotificationManager, and carries
 * cancel requests inside Intents. Senders put extras under the two companion keys with
 * putCancelAllExtra and putNotificationId, and handleCancelIntent later reads those same keys.
 * Notifications count as featured when their tag equals the Regular featured channel id. Bulk
 * cancels go by the tag and id pair, which is how Android identifies a posted notification.
 */
package app.pushnotifications

import android.app.NotificationManager
import android.content.Intent
import android.service.notification.StatusBarNotification
import mobi.garlavel.notifications.safeGetActiveNotifications
import mobi.garlavel.notifications.channels.Channel

class PushNotificationsManager(
    private val manager: NotificationManager
) {

    fun cancelFeatured() {
        cancelMatching { it.isFeaturedChannel() }
    }

    /**
     * The id comes from a freshly built Channel.Featured.Regular each time this check runs.
     */
    private fun StatusBarNotification.isFeaturedChannel(): Boolean {
        return tag == Channel.Featured.Regular().id
    }

    fun cancelMatching(predicate: (StatusBarNotification) -> Boolean) {
        val activeNotifications = manager.safeGetActiveNotifications()

        activeNotifications
            .filter(predicate)
            .forEach {
                // Both tag and id are passed, because Android's cancel by id alone would not reach
                // a notification that was posted with a tag.
                manager.cancel(it.tag, it.id)
            }
    }

    fun cancelById(pushId: Int) {
        // Android's single-argument cancel matches only a notification posted with that id and a
        // null tag.
        manager.cancel(pushId)
    }

    /**
     * Both extras may be present. In that case, featured notifications are cancelled first, and
     * then the notification with the given id.
     */
    fun handleCancelIntent(intent: Intent) {
        // Cancel all featured
        if (intent.getBooleanExtra(CANCEL_NOTIFICATION_KEY, false)) {
            cancelFeatured()
        }

        if (intent.hasExtra(NOTIFICATION_ID)) {
            // The extra is known to exist here, so Int.MIN_VALUE comes back only if the stored
            // value is not an Int.
            val id = intent.getIntExtra(NOTIFICATION_ID, Int.MIN_VALUE)
            if (hasNotificationId(id)) {
                cancelMatching { it.id == id }
            }
        }
    }

    fun cancelOldest(activeNotifications: List<StatusBarNotification>) {
        // For an empty list this yields null and nothing is cancelled. On equal postTime, the
        // first notification in the list wins.
        val oldestNotification = activeNotifications.minByOrNull { it.postTime }

        if (oldestNotification != null) {
            manager.cancel(oldestNotification.tag, oldestNotification.id)
        }
    }

    fun getActiveNotifications(predicate: ((StatusBarNotification) -> Boolean)?): List<StatusBarNotification> {
        val notifications = manager.safeGetActiveNotifications().toList()

        // A null predicate returns every active notification unfiltered.
        return if (predicate != null) {
            notifications.filter(predicate)
        } else {
            notifications
        }
    }

    fun hasNotificationId(pushId: Int): Boolean {
        return manager.safeGetActiveNotifications().any { it.id == pushId }
    }

    /**
     * Read back by handleCancelIntent under the same key.
     */
    fun putCancelAllExtra(intent: Intent, cancelAll: Boolean) {
        intent.putExtra(CANCEL_NOTIFICATION_KEY, cancelAll)
    }

    fun putNotificationId(intent: Intent, id: Int) {
        intent.putExtra(NOTIFICATION_ID, id)
    }

    companion object {
        const val CANCEL_NOTIFICATION_KEY = "mobi.garlavel.notifications.featured.PushNotificationsManager.CANCEL_NOTIFICATION_KEY"
        const val NOTIFICATION_ID = "mobi.garlavel.notifications.featured.PushNotificationsManager.NOTIFICATION_ID"
    }
}
