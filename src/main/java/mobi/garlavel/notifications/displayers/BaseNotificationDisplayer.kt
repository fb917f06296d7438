/*
 * Shows, cancels and clears chat message notifications through the notification manager. A
 * new-message push does not post directly. It loads the first 100 messages of the chat on an IO
 * thread and keeps only the first result. It drops the user's own messages, those with status 1
 * and those without an author. Back on the main thread, it posts a grouped inbox notification only
 * if the pushed message id survived that filter. Every post and cancel keys the notification id on
 * the chat name, so a later message replaces the earlier notification for that chat.
 */
package mobi.garlavel.notifications.displayers

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.TextInputUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.isOwn
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.builder.CustomNotificationBuilder
import mobi.garlavel.notifications.builder.RegularNotificationBuilder
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.featured.IFeaturedNotificationManager
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationCriterion
import mobi.garlavel.push.register.PushRegisterManager

/**
 * Constructor parameters without val are only forwarded to the base displayer. Context, the
 * manager, the loader and the channel creator are kept for the chat-notification path here.
 */
class BaseNotificationDisplayer @Inject constructor(
        innerAnalytic: InnerAnalytic,
        badgesManager: BadgesManager,
        pushRegisterManager: PushRegisterManager,
        customNotificationBuilder: CustomNotificationBuilder,
        regularNotificationBuilder: RegularNotificationBuilder,
        featuredNotificationCriterion: FeaturedNotificationCriterion,
        notificationBadgeCriterion: NotificationBadgeCriterion,
        featuredNotificationsManager: IFeaturedNotificationManager,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        private val context: Context,
        private val innerAnalyticsHelper: InnerAnalyticsHelper,
        private val manager: NotificationManagerCompat,
        private val chatMessagesLoader: ChatMessagesLoader,
        private val notificationChannelCreator: NotificationChannelCreator
) : NotificationDisplayer(innerAnalytic,
        customNotificationBuilder,
        regularNotificationBuilder,
        featuredNotificationCriterion,
        badgesManager,
        notificationBadgeCriterion,
        manager,
        pushRegisterManager,
        notificationChannelCreator,
        featuredNotificationsManager,
        appFeaturesHelper) {

    private fun logChatResponse(chatMessagesResponse: ChatMessagesResponse) {
        chatLog(chatMessagesResponse)
    }

    // status 1 marks messages that are already read
    private fun filterIncomingMessages(chatMessagesResponse: ChatMessagesResponse) =
            chatMessagesResponse.messages
                    .filterNot { it.isOwn() || it.status == 1 || it.author == null }

    /**
     * Returns without posting when the pushed message is missing from the filtered list, for
     * example when it is own, already read, authorless or not among the loaded messages. The
     * unread count is the filtered list size, so 3 remaining messages show 3, and the notification
     * is never marked as a test.
     */
    private fun notifyIfMessageLoaded(chatName: String, chatTitle: String, messageSenderName: String, notificationTicker: String, notificationText: String, withSound: Boolean, pushCause: String?, pushIssueType: String?, pushTypeId: String, incomingMessageId: String, incomingMessages: List<ChatMessage>) {
        incomingMessages.find { chatMessage -> chatMessage.id == incomingMessageId }?.let {
            showChatNotification(chatName, chatTitle, messageSenderName, notificationTicker,
                    notificationText, incomingMessages, incomingMessages.size, withSound,
                    pushCause, pushIssueType, false, pushTypeId)
        }
    }

    /**
     * Builds an inbox-style summary with one line per authored message. Unsupported emoji are
     * erased from each line, and a null text becomes an empty line. The summary is titled with the
     * sender and uses the app label as its summary text.
     */
    private fun showChatNotification(chatName: String, chatTitle: String, notificationSenderName: String, notificationTicker: String, notificationText: String, chatMessages: List<ChatMessage>, unreadCount: Int, withSound: Boolean, pushCause: String?, pushIssueType: String?, isTest: Boolean, pushTypeId: String) {
        val inboxStyle = NotificationCompat.InboxStyle()
                .setBigContentTitle(notificationSenderName)
                .setSummaryText(context.applicationInfo.loadLabel(context.packageManager))
        chatMessages.filter { it.author != null }
                .forEach { inboxStyle.addLine(TextInputUtils.eraseUnsupportedEmoji(it.text.orEmpty())) }
        val notificationBuilder = createNotificationBuilder(context, notificationText, notificationTicker, chatName, isTest,
                pushTypeId, pushCause, pushIssueType, withSound, true, innerAnalyticsHelper)
                .setContentTitle(notificationSenderName)
                .setContentText(context.getString(R.string.messenger_unread_count_title, "$unreadCount"))
                .setStyle(inboxStyle)
                .setGroupSummary(true)
                .setContentIntent(createContentIntent(context, chatName, chatTitle, isTest, pushCause, pushIssueType, pushTypeId, innerAnalyticsHelper))
        // Ensures the chat channel exists before posting, since on newer Android versions a
        // notification on a missing channel is not shown.
        notificationChannelCreator.createNotificationChannel(Channel.Chat())
        manager.notify(getNotificationId(chatName), notificationBuilder.build())
    }

    /**
     * Removes the notification only when channelUrl is the same string used as chatName when
     * posting, since both go through getNotificationId.
     */
    override fun cancelNotification(channelUrl: String) {
        manager.cancel(getNotificationId(channelUrl))
    }

    /**
     * Cancels every notification this app posted, not only the chat ones.
     */
    override fun clearAll() {
        manager.cancelAll()
    }

    /**
     * withVibration is passed on as the withSound argument of the builder.
     */
    override fun showNewChatMessageNotification(messageId: String, chatName: String, chatTitle: String, sender: String, ticker: String, text: String, pushCause: String?, pushIssueType: String?, withVibration: Boolean, pushTypeId: String) {
        // take(1) limits handling to the first batch the loader emits, so each push posts at most
        // once.
        chatMessagesLoader.loadFromStart(100, chatName)
                .doOnNext(::logChatResponse)
                .map(::filterIncomingMessages)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                        { items: List<ChatMessage> -> notifyIfMessageLoaded(chatName, chatTitle, sender, ticker, text, withVibration, pushCause, pushIssueType, pushTypeId, messageId, items) }
                )
    }
}
