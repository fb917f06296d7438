/*
 * Marks a notification intent with an action name when it is built. When that intent comes back,
 * reports the matching lock-screen event to InnerAnalytic, along with the push parameters read
 * from the intent. putAction has to run first. Without the tag, trackActionClicked does nothing.
 */
package mobi.garlavel.notifications.action

import android.content.Intent

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerAnalytic

@Singleton
class NotificationActionsAnalytics @Inject constructor(
    private val innerAnalytic: InnerAnalytic
) {

    fun putAction(intent: Intent, action: String) {
        intent.putExtra(ACTION_TAG, action)
    }

    /**
     * If the push data is missing, this raises a soft assertion and returns early without removing
     * the tag. An action name that is not listed raises Assert.fail.
     */
    fun trackActionClicked(intent: Intent) {
        val action = intent.getStringExtra(ACTION_TAG) ?: return

        val pushData = innerAnalytic.innerAnalyticsHelper.getPushData(intent) ?: run {
            SoftAssert.fail("intent without notification params")
            return
        }

        when (action) {
            NotificationActions.LIKE.actionName -> innerAnalytic.innerEvents().trackSmiledOnLockScreen(pushData)
            NotificationActions.DISLIKE.actionName -> innerAnalytic.innerEvents().trackUnsmiledOnLockScreen(pushData)
            NotificationActions.REPUB.actionName -> innerAnalytic.innerEvents().trackRepubOnLockScreen(pushData)
            else -> Assert.fail("Unsupported action = \"$action\"")
        }
        // Removing the tag means a second call with the same intent returns at once instead of
        // reporting again.
        intent.removeExtra(ACTION_TAG)
    }

    companion object {
        private const val ACTION_TAG = "mobi.garlavel.notifications.action.NotificationActionsAnalytics.ACTION_TAG"
    }
}
