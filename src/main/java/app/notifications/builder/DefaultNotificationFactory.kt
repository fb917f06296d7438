/*
 * Builds a notification by starting a NotificationCompat builder on the given channel and letting
 * a customizer chain configure it. The params' id selects the notification type, and no custom
 * collapsed or expanded views are passed. Build is called only after the chain has finished.
 */
package app.notifications.builder

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import app.notifications.fullscreen.NotificationCustomizerChain
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.getId

class DefaultNotificationFactory(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizerChain
) : NotificationFactory {
    override fun buildNotification(
        notificationChannelId: String,
        notificationParams: NotificationParams
    ): Notification {
        val builder = NotificationCompat.Builder(context, notificationChannelId)
        // Whatever the chain sets on the builder ends up in the returned Notification.
        notificationCustomizersApplier.dispatch(
            notificationType = notificationParams.getId(),
            params = notificationParams,
            builder = builder,
            collapsedView = null,
            expandedView = null
        )
        return builder.build()
    }
}
