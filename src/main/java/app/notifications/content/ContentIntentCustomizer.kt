/*
 * A notification customizer that sets the tap (content) intent on the builder, using a pending
 * intent made for the given notification id and params.
 */
package app.notifications.content

import androidx.core.app.NotificationCompat
import app.notification.intent.ContentNotificationPendingIntentFactory
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer

class ContentIntentCustomizer(private val contentPendingIntentFactory: ContentNotificationPendingIntentFactory) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // When the factory returns null, the builder is left unchanged.
        contentPendingIntentFactory.createPushPendingIntent(notificationId, params)?.also {
            builder.setContentIntent(it)
        }
    }
}
