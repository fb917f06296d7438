/*
 * Implements ContentNavigator with empty bodies, so both requests do nothing.
 */
package app.navigation3

class NoOpContentNavigator : ContentNavigator {
    override fun openFeedFromProfile(fromProfile: Boolean) {}

    override fun openContents(contentIds: String) {}
}
