/*
 * Assigns a notification group key taken from the push parameters, so notifications with the same
 * key are grouped together.
 */
package mobi.garlavel.notifications.decorators.group

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel

class NotificationGroupCustomizer @Inject constructor() : NotificationCustomizer {

    /**
     * The first match wins: type "41" groups by chatName, a Featured channel with
     * replaceNotification groups by contentId, and anything else gets no group.
     */
    private fun getGroupKey(params: NotificationParams): String? = when {
        params.pushTypeId == "41" -> params.chatName
        params.channel is Channel.Featured && params.replaceNotification -> params.contentId
        else -> null
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // A null key, including a null chatName or contentId, leaves the builder's group unset.
        getGroupKey(params)?.let {
            builder.setGroup(it)
        }
    }
}
