/*
 * Converts the app's user profile entity to the REST User model and back. Scalar fields are copied
 * directly, with camelCase on the entity side matched to mostly snake_case fields on the REST
 * side. Nested parts go through the mapper held in each field: photo, socials, stats, meme
 * experience and the ban list. Both directions return null for null input. The two directions are
 * not mirror images, since the REST id is written but not carried back, and the ban list is
 * cleaned on the way in.
 */
package app.mapper

import app.convert.Converter
import app.entity.UserProfile
import mobi.garlavel.rest.content.User

class UserMapper : Converter<UserProfile, User> {

    /**
     * Each nested mapper is created once per UserMapper and reused for every conversion in both
     * directions.
     */
    private val memeExperienceMapper = MemeExperienceMapper()
    /**
     * Bans are mapped as a list with UserBanMapper as the element mapper; convert uses its toRest
     * direction and reverse uses toEntity.
     */
    private val bansMapper = ListMapper(UserBanMapper())
    private val photoMapper = UserPhotoMapper()
    private val socialMapper = UserSocialsMapper()
    private val numMapper = UserStatMapper()

    override fun convert(from: UserProfile?): User? {
        return from?.let {
            // A new User is built on every call; the inner return leaves convert from inside let.
            return User().apply {
                // The id is not taken from the profile, and reverse does not read it back, so a
                // round trip loses the REST id.
                id = ""
                nick = from.nick
                about = from.about
                sex = from.sex
                birth_date = from.birth_date
                nicknameColor = from.nicknameColor
                // Photo goes through setPhoto here, while reverse reads the photo property.
                setPhoto(photoMapper.convert(from.photo))
                are_you_blocked = from.areYouBlocked
                isUnsafeContentEnabled = from.isUnsafeContentEnabled
                is_banned = from.isBanned
                is_blocked = from.isBlocked
                is_deleted = from.isDeleted
                is_in_subscriptions = from.isInSubscriptions
                is_in_subscribers = from.isInSubscribers
                cover_url = from.coverUrl
                cover_bg_color = from.coverBgColor
                is_verified = from.isVerified
                email = from.email
                web_url = from.webUrl
                // A null userMemeExperience gives a null meme_experience, because
                // MemeExperienceMapper returns null for null input.
                meme_experience = memeExperienceMapper.convert(from.userMemeExperience)
                total_posts = from.totalPosts
                total_smiles = from.totalSmiles
                social = socialMapper.convert(from.social)
                num = numMapper.convert(from.num)
                phone = from.phone
                unconfirmed_phone = from.unconfirmedPhone
                messaging_privacy_status = from.messagingPrivacyStatus
                is_private = from.isPrivate
                is_blocked_in_messenger = from.isBlockedInMessenger
                is_available_for_chat = from.isAvailableForChat
                // The REST name lacks the is prefix; reverse maps messenger_active back to
                // isMessengerActive.
                messenger_active = from.isMessengerActive
                messenger_token = from.messengerToken
                is_subscribed_to_updates = from.isSubscribedToUpdates
                have_unnotified_bans = from.haveUnnotifiedBans
                indirectly_blocked_users_count = from.indirectlyBlockedUsersCount
                block_type = from.blockType
                have_unnotified_strikes = from.haveUnnotifiedStrikes
                needAccountSetup = from.needAccountSetup
                // The list is passed to the REST model as returned by toRest, with no null
                // filtering, unlike reverse.
                bans = bansMapper.toRest(from.bans)
                is_garlavel_team_member = from.isGarlaVelTeamMember
                is_moderator = from.isModerator
                hometown = from.hometown
                location = from.location
                exploreNote = from.exploreNote
                badge = from.badge
            }
        }
    }

    override fun reverse(from: User?): UserProfile? {
        return from?.let {
            // For bans, orEmpty turns a missing list into an empty one, and filterNotNull drops
            // any ban that the element mapper mapped to null, so the profile always gets a
            // non-null list of non-null bans. For example, a REST list of three bans where one
            // maps to null yields two.
            return UserProfile(
                nick = from.nick,
                about = from.about,
                sex = from.sex,
                birth_date = from.birth_date,
                nicknameColor = from.nicknameColor,
                photo = photoMapper.reverse(from.photo),
                coverUrl = from.cover_url,
                coverBgColor = from.cover_bg_color,
                isVerified = from.is_verified,
                isBanned = from.is_banned,
                isDeleted = from.is_deleted,
                isBlocked = from.is_blocked,
                isInSubscriptions = from.is_in_subscriptions,
                isInSubscribers = from.is_in_subscribers,
                areYouBlocked = from.are_you_blocked,
                haveUnnotifiedBans = from.have_unnotified_bans,
                haveUnnotifiedStrikes = from.have_unnotified_strikes,
                isSubscribedToUpdates = from.is_subscribed_to_updates,
                isUnsafeContentEnabled = from.isUnsafeContentEnabled,
                isMessengerActive = from.messenger_active,
                isBlockedInMessenger = from.is_blocked_in_messenger,
                isAvailableForChat = from.is_available_for_chat,
                needAccountSetup = from.needAccountSetup,
                email = from.email,
                webUrl = from.web_url,
                totalPosts = from.total_posts,
                totalSmiles = from.total_smiles,
                phone = from.phone,
                unconfirmedPhone = from.unconfirmed_phone,
                messagingPrivacyStatus = from.messaging_privacy_status,
                messengerToken = from.messenger_token,
                isPrivate = from.is_private,
                isModerator = from.is_moderator,
                isGarlaVelTeamMember = from.is_garlavel_team_member,
                social = socialMapper.reverse(from.social),
                bans = bansMapper.toEntity(from.bans).orEmpty().filterNotNull(),
                num = numMapper.reverse(from.num),
                badge = from.badge,
                userMemeExperience = memeExperienceMapper.reverse(from.meme_experience),
                blockType = from.block_type,

                location = from.location,
                hometown = from.hometown,
                exploreNote = from.exploreNote,
                indirectlyBlockedUsersCount = from.indirectly_blocked_users_count
            )
        }
    }
}
