/*
 * Attaches an intent that the system fires when the user dismisses the notification; it carries
 * the current push token and the notification's parameters.
 */
package mobi.garlavel.notifications.decorators.intent.delete

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.util.IntentUtils

class DeleteIntentCustomizer @Inject
constructor(
    private val context: Context,
    private val badgeCriterion: NotificationBadgeCriterion,
    private val pushRegisterManager: PushRegisterManager
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // The count in params.num sets the label: if the badge criterion accepts it, the intent
        // records "badge_and_text", otherwise "text".
        val type = if (badgeCriterion.shouldShowBadge(params.num)) "badge_and_text" else "text"

        val deleteIntent = IntentUtils.createDeleteIntent(
            context,
            pushRegisterManager.getPushToken(),
            type,
            params.pushTypeId,
            params.text,
            params.pushCause,
            params.issueType,
            params.num
        )
        // This replaces any delete intent already set on this builder.
        builder.setDeleteIntent(deleteIntent)
    }

}
