/*
 * Posts a system notification after a successful content boost purchase; tapping it reopens the
 * app on the boosted content. showSuccessNotification checks the prefs cache and the SKU.
 * fillSuccessNotification then builds the text, the icon and a tap intent to StartActivity that
 * carries the content id.
 */
package mobi.garlavel.inapp

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.splash.StartActivity

class InAppNotificationHandler @Inject constructor(
    private val context: Context,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val inAppsPrefsCache: InAppsPrefsCache,
    private val notificationManager: NotificationManager
) {
    fun showSuccessNotification(sku: String) {
        // Nothing is shown unless a boosted content id is stored, and this check runs before the
        // channel is created.
        inAppsPrefsCache.getLastBoostedContentId() ?: return
        val channelId = notificationChannelCreator.createNotificationChannel(Channel.Other())
        val nb = NotificationCompat.Builder(context, channelId)
        when (sku) {
            "content_boost" -> {
                fillSuccessNotification(nb)
                // The notification id is fixed, so a newer success notification replaces any
                // earlier one still in the shade.
                notificationManager.notify(12900, nb.build())
            }
            else -> Assert.fail("Wrong SKU in notification")
        }
    }

    private fun fillSuccessNotification(nb: NotificationCompat.Builder) {
        val title: String = context.getString(R.string.iap_notif_purchase_successfull_title)
        val text: String = context.getString(R.string.iap_notif_boost_meme_purchase_successfull_text)
        nb.setTicker(title).setContentTitle(title).setContentText(text)
        nb.priority = NotificationCompat.PRIORITY_DEFAULT
        nb.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        nb.setAutoCancel(true)
        nb.setSmallIcon(R.drawable.icon_notify_featured)
        val startActivityIntent = Intent(context, StartActivity::class.java)
        // A unique action makes this intent differ from earlier ones under Intent.filterEquals.
        // With request code 0, this creates a fresh PendingIntent rather than letting
        // FLAG_UPDATE_CURRENT rewrite the extras of a previous notification.
        startActivityIntent.setAction(System.currentTimeMillis().toString())
        startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityIntent.putExtra("intent.id", System.currentTimeMillis().toString())
        startActivityIntent.putExtra(
            "intent.gallery.type",
            Gallery.NonMenuType.TYPE_MONO
        )
        // The content id is read from the cache again. It was non-null at the check in
        // showSuccessNotification unless it has changed since then.
        startActivityIntent.putExtra(
            "ARG_INTENT_INFO",
            MonoGalleryIntentInfo(inAppsPrefsCache.getLastBoostedContentId(), 0)
        )
        // FLAG_IMMUTABLE is required when targeting Android 12 and later. Because the intent
        // cannot change after this point, it must be fully built first.
        val pi = PendingIntent.getActivity(
            context,
            0,
            startActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        nb.setContentIntent(pi)
    }

    companion object
}
