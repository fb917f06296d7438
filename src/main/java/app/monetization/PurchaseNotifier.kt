/*
 * Posts a notification after a successful purchase on the channel resolved for Other. Tapping it
 * opens StartActivity with gallery info for the given content. Every call uses the same fixed id,
 * so each new notification replaces the one shown before.
 */
package app.monetization

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.americasbestpics.R
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelResolver
import mobi.garlavel.splash.StartActivity

class PurchaseNotifier(
    private val context: Context,
    private val notificationChannelCreator: NotificationChannelResolver,
    private val notificationManager: NotificationManager
) {

    fun showPurchaseNotification(content: String) {
        val channelId = notificationChannelCreator.resolveChannelId(Channel.Other())
        val builder = NotificationCompat.Builder(context, channelId)
        // The content string is not shown in the text; it is used only in the tap intent.
        fillPurchaseNotification(builder, content)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun fillPurchaseNotification(
        builder: NotificationCompat.Builder,
        content: String
    ) {
        val title = context.getString(R.string.iap_notif_purchase_successfull_title)
        val text = context.getString(R.string.iap_notif_boost_meme_purchase_successfull_text)
        builder
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Tapping the notification also dismisses it.
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_notify)
        val intent = Intent(context, StartActivity::class.java)
        // A unique action makes each Intent differ under Intent.filterEquals. With request code 0
        // and FLAG_UPDATE_CURRENT, an older PendingIntent is therefore not reused with new extras.
        intent.action = System.currentTimeMillis().toString()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("intent.id", System.currentTimeMillis().toString())
        intent.putExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo(content, 0))
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    companion object {
        /**
         * Reused for every purchase notification, which is why a new one replaces the last.
         */
        private const val NOTIFICATION_ID = 12900
    }
}
