/*
 * Holds one notification's display text, channel, push identifiers, chat details and presentation
 * options. Only title, text, dataContext, num, channel, contentId, pushTypeId, pushCause and
 * thumbUrl lack defaults.
 */
package mobi.garlavel.notifications

import android.graphics.Bitmap
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.handlers.featured.FeaturedPushChatAppearanceData

/**
 * Being a data class gives copy and value equality. Only bitmap is a var, so it can be set after
 * construction. It carries the JVM transient marker, and the intent helpers store neither it nor
 * withProgress, so neither survives a round trip through an Intent.
 */
data class NotificationParams(
        val title: String?,
        val text: String?,
        val dataContext: String?,
        val num: Int,
        val channel: Channel,
        val contentId: String?,
        val pushTypeId: String?,
        val pushCause: String?,
        val thumbUrl: String?,
        val withProgress: Boolean = false,

        @Transient
        var bitmap: Bitmap? = null,
        val issueId: String? = null,
        val issueType: String? = null,
        val featuredShowAt: Long? = null,
        val contextTitle: String? = null,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val sound: String? = null,
        val replaceNotification: Boolean = false,
        val hideOnClick: Boolean = false,

        val chatMessageId: String? = null,
        val chatName: String? = null,
        val chatTitle: String? = null,
        val chatSenderNick: String? = null,
        val actions: List<String>? = null,
        val maxNotifications: Int = Int.MAX_VALUE,

        val isFullscreen: Boolean = false,
        val fullscreenContextData: FullscreenNotificationContextData? = null,
        val chatAppearanceData: FeaturedPushChatAppearanceData? = null
)
