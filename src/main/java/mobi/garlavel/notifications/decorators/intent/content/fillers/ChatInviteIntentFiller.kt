/*
 * Opens a chat from an invite notification, reading the chat name and title from the JSON data
 * context parsed by JsonChatInviteContext.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import com.google.gson.Gson
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.notifications.NotificationParams

class ChatInviteIntentFiller(
    private val gson: Gson
) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.apply {
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.nonmenu.fragment", true)
            // The context must parse; a null result makes the !! below throw before the chat
            // extras are added.
            val context = JsonChatInviteContext.fromJson(gson, params.dataContext)
            putExtra("PARAM_CHAT_NAME", context!!.chat.name)
            putExtra("PARAM_CHAT_TITLE", context.chat.title)
        }
    }
}
