/*
 * Builds a notification from a plain NotificationCompat.Builder on the given channel, with no
 * custom views or style of its own.
 */
package mobi.garlavel.notifications.builder

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.getId

class RegularNotificationBuilder @Inject constructor(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizersApplier
) : NotificationBuilder {

    override fun buildNotification(
        notificationChannelId: String,
        notificationParams: NotificationParams
    ): Notification {
        val builder = NotificationCompat.Builder(context, notificationChannelId)

        // All content, intents and other settings come from the shared customizers, and build is
        // called only after they have filled the builder.
        notificationCustomizersApplier.applyCustomizers(
            notificationId = notificationParams.getId(),
            params = notificationParams,
            builder = builder
        )

        return builder.build()
    }

}
