/*
 * Chooses the collapsed notification layout from the notification params. Only the combination of
 * chat appearance data and no banner picks the chat layout.
 */
package mobi.garlavel.notifications

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

class CollapseNotificationController @Inject constructor() {

    fun getLayoutRes(notificationParams: NotificationParams): Int {

        val isShowBanner = notificationParams.fullscreenContextData?.visualType == FullscreenNotificationVisualType.BANNER
        val isNeedShowPushChatAppearance = notificationParams.chatAppearanceData != null

        return when {
            // A banner overrides chat appearance. Chat data together with the BANNER type still
            // falls through to the picture layout.
            !isShowBanner && isNeedShowPushChatAppearance -> R.layout.view_notification_appearance_chat_collapsed
            else -> R.layout.view_notification_with_picture_collapsed
        }
    }
}
