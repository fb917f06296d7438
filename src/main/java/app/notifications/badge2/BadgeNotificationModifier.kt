/*
 * Attaches a delete intent to each notification as it is built, passing the current push token,
 * the notification's own parameters and a content type label. The label depends only on whether
 * the injected checker accepts the notification's num value.
 */
package app.notifications.badge2

import android.content.Context
import androidx.core.app.NotificationCompat
import app.content.source.ValueProvider
import mobi.garlavel.util.IntentUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import numeric.NonNegativeChecker

/**
 * Sets a notification intent that carries push analytics params, including the push token and the push content type
 */
class BadgeNotificationModifier(
    private val context: Context,
    private val badgeCriterion: NonNegativeChecker,
    private val pushTokenProvider: ValueProvider
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        var pushContentType = "text"
        // When the checker accepts num, the content type becomes "badge_and_text"; otherwise it
        // stays "text".
        if (badgeCriterion.isNonNegative(params.num)) {
            pushContentType = "badge_and_text"
        }
        // The token is read from the provider on every customize call, so each built notification
        // gets the current value.
        builder.setDeleteIntent(
            IntentUtils.createDeleteIntent(
                context,
                pushTokenProvider.provide(),
                pushContentType,
                params.pushTypeId,
                params.text,
                params.pushCause,
                params.issueType,
                params.num
            )
        )
    }
}
