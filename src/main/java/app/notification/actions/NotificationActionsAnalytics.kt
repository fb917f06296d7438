/*
 * Stores a like, dislike or republish tag on a notification Intent as a string extra, then reads
 * it back to report the matching push event. putActionTag has to run first, and handleAction needs
 * both the tag and push analytics data taken from the same intent.
 */
package app.notification.actions

import android.content.Intent
import app.analytics.InnerAnalyticsProviders
import app.assertion.Assert
import app.assertion.SoftAssert

/**
 * Helper analytics class to manage notifications like / dislike / republish actions.
 *
 * If Intent doesn't have an analytics params function will log an error.
 */
class NotificationActionsAnalytics(private val innerAnalytic: InnerAnalyticsProviders) {

    private var Intent.actionTag: String?
        get() {
            return getStringExtra(INTENT_ACTION_TAG)
        }
        set(action) {
            putExtra(INTENT_ACTION_TAG, action)
        }

    fun putActionTag(intent: Intent, action: String) {
        intent.actionTag = action
    }

    fun handleAction(intent: Intent) {
        // An intent without a tag returns quietly, whereas missing analytics data triggers a soft
        // failure below.
        val actionTag: String = intent.actionTag ?: return
        val analyticsData = innerAnalytic.analyticsHelper.getPushAnalyticsData(intent)
        if (analyticsData == null) {
            SoftAssert.fail("intent without notification params")
            return
        }
        when (actionTag) {
            NotificationAction.LIKE.actionName -> innerAnalytic.eventsTracker.onPushLikeAction(analyticsData)
            NotificationAction.DISLIKE.actionName -> innerAnalytic.eventsTracker.onPushDislikeAction(analyticsData)
            NotificationAction.REPUB.actionName -> innerAnalytic.eventsTracker.onPushRepubAction(analyticsData)
            else -> Assert.fail("Unsupported action = \"$actionTag\"")
        }
        // Removing the tag after reporting makes a repeat call on the same intent return early at
        // the tag check.
        intent.removeExtra(INTENT_ACTION_TAG)
    }

    companion object {
        private const val INTENT_ACTION_TAG =
            "mobi.garlavel.notifications.action.NotificationActionsAnalytics.ACTION_TAG"
    }
}
