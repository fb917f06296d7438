/*
 * Assigns a notification category from its parameters: progress first, then chat, then featured,
 * and social otherwise.
 */
package mobi.garlavel.notifications.decorators.category

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel

class CategoryNotificationsCustomizer @Inject constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // Order matters: a chat notification with progress gets CATEGORY_PROGRESS, because the
        // progress check is tried before the channel checks.
        val category = when {
            params.withProgress -> NotificationCompat.CATEGORY_PROGRESS
            params.channel is Channel.Chat -> NotificationCompat.CATEGORY_MESSAGE
            params.channel is Channel.Featured -> NotificationCompat.CATEGORY_RECOMMENDATION
            else -> NotificationCompat.CATEGORY_SOCIAL
        }
        builder.setCategory(category)
    }
}
