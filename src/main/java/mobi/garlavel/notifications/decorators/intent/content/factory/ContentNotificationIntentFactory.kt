/*
 * Builds the Intent that a notification tap launches. createNotificationIntent picks a
 * ContentIntentFiller by pushTypeId and targets either StartActivity or a fullscreen activity. It
 * lets the filler add its data, then adds analytics, cancel and action extras through
 * InnerAnalyticsHelper, PushNotificationsManager and NotificationActionsAnalytics. Fillers and the
 * actions analytics are injected lazily, so only the ones used for a given push are resolved. Each
 * call that gets past filler selection also cancels older featured notifications, whether or not
 * the returned intent is ever used.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory

import android.content.Context
import android.content.Intent
import android.service.notification.StatusBarNotification
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.NotificationActionsAnalytics
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter
import mobi.garlavel.notifications.decorators.intent.content.fillers.ContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller
import mobi.garlavel.notifications.featured.PushNotificationsManager
import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationParams
import mobi.garlavel.splash.StartActivity

class ContentNotificationIntentFactory @Inject constructor(
    private val context: Context,
    private val generalContentIntentFiller: Lazy<GeneralContentIntentFiller>,
    private val boostMemeIntentFiller: Lazy<BoostMemeIntentFiller>,
    private val locationRequestsIntentFiller: Lazy<LocationRequestsIntentFiller>,
    private val chatInviteIntentFiller: Lazy<ChatInviteIntentFiller>,
    private val chatMessageIntentFilter: Lazy<ChatMessageIntentFilter>,
    private val mapAnnounceIntentFiller: Lazy<MapAnnounceIntentFiller>,
    private val reportProcessedIntentFiller: Lazy<ReportProcessedIntentFiller>,
    private val settingsContentIntentFiller: Lazy<SettingsContentIntentFiller>,
    private val pushNotificationsManager: PushNotificationsManager,
    private val notificationActionsAnalytics: Lazy<NotificationActionsAnalytics>,
    innerAnalytic: InnerAnalytic
) {

    /**
     * Taken from innerAnalytic once, at construction; later calls use this helper.
     */
    private val innerAnalyticsHelper: InnerAnalyticsHelper = innerAnalytic.innerAnalyticsHelper

    /**
     * Counts active notifications that carry the featured tag and cancels the oldest, one at a
     * time, until at most maxNotifications - 1 remain. With a max of 3 and 5 active, excessCount
     * is 3 and 2 notifications stay. A count of zero or below makes repeat run no times.
     */
    private fun cancelExcessNotifications(maxNotifications: Int) {
        var excessCount = pushNotificationsManager.getActiveNotifications(FeaturedNotificationFilter
        ).size - maxNotifications + 1

        repeat(excessCount) {
            // The active list is fetched again on each pass instead of reusing the list from the
            // initial count.
            val arr = pushNotificationsManager.getActiveNotifications(FeaturedNotificationFilter)
            pushNotificationsManager.cancelOldestNotification(arr)
        }
    }

    /**
     * Wraps the params together with their fullscreenContextData only to read the derived type. A
     * bubble type selects FullscreenBubbleNotificationActivity; a null or non-bubble type selects
     * FullscreenNotificationActivity.
     */
    private fun getActivityClass(notificationParams: NotificationParams): Class<out BaseFullscreenNotificationActivity> {
        val type = FullscreenNotificationParams(
            notificationParams, notificationParams.fullscreenContextData
        ).type
        return if (type?.isBubble == true) {
            FullscreenBubbleNotificationActivity::class.java
        } else {
            FullscreenNotificationActivity::class.java
        }
    }

    /**
     * Maps pushTypeId to a filler and resolves only that Lazy with get(). A null or unlisted id
     * falls back to the general filler. "000000000" without a contentId yields null, which makes
     * createNotificationIntent return null.
     */
    private fun getIntentFiller(params: NotificationParams): ContentIntentFiller? =
        when (params.pushTypeId) {
            null -> generalContentIntentFiller
            "000000000" -> if (params.contentId != null) generalContentIntentFiller else null
            "130" -> boostMemeIntentFiller
            "140" -> locationRequestsIntentFiller
            "61" -> chatInviteIntentFiller
            "41" -> chatMessageIntentFilter
            "150" -> mapAnnounceIntentFiller
            "170" -> reportProcessedIntentFiller
            "190" -> settingsContentIntentFiller
            else -> generalContentIntentFiller
        }?.get()

    /**
     * True when the intent's component names the bubble activity; a null component gives false.
     */
    private fun isBubbleIntent(intent: Intent) =
        intent.component?.className == FullscreenBubbleNotificationActivity::class.java.name

    private fun createAnalyticsData(
        params: NotificationParams,
        primaryActionOnPushReceived: Boolean?
    ): PushAnalyticsData {
        // This is null when there is no fullscreen context or visual type, and the analytics then
        // carry no visualType.
        val fullscreenNotificationType =
            params.fullscreenContextData?.visualType?.value

        // Chat messages ("41") report chatName as the text and leave out the channel, issue and
        // featured fields.
        val pushAnalyticsData =
            if (params.pushTypeId == "41") {
                PushAnalyticsData(
                    typeId = params.pushTypeId,
                    text = params.chatName,
                    contentId = null,
                    cause = params.pushCause,
                    issueType = params.issueType,
                    isExpanded = primaryActionOnPushReceived,
                    isFullscreen = params.isFullscreen
                )
            } else {
                PushAnalyticsData(
                    typeId = params.pushTypeId,
                    text = params.text,
                    contentId = params.contentId,
                    cause = params.pushCause,
                    featuredShowAt = params.featuredShowAt,
                    issueId = params.issueId,
                    issueType = params.issueType,
                    title = params.contextTitle,
                    isExpanded = primaryActionOnPushReceived,
                    isFullscreen = params.isFullscreen,
                    channel = params.channel,
                    visualType = fullscreenNotificationType
                )
            }
        return pushAnalyticsData
    }

    /**
     * Returns null only when no filler matches. isPushExpanded feeds the analytics isExpanded
     * field, and whenever it is non-null (true or false) the notification id is also stored.
     * action is recorded only when it is given. isFullscreen chooses the fullscreen activity
     * instead of StartActivity.
     */
    fun createNotificationIntent(
        notificationId: Int,
        params: NotificationParams,
        isPushExpanded: Boolean? = null,
        action: String? = null,
        isFullscreen: Boolean = false
    ): Intent? {
        val intentFiller = getIntentFiller(params) ?: return null
        val targetActivity = if (isFullscreen) {
            getActivityClass(params)
        } else {
            StartActivity::class.java
        }
        val intent = Intent(context, targetActivity).apply {
            // Each intent carries its creation time in milliseconds as a string, plus the app's
            // package name.
            putExtra("intent.id", System.currentTimeMillis().toString())
            putExtra("intent.package.name", context.packageName)
        }
        // The filler runs before analytics tagging and the bubble check, so the bubble check sees
        // any component the filler sets.
        intentFiller.fillIntent(intent, notificationId, params)
        innerAnalyticsHelper.markNotification(
            intent,
            createAnalyticsData(params, isPushExpanded)
        )
        // Only Featured-channel intents get the cancel-all extra, and hideOnClick controls it.
        if (params.channel is Channel.Featured) {
            pushNotificationsManager.putCancelAll(intent, params.hideOnClick)
        }
        isPushExpanded?.run {
            pushNotificationsManager.putNotificationId(intent, notificationId)
        }
        action?.run {
            notificationActionsAnalytics.get().putAction(intent, this)
        }
        // Bubble intents start in a new task and clear any activities above an existing instance
        // of the target.
        if (isBubbleIntent(intent)) {
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        // Trimming runs on every successful build, after the intent is fully set up.
        cancelExcessNotifications(params.maxNotifications)

        return intent
    }

    /**
     * Matches active notifications only by the "mobi.garlavel.FEATURED" tag.
     */
    private object FeaturedNotificationFilter : (StatusBarNotification) -> Boolean {
        /**
         * A notification with a null tag never matches.
         */
        override fun invoke(it: StatusBarNotification): Boolean {
            return it.tag == "mobi.garlavel.FEATURED"
        }
    }
}
