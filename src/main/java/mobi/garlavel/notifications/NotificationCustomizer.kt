package mobi.garlavel.notifications

import androidx.core.app.NotificationCompat

/**
 * Customizer class that anyone can implement and use for building customized notification.
 *
 * @param builder NotificationBuilder, to building notifications
 */
interface NotificationCustomizer {
    /**
     * Implementations change the given builder in place; nothing is returned.
     */
    fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder)
}
