/*
 * Pairs NotificationParams with optional context data and derives a display type from them. The
 * context data is checked in a fixed order: bubble fields, then fullscreen color fields, then the
 * plain fullscreen flag.
 */
package mobi.garlavel.notifications.fullscreen.entity

import kotlin.jvm.JvmOverloads

import mobi.garlavel.notifications.NotificationParams

data class FullscreenNotificationParams @JvmOverloads constructor(
    val notificationParams: NotificationParams,
    val contextData: FullscreenNotificationContextData? = null
) {

    /**
     * Computed on each read and not stored. The first matching branch decides the result, so a
     * bubble match never falls through to the later checks.
     */
    val type: FullscreenNotificationType?
        get() = when {
            contextData?.visualType != null && contextData.bubbleOkButtonText != null ->
                contextData.visualType.toBubbleType()
            contextData?.fullscreenColor != null &&
                    contextData.fullscreenColorText != null &&
                    contextData.fullscreenHasCloseButton != null &&
                    contextData.fullscreenButtonText != null ->
                StandardNotificationType.COLLAGE
            // Used only when neither context group is complete.
            notificationParams.isFullscreen -> StandardNotificationType.DEFAULT
            else -> null
        }

    private fun FullscreenNotificationVisualType.toBubbleType(): FullscreenNotificationType? =
        when (this) {
            FullscreenNotificationVisualType.POPUP -> BubbleNotificationType.POPUP
            FullscreenNotificationVisualType.SNACKBAR -> BubbleNotificationType.SNACKBAR
            else -> null
        }
}
