/*
 * When the debug panel is enabled, turns a push payload into a local notification that lists each
 * key-value pair. It then records the payload with the current time and posts the notification,
 * and tapping it opens DebugNotificationsActivity. Recording blocks until saved, so the history
 * already holds the push when the notification appears. If the panel is disabled, nothing is
 * stored or shown.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams

class RealDebugNotificationHandler(
    private val context: Context,
    private val notificationsRepository: DebugNotificationsRepository,
    private val notificationManager: NotificationManagerCompat,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val debugPanelCriterion: DebugPanelCriterion,
) : DebugNotificationHandler {

    private companion object {
        @Deprecated("Take out")
        const val LINE_MAX_LENGTH = 100
    }

    /**
     * Renders an entry as "key: value", trimmed and cut to 100 characters plus an ellipsis: a
     * 150-character line becomes its first 100 characters and "…", 101 in all, while a line of
     * exactly 100 stays unchanged.
     */
    private object EntryTextFormatter : (Map.Entry<String, String>) -> CharSequence {

        override fun invoke(entry: Map.Entry<@JvmWildcard String, @JvmWildcard String>): CharSequence {
            val (key, value) = entry
            val text = "$key: $value".trim()
            return if (text.length > LINE_MAX_LENGTH) {
                text.take(LINE_MAX_LENGTH) + "…"
            } else {
                text
            }
        }
    }

    override fun handlePush(data: Map<String, String>) {
        if (!debugPanelCriterion.isDebugPanelEnabled()) return

        // The returned channel id is what the builder below posts to; the channel is requested on
        // every push.
        val channelId = notificationChannelCreator.createNotificationChannel(
            NotificationChannelParams(
                Channel.DebugPanel(),
            )
        )
        // One line per entry; an empty map yields empty text.
        val text = data.entries.joinToString("\n", transform = EntryTextFormatter)

        // Lets the expanded notification show all lines, not just the single collapsed line.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(text)

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle("Debug push")
            .setContentText(text)
            .setStyle(bigTextStyle)
            .setSmallIcon(R.drawable.ic_debug_panel)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    DebugNotificationsActivity.createIntent(context),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
        // blockingSubscribe waits on this thread until the io write finishes.
        notificationsRepository
            .putNotification(
                NotificationData(
                    notificationPayload = data,
                    timestamp = System.currentTimeMillis(),
                )
            )
            .subscribeOn(Schedulers.io())
            .blockingSubscribe()
        // The fixed id 0 makes each new debug push replace the previous one in the shade.
        notificationManager.notify(0, notification)
    }
}
