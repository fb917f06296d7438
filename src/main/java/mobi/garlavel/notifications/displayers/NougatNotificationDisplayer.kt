/*
 * Shows chat and other push notifications on Nougat and also clears them, passing its injected
 * services on to the base NotificationDisplayer. A new chat message first posts the notices
 * through the base showNotices and then a silent group summary for that chat. The summary is built
 * with the base builder and pending-intent helpers, and posted through NotificationManagerCompat.
 * Clearing uses the platform NotificationManager instead, and cancels each active notification
 * that the user could dismiss.
 */
package mobi.garlavel.notifications.displayers

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson

import dagger.Lazy

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.utils.NotificationWasShownCheckerImpl
import mobi.garlavel.push.register.PushRegisterManager

/**
 * Notification displayer for Android Nougat.
 */
class NougatNotificationDisplayer @Inject constructor(
    innerAnalytic: InnerAnalytic,
    badgesManager: BadgesManager,
    notificationBadgeCriterion: NotificationBadgeCriterion,
    pushRegisterManager: PushRegisterManager,
    notificationBuilder: Lazy<NotificationBuilder>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    audioController: AudioController,
    notificationTypeCriterion: NotificationTypeCriterion,
    notificationResourcesProvider: NotificationResourcesProvider,
    resourcesProvider: ResourcesProvider,
    keyguardManager: KeyguardManager,
    gson: Lazy<Gson>,
    private val context: Context,
    private val manager: NotificationManager,
    private val managerCompat: NotificationManagerCompat,
    private val notificationChannelCreator: NotificationChannelCreator
) : NotificationDisplayer(
    innerAnalytic,
    notificationBuilder,
    badgesManager,
    managerCompat,
    pushRegisterManager,
    notificationChannelCreator,
    appFeaturesHelper,
    audioController,
    notificationTypeCriterion,
    notificationResourcesProvider,
    resourcesProvider,
    NotificationWasShownCheckerImpl(context),
    keyguardManager,
    notificationBadgeCriterion
) {

    /**
     * Shows the group summary notification for the chat of the given params.
     *
     * @param params - params of Notification
     */
    private fun showChatGroupSummary(params: NotificationParams) {
        // The channel is created, or looked up, for the chat channel with the push's sound, and
        // its id is passed to the builder.
        val channelParams = NotificationChannelParams(Channel.Chat(), params.sound)
        val channelId = notificationChannelCreator.createNotificationChannel(channelParams)
        // chatName, chatTitle and pushTypeId must be set, because the !! calls throw a
        // NullPointerException on null. Only chat params can be shown here.
        val chatName = params.chatName!!
        val chatTitle = params.chatTitle!!
        val chatSenderNick = params.chatSenderNick
        // GROUP_ALERT_CHILDREN keeps this summary silent so only the child notices alert. The
        // title is the sender nick, set just below.
        val builder = createNotificationBuilder(
            channelId,
            context,
            text = chatName,
            channelUrl = chatName,
            pushTypeId = params.pushTypeId!!,
            pushCause = params.pushCause,
            pushIssueType = params.issueType,
            withVibration = false,
            sound = null
        )
            .setContentTitle(chatSenderNick)
            .setContentIntent(
                createChatPendingIntent(
                    context,
                    chatName,
                    chatTitle,
                    params.pushCause,
                    params.issueType,
                    params.pushTypeId!!
                )
            )
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setStyle(NotificationCompat.InboxStyle().setSummaryText(chatSenderNick))
            .setGroupSummary(true)
        // Posting again under the id that getNotificationId returns for this chat name replaces
        // the summary already shown under that id.
        managerCompat.notify(getNotificationId(chatName), builder.build())
    }

    override fun clearAll() {
        // Filtering on isClearable leaves notifications the user cannot dismiss, such as ongoing
        // ones, in place.
        val clearableNotifications: List<StatusBarNotification> = manager.activeNotifications.filter {
            it.isClearable
        }

        for (value in clearableNotifications) {
            // Cancels by both tag and id, because a notification posted with a tag only matches
            // the same tag and id pair.
            manager.cancel(value.tag, value.id)
        }
    }

    /**
     * The child notices are posted first, then the summary that groups them.
     */
    override fun showNewChatMessageNotification(notificationParams: NotificationParams) {
        showNotices(notificationParams)
        showChatGroupSummary(notificationParams)
    }
}
