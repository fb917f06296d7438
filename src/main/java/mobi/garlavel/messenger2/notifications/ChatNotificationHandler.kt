/*
 * Turns incoming push data into chat notifications, dropping a push when push notifications are
 * disabled, the session is blocked in the messenger, the context JSON does not parse, open chats
 * are disabled and the chat is open, or the chat is muted. Pushes that pass are parsed into
 * params, enriched with message, chat and sender details from the context, and handed to the
 * dispatcher. The mute map is shared between this push path and the public mute methods, and the
 * entry muteChat creates is what makes silenceChat and unmuteChat take effect.
 */
package mobi.garlavel.messenger2.notifications

import androidx.collection.ArrayMap
import app.chat.ChatFeatures
import mobi.garlavel.messenger2.backend.ChatType
import com.google.gson.Gson
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.social.auth.AuthSessionManager
import app.notifications.dispatch.NotificationDispatcher
import app.chat.criteria.ChatEnabledCriterion
import push.PushParser
import config.callback.DataListener
import app.logging2.TextFilters

public class ChatNotificationHandler(
    private val gson: Gson,
    private val notificationDisplayerProxy: NotificationDispatcher,
    private val sessionManager: AuthSessionManager,
    private val openChatsEnabledCriterion: ChatEnabledCriterion,
    private val newChatCriterion: ChatFeatures,
    private val dataParser: PushParser
) : DataListener {
    // chat name -> whether notifications of that chat are currently suppressed
    private val mutedChats = ArrayMap<String, Boolean>()

    override fun onData(data: Map<String, String>) {
        toggleNewChat(data)
    }

    /**
     * Gates the whole display path on the push feature flag; with it off the data is ignored.
     */
    private fun toggleNewChat(data: Map<String, String>) {
        if (newChatCriterion.arePushNotificationsEnabled()) {
            showChatNotification(data)
        }
    }

    private fun showChatNotification(data: Map<String, String>) {
        if (!sessionManager.sessionController.isBlockedInMessenger()) {
            val jsonContext = data.get("context")
            // A null context ends processing silently, so pushes whose "context" entry is missing
            // or not parseable produce no notification.
            val context = JsonMessageContext.fromJson(gson, jsonContext)
            if (context != null) {
                // The open-chat filter applies only when the open-chats criterion is off; with it
                // on, open and other chat types go through alike.
                if (!openChatsEnabledCriterion.isChatEnabled()) {
                    val type = ChatType.toChatType(context.chat.chatType)
                    if (type == ChatType.OPEN) {
                        return
                    }
                }
                val chatId = context.chat.name
                // Chats with no entry count as not muted, so unknown chats always notify.
                if (this.mutedChats.getOrDefault(chatId, false)) {
                    return
                }
                val params = dataParser.parse(data, Channel.Chat())
                val text = params.text
                // Emoji are stripped only from the pushed text.
                val strippedText = TextFilters.stripEmoji(text)
                val messageId = context.message.id
                val chatId2 = context.chat.name
                val chatName = context.chat.title
                val senderName = context.sender.nick
                val contentId = context.chat.name
                val sound = params.sound
                // A null or empty pushed sound falls back to the default name: sound "" yields
                // "messenger_notification_sound", while sound "ping" is kept.
                val stringOrDefault = sound?.takeIf {
                    if (it.length > 0) {
                        true
                    } else {
                        false
                    }
                } ?: "messenger_notification_sound"
                // The chat name fills contentId and chatName alike, and dismissChat also takes the
                // chat name as its channel.
                val chatNotificationParams = params.copy(
                    text = strippedText,
                    contentId = contentId,
                    sound = stringOrDefault,
                    chatMessageId = messageId,
                    chatName = chatId2,
                    chatTitle = chatName,
                    chatSenderNick = senderName
                )
                notificationDisplayerProxy.display(chatNotificationParams)
            }
        }
    }


    fun dismissChat(chatName: String) {
        notificationDisplayerProxy.dismissChannel(chatName)
    }

    /**
     * Marks an already tracked chat as muted and clears its shown notifications; an untracked name
     * is ignored entirely.
     */
    fun silenceChat(chatName: String) {
        if (mutedChats.containsKey(chatName)) {
            mutedChats.put(chatName, true)
            dismissChat(chatName)
        }
    }

    /**
     * Adds a muted entry only for names not yet in the map; any existing entry keeps its current
     * value.
     */
    fun muteChat(chatName: String) {
        if (mutedChats.containsKey(chatName)) {
            return
        }
        mutedChats.put(chatName, true)
    }

    /**
     * Keeps the entry but sets it to false, so a later silenceChat still finds the chat.
     */
    fun unmuteChat(chatName: String) {
        if (mutedChats.containsKey(chatName)) {
            mutedChats.put(chatName, false)
        }
    }

    /**
     * Drops the entry, after which the chat notifies again and silenceChat and unmuteChat ignore
     * it until muteChat is called.
     */
    fun removeChat(chatName: String) {
        mutedChats.remove(chatName)
    }
}
