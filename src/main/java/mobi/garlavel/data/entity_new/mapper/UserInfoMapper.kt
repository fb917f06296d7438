/*
 * Converts the stored UserInfo profile into the REST User and back. Plain fields are copied one by
 * one. Photo, meme experience, socials, statistics and the ban list go to the nested mappers held
 * in the fields at the bottom. map fills a freshly constructed User through setters, while mapBack
 * builds UserInfo in one constructor call with named arguments. A null input in either direction
 * yields null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.User

class UserInfoMapper : Mapper<UserInfo, User> {

    /**
     * Names differ between the models, with snake_case mostly on User and camelCase mostly on
     * UserInfo. A field added to one model must therefore be wired by hand into both map and
     * mapBack.
     */
    override fun map(userInfo: UserInfo?): User? {
        return userInfo?.let {
            val user = User()
            // UserInfo carries no id, so the id is given a fixed value instead of being copied.
            // mapBack has no id argument, so the id is not carried back.
            user.id = ""
            user.nick = it.nick
            user.about = it.about
            user.sex = it.sex
            user.birth_date = it.birth_date
            user.nicknameColor = it.nicknameColor
            // The photo is set through setPhoto rather than by property assignment. The value
            // comes from UserEntityPhotoMapper and is null when the stored photo is null.
            user.setPhoto(photoMapper.map(it.photo))
            user.are_you_blocked = it.areYouBlocked
            user.is_banned = it.isBanned
            user.is_blocked = it.isBlocked
            user.is_deleted = it.isDeleted
            user.is_in_subscriptions = it.isInSubscriptions
            user.is_in_subscribers = it.isInSubscribers
            user.cover_url = it.coverUrl
            user.cover_bg_color = it.coverBgColor
            user.is_verified = it.isVerified
            user.email = it.email
            user.web_url = it.webUrl
            // meme_experience, social and num are converted by nested mappers, so a missing part
            // on UserInfo leaves the matching User field null.
            user.meme_experience = memeExperienceMapper.map(it.userMemeExperience)
            user.total_posts = it.totalPosts
            user.total_smiles = it.totalSmiles
            user.social = socialsMapper.map(it.social)
            user.num = statMapper.map(it.num)
            user.phone = it.phone
            user.unconfirmed_phone = it.unconfirmedPhone
            user.messaging_privacy_status = it.messagingPrivacyStatus
            user.is_private = it.isPrivate
            user.is_blocked_in_messenger = it.isBlockedInMessenger
            user.is_available_for_chat = it.isAvailableForChat
            user.messenger_active = it.isMessengerActive
            user.messenger_token = it.messengerToken
            user.is_subscribed_to_updates = it.isSubscribedToUpdates
            user.have_unnotified_bans = it.haveUnnotifiedBans
            user.indirectly_blocked_users_count = it.indirectlyBlockedUsersCount
            user.block_type = it.blockType
            user.have_unnotified_strikes = it.haveUnnotifiedStrikes
            user.needAccountSetup = it.needAccountSetup
            // The ban list goes through ListMapper over UserBanEntityMapper. Unlike mapBack, this
            // direction does not replace a null result with an empty list.
            user.bans = bansMapper.map(it.bans)
            user.is_garlavel_team_member = it.isGarlaVelTeamMember
            user.is_moderator = it.isModerator
            user.hometown = it.hometown
            user.location = it.location
            user.exploreNote = it.exploreNote
            user.badge = it.badge
            user
        }
    }

    /**
     * Named arguments make the argument order free. The nested parts use the same mappers as map,
     * but through mapBack.
     */
    override fun mapBack(garlaVelUser: User?): UserInfo? {
        return garlaVelUser?.let {
            // Because bans passes through orEmpty, a null list from the ListMapper becomes an
            // empty list, so UserInfo always receives a non-null bans value.
            UserInfo(
                    nick = it.nick,
                    about = it.about,
                    sex = it.sex,
                    birth_date = it.birth_date,
                    nicknameColor = it.nicknameColor,
                    photo = photoMapper.mapBack(it.photo),
                    coverUrl = it.cover_url,
                    coverBgColor = it.cover_bg_color,
                    isVerified = it.is_verified,
                    isBanned = it.is_banned,
                    isBlocked = it.is_blocked,
                    isInSubscriptions = it.is_in_subscriptions,
                    isInSubscribers = it.is_in_subscribers,
                    isDeleted = it.is_deleted,
                    areYouBlocked = it.are_you_blocked,
                    isModerator = it.is_moderator,
                    isGarlaVelTeamMember = it.is_garlavel_team_member,
                    email = it.email,
                    webUrl = it.web_url,
                    totalPosts = it.total_posts,
                    totalSmiles = it.total_smiles,
                    phone = it.phone,
                    unconfirmedPhone = it.unconfirmed_phone,
                    messagingPrivacyStatus = it.messaging_privacy_status,
                    messengerToken = it.messenger_token,
                    isPrivate = it.is_private,
                    isBlockedInMessenger = it.is_blocked_in_messenger,
                    isAvailableForChat = it.is_available_for_chat,
                    isMessengerActive = it.messenger_active,
                    isSubscribedToUpdates = it.is_subscribed_to_updates,
                    haveUnnotifiedBans = it.have_unnotified_bans,
                    needAccountSetup = it.needAccountSetup,
                    blockType = it.block_type,
                    indirectlyBlockedUsersCount = it.indirectly_blocked_users_count,
                    haveUnnotifiedStrikes = it.have_unnotified_strikes,
                    hometown = it.hometown,
                    location = it.location,
                    exploreNote = it.exploreNote,
                    badge = it.badge,
                    social = socialsMapper.mapBack(it.social),
                    userMemeExperience = memeExperienceMapper.mapBack(it.meme_experience),
                    num = statMapper.mapBack(it.num),
                    bans = bansMapper.mapBack(it.bans).orEmpty()
            )
        }
    }

    /**
     * Each UserInfoMapper creates its own set of these mappers. Property initializers run at
     * construction, so they are ready before map or mapBack is called, despite being declared
     * after the methods.
     */
    private val memeExperienceMapper = UserMemeExperienceEntityMapper()
    private val bansMapper = ListMapper(UserBanEntityMapper())
    private val photoMapper = UserEntityPhotoMapper()
    private val socialsMapper = UserEntitySocialsMapper()
    private val statMapper = UserEntityStatMapper()
}
