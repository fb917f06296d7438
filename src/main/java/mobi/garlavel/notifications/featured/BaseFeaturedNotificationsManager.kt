/*
 * Tracks published featured notification ids in memory so they can be cancelled one by one or all
 * at once through NotificationManager. notificationPublished must be called for an id before
 * cancelNotification, or a soft assertion fires.
 */
package mobi.garlavel.notifications.featured

import android.app.NotificationManager
import androidx.collection.ArraySet
import co.`milavia`.bricks.SoftAssert

class BaseFeaturedNotificationsManager(private val notificationManager: NotificationManager) : IFeaturedNotificationManager {

    /**
     * Holds only ids reported through notificationPublished, and the set lives only as long as
     * this instance.
     */
    private val trackedNotificationIds: MutableSet<Int> = ArraySet()

    @Synchronized
    override fun notificationPublished(pushId: Int) {
        trackedNotificationIds.add(pushId)
    }

    @Synchronized
    override fun cancelNotification(pushId: Int) {
        notificationManager.cancel(pushId)
        if (!trackedNotificationIds.remove(pushId)) {
            SoftAssert.fail("Notification with id $pushId is not tracked")
        }
    }

    @Synchronized
    override fun isNotificationShown(pushId: Int): Boolean = trackedNotificationIds.contains(pushId)

    @Synchronized
    override fun cancelAllNotifications() {
        for (id in trackedNotificationIds) {
            notificationManager.cancel(id)
        }
        trackedNotificationIds.clear()
    }
}
