/*
 * Opens a chat from a message notification, copying the chat name and title straight from the
 * params, with a timestamp action and CLEAR_TOP.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import mobi.garlavel.notifications.NotificationParams

class ChatMessageIntentFiller : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.apply {
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.nonmenu.fragment", true)
            putExtra("PARAM_CHAT_NAME", params.chatName)
            putExtra("PARAM_CHAT_TITLE", params.chatTitle)
        }
    }
}
