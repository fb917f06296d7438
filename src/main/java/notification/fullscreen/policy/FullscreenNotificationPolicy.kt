/*
 * Decides whether a notification may be shown as a fullscreen bubble.
 */
package notification.fullscreen.policy

import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import app.util2.VersionUtils

class FullscreenNotificationPolicy {
    fun canShowBubble(notificationParams: NotificationParams): Boolean {
        val visualType = notificationParams.fullscreenContextData?.visualType
        // A missing visual type counts as not a banner; Android S or later always returns false,
        // and chat appearance data is required.
        return visualType != FullscreenNotificationVisualType.BANNER
            && !VersionUtils.isSOrLater()
            && notificationParams.chatAppearanceData != null
    }
}
