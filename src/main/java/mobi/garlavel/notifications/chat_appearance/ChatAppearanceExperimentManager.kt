/*
 * Decides whether a push should use the chat appearance. It needs chat appearance data, must not
 * be a fullscreen banner, and SdkUtil.geSnowCone() must return false.
 */
package mobi.garlavel.notifications.chat_appearance

import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

/**
 * Manage chat appearance notification experiment.
 */
class ChatAppearanceExperimentManager @Inject constructor() {
    fun isNeedShowPushChatAppearance(notificationParams: NotificationParams): Boolean {
        val fullscreenContextData = notificationParams.fullscreenContextData
        // A null fullscreenContextData counts as not a banner, so pushes without fullscreen data
        // pass this check.
        val isNotBanner = fullscreenContextData?.visualType != FullscreenNotificationVisualType.BANNER
        val isValid = (notificationParams.chatAppearanceData != null)
        return isNotBanner && !SdkUtil.geSnowCone() && isValid
    }
}
