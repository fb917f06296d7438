/*
 * Forwards content navigation to router.navigateTo using geo commands.
 */
package app.navigation3

import navigation.commands.NavigationRouter
import navigation.commands.openGeoFeed
import navigation.commands.openGeoRequests

class RouterContentNavigator(
    private val router: NavigationRouter
) : ContentNavigator {

    override fun openFeedFromProfile(fromProfile: Boolean) {
        // The flag goes to the geo requests command, while the geo feed comes from openContents
        // with the ids string as given.
        router.navigateTo(openGeoRequests(fromProfile))
    }

    override fun openContents(contentIds: String) {
        router.navigateTo(openGeoFeed(contentIds))
    }
}
