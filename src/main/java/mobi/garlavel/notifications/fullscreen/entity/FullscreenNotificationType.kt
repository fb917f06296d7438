/*
 * Common supertype of display kinds; isBubble distinguishes bubble kinds.
 */
package mobi.garlavel.notifications.fullscreen.entity

interface FullscreenNotificationType {
    val isBubble: Boolean
        get() = this is BubbleNotificationType
}
