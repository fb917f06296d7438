/*
 * Posts system notifications through the base PushNotificationHandler and adds two pieces of its
 * own: clearing the shown clearable notifications, and a chat group summary. dispatchNotification
 * first shows the notification itself, then builds an InboxStyle summary on the chat channel and
 * posts it through managerCompat, but only when chatName, chatTitle and pushTypeId are all
 * non-null. The same NotificationManagerCompat and channel resolver instances go to the base class
 * and are also kept here, so both post through the same manager and resolve channels the same way.
 */
package app.notifications.dispatch

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.InnerAnalyticsProviders
import app.experiments3.FeatureConfig
import app.notifications.builder.NotificationFactory
import app.notifications.builder.NotificationResources
import app.notifications.status.StatusBarNotificationChecker
import app.volume.VolumeKeyController
import badge.count.BadgeInteractors
import javax.inject.Provider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.ChannelParams
import mobi.garlavel.notifications.channels.NotificationChannelResolver
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import numeric.NonNegativeChecker
import push.token.PushTokenRegistrar
import mobi.garlavel.core.resources.ResourcesProvider

/**
 * Class responsible for displaying real(system) push notifications.
 * */
internal class SystemNotificationDisplayer(
    innerAnalytic: InnerAnalyticsProviders,
    badgeFacade: BadgeInteractors,
    notificationBadgeCriterion: NonNegativeChecker,
    pushTokenProvider: PushTokenRegistrar,
    notificationBuilder: Provider<NotificationFactory>,
    appFeaturesHelper: FeatureConfig,
    audioController: VolumeKeyController,
    notificationTypeCriterion: NotificationTypeCriterion,
    notificationResourcesProvider: NotificationResources,
    resourcesProvider: ResourcesProvider,
    keyguardManager: KeyguardManager,
    private val context: Context,
    private val manager: NotificationManager,
    private val managerCompat: NotificationManagerCompat,
    private val notificationChannelCreator: NotificationChannelResolver,
) : PushNotificationHandler(
        innerAnalytic,
        notificationBuilder,
        badgeFacade,
        managerCompat,
        pushTokenProvider,
        notificationChannelCreator,
        appFeaturesHelper,
        audioController,
        notificationTypeCriterion,
        notificationResourcesProvider,
        resourcesProvider,
        StatusBarNotificationChecker(context),
        keyguardManager,
        notificationBadgeCriterion,
    ) {

    // Posts the group summary notification of the chat
    private fun showChatGroupSummary(notificationParams: NotificationParams) {
        with(notificationParams) {
            // The summary's channel comes from the chat channel type together with this push's
            // sound setting.
            val channelParams = ChannelParams(Channel.Chat(), sound)
            val channelId = notificationChannelCreator.resolveChannelIdForParams(channelParams)
            // The `!!` reads throw NullPointerException when chatName, chatTitle or pushTypeId is
            // null, so this must be called only with chat params.
            val chatUrl = chatName!!
            val senderUrl = chatTitle!!
            val senderNick = chatSenderNick
            val analyticPushTypeId = pushTypeId!!

            // GROUP_ALERT_CHILDREN lets only the child notifications of the group alert, so
            // posting this summary right after the child does not sound a second time.
            createNotificationBuilder(
                channelId,
                context,
                "",
                chatUrl,
                analyticPushTypeId,
                pushCause,
                issueType,
                false,
                null
            ).setContentTitle(senderNick)
                .setContentIntent(
                    createContentIntent(
                        context,
                        chatUrl,
                        senderUrl,
                        pushCause,
                        issueType,
                        pushTypeId!!
                    )
                )
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText(senderNick)
                )
                .setGroupSummary(true)
                .also {
                    // The notification is built only here, at the end of the chain. It is posted
                    // under the id getChannelId derives from chatUrl, so if that id is stable per
                    // chat, each new summary replaces the earlier one.
                    managerCompat.notify(
                        getChannelId(chatUrl),
                        it.build()
                    )
                }
        }
    }

    override fun prepareNotification() {
        // Cancels every clearable notification that is currently shown
        with(manager) {
            // activeNotifications lists only this app's posted notifications, which is why the
            // framework manager is used here rather than managerCompat.
            activeNotifications
                .filter { it.isClearable }
                .forEach {
                    // Passing each entry's own tag and id removes exactly that entry, tagged ones
                    // included. Ongoing, non-clearable entries such as foreground service
                    // notifications are left in place.
                    cancel(it.tag, it.id)
                }
        }
    }

    override fun dispatchNotification(notificationParams: NotificationParams) {
        // showNotificationWithAnalytics runs before the summary. The summary is posted only when
        // the chat fields are present.
        showNotificationWithAnalytics(notificationParams)
        // These are exactly the three fields that showChatGroupSummary force-unwraps, so this
        // check keeps its !! reads from throwing. For example, a push with chatName set but
        // pushTypeId null gets only the single notification.
        if (notificationParams.chatName != null &&
            notificationParams.chatTitle != null &&
            notificationParams.pushTypeId != null
        ) {
            showChatGroupSummary(notificationParams)
        }
    }
}
