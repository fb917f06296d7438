/*
 * Queries and cancels the app's active notifications through NotificationManager. The put methods
 * store cancel requests as intent extras, and cancelNotificationsIfNeeded later reads them back
 * and cancels the matching notifications.
 */
package mobi.garlavel.notifications.featured

import android.app.NotificationManager
import android.content.Intent
import android.service.notification.StatusBarNotification

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.safeGetActiveNotifications

/**
 * Manages the active push notifications of the app.
 */
@Singleton
class PushNotificationsManager @Inject constructor(
    private val notificationManager: NotificationManager
) {
    fun cancelAllNotifications() {
        // Cancels only the notifications whose tag equals the id of the regular featured channel.
        cancelAllNotifications { it.tag == Channel.Featured.Regular().id }
    }

    fun getActiveNotifications(
        filter: ((StatusBarNotification) -> Boolean)? = null
    ): List<StatusBarNotification> =
        notificationManager
            .safeGetActiveNotifications()
            .let { notifications ->
                if (filter != null)
                    // A null filter returns every active notification as a new list.
                    notifications.filter(filter)
                else
                    notifications.toList()
            }

    fun cancelNotification(pushId: Int) {
        // This matches only a notification posted with a null tag, unlike the tag-aware cancels
        // below.
        notificationManager.cancel(pushId)
    }

    fun isNotificationShown(pushId: Int): Boolean =
        notificationManager
            .safeGetActiveNotifications()
            .any { notification -> notification.id == pushId }

    fun putCancelAll(intent: Intent, cancelAll: Boolean) {
        intent.putExtra(CANCEL_NOTIFICATION_KEY, cancelAll)
    }

    fun putNotificationId(intent: Intent, notificationId: Int) {
        intent.putExtra(NOTIFICATION_ID, notificationId)
    }

    /**
     * Cancels notifications as requested by the extras of the intent
     */
    fun cancelNotificationsIfNeeded(intent: Intent) {
        if (intent.getBooleanExtra(CANCEL_NOTIFICATION_KEY, false)) {
            cancelAllNotifications()
        }

        if (intent.hasExtra(NOTIFICATION_ID)) {
            // The hasExtra check ensures the key is present, so MIN_VALUE is returned only when
            // the stored value is not an Int.
            val id = intent.getIntExtra(NOTIFICATION_ID, Integer.MIN_VALUE)
            if (isNotificationShown(id)) {
                // Cancels every active notification with this id, whatever its tag.
                cancelAllNotifications { it.id == id }
            }
        }
    }

    fun cancelAllNotifications(predicate: (StatusBarNotification) -> Boolean) {
        notificationManager
            .safeGetActiveNotifications()
            .filter(predicate)
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    fun cancelOldestNotification(activeNotifications: List<StatusBarNotification>) {
        // Picks the smallest postTime, and on a tie the first in list order. An empty list cancels
        // nothing.
        activeNotifications.minByOrNull { it.postTime }?.let {
            notificationManager.cancel(it.tag, it.id)
        }
    }

    companion object {
        /**
         * These are the extra keys written by putCancelAll and putNotificationId and read by
         * cancelNotificationsIfNeeded.
         */
        private const val CANCEL_NOTIFICATION_KEY = "mobi.garlavel.notifications.featured.PushNotificationsManager.CANCEL_NOTIFICATION_KEY"
        private const val NOTIFICATION_ID = "mobi.garlavel.notifications.featured.PushNotificationsManager.NOTIFICATION_ID"
    }
}
