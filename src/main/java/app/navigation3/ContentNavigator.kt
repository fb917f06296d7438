/*
 * Declares feed and contents navigation, with router-backed and no-op implementations.
 */
package app.navigation3

interface ContentNavigator {
    fun openFeedFromProfile(fromProfile: Boolean)
    fun openContents(contentIds: String)
}
