/*
 * Builds the Intent that a content notification opens. It picks a filler by push type, chooses
 * StartActivity or a fullscreen activity, and adds id and package extras. It then attaches
 * analytics data, the auto-cancel extra, the notification id and the action tag through the push
 * manager and actions analytics. Filler providers are asked for an instance only for the chosen
 * type, once per call. Before returning, it trims active featured-tagged notifications so that one
 * more fits under the limit in the params. A null result means no filler applies, and then nothing
 * is built or cancelled.
 */
package app.notification.intent

import android.content.Context
import android.content.Intent
import android.service.notification.StatusBarNotification
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import app.analytics.InnerAnalyticsProviders
import javax.inject.Provider
import app.notification.actions.NotificationActionsAnalytics
import app.notifications.fullscreen2.FullscreenNotificationParams
import app.pushnotifications.PushNotificationsManager
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller
import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.splash.StartActivity

/** Фабрика [Intent] для запуска активити уведомления из garlavel */
class ContentNotificationIntentFactory(
    private val context: Context,
    private val generalContentIntentFiller: Provider<GeneralContentIntentFiller>,
    private val boostMemeIntentFiller: Provider<BoostMemeIntentFiller>,
    private val locationRequestsIntentFiller: Provider<LocationRequestsIntentFiller>,
    private val chatInviteIntentFiller: Provider<ChatInviteIntentFiller>,
    private val chatMessageIntentFilter: Provider<ChatMessageIntentFiller>,
    private val mapAnnounceIntentFiller: Provider<MapAnnounceIntentFiller>,
    private val reportProcessedIntentFiller: Provider<ReportProcessedIntentFiller>,
    private val settingsContentIntentFiller: Provider<SettingsContentIntentFiller>,
    private val pushNotificationsManager: PushNotificationsManager,
    private val notificationActionsAnalytics: Provider<NotificationActionsAnalytics>,
    innerAnalytic: InnerAnalyticsProviders,
) {

    /**
     * Cancels the oldest featured notifications until one slot is free under maxNotifications. For
     * example, 5 active with a max of 3 gives 5 - 3 + 1 = 3 cancellations, leaving 2. A zero or
     * negative count skips the loop.
     */
    private fun cancelExcessFeaturedNotifications(maxNotifications: Int) {
        // if count >= maxCount +1(will added)
        val excessiveCount = pushNotificationsManager.getActiveNotifications(::isFeaturedNotification).size - maxNotifications + 1
        for (i in 0 until excessiveCount) {
            // The active list is fetched again on each pass, so the oldest is picked from what
            // remains after the previous cancel.
            val activeFeaturesNotifications = pushNotificationsManager.getActiveNotifications(::isFeaturedNotification)
            pushNotificationsManager.cancelOldest(activeFeaturesNotifications)
        }
    }

    /**
     * Featured notifications are recognised only by this exact tag string, not by their channel.
     */
    private fun isFeaturedNotification(notification: StatusBarNotification): Boolean =
        notification.tag == "mobi.garlavel.FEATURED"

    /**
     * A presentation flagged as popup selects the bubble activity. A missing presentation or any
     * other value falls back to the regular fullscreen activity.
     */
    private fun getFullscreenActivityClass(notificationParams: NotificationParams): Class<out BaseFullscreenNotificationActivity> {
        val fullscreenContextData = notificationParams.fullscreenContextData
        val fullscreenParams = FullscreenNotificationParams(notificationParams, fullscreenContextData)
        val presentation = fullscreenParams.getPresentation()
        return when {
            presentation?.isPopup == true -> FullscreenBubbleNotificationActivity::class.java
            else -> FullscreenNotificationActivity::class.java
        }
    }

    private fun getContentFiller(params: NotificationParams): ContentIntentFiller? {

        // Each listed push type id gets its dedicated filler provider. A null or unlisted id gets
        // the general filler.
        val provider = when (params.pushTypeId) {
            "130" -> boostMemeIntentFiller
            "140" -> locationRequestsIntentFiller
            "61" -> chatInviteIntentFiller
            "41" -> chatMessageIntentFilter
            "150" -> mapAnnounceIntentFiller
            "170" -> reportProcessedIntentFiller
            "190" -> settingsContentIntentFiller

            null -> generalContentIntentFiller

            "000000000" -> when (params.contentId) {
                // With this literal id and no content id, no filler is chosen, so createIntent
                // returns null and builds no intent.
                null -> null
                else -> generalContentIntentFiller
            }
            else -> generalContentIntentFiller
        }

        // Only the chosen provider is asked for an instance, and null passes straight through.
        return provider?.get()
    }

    private val analytics: InnerAnalyticsHelper = innerAnalytic.analyticsHelper
    /**
     * True only when the intent's explicit component is the bubble activity. An intent with no
     * component yields false.
     */
    private val Intent.isBubbleIntent: Boolean
        get() = component?.className == FullscreenBubbleNotificationActivity::class.java.name

    /** Создать данные для аналитики */
    private fun buildPushAnalyticsData(params: NotificationParams, isExpanded: Boolean?): PushAnalyticsData {
        // The visual type is used only in the general branch. Chat messages (id "41") send the
        // chat name as text and leave out the content id, featured time, issue id, title, channel
        // and visual type.
        val visualType = params.fullscreenContextData?.visualType?.value
        return when (params.pushTypeId) {
            "41" -> PushAnalyticsData(
                typeId = params.pushTypeId,
                text = params.chatName,
                contentId = null,
                cause = params.pushCause,
                issueType = params.issueType,
                isExpanded = isExpanded,
                isFullscreen = params.isFullscreen
            )
            else -> PushAnalyticsData(
                typeId = params.pushTypeId,
                text = params.text,
                contentId = params.contentId,
                cause = params.pushCause,
                featuredShowAt = params.featuredShowAt,
                issueId = params.issueId,
                issueType = params.issueType,
                title = params.contextTitle,
                isExpanded = isExpanded,
                isFullscreen = params.isFullscreen,
                channel = params.channel,
                visualType = visualType
            )
        }
    }

    /**
     * Returns null when no filler matches. isPushExpanded is recorded in analytics and, when
     * non-null, also adds the notification id extra. A non-null action is tagged through the
     * actions analytics.
     */
    fun createIntent(
        notificationId: Int,
        params: NotificationParams,
        isPushExpanded: Boolean? = null,
        action: String? = null,
        isFullscreen: Boolean = false,
    ): Intent? {
        val filler = getContentFiller(params) ?: return null

        // Fullscreen requests choose between the bubble and regular fullscreen activity; all
        // others open StartActivity.
        val clazz = if (isFullscreen) getFullscreenActivityClass(params) else StartActivity::class.java
        val intent = Intent(context, clazz).apply {
            // A timestamp id gives each built intent its own value, even for the same
            // notification.
            putExtra("intent.id", System.currentTimeMillis().toString())
            putExtra("intent.package.name", context.packageName)
            // The filler runs after the common extras, so a filler writing the same keys would
            // replace them.
            filler.fillIntent(this, notificationId, params)
        }

        // analytics
        val pushAnalyticsData = buildPushAnalyticsData(params, isPushExpanded)
        analytics.setPushAnalyticsData(intent, pushAnalyticsData)

        //auto cancel notification
        if (params.channel is Channel.Featured) {
            // Only featured-channel notifications get the cancel-all extra, and its value comes
            // from hideOnClick.
            pushNotificationsManager.putCancelAllExtra(intent, params.hideOnClick)
        }

        if (isPushExpanded != null) {
            pushNotificationsManager.putNotificationId(intent, notificationId)
        }
        // if action from notification
        if (action != null) {
            notificationActionsAnalytics.get().putActionTag(intent, action)
        }

        // The bubble activity starts in a new task and clears activities above an existing
        // instance of it.
        if (intent.isBubbleIntent) {
            // bubble behavior
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Trimming runs for every built intent whatever its channel, because the count only
        // considers featured-tagged notifications.
        cancelExcessFeaturedNotifications(params.maxNotifications)

        return intent
    }
}
