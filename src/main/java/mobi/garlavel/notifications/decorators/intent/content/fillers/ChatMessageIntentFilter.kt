/*
 * Fills a notification Intent for chat-message pushes with a unique action, the clear-top launch
 * flag, a non-menu-fragment marker and the chat's name and title as extras.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import mobi.garlavel.notifications.NotificationParams
import javax.inject.Inject

class ChatMessageIntentFilter @Inject constructor() : ContentIntentFiller {

    override fun fillIntent(
        notificationIntent: Intent,
        notificationId: Int,
        params: NotificationParams
    ) {
        // The timestamp action makes this Intent unequal to earlier ones, because PendingIntent
        // matching compares actions.
        notificationIntent.action = System.currentTimeMillis().toString()
        // Assigning flags replaces any flags set before rather than adding to them.
        notificationIntent.flags = FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.nonmenu.fragment", true)
        notificationIntent.putExtra("PARAM_CHAT_NAME", params.chatName)
        notificationIntent.putExtra("PARAM_CHAT_TITLE", params.chatTitle)
    }
}
