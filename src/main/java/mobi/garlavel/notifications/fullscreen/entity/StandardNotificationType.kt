/*
 * Non-bubble display kinds, chosen when bubble fields are incomplete.
 */
package mobi.garlavel.notifications.fullscreen.entity

enum class StandardNotificationType : FullscreenNotificationType {
    DEFAULT,
    COLLAGE
}
