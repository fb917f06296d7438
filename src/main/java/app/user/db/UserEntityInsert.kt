package app.user.db

import a8.k_2
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import w7.j_2
import w7.r_2

/**
 * Insert-or-replace adapter for [UserEntity]; the embedded user info is flattened into
 * the prefixed columns, and a missing embedded object binds NULL to all of its columns.
 */
class UserEntityInsert(
    database: r_2
) :
    j_2<UserEntity>(database) {
    /**
     * Column order here fixes every placeholder index bound below, 1 through 83, so a column added
     * or moved needs a matching "?" and a shift of every later index. With OR REPLACE, SQLite
     * deletes any row that clashes on a unique or primary key before inserting, so the new row
     * replaces it whole.
     */
    override fun e(): String =
        "INSERT OR REPLACE INTO `UserEntity` (`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Every index from 1 to 83 is bound once per call, on every path. That keeps a reused
     * statement from carrying over a value left by the previous entity.
     */
    override fun i(
        statement: k_2,
        entity: UserEntity
    ) {
        // userId is bound with no null branch, unlike the nullable text fields after it.
        statement.H(1, entity.userId)
        val _tmp = entity.userInfo
        if (_tmp.nick == null) statement.Q(2) else statement.H(2, _tmp.nick)
        if (_tmp.about == null) statement.Q(3) else statement.H(3, _tmp.about)
        if (_tmp.sex == null) statement.Q(4) else statement.H(4, _tmp.sex)
        if (_tmp.birthDate == null) statement.Q(5) else statement.H(5, _tmp.birthDate)
        if (_tmp.nicknameColor == null) statement.Q(6) else statement.H(6, _tmp.nicknameColor)
        if (_tmp.coverUrl == null) statement.Q(7) else statement.H(7, _tmp.coverUrl)
        if (_tmp.coverBgColor == null) statement.Q(8) else statement.H(8, _tmp.coverBgColor)
        // Booleans go in as 1 or 0 because SQLite has no boolean type. Reading back means
        // comparing against 0.
        statement.K(9, if (_tmp.isVerified) 1L else 0L)
        statement.K(10, if (_tmp.isBanned) 1L else 0L)
        statement.K(11, if (_tmp.isBlocked) 1L else 0L)
        statement.K(12, if (_tmp.isInSubscriptions) 1L else 0L)
        statement.K(13, if (_tmp.isInSubscribers) 1L else 0L)
        statement.K(14, if (_tmp.isDeleted) 1L else 0L)
        statement.K(15, if (_tmp.areYouBlocked) 1L else 0L)
        statement.K(16, if (_tmp.isUnsafeContentEnabled) 1L else 0L)
        statement.K(17, if (_tmp.isModerator) 1L else 0L)
        statement.K(18, if (_tmp.isGarlaVelTeamMember) 1L else 0L)
        if (_tmp.email == null) statement.Q(19) else statement.H(19, _tmp.email)
        if (_tmp.webUrl == null) statement.Q(20) else statement.H(20, _tmp.webUrl)
        // Counts are widened to Long for the integer column, so no value is lost.
        statement.K(21, _tmp.totalPosts.toLong())
        statement.K(22, _tmp.totalSmiles.toLong())
        if (_tmp.phone == null) statement.Q(23) else statement.H(23, _tmp.phone)
        if (_tmp.unconfirmedPhone == null) {
            statement.Q(24)
        } else {
            statement.H(
                24,
                _tmp.unconfirmedPhone
            )
        }
        if (_tmp.messagingPrivacyStatus == null) {
            statement.Q(25)
        } else {
            statement.H(
                25,
                _tmp.messagingPrivacyStatus
            )
        }
        if (_tmp.messengerToken == null) statement.Q(26) else statement.H(26, _tmp.messengerToken)
        statement.K(27, if (_tmp.isPrivate) 1L else 0L)
        statement.K(28, if (_tmp.isBlockedInMessenger) 1L else 0L)
        statement.K(29, if (_tmp.isAvailableForChat) 1L else 0L)
        statement.K(30, if (_tmp.isMessengerActive) 1L else 0L)
        statement.K(31, if (_tmp.isSubscribedToUpdates) 1L else 0L)
        statement.K(32, if (_tmp.isHaveUnnotifiedBans) 1L else 0L)
        statement.K(33, if (_tmp.isNeedAccountSetup) 1L else 0L)
        if (_tmp.blockType == null) statement.Q(34) else statement.H(34, _tmp.blockType)
        statement.K(35, _tmp.indirectlyBlockedUsersCount.toLong())
        statement.K(36, if (_tmp.isHaveUnnotifiedStrikes) 1L else 0L)
        if (_tmp.hometown == null) statement.Q(37) else statement.H(37, _tmp.hometown)
        if (_tmp.location == null) statement.Q(38) else statement.H(38, _tmp.location)
        if (_tmp.exploreNote == null) statement.Q(39) else statement.H(39, _tmp.exploreNote)
        // The ban list is stored as one text column through the converter. A null list becomes
        // NULL in column 40, but an empty list still goes through the converter and is stored as
        // whatever text it returns.
        val _tmpBans = _tmp.bans?.let { UserBanEntityConverter.banListToString(it) }
        if (_tmpBans == null) statement.Q(40) else statement.H(40, _tmpBans)
        val _tmpPhoto = _tmp.photo
        // With no photo, all five photo columns (41 to 45) are nulled here rather than skipped.
        if (_tmpPhoto == null) {
            statement.Q(41)
            statement.Q(42)
            statement.Q(43)
            statement.Q(44)
            statement.Q(45)
        } else {
            if (_tmpPhoto.previewUrl == null) statement.Q(41) else statement.H(41, _tmpPhoto.previewUrl)
            if (_tmpPhoto.originalUrl == null) statement.Q(42) else statement.H(
                42,
                _tmpPhoto.originalUrl
            )
            val _tmpImage = _tmpPhoto.image
            // The image is nested inside the photo, so a photo without an image still keeps its
            // URLs in 41 and 42 and nulls only 43 to 45.
            if (_tmpImage == null) {
                statement.Q(43)
                statement.Q(44)
                statement.Q(45)
            } else {
                if (_tmpImage.small == null) statement.Q(43) else statement.H(43, _tmpImage.small)
                if (_tmpImage.medium == null) statement.Q(44) else statement.H(
                    44,
                    _tmpImage.medium
                )
                if (_tmpImage.large == null) statement.Q(45) else statement.H(45, _tmpImage.large)
            }
        }
        val _tmpBadge = _tmp.badge
        // A missing badge nulls both badge columns. A present badge binds both of its fields
        // without null branches.
        if (_tmpBadge == null) {
            statement.Q(46)
            statement.Q(47)
        } else {
            statement.H(46, _tmpBadge.badgeId)
            statement.H(47, _tmpBadge.badgeUrl)
        }
        val _tmpSocial = _tmp.social
        // No social object nulls all 24 social columns, 48 through 71: six groups of four. Each
        // group holds accountId, name, link and a visibility flag, in that order.
        if (_tmpSocial == null) {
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
        } else {
            val _tmpVk = _tmpSocial.vk
            // A missing group stores NULL even in its flag column. A present one stores 1 or 0, so
            // NULL versus 0 tells "no group" apart from "not visible".
            if (_tmpVk == null) {
                statement.Q(48)
                statement.Q(49)
                statement.Q(50)
                statement.Q(51)
            } else {
                if (_tmpVk.accountId == null) statement.Q(48) else statement.H(48, _tmpVk.accountId)
                if (_tmpVk.name == null) statement.Q(49) else statement.H(49, _tmpVk.name)
                if (_tmpVk.link == null) statement.Q(50) else statement.H(50, _tmpVk.link)
                statement.K(51, if (_tmpVk.isVisible) 1L else 0L)
            }
            // Each group starts four indexes after the previous one: 48, 52, 56, 60, 64 and 68.
            val _tmpTwitter = _tmpSocial.twitter
            if (_tmpTwitter == null) {
                statement.Q(52)
                statement.Q(53)
                statement.Q(54)
                statement.Q(55)
            } else {
                if (_tmpTwitter.accountId == null) {
                    statement.Q(52)
                } else {
                    statement.H(
                        52,
                        _tmpTwitter.accountId
                    )
                }
                if (_tmpTwitter.name == null) statement.Q(53) else statement.H(53, _tmpTwitter.name)
                if (_tmpTwitter.link == null) statement.Q(54) else statement.H(54, _tmpTwitter.link)
                statement.K(55, if (_tmpTwitter.isVisible) 1L else 0L)
            }
            val _tmpInstagram = _tmpSocial.instagram
            if (_tmpInstagram == null) {
                statement.Q(56)
                statement.Q(57)
                statement.Q(58)
                statement.Q(59)
            } else {
                if (_tmpInstagram.accountId == null) {
                    statement.Q(56)
                } else {
                    statement.H(
                        56,
                        _tmpInstagram.accountId
                    )
                }
                if (_tmpInstagram.name == null) {
                    statement.Q(57)
                } else {
                    statement.H(
                        57, _tmpInstagram.name
                    )
                }
                if (_tmpInstagram.link == null) {
                    statement.Q(58)
                } else statement.H(
                    58,
                    _tmpInstagram.link
                )
                statement.K(59, if (_tmpInstagram.isVisible) 1L else 0L)
            }
            val _tmpYoutube = _tmpSocial.youtube
            if (_tmpYoutube == null) {
                statement.Q(60)
                statement.Q(61)
                statement.Q(62)
                statement.Q(63)
            } else {
                if (_tmpYoutube.accountId == null) {
                    statement.Q(60)
                } else {
                    statement.H(
                        60,
                        _tmpYoutube.accountId
                    )
                }
                if (_tmpYoutube.name == null) {
                    statement.Q(61)
                } else {
                    statement.H(
                        61, _tmpYoutube.name
                    )
                }
                if (_tmpYoutube.link == null) {
                    statement.Q(62)
                } else statement.H(
                    62,
                    _tmpYoutube.link
                )
                statement.K(63, if (_tmpYoutube.isVisible) 1L else 0L)
            }
            val _tmpFacebook = _tmpSocial.facebook
            if (_tmpFacebook == null) {
                statement.Q(64)
                statement.Q(65)
                statement.Q(66)
                statement.Q(67)
            } else {
                if (_tmpFacebook.accountId == null) statement.Q(64) else statement.H(
                    64,
                    _tmpFacebook.accountId
                )
                if (_tmpFacebook.name == null) statement.Q(65) else statement.H(65, _tmpFacebook.name)
                if (_tmpFacebook.link == null) statement.Q(66) else statement.H(
                    66,
                    _tmpFacebook.link
                )
                statement.K(67, if (_tmpFacebook.isVisible) 1L else 0L)
            }
            val _tmpTiktok = _tmpSocial.tiktok
            if (_tmpTiktok == null) {
                statement.Q(68)
                statement.Q(69)
                statement.Q(70)
                statement.Q(71)
            } else {
                if (_tmpTiktok.accountId == null) {
                    statement.Q(68)
                } else statement.H(68, _tmpTiktok.accountId)
                if (_tmpTiktok.name == null) statement.Q(69) else statement.H(69, _tmpTiktok.name)
                if (_tmpTiktok.link == null) statement.Q(70) else statement.H(70, _tmpTiktok.link)
                statement.K(71, if (_tmpTiktok.isVisible) 1L else 0L)
            }
        }
        val _tmpNum = _tmp.num
        // A missing num object nulls 72 to 77. When present, every count is stored, including
        // zeros, so NULL means the object was absent.
        if (_tmpNum == null) {
            statement.Q(72)
            statement.Q(73)
            statement.Q(74)
            statement.Q(75)
            statement.Q(76)
            statement.Q(77)
        } else {
            statement.K(72, _tmpNum.followersCount.toLong())
            statement.K(73, _tmpNum.subscriptionsCount.toLong())
            statement.K(74, _tmpNum.featuredCount.toLong())
            statement.K(75, _tmpNum.totalPoints.toLong())
            statement.K(76, _tmpNum.moderationCount.toLong())
            statement.K(77, _tmpNum.feedCount.toLong())
        }
        val _tmpUserMemeExperience = _tmp.userMemeExperience
        // A missing meme experience nulls all six of its columns, 78 to 83. That includes the two
        // size columns taken from memeData.
        if (_tmpUserMemeExperience == null) {
            statement.Q(78)
            statement.Q(79)
            statement.Q(80)
            statement.Q(81)
            statement.Q(82)
            statement.Q(83)
        } else {
            // level and points are stored without null branches. label and description may each be
            // NULL independently.
            statement.K(78, _tmpUserMemeExperience.level.toLong())
            if (_tmpUserMemeExperience.label == null) statement.Q(79) else statement.H(
                79,
                _tmpUserMemeExperience.label
            )
            if (_tmpUserMemeExperience.description == null) {
                statement.Q(80)
            } else {
                statement.H(
                    80,
                    _tmpUserMemeExperience.description
                )
            }
            statement.K(81, _tmpUserMemeExperience.points.toLong())
            val _tmpMemeData = _tmpUserMemeExperience.memeData
            // memeData is nested one level deeper, so it can be absent while the rest of the meme
            // experience is still stored.
            if (_tmpMemeData == null) {
                statement.Q(82)
                statement.Q(83)
            } else {
                statement.K(82, _tmpMemeData.width.toLong())
                statement.K(83, _tmpMemeData.height.toLong())
            }
        }
    }
}
