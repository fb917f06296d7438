/*
 * Turns an incoming push payload into a debug notification when the debug flag is on. Each payload
 * entry becomes one shortened line of the expanded text. The payload is stored in the debug
 * repository with the current time on the io scheduler, and tapping the notification opens
 * DebugNotificationsActivity.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.debug.BaseDebugFlags
import com.americasbestpics.R
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.ChannelParams
import mobi.garlavel.notifications.channels.NotificationChannelResolver
import notifications.debug.DebugNotificationsRepository
import notifications.debug.NotificationData
import notifications.debug.PayloadHandler
import io.reactivex.schedulers.Schedulers

class DebugPushHandler(private val context: Context,
                       private val notificationsRepository: DebugNotificationsRepository,
                       private val notificationManager: NotificationManagerCompat,
                       private val notificationChannelCreator: NotificationChannelResolver,
                       private val debugPanelCriterion: BaseDebugFlags) : PayloadHandler {

    override fun handle(data: Map<String, String>) {
        // Returns before any channel lookup, storage or notification when the debug flag is off.
        if (!debugPanelCriterion.isEnabled) return
        val builder: Notification
        val channelId = notificationChannelCreator.resolveChannelIdForParams(ChannelParams(Channel.DebugPanel()))
        // Entries join with newlines, so a payload of three entries gives three lines; an empty
        // map gives empty text.
        val bigText = data.entries.joinToString(separator = "\n") { it.formatEntry() }
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(bigText)
        val builderCopmat = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle("Debug push")
            setContentText(bigText)
            setStyle(bigTextStyle)
            setSmallIcon(R.drawable.ic_launcher)
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    DebugNotificationsActivity.createIntent(context),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

        }
        builder = builderCopmat.build()
        // The subscription is fire-and-forget, so notify below does not wait for the save to
        // finish.
        notificationsRepository.addNotification(NotificationData(data, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .subscribe()
        // The id is fixed at 0, so each debug push replaces the previous one instead of stacking.
        notificationManager.notify(0, builder)
    }

    private fun Map.Entry<String, String>.formatEntry(): CharSequence {
        // The entry is trimmed first, then cut: a 130-character entry keeps its first 100
        // characters plus an ellipsis, 101 in all.
        val formatted = "$key: $value".trim()
        return if (formatted.length > 100) formatted.take(100) + '…' else formatted


    }

}
