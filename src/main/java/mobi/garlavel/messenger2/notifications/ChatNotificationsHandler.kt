/*
 * Shows a notification for each incoming chat-message push that passes its filters, and tracks
 * chats whose notifications are suppressed. activeChats maps a chat name to a flag, and a true
 * flag blocks notifications for that chat. addActiveChat registers a chat as suppressed, and the
 * force methods change the flag only for chats already registered. removeActiveChat drops the
 * entry, so notifications for that chat resume.
 */
package mobi.garlavel.messenger2.notifications

import androidx.collection.ArrayMap
import co.`milavia`.bricks.utils.TextInputUtils
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class ChatNotificationsHandler @Inject constructor(
    private val gson: Gson,
    private val notificationDisplayerProxy: NotificationDisplayerProxy,
    private val authSessionManager: AuthSessionManager,
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val fcmDataParser: FcmDataParser
) : IChatNotificationsHandler {

    /**
     * A chat name that is absent from this map is treated as not suppressed.
     */
    private val activeChats: ArrayMap<String, Boolean> = ArrayMap()

    private fun showNewChatMessage(data: Map<String, String>) {
        if (!newChatCriterion.isNewChatNotificationsEnabled || authSessionManager.authSession.isBlockedInMessenger) {
            return
        }
        val context: JsonMessageContext = JsonMessageContext.fromJson(gson, data["context"]) ?: return
        if (!openChatEnabledCriterion.isOpenChatEnabled() && ChatType.toChatType(context.chat.chatType) == ChatType.OPEN) {
            return
        }
        val chatName: String = context.chat.name

        // After addActiveChat("a"), a push for chat a returns here until
        // forceEnablePushesForChat("a") or removeActiveChat("a") is called.
        if (activeChats.getOrDefault(chatName, false)) {
            return
        }

        val params = fcmDataParser.parse(data, Channel.Chat())
        val text = TextInputUtils.eraseUnsupportedEmoji(params.text)
        // A null or empty sound from the push falls back to messenger_notification_sound.
        val soundName = params.sound?.takeIf { it.isNotEmpty() } ?: "messenger_notification_sound"

        val messageId = context.message.id
        val chatTitle = context.chat.title
        val senderNick = context.sender.nick
        notificationDisplayerProxy.showNewChatMessageNotification(
            params.copy(
                text = text,
                contentId = chatName,
                sound = soundName,
                chatMessageId = messageId,
                chatName = chatName,
                chatTitle = chatTitle,
                chatSenderNick = senderNick
            )
        )
    }

    /**
     * This does nothing if the chat is already registered, so a false flag set earlier by
     * forceEnablePushesForChat is kept.
     */
    fun addActiveChat(chatName: String) {
        if (!activeChats.containsKey(chatName)) {
            activeChats[chatName] = true
        }
    }

    fun cancelNotification(chatName: String) {
        notificationDisplayerProxy.cancelNotification(chatName)
    }

    /**
     * Unregistered chats are ignored. For a registered chat, this suppresses pushes and cancels
     * any notification keyed by the chat name.
     */
    override fun forceDisablePushesForChat(chatName: String) {
        if (activeChats.containsKey(chatName)) {
            activeChats[chatName] = true
            cancelNotification(chatName)
        }
    }

    /**
     * This only clears the flag of a registered chat, and an unknown chat name changes nothing.
     */
    override fun forceEnablePushesForChat(chatName: String) {
        if (activeChats.containsKey(chatName)) {
            activeChats[chatName] = false
        }
    }

    fun handlePush(data: Map<String, String>) {
        showNewChatMessage(data)
    }

    fun removeActiveChat(chatName: String) {
        activeChats.remove(chatName)
    }

}
