/*
 * Configures fullscreen notifications. customize fills in title, text, icon and flags, picks a
 * priority from pushTypeId, and hands the builder to FullscreenNotificationBuilder last. bind
 * writes the text into the view's R.id.text.
 */
package app.notifications.fullscreen

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ui.fullscreen.FullscreenNotificationBuilder
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationViewBinder
import sg.bigo.ads.R

class FullscreenNotificationCustomizer(
    private val fullscreenNotificationManager: FullscreenNotificationBuilder
) : NotificationCustomizer, NotificationViewBinder {

    override fun bind(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        // isExpandedView is not read, so collapsed and expanded views get the same text.
        remoteView.setTextViewText(R.id.text, notificationParams.text)
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder,
    ) {
        builder.setContentTitle(params.title)
        builder.setContentText(params.text)
        // small icon drawable resource
        builder.setSmallIcon(2131231852)

        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(true)
        // Priority has to be set before applyFullscreenIntent receives the builder below.
        builder.setPriority(getPriority(params))

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setOngoing(false)

        fullscreenNotificationManager.applyFullscreenIntent(params, builder)
    }

    /**
     * For example, pushTypeId "10" or "11" gives PRIORITY_MAX. "12", or any other value including
     * null, gives PRIORITY_DEFAULT.
     */
    fun getPriority(params: NotificationParams): Int {
        return if (isPromoType(params)) {
            NotificationCompat.PRIORITY_MAX
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }
    }

    private fun isPromoType(params: NotificationParams): Boolean {
        val pushType = params.pushTypeId
        return pushType == "10" || pushType == "11"
    }
}
