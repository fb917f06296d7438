/*
 * Applies the common look and behavior to each notification: title, small icon, auto-cancel,
 * public visibility, priority and an optional full-screen intent on the builder, plus the body
 * text in custom RemoteViews. Both customize paths build the text the same way, prefixing the
 * logged-in nick when the nick criterion is on. Priority depends on a feature flag and the push
 * type id.
 */
package mobi.garlavel.notifications.decorators

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer
import mobi.garlavel.notifications.criterions.NickInPushCriterion
import mobi.garlavel.notifications.criterions.PushPriorityCriterion
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationManager
import mobi.garlavel.social.auth.AuthSessionManager

class CommonNotificationCustomizer @Inject constructor(
    private val pushPriorityCriterion: PushPriorityCriterion,
    private val nickInPushCriterion: NickInPushCriterion,
    private val authSessionManager: AuthSessionManager,
    private val fullscreenNotificationManager: FullscreenNotificationManager
) : NotificationCustomizer,
    RemoteViewCustomizer {
    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        builder.apply {
            setContentTitle(params.title)
            setContentText(buildContentText(params))
            setSmallIcon(R.drawable.icon_notify_featured)
            setAutoCancel(true)
            setOnlyAlertOnce(true)
            // The compat priority mainly matters before Android 8, where notification channels
            // decide importance instead.
            priority = setPushPriority(params)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(false)
            fullscreenNotificationManager.setFullScreenIntentIfNeed(params, builder)
        }
    }

    override fun customize(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        remoteView.setTextViewText(
            R.id.text,
            buildContentText(notificationParams)
        )
    }

    private fun buildContentText(notificationParams: NotificationParams): String? {
        // The prefix is added only when the criterion is on, the session nick is non-empty and
        // text exists. For example, nick "ann" and text "hi" give "ann, hi", while null text stays
        // null rather than becoming "ann, null".
        return if (nickInPushCriterion.isEnabled() && !authSessionManager.authSession.nick.isNullOrEmpty() && notificationParams.text != null) {
            "${authSessionManager.authSession.nick}, ${notificationParams.text}"
        } else {
            notificationParams.text
        }
    }

    // Push type ids "10" and "11" get the raised priority
    private fun hasPriorityPushType(params: NotificationParams): Boolean {
        return params.pushTypeId == "10"
                || params.pushTypeId == "11"
    }

    fun setPushPriority(params: NotificationParams): Int {
        // PRIORITY_MAX needs both the flag and a type id of "10" or "11". Type "5", or a disabled
        // flag, falls back to PRIORITY_DEFAULT.
        return if (pushPriorityCriterion.pushPriorityEnabled && hasPriorityPushType(params)) {
            NotificationCompat.PRIORITY_MAX
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }
    }

}
