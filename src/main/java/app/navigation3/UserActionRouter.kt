/*
 * Routes user and profile requests to navigation commands on the NavigationRouter. Most methods
 * forward their arguments to one command. openUserProfile and openProfileData go through a session
 * check that decides between the own-profile and other-profile screens.
 */
package app.navigation3

import mobi.garlavel.profile.ProfileData
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.NavigationRouter

/**
 * Every route here pushes a screen with navigateTo; none replaces the back stack.
 */
class UserActionRouter(
    private val router: NavigationRouter,
    private val authSessionManager: AuthSessionManager
) : UserActionRouting {

    override fun openMyProfile() {
        router.navigateTo(navigation.commands.openBlockedList())
    }

    override fun openChatWithUser(uid: String, nick: String) {
        router.navigateTo(navigation.commands.openUserFeaturedGrid(uid, nick))
    }

    /**
     * A User is passed where ProfileData is expected, so User must be a ProfileData subtype; the
     * same own-or-other check applies.
     */
    override fun openUserProfile(user: User) {
        openProfileData(user)
    }

    override fun openNickSearch(nick: String) {
        router.navigateTo(navigation.commands.openOtherProfile(nick))
    }

    override fun openSearch() {
        router.navigateTo(navigation.commands.openViewedGallery())
    }

    override fun openUserChats(uid: String, nick: String) {
        router.navigateTo(navigation.commands.openUserGallery(uid, nick))
    }

    override fun openSettings() {
        router.navigateTo(navigation.commands.openMySmilesGallery())
    }

    override fun openProfileData(profileData: ProfileData) {
        // Both checks must pass for the own screen, so without a valid session every profile opens
        // as another user's, even one with the current uid. Because && short-circuits,
        // isCurrentUser is not called when the session is invalid.
        if (authSessionManager.hasValidSession() && authSessionManager.isCurrentUser(profileData.uid)) {
            router.navigateTo(navigation.commands.openOwnProfile(profileData, false, false))
        } else {
            router.navigateTo(navigation.commands.openOtherProfileFromData(profileData))
        }
    }

    override fun openUserFollowers(uid: String, nick: String) {
        router.navigateTo(navigation.commands.openUserFeaturedGallery(uid, nick))
    }

    override fun openUserMenu(user: User) {
        router.navigateTo(navigation.commands.openProfileAbout(user))
    }
}
