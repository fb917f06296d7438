/*
 * openUserProfile and openUserMenu take a User and openProfileData takes ProfileData; the rest
 * take a uid and nick, a nick, or nothing.
 */
package app.navigation3

import mobi.garlavel.profile.ProfileData
import mobi.garlavel.rest.content.User

interface UserActionRouting {

    fun openMyProfile()

    fun openChatWithUser(uid: String, nick: String)

    fun openUserProfile(user: User)

    fun openNickSearch(nick: String)

    fun openSearch()

    fun openUserChats(uid: String, nick: String)

    fun openSettings()

    fun openProfileData(profileData: ProfileData)

    fun openUserFollowers(uid: String, nick: String)

    fun openUserMenu(user: User)
}
