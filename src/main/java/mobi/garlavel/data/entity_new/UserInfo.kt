/*
 * Mutable profile snapshot for one user, built from constructor parameters that all have defaults.
 * A default instance has null strings, zero counts and false flags, except isUnsafeContentEnabled,
 * which starts true. Room embedding flattens the nested photo, social, stats and experience
 * objects into prefixed columns.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded
import mobi.garlavel.rest.content.Badge

/**
 * Room prepends each prefix exactly as written, so a field x inside the object embedded with
 * prefix photo becomes column photox. Badge has no prefix, so its column names join this class's
 * own and must not repeat any of them. The embedded fields are nullable, so a null nested object
 * leaves its columns null.
 */
class UserInfo(

    var nick: String? = null,
    var about: String? = null,
    var sex: String? = null,
    var birth_date: String? = null,
    var nicknameColor: String? = null,
    @Embedded(prefix = "photo") var photo: UserPhotoEntity? = null,
    var coverUrl: String? = null,
    var coverBgColor: String? = null,
    var isVerified: Boolean = false,
    var isBanned: Boolean = false,
    var isBlocked: Boolean = false,
    var isInSubscriptions: Boolean = false,
    var isInSubscribers: Boolean = false,
    var isDeleted: Boolean = false,
    var areYouBlocked: Boolean = false,
    var isUnsafeContentEnabled: Boolean = true,
    var isModerator: Boolean = false,
    var isGarlaVelTeamMember: Boolean = false,
    var email: String? = null,
    var webUrl: String? = null,
    var totalPosts: Int = 0,
    var totalSmiles: Long = 0,
    var phone: String? = null,
    var unconfirmedPhone: String? = null,
    var messagingPrivacyStatus: String? = null,
    var messengerToken: String? = null,
    var isPrivate: Boolean = false,
    var isBlockedInMessenger: Boolean = false,
    var isAvailableForChat: Boolean = false,
    var isMessengerActive: Boolean = false,
    var isSubscribedToUpdates: Boolean = false,
    var haveUnnotifiedBans: Boolean = false,
    var needAccountSetup: Boolean = false,
    var blockType: String? = null,
    var indirectlyBlockedUsersCount: Int = 0,
    var haveUnnotifiedStrikes: Boolean = false,
    var hometown: String? = null,
    var location: String? = null,
    var exploreNote: String? = null,
    @Embedded var badge: Badge? = null,
    @Embedded(prefix = "social")
    var social: UserSocialsEntity? = null,
    @Embedded(prefix = "num")
    var num: UserStatEntity? = null,
    @Embedded(prefix = "userMemeExperience")
    var userMemeExperience: UserMemeExperienceEntity? = null,
    var bans: List<UserBanEntity>? = null
)
