/*
 * Chooses the expanded notification layout: the banner layout when the fullscreen visual type is
 * BANNER, otherwise the picture layout, which also covers a null fullscreen context.
 */
package mobi.garlavel.notifications

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

class ExpandNotificationController @Inject constructor() {

    fun getLayoutRes(notificationParams: NotificationParams): Int {
        return if (notificationParams.fullscreenContextData?.visualType == FullscreenNotificationVisualType.BANNER) {
            R.layout.view_notification_banner
        } else {
            R.layout.view_notification_with_picture_expanded
        }
    }
}
