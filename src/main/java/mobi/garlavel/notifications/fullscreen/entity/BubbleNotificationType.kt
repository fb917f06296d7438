/*
 * Bubble-style notification kinds; their isBubble flag reads true.
 */
package mobi.garlavel.notifications.fullscreen.entity

enum class BubbleNotificationType : FullscreenNotificationType {
    POPUP,
    SNACKBAR
}
