/*
 * Prepares the intent opened from a chat-invite notification. The action is set from the current
 * time so that intents differing only in extras are not treated as equal when matched for a
 * PendingIntent. Activities above the target are cleared, and the chat name and title are parsed
 * from the JSON data context.
 */
package mobi.garlavel.notifications.decorators.intent.content

import android.content.Intent

import com.google.gson.Gson

import javax.inject.Inject

import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.notifications.NotificationParams

class ChatInviteIntentFiller @Inject constructor(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent,
                            notificationId: Int,
                            params: NotificationParams) {
        notificationIntent.action = System.currentTimeMillis().toString()
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.nonmenu.fragment", true)
        val chatInviteContext = gson.fromJson(params.dataContext, JsonChatInviteContext::class.java)
        notificationIntent.putExtra("PARAM_CHAT_NAME", chatInviteContext.chat.name)
        notificationIntent.putExtra("PARAM_CHAT_TITLE", chatInviteContext.chat.title)
    }
}
