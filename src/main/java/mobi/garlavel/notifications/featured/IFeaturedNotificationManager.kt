/*
 * Contract for cancelling, querying and tracking featured notifications by push id.
 */
package mobi.garlavel.notifications.featured

interface IFeaturedNotificationManager {
    fun notificationPublished(pushId: Int)

    fun cancelNotification(pushId: Int)

    fun cancelAllNotifications()

    fun isNotificationShown(pushId: Int): Boolean
}
