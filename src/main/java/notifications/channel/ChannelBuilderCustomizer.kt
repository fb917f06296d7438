/*
 * Sets a notification's category from its channel: Chat channels get the message category and
 * every other channel gets the social category.
 */
package notifications.channel

import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.channels.Channel

class ChannelBuilderCustomizer : NotificationCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // Example: a Channel.Activity channel gets CATEGORY_SOCIAL.
        builder.setCategory(if (params.channel is Channel.Chat) NotificationCompat.CATEGORY_MESSAGE else NotificationCompat.CATEGORY_SOCIAL)
    }
}
