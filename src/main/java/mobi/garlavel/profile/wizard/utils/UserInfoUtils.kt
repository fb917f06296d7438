package mobi.garlavel.profile.wizard.utils

import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserPhoto
import mobi.garlavel.rest.content.UserStat
import mobi.garlavel.util.DateUtils

object UserInfoUtils {

    /**
     * Builds a User from cached UserInfo. Any field not set here keeps the default of a new User.
     */
    fun covertTo(userInfo: UserInfo): User {
        return User().apply {
            id = userInfo.uid
            nick = userInfo.nick
            photo = UserPhoto().apply {
                // Writes into the thumb object already held by the new UserPhoto rather than
                // assigning a new one.
                thumb.apply {
                    medium_url = userInfo.avatarUrl
                    small_url = userInfo.smallAvatarUrl
                }
                bg_color = userInfo.bgColor
            }
            cover_url = userInfo.coverUrl
            email = userInfo.email
            about = userInfo.about
            is_banned = userInfo.isBanned
            is_deleted = userInfo.isDeleted
            is_verified = userInfo.isVerified
            phone = userInfo.phone
            messenger_active = userInfo.isMessengerActive
            messenger_token = userInfo.messengerToken
            is_blocked_in_messenger = userInfo.isBlockedInMessenger
            is_moderator = userInfo.isModerator
            is_garlavel_team_member = userInfo.isGarlaVelTeamMember
            have_unnotified_bans = userInfo.haveUnnotifiedBans
            have_unnotified_strikes = userInfo.haveUnnotifiedStrikes
            // A timestamp of -1 means no birthday is stored, so it maps to null instead of a
            // formatted date.
            birth_date = if (userInfo.birthDayTimestamp == -1L) {
                null
            } else {
                DateUtils.formatDateOnly(userInfo.birthDayTimestamp)
            }
            sex = userInfo.sex
            needAccountSetup = userInfo.needAccountSetup
            num = UserStat().apply {
                total_smiles = userInfo.totalSmiles
            }
            // The count is set through the setter, not by direct field assignment.
            setSubscriptionsCount(userInfo.subscriptionsCount)
            hometown = userInfo.hometown
            location = userInfo.location
        }
    }

}
