package app.navigation3

import mobi.garlavel.profile.ProfileData
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.NavigationRouter
import navigation.Screens

/**
 * Every route here pushes a screen with navigateForward; none replaces the back stack.
 */
class UserActionRouter(
    private val router: NavigationRouter,
    private val authSessionManager: AuthSessionManager
) : UserActionRouting {

    override fun openMyProfile() {
        router.navigateForward(Screens.openBlockedList())
    }

    override fun openChatWithUser(uid: String, nick: String) {
        router.navigateForward(Screens.openUserFeaturedGrid(uid, nick))
    }

    override fun openUserProfile(user: User) {
        router.navigateForward(Screens.openUserColor(user))
    }

    override fun openNickSearch(nick: String) {
        router.navigateForward(Screens.openOtherProfile(nick))
    }

    override fun openSearch() {
        router.navigateForward(Screens.openViewedGallery())
    }

    override fun openUserChats(uid: String, nick: String) {
        router.navigateForward(Screens.openUserGallery(uid, nick))
    }

    override fun openSettings() {
        router.navigateForward(Screens.openMySmilesGallery())
    }

    override fun openProfileData(profileData: ProfileData) {
        // The own-profile screen opens only with a valid session and a profileData.uid matching
        // the current user; otherwise, including when logged out, the other-profile screen opens.
        // The session check runs first, so isCurrentUser is never asked without one.
        if (authSessionManager.hasValidSession() && authSessionManager.isCurrentUser(profileData.uid)) {
            router.navigateForward(Screens.openOwnProfile(profileData, false, false))
        } else {
            router.navigateForward(Screens.openOtherProfileFromData(profileData))
        }
    }

    override fun openUserFollowers(uid: String, nick: String) {
        router.navigateForward(Screens.openUserFeaturedGallery(uid, nick))
    }

    override fun openUserMenu(user: User) {
        router.navigateForward(Screens.openProfileAbout(user))
    }
}
