/*
 * Sets a group key on the notification builder: the chat name for push type 41, the content id for
 * Featured-channel pushes that replace a notification, and nothing otherwise.
 */
package notifications.featured

import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.channels.Channel

class FeaturedTextExtender : NotificationCustomizer {

    private fun resolveSubtitle(params: NotificationParams): String? = when {
        params.pushTypeId == "41" -> {
            // Chat push: show the chat name
            params.chatName
        }

        params.channel is Channel.Featured && params.replaceNotification -> {
            // Featured push: show the content id
            params.contentId
        }

        else -> null
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // When the resolved value is null, setGroup is not called and the builder keeps whatever
        // group it already had.
        resolveSubtitle(params)?.let(builder::setGroup)
    }

}
