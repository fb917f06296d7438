/*
 * Read-only state of three Boolean flags, a String title and a Long updatedAt.
 */
package app.feed.menu

interface ZenmeLinSettings {
    val isPinned: Boolean
    val isEnabled: Boolean
    val updatedAt: Long
    val isSubscribed: Boolean
    val title: String
}
