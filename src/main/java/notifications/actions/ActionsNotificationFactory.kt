/*
 * Adds up to three tappable actions to a notification being built, and only while the user's
 * session is authorized. customize removes duplicate action names, sorts them with
 * ActionOrderComparator, turns each into an Action through createAction and adds the results to
 * the builder. createAction maps like, dislike and repub to title strings and gets a pending
 * intent from the factory provider. Any other name fails an assertion and is dropped.
 */
package notifications.actions

import android.content.Context
import androidx.core.app.NotificationCompat
import app.assertion.Assert
import app.assertion.SoftAssert
import app.notification.actions.ActionOrderComparator
import app.notification.intent.ContentNotificationPendingIntentFactory
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Adds like, dislike and repub actions to notifications of authorized users.
 */
class ActionsNotificationFactory(
        private val context: Context,
        private val authSessionManager: AuthSessionManager,
        private val contentPendingIntentFactory: Provider<ContentNotificationPendingIntentFactory>
) : NotificationCustomizer {

    override fun customize(
            notificationId: Int,
            params: NotificationParams,
            builder: NotificationCompat.Builder
    ) {
        if (!authSessionManager.isAuthorized()) {
            return
        }
        // A null actions list leaves the builder untouched. toSet drops repeated names before
        // sorting, so a name sent twice gives one button.
        val orderedActions = params.actions?.let {
            it.toSet().sortedWith(ActionOrderComparator())
        }?.mapNotNull {
            createAction(it, notificationId, params)
        }?.also {
            // The soft assertion only reports more than three actions; take(3) is what caps the
            // count at the first three in comparator order.
            SoftAssert.assertTrue("to many actions actions = ${params.actions}", it.size <= 3)
        }?.take(3)
        orderedActions?.forEach {
            builder.addAction(it)
        }
    }

    private fun createAction(
            action: String,
            notificationId: Int,
            params: NotificationParams
    ): NotificationCompat.Action? {
        val titleResId = when (action) {
            "like" -> R.string.push_notification_action_like
            "dislike" -> R.string.push_notification_action_dislike
            "repub" -> R.string.push_notification_action_repub
            else -> {
                // Returning null after the assertion lets mapNotNull in customize skip the
                // unsupported name.
                Assert.fail("Unsupported action \"${action}\"")
                null
            }
        }
        titleResId?.let {
            // The icon id is 0. The pending intent gets the notification id, params and action
            // name, so a tap can be traced to this notification and action.
            return NotificationCompat.Action(
                    0,
                    context.getString(it),
                    contentPendingIntentFactory.get()
                            .createActionPendingIntent(notificationId, params, action)
            )
        } ?: return null
    }

    companion object
}
