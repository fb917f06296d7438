package app.notifications.fullscreen2

import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

data class FullscreenNotificationParams(
    val notificationParams: NotificationParams,
    val contextData: FullscreenNotificationContextData?,
) {
    /**
     * Any other visual type maps to null, and getPresentation then returns null.
     */
    private fun FullscreenNotificationVisualType.toPresentation(): FullscreenPresentation? {
        return when (this) {
            FullscreenNotificationVisualType.POPUP -> FullscreenPresentationMode.POPUP
            FullscreenNotificationVisualType.SNACKBAR -> FullscreenPresentationMode.SNACKBAR
            else -> null
        }
    }

    /**
     * Convenience getter for how the notification can be presented for the user, based on available [notificationParams] and [contextData].
     *
     * @return a type of parameters for notification presentation, `null` if there is not enough data
     * to fullfill any of the requested presentation options
     */
    fun getPresentation(): FullscreenPresentation? {
        // Priority: popup data (visualType plus OK button text), then complete fullscreen data as
        // COLLAGE, then notificationParams.isFullscreen as DEFAULT; otherwise null.
        val bubble = contextData
            ?.takeIf { it.visualType != null && it.bubbleOkButtonText != null }
            ?: return contextData
                ?.takeIf { it.fullscreenColor != null && it.fullscreenColorText != null && it.fullscreenHasCloseButton != null && it.fullscreenButtonText != null }
                ?.let { FullscreenLayout.COLLAGE }
                ?: notificationParams
                    .takeIf { it.isFullscreen }
                    ?.let { FullscreenLayout.DEFAULT }

        // Reached only when visualType is non-null.
        return bubble.visualType?.toPresentation()
    }
}
