/*
 * Holds one user's profile as flat constructor properties. It nests the photo, social links,
 * stats, meme experience and ban list from the sibling entity types, and a Badge from the rest
 * content package.
 */
package app.entity

import mobi.garlavel.rest.content.Badge

/**
 * Every parameter has a default, so a profile can be built with no arguments: text and nested
 * values start null, counts start at zero, and booleans start false except isUnsafeContentEnabled,
 * which starts true. Only nick, about, sex, birth_date, photo, coverUrl, coverBgColor, phone,
 * unconfirmedPhone, messagingPrivacyStatus, messengerToken and social are var, and every other
 * property is fixed once constructed.
 */
class UserProfile(
    var nick: String? = null,
    var about: String? = null,
    var sex: String? = null,
    var birth_date: String? = null,
    val nicknameColor: String? = null,
    var photo: UserPhoto2? = null,
    var coverUrl: String? = null,
    var coverBgColor: String? = null,
    val isVerified: Boolean = false,
    val isBanned: Boolean = false,
    val isBlocked: Boolean = false,
    val isInSubscriptions: Boolean = false,
    val isInSubscribers: Boolean = false,
    val isDeleted: Boolean = false,
    val areYouBlocked: Boolean = false,
    val isUnsafeContentEnabled: Boolean = true,
    val isModerator: Boolean = false,
    val isGarlaVelTeamMember: Boolean = false,
    val email: String? = null,
    val webUrl: String? = null,
    val totalPosts: Int = 0,
    val totalSmiles: Long = 0,
    var phone: String? = null,
    var unconfirmedPhone: String? = null,
    var messagingPrivacyStatus: String? = null,
    var messengerToken: String? = null,
    val isPrivate: Boolean = false,
    val isBlockedInMessenger: Boolean = false,
    val isAvailableForChat: Boolean = false,
    val isMessengerActive: Boolean = false,
    val isSubscribedToUpdates: Boolean = false,
    val haveUnnotifiedBans: Boolean = false,
    val needAccountSetup: Boolean = false,
    val blockType: String? = null,
    val indirectlyBlockedUsersCount: Int = 0,
    val haveUnnotifiedStrikes: Boolean = false,
    val hometown: String? = null,
    val location: String? = null,
    val exploreNote: String? = null,
    val badge: Badge? = null,
    var social: SocialLinks? = null,
    val num: UserStats? = null,
    val userMemeExperience: MemeExperience? = null,
    val bans: List<UserBan2>? = null,
)
