/*
 * Adds up to three action buttons to a notification for logged-in users, built from the action
 * names carried in the push params. Names are deduplicated, ordered by ActionComparator, and
 * turned into labelled actions whose pending intents come from the lazily obtained factory. The
 * list is then trimmed to the limit.
 */
package mobi.garlavel.notifications.decorators.actions

import android.content.Context
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.ActionComparator
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.social.auth.AuthSessionManager

class NotificationActionsCustomizer @Inject constructor(
    private val context: Context,
    private val authSessionManager: AuthSessionManager,
    private val contentPendingIntentFactory: Lazy<ContentPendingIntentFactory>
) : NotificationCustomizer {

    companion object {
        const val MAX_ACTIONS_SIZE = 3
    }

    private fun createAction(
        actionName: String,
        notificationId: Int,
        params: NotificationParams
    ): NotificationCompat.Action? {
        // Only "like", "dislike" and "repub" map to labels. Any other name is reported through
        // Assert.fail and, if execution continues, yields null so that mapNotNull drops it.
        val actionNameId = when (actionName) {
            "like" -> R.string.push_notification_action_like
            "dislike" -> R.string.push_notification_action_dislike
            "repub" -> R.string.push_notification_action_repub
            else -> {
                Assert.fail("Unsupported action \"$actionName\"")
                null
            }
        }
        return if (actionNameId != null) {
            // Icon 0 supplies no icon resource. The factory is resolved only here, on first use.
            NotificationCompat.Action(
                0,
                context.getString(actionNameId),
                contentPendingIntentFactory.get().createActionPendingIntent(
                    notificationId,
                    params,
                    actionName
                )
            )
        } else {
            null
        }
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        if (!authSessionManager.isUserLoggedIn) {
            return
        }

        params.actions ?: return

        // Duplicate names collapse before sorting, so like, like, repub, dislike becomes three
        // entries. More than three valid actions triggers a soft assertion, and then only the
        // first three in comparator order are added.
        params.actions.toSet()
            .sortedWith(ActionComparator())
            .mapNotNull { action ->
                createAction(action, notificationId, params)
            }
            .apply {
                SoftAssert.assertFalse(
                    "to many actions actions = ${params.actions}",
                    size > MAX_ACTIONS_SIZE
                )
            }
            .take(MAX_ACTIONS_SIZE)
            .forEach {
                builder.addAction(it)
            }
    }
}
