/*
 * Lists the notification view styles: plain, with a background image, or with a background colour.
 */
package mobi.garlavel.notifications

enum class NotificationViewType {
    DEFAULT,
    WITH_BACKGROUND_IMAGE,
    WITH_BACKGROUND_COLOR
}
