/*
 * Splits navigation between two coordinators: profiles go to the UserActionRouting and
 * compilations to the CollectionNavigator, each receiving the arguments unchanged.
 */
package explore.navigation2

import mobi.garlavel.profile.ProfileData
import app.navigation3.CollectionNavigator
import app.navigation3.UserActionRouting

class ProfileExploreNavigator(
    private val exploreCoordinator: CollectionNavigator,
    private val profileCoordinator: UserActionRouting
) {

    fun openProfile(user: ProfileData) {
        profileCoordinator.openProfileData(user)
    }

    fun openCompilation(compilationId: String, title: String, shareUrl: String) {
        exploreCoordinator.openCompilation(compilationId, title, shareUrl)
    }
}
