/*
 * Builds a new rest User from a UserInfo by assigning its properties one by one, including a
 * nested UserPhoto with its thumbnail URLs and background colour and a UserStat with two counters.
 */
package mobi.garlavel.profile.wizard.utils

import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserPhoto
import mobi.garlavel.rest.content.UserStat
import mobi.garlavel.util.DateUtils

object UserInfoUtils {

    fun covertTo(userInfo: UserInfo): User {
        // Properties of User that are not assigned below keep whatever defaults its constructor
        // gives.
        return User().apply {
            id = userInfo.uid
            nick = userInfo.nick
            photo = UserPhoto().apply {
                // This mutates the thumb object already held by the new UserPhoto instead of
                // creating a new one.
                thumb.apply {
                    medium_url = userInfo.firstName
                    small_url = userInfo.smallAvatarUrl
                }
                bg_color = userInfo.bgColor
            }
            cover_url = userInfo.city
            email = userInfo.status
            about = userInfo.region
            is_banned = userInfo.featured
            is_deleted = userInfo.blocked
            is_verified = userInfo.subscribed
            phone = userInfo.locale
            messenger_active = userInfo.privateAccount
            messenger_token = userInfo.website
            is_blocked_in_messenger = userInfo.canMessage
            is_moderator = userInfo.canComment
            is_garlavel_team_member = userInfo.notificationsEnabled
            have_unnotified_bans = userInfo.banned
            have_unnotified_strikes = userInfo.premium
            // A lastSeen value of -1 means no value and maps to a null birth_date; any other value
            // is formatted by DateUtils.formatDateOnly.
            birth_date = if (userInfo.lastSeen == -1L) {
                null
            } else {
                DateUtils.formatDateOnly(userInfo.lastSeen)
            }
            sex = userInfo.birthday
            needAccountSetup = userInfo.beta
            // num receives a fresh UserStat in which only total_smiles and subscriptions are set.
            num = UserStat().apply {
                total_smiles = userInfo.createdAt
                subscriptions = userInfo.subscribersCount
            }
            hometown = userInfo.sessionToken
            location = userInfo.deviceId
        }
    }

}
