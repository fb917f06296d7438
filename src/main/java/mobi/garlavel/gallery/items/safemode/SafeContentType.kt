/*
 * Safe-mode cases an item can be in; SafeModeItemControllerFactory maps each to a controller.
 */
package mobi.garlavel.gallery.items.safemode

enum class SafeContentType {
    NONE, REGULAR, FROM_BLOCKED_USER
}
