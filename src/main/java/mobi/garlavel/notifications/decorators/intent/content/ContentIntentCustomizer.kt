/*
 * Attaches the tap action to a notification by asking ContentPendingIntentFactory for a
 * PendingIntent built from the notification id and params.
 */
package mobi.garlavel.notifications.decorators.intent.content

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory

class ContentIntentCustomizer @Inject constructor(private val contentPendingIntentFactory: ContentPendingIntentFactory) :
    NotificationCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // When the factory returns null, setContentIntent is skipped and the builder keeps any
        // content intent set earlier.
        contentPendingIntentFactory.createPendingIntent(notificationId, params)?.let { pendingIntent ->
            builder.setContentIntent(pendingIntent)
        }
    }
}
