package app.cache5

import a8.k_2
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import app.entity.UserProfile
import w7.j_2
import w7.r_2

/**
 * Each FeedCacheInserter created through this instance shares the one feedConverter held here.
 */
internal class CacheEntityDao {
    private val feedConverter: GarlaVelFeedConverter = GarlaVelFeedConverter()

    /**
     * Declared inner because i() reads feedConverter from the enclosing CacheEntityDao. An
     * instance can only be created through a CacheEntityDao.
     */
    inner class FeedCacheInserter(database: r_2) : j_2<GarlaVelFeedCacheEntity>(database) {
        // The seven columns and seven placeholders are matched by position, so the bind indexes in
        // i() follow this column order. Adding a column means adding a placeholder and a bind call
        // at the same position. In SQLite, INSERT OR REPLACE deletes a row that hits a uniqueness
        // constraint and inserts the new one, so writing the same key again leaves one row holding
        // the latest values.
        override fun e(): String {
            return "INSERT OR REPLACE INTO `GarlaVelFeedCacheEntity` (`id`,`position`,`items`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)"
        }

        // Every index from 1 to 7 gets exactly one call on each branch, so no parameter is left
        // over from an earlier row.
        override fun i(statement: k_2, entity: GarlaVelFeedCacheEntity) {
            statement.H(1, entity.id)
            // The position is widened with toLong() for the K call. This is lossless for an Int.
            statement.K(2, entity.position.toLong())
            // A null result from the converter sends index 3 down the same Q path used for any
            // other absent value.
            val items = feedConverter.fromItems(entity.items)
            if (items == null)
                statement.Q(3)
            else
                statement.H(3, items)

            val paging = entity.paging
            // Without paging, all four indexes 4–7 take Q. None of the paging columns keep a value
            // in that case.
            if (paging != null) {
                statement.K(4, (if(paging.visible) 1 else 0).toLong())
                statement.K(5, (if(paging.enabled) 1 else 0).toLong())
                val labelPair = paging.labelPair
                // Paging without a labelPair still writes both flags at 4 and 5. Only 6 and 7 take
                // Q.
                if (labelPair != null) {
                    val next = labelPair.next
                    if (next == null)
                        statement.Q(6)
                    else
                        statement.H(6, next)

                    val prev = labelPair.prev
                    if (prev == null)
                        statement.Q(7)
                    else
                        statement.H(7, prev)
                } else {
                    statement.Q(6)
                    statement.Q(7)
                }
            } else {
                statement.Q(4)
                statement.Q(5)
                statement.Q(6)
                statement.Q(7)
            }
        }
    }

