/*
 * Lists three toolbar states, NONE, BACK and MENU, with no members.
 */
package mobi.garlavel.main.toolbar

enum class ToolbarState {
    NONE,
    BACK,
    MENU
}