    /**
     * Declared as a nested class, not inner, because nothing from the enclosing instance is used.
     * It can be created with only a database.
     */
    class UserEntityInserter(database: r_2) : j_2<UserEntity>(database) {
        override fun e(): String {
            // The 83 columns and 83 placeholders are matched by position, so i() must bind indexes
            // 1 through 83 in this same order. Inserting a column in the middle shifts every later
            // index in i().
            return "INSERT OR REPLACE INTO `UserEntity` (`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Booleans are bound as 0/1 integers; absent nested objects null out all of their columns.
        override fun i(statement: k_2, entity: UserEntity) {
            // userId is bound without a null branch, unlike the optional strings that follow.
            statement.H(1, entity.userId)

            // This is declared as a non-null UserProfile, so every UserEntity written here must
            // carry one. All of indexes 2–83 are read from it.
            val userInfo: UserProfile = entity.userInfo
            val nick = userInfo.nick
            if (nick == null)
                statement.Q(2)
            else
                statement.H(2, nick)

            val about = userInfo.about
            if (about == null)
                statement.Q(3)
            else
                statement.H(3, about)

            val sex = userInfo.sex
            if (sex == null)
                statement.Q(4)
            else
                statement.H(4, sex)

            val birthDate = userInfo.birthDate
            if (birthDate == null)
                statement.Q(5)
            else
                statement.H(5, birthDate)

            val nicknameColor = userInfo.nicknameColor
            if (nicknameColor == null)
                statement.Q(6)
            else
                statement.H(6, nicknameColor)

            val coverBgColor = userInfo.coverBgColor
            if (coverBgColor == null)
                statement.Q(7)
            else
                statement.H(7, coverBgColor)

            val coverUrl = userInfo.coverUrl
            if (coverUrl == null)
                statement.Q(8)
            else
                statement.H(8, coverUrl)

            statement.K(9, (if(userInfo.isVerified) 1 else 0).toLong())
            statement.K(10, (if(userInfo.isBanned) 1 else 0).toLong())
            statement.K(11, (if(userInfo.isBlocked) 1 else 0).toLong())
            statement.K(12, (if(userInfo.isInSubscriptions) 1 else 0).toLong())
            statement.K(13, (if(userInfo.isInSubscribers) 1 else 0).toLong())
            statement.K(14, (if(userInfo.isDeleted) 1 else 0).toLong())
            statement.K(15, (if(userInfo.areYouBlocked) 1 else 0).toLong())
            statement.K(16, (if(userInfo.isUnsafeContentEnabled) 1 else 0).toLong())
            statement.K(17, (if(userInfo.isModerator) 1 else 0).toLong())
            statement.K(18, (if(userInfo.isGarlaVelTeamMember) 1 else 0).toLong())

            val email = userInfo.email
            if (email == null)
                statement.Q(19)
            else
                statement.H(19, email)

            val webUrl = userInfo.webUrl
            if (webUrl == null)
                statement.Q(20)
            else
                statement.H(20, webUrl)

            // The counters are widened with toLong() for K. Unlike the optional objects further
            // down, they have no null branch, so a value is always written.
            statement.K(21, userInfo.totalPosts.toLong())
            statement.K(22, userInfo.totalSmiles.toLong())

            val phone = userInfo.phone
            if (phone == null)
                statement.Q(23)
            else
                statement.H(23, phone)

            val unconfirmedPhone = userInfo.unconfirmedPhone
            if (unconfirmedPhone == null)
                statement.Q(24)
            else
                statement.H(24, unconfirmedPhone)

            val messagingPrivacyStatus = userInfo.messagingPrivacyStatus
            if (messagingPrivacyStatus == null)
                statement.Q(25)
            else
                statement.H(25, messagingPrivacyStatus)

            val messengerToken = userInfo.messengerToken
            if (messengerToken == null)
                statement.Q(26)
            else
                statement.H(26, messengerToken)

            statement.K(27, (if(userInfo.isPrivate) 1 else 0).toLong())
            statement.K(28, (if(userInfo.isBlockedInMessenger) 1 else 0).toLong())
            statement.K(29, (if(userInfo.isAvailableForChat) 1 else 0).toLong())
            statement.K(30, (if(userInfo.isMessengerActive) 1 else 0).toLong())
            statement.K(31, (if(userInfo.isSubscribedToUpdates) 1 else 0).toLong())
            statement.K(32, (if(userInfo.isHaveUnnotifiedBans) 1 else 0).toLong())
            statement.K(33, (if(userInfo.isNeedAccountSetup) 1 else 0).toLong())

            val blockType = userInfo.blockType
            if (blockType == null)
                statement.Q(34)
            else
                statement.H(34, blockType)

            // This is a counter, not a flag, so it is widened directly instead of going through
            // the 0/1 mapping.
            statement.K(35, userInfo.indirectlyBlockedUsersCount.toLong())
            statement.K(36, (if(userInfo.isHaveUnnotifiedStrikes) 1 else 0).toLong())

            val hometown = userInfo.hometown
            if (hometown == null)
                statement.Q(37)
            else
                statement.H(37, hometown)

            val location = userInfo.location
            if (location == null)
                statement.Q(38)
            else
                statement.H(38, location)

            val exploreNote = userInfo.exploreNote
            if (exploreNote == null)
                statement.Q(39)
            else
                statement.H(39, exploreNote)

            val bans = userInfo.bans
            // A null bans list short-circuits before the converter, so the converter is never
            // called with null. A null returned by the converter is stored the same way as missing
            // bans.
            val bansValue = if(bans == null) null else UserBanEntityConverter.fromUserBans(bans)
            if (bansValue == null)
                statement.Q(40)
            else
                statement.H(40, bansValue)

            val photo = userInfo.photo
            // Without a photo, all five indexes 41–45 take Q. A photo without an image still
            // writes 41 and 42 and only clears 43–45.
            if (photo != null) {
                val previewUrl = photo.previewUrl
                if (previewUrl == null)
                    statement.Q(41)
                else
                    statement.H(41, previewUrl)

                val originalUrl = photo.originalUrl
                if (originalUrl == null)
                    statement.Q(42)
                else
                    statement.H(42, originalUrl)

                val image = photo.image
                if (image != null) {
                    val smallUrl = image.smallUrl
                    if (smallUrl == null)
                        statement.Q(43)
                    else
                        statement.H(43, smallUrl)

                    val mediumUrl = image.mediumUrl
                    if (mediumUrl == null)
                        statement.Q(44)
                    else
                        statement.H(44, mediumUrl)

                    val largeUrl = image.largeUrl
                    if (largeUrl == null)
                        statement.Q(45)
                    else
                        statement.H(45, largeUrl)
                } else {
                    statement.Q(43)
                    statement.Q(44)
                    statement.Q(45)
                }
            } else {
                statement.Q(41)
                statement.Q(42)
                statement.Q(43)
                statement.Q(44)
                statement.Q(45)
            }

            val badge = userInfo.badge
            // badgeId and badgeUrl are bound without the null check used for the other strings.
            // They are written as-is whenever a badge is present.
            if (badge != null) {
                statement.H(46, badge.badgeId)
                statement.H(47, badge.badgeUrl)
            } else {
                statement.Q(46)
                statement.Q(47)
            }

            // Six account blocks of four indexes each cover 48–71. Each block ends with its
            // visible flag stored as 0/1. A missing block clears only its own four indexes.
            val social = userInfo.social
            if (social != null) {
                val vk = social.vk
                if (vk != null) {
                    val vkAccountId = vk.accountId
                    if (vkAccountId == null)
                        statement.Q(48)
                    else
                        statement.H(48, vkAccountId)

                    val vkName = vk.name
                    if (vkName == null)
                        statement.Q(49)
                    else
                        statement.H(49, vkName)

                    val vkLink = vk.link
                    if (vkLink == null)
                        statement.Q(50)
                    else
                        statement.H(50, vkLink)

                    statement.K(51, (if(vk.visible) 1 else 0).toLong())
                } else {
                    statement.Q(48)
                    statement.Q(49)
                    statement.Q(50)
                    statement.Q(51)
                }

                val twitter = social.twitter
                if (twitter != null) {
                    val twitterAccountId = twitter.accountId
                    if (twitterAccountId == null)
                        statement.Q(52)
                    else
                        statement.H(52, twitterAccountId)

                    val twitterName = twitter.name
                    if (twitterName == null)
                        statement.Q(53)
                    else
                        statement.H(53, twitterName)

                    val twitterLink = twitter.link
                    if (twitterLink == null)
                        statement.Q(54)
                    else
                        statement.H(54, twitterLink)

                    statement.K(55, (if(twitter.visible) 1 else 0).toLong())
                } else {
                    statement.Q(52)
                    statement.Q(53)
                    statement.Q(54)
                    statement.Q(55)
                }

                val instagram = social.instagram
                if (instagram != null) {
                    val instagramAccountId = instagram.accountId
                    if (instagramAccountId == null)
                        statement.Q(56)
                    else
                        statement.H(56, instagramAccountId)

                    val instagramName = instagram.name
                    if (instagramName == null)
                        statement.Q(57)
                    else
                        statement.H(57, instagramName)

                    val instagramLink = instagram.link
                    if (instagramLink == null)
                        statement.Q(58)
                    else
                        statement.H(58, instagramLink)

                    statement.K(59, (if(instagram.visible) 1 else 0).toLong())
                } else {
                    statement.Q(56)
                    statement.Q(57)
                    statement.Q(58)
                    statement.Q(59)
                }

                val youtube = social.youtube
                if (youtube != null) {
                    val youtubeAccountId = youtube.accountId
                    if (youtubeAccountId == null)
                        statement.Q(60)
                    else
                        statement.H(60, youtubeAccountId)

                    val youtubeName = youtube.name
                    if (youtubeName == null)
                        statement.Q(61)
                    else
                        statement.H(61, youtubeName)

                    val youtubeLink = youtube.link
                    if (youtubeLink == null)
                        statement.Q(62)
                    else
                        statement.H(62, youtubeLink)

                    statement.K(63, (if(youtube.visible) 1 else 0).toLong())
                } else {
                    statement.Q(60)
                    statement.Q(61)
                    statement.Q(62)
                    statement.Q(63)
                }

                val facebook = social.facebook
                if (facebook != null) {
                    val facebookAccountId = facebook.accountId
                    if (facebookAccountId == null)
                        statement.Q(64)
                    else
                        statement.H(64, facebookAccountId)

                    val facebookName = facebook.name
                    if (facebookName == null)
                        statement.Q(65)
                    else
                        statement.H(65, facebookName)

                    val facebookLink = facebook.link
                    if (facebookLink == null)
                        statement.Q(66)
                    else
                        statement.H(66, facebookLink)

                    statement.K(67, (if(facebook.visible) 1 else 0).toLong())
                } else {
                    statement.Q(64)
                    statement.Q(65)
                    statement.Q(66)
                    statement.Q(67)
                }

                val tiktok = social.tiktok
                if (tiktok != null) {
                    val tiktokAccountId = tiktok.accountId
                    if (tiktokAccountId == null)
                        statement.Q(68)
                    else
                        statement.H(68, tiktokAccountId)

                    val tiktokName = tiktok.name
                    if (tiktokName == null)
                        statement.Q(69)
                    else
                        statement.H(69, tiktokName)

                    val tiktokLink = tiktok.link
                    if (tiktokLink == null)
                        statement.Q(70)
                    else
                        statement.H(70, tiktokLink)

                    statement.K(71, (if(tiktok.visible) 1 else 0).toLong())
                } else {
                    statement.Q(68)
                    statement.Q(69)
                    statement.Q(70)
                    statement.Q(71)
                }
            } else {
                statement.Q(48)
                statement.Q(49)
                statement.Q(50)
                statement.Q(51)
                statement.Q(52)
                statement.Q(53)
                statement.Q(54)
                statement.Q(55)
                statement.Q(56)
                statement.Q(57)
                statement.Q(58)
                statement.Q(59)
                statement.Q(60)
                statement.Q(61)
                statement.Q(62)
                statement.Q(63)
                statement.Q(64)
                statement.Q(65)
                statement.Q(66)
                statement.Q(67)
                statement.Q(68)
                statement.Q(69)
                statement.Q(70)
                statement.Q(71)
            }

            val stats = userInfo.num
            // With no stats, indexes 72–77 take Q rather than 0. A missing counter stays
            // distinguishable from a real zero.
            if (stats != null) {
                statement.K(72, stats.followersCount.toLong())
                statement.K(73, stats.subscriptionsCount.toLong())
                statement.K(74, stats.featuredCount.toLong())
                statement.K(75, stats.totalPoints.toLong())
                statement.K(76, stats.moderationCount.toLong())
                statement.K(77, stats.feedCount.toLong())
            } else {
                statement.Q(72)
                statement.Q(73)
                statement.Q(74)
                statement.Q(75)
                statement.Q(76)
                statement.Q(77)
            }

            val memeExperience = userInfo.userMemeExperience
            // A memeExperience without memeData still writes 78–81. Only 82 and 83 take Q.
            if (memeExperience != null) {
                statement.K(78, memeExperience.level.toLong())

                val label = memeExperience.label
                if (label == null)
                    statement.Q(79)
                else
                    statement.H(79, label)

                val description = memeExperience.description
                if (description == null)
                    statement.Q(80)
                else
                    statement.H(80, description)

                statement.K(81, memeExperience.points.toLong())

                val memeData = memeExperience.memeData
                if (memeData != null) {
                    statement.K(82, memeData.width.toLong())
                    statement.K(83, memeData.height.toLong())
                } else {
                    statement.Q(82)
                    statement.Q(83)
                }
            } else {
                statement.Q(78)
                statement.Q(79)
                statement.Q(80)
                statement.Q(81)
                statement.Q(82)
                statement.Q(83)
            }
        }
    }
}
