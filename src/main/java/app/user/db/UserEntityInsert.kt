/*
 * Writes one UserEntity into the flat UserEntity table through a single INSERT OR REPLACE
 * statement, which Room builds from createQuery and reuses for each entity. For each entity, bind
 * walks the entity and its embedded userInfo in column order. It puts userId in parameter 1 and
 * the nested fields in parameters 2 to 83. Nullable strings become NULL or text, booleans become 1
 * or 0, and numbers are widened with toLong. The bans list becomes one string through
 * UserBanEntityConverter. Each nested group (photo, thumb, badge, social and its six accounts,
 * num, userMemeExperience, badgeSize) binds all of its parameters on both the present and the
 * absent branch.
 */
package app.user.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter

/**
 * Insert-or-replace adapter for [UserEntity]; the embedded user info is flattened into
 * the prefixed columns, and a missing embedded object binds NULL to all of its columns.
 */
class UserEntityInsert(
    database: RoomDatabase
) :
    EntityInsertionAdapter<UserEntity>(database) {
    /**
     * The order of the columns here sets the parameter indexes used in bind, because the nth
     * column takes the nth placeholder. Adding, removing or moving a column means renumbering
     * every later bind call. When the insert hits a unique constraint, SQLite deletes the old row
     * and inserts this one, so the stored row is replaced as a whole and not merged.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UserEntity` (`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * This only binds values to the shared statement and does not run it. Every index from 1 to 83
     * is bound exactly once on every branch, so a value bound for an earlier entity is always
     * overwritten and never carries into this row.
     */
    public override fun bind(
        statement: SupportSQLiteStatement,
        entity: UserEntity
    ) {
        // userId is bound as text with no null check, so parameter 1 is filled on every call.
        statement.bindString(1, entity.userId)
        // userInfo is read once and used with no null check, unlike the nested groups below, which
        // each get a null branch.
        val _tmp = entity.userInfo
        // The nullable-text rule used throughout: a null field binds SQL NULL, otherwise the
        // string is bound, and the !! follows the null check just made.
        if (_tmp.nick == null) statement.bindNull(2) else statement.bindString(2, _tmp.nick!!)
        if (_tmp.about == null) statement.bindNull(3) else statement.bindString(3, _tmp.about!!)
        if (_tmp.sex == null) statement.bindNull(4) else statement.bindString(4, _tmp.sex!!)
        if (_tmp.birth_date == null) statement.bindNull(5) else statement.bindString(5, _tmp.birth_date!!)
        if (_tmp.nicknameColor == null) statement.bindNull(6) else statement.bindString(6, _tmp.nicknameColor!!)
        if (_tmp.coverUrl == null) statement.bindNull(7) else statement.bindString(7, _tmp.coverUrl!!)
        if (_tmp.coverBgColor == null) statement.bindNull(8) else statement.bindString(8, _tmp.coverBgColor!!)
        // Booleans are stored as integers, so isVerified = true puts 1 in parameter 9 and false
        // puts 0. These top-level flag columns are never NULL.
        statement.bindLong(9, if (_tmp.isVerified) 1L else 0L)
        statement.bindLong(10, if (_tmp.isBanned) 1L else 0L)
        statement.bindLong(11, if (_tmp.isBlocked) 1L else 0L)
        statement.bindLong(12, if (_tmp.isInSubscriptions) 1L else 0L)
        statement.bindLong(13, if (_tmp.isInSubscribers) 1L else 0L)
        statement.bindLong(14, if (_tmp.isDeleted) 1L else 0L)
        statement.bindLong(15, if (_tmp.areYouBlocked) 1L else 0L)
        statement.bindLong(16, if (_tmp.isUnsafeContentEnabled) 1L else 0L)
        statement.bindLong(17, if (_tmp.isModerator) 1L else 0L)
        statement.bindLong(18, if (_tmp.isGarlaVelTeamMember) 1L else 0L)
        if (_tmp.email == null) statement.bindNull(19) else statement.bindString(19, _tmp.email!!)
        if (_tmp.webUrl == null) statement.bindNull(20) else statement.bindString(20, _tmp.webUrl!!)
        // Counts are widened with toLong because bindLong takes a Long. For example, totalPosts =
        // 12 binds 12 at parameter 21.
        statement.bindLong(21, _tmp.totalPosts.toLong())
        statement.bindLong(22, _tmp.totalSmiles.toLong())
        if (_tmp.phone == null) statement.bindNull(23) else statement.bindString(23, _tmp.phone!!)
        if (_tmp.unconfirmedPhone == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(
                24,
                _tmp.unconfirmedPhone!!
            )
        }
        if (_tmp.messagingPrivacyStatus == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(
                25,
                _tmp.messagingPrivacyStatus!!
            )
        }
        if (_tmp.messengerToken == null) statement.bindNull(26) else statement.bindString(26, _tmp.messengerToken!!)
        statement.bindLong(27, if (_tmp.isPrivate) 1L else 0L)
        statement.bindLong(28, if (_tmp.isBlockedInMessenger) 1L else 0L)
        statement.bindLong(29, if (_tmp.isAvailableForChat) 1L else 0L)
        statement.bindLong(30, if (_tmp.isMessengerActive) 1L else 0L)
        statement.bindLong(31, if (_tmp.isSubscribedToUpdates) 1L else 0L)
        statement.bindLong(32, if (_tmp.haveUnnotifiedBans) 1L else 0L)
        statement.bindLong(33, if (_tmp.needAccountSetup) 1L else 0L)
        if (_tmp.blockType == null) statement.bindNull(34) else statement.bindString(34, _tmp.blockType!!)
        // indirectlyBlockedUsersCount is bound as a number with no null branch, so parameter 35
        // always holds an integer.
        statement.bindLong(35, _tmp.indirectlyBlockedUsersCount.toLong())
        statement.bindLong(36, if (_tmp.haveUnnotifiedStrikes) 1L else 0L)
        if (_tmp.hometown == null) statement.bindNull(37) else statement.bindString(37, _tmp.hometown!!)
        if (_tmp.location == null) statement.bindNull(38) else statement.bindString(38, _tmp.location!!)
        if (_tmp.exploreNote == null) statement.bindNull(39) else statement.bindString(39, _tmp.exploreNote!!)
        // The converter runs only when bans is present. A null bans skips it, and a null result
        // from either step binds NULL at parameter 40, otherwise the converted string is bound.
        val _tmpBans = _tmp.bans?.let { UserBanEntityConverter.banListToString(it) }
        if (_tmpBans == null) statement.bindNull(40) else statement.bindString(40, _tmpBans!!)
        // photo spans parameters 41 to 45, its nested thumb included, and a missing photo sets all
        // five to NULL. For example, a photo with url set, backgroundColor null and thumb null
        // binds url at 41 and NULL at 42 to 45. So NULL at 43 alone does not show whether the
        // photo or only the thumb was missing.
        val _tmpPhoto = _tmp.photo
        if (_tmpPhoto == null) {
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
        } else {
            if (_tmpPhoto.url == null) statement.bindNull(41) else statement.bindString(41, _tmpPhoto.url!!)
            if (_tmpPhoto.backgroundColor == null) statement.bindNull(42) else statement.bindString(
                42,
                _tmpPhoto.backgroundColor!!
            )
            // thumb is nested inside photo. When it is absent, only parameters 43 to 45 become
            // NULL, while 41 and 42 keep the photo's own values.
            val _tmpImage = _tmpPhoto.thumb
            if (_tmpImage == null) {
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
            } else {
                if (_tmpImage.smallUrl == null) statement.bindNull(43) else statement.bindString(43, _tmpImage.smallUrl!!)
                if (_tmpImage.medium_url == null) statement.bindNull(44) else statement.bindString(
                    44,
                    _tmpImage.medium_url!!
                )
                if (_tmpImage.largeUrl == null) statement.bindNull(45) else statement.bindString(45, _tmpImage.largeUrl!!)
            }
        }
        // badgeId and badgeUrl are bound with bindString and no null check of their own. A present
        // badge fills both 46 and 47 with text, and an absent one leaves both NULL.
        val _tmpBadge = _tmp.badge
        if (_tmpBadge == null) {
            statement.bindNull(46)
            statement.bindNull(47)
        } else {
            statement.bindString(46, _tmpBadge.badgeId)
            statement.bindString(47, _tmpBadge.badgeUrl)
        }
        // social covers parameters 48 to 71 as six back-to-back groups of four (id, nick, link,
        // isHidden), in the order facebook, ggl, twitter, vkontakte, apple, odnoklassniki. A null
        // social sets all 24 to NULL.
        val _tmpSocial = _tmp.social
        if (_tmpSocial == null) {
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
            statement.bindNull(61)
            statement.bindNull(62)
            statement.bindNull(63)
            statement.bindNull(64)
            statement.bindNull(65)
            statement.bindNull(66)
            statement.bindNull(67)
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
        } else {
            // _tmpVk holds social.facebook and is bound to the socialfacebook columns, parameters
            // 48 to 51.
            val _tmpVk = _tmpSocial.facebook
            if (_tmpVk == null) {
                statement.bindNull(48)
                statement.bindNull(49)
                statement.bindNull(50)
                statement.bindNull(51)
            } else {
                if (_tmpVk.id == null) statement.bindNull(48) else statement.bindString(48, _tmpVk.id!!)
                if (_tmpVk.nick == null) statement.bindNull(49) else statement.bindString(49, _tmpVk.nick!!)
                if (_tmpVk.link == null) statement.bindNull(50) else statement.bindString(50, _tmpVk.link!!)
                // isHidden is a plain boolean, so a present account always writes 1 or 0 at the
                // fourth parameter of its group, while an absent account writes NULL there. That
                // column can therefore hold three states.
                statement.bindLong(51, if (_tmpVk.isHidden) 1L else 0L)
            }
            // _tmpTwitter holds social.ggl and is bound to the socialggl columns, parameters 52 to
            // 55.
            val _tmpTwitter = _tmpSocial.ggl
            if (_tmpTwitter == null) {
                statement.bindNull(52)
                statement.bindNull(53)
                statement.bindNull(54)
                statement.bindNull(55)
            } else {
                if (_tmpTwitter.id == null) {
                    statement.bindNull(52)
                } else {
                    statement.bindString(
                        52,
                        _tmpTwitter.id!!
                    )
                }
                if (_tmpTwitter.nick == null) statement.bindNull(53) else statement.bindString(53, _tmpTwitter.nick!!)
                if (_tmpTwitter.link == null) statement.bindNull(54) else statement.bindString(54, _tmpTwitter.link!!)
                statement.bindLong(55, if (_tmpTwitter.isHidden) 1L else 0L)
            }
            // _tmpInstagram holds social.twitter and is bound to the socialtwitter columns,
            // parameters 56 to 59.
            val _tmpInstagram = _tmpSocial.twitter
            if (_tmpInstagram == null) {
                statement.bindNull(56)
                statement.bindNull(57)
                statement.bindNull(58)
                statement.bindNull(59)
            } else {
                if (_tmpInstagram.id == null) {
                    statement.bindNull(56)
                } else {
                    statement.bindString(
                        56,
                        _tmpInstagram.id!!
                    )
                }
                if (_tmpInstagram.nick == null) {
                    statement.bindNull(57)
                } else {
                    statement.bindString(
                        57, _tmpInstagram.nick!!
                    )
                }
                if (_tmpInstagram.link == null) {
                    statement.bindNull(58)
                } else statement.bindString(
                    58,
                    _tmpInstagram.link!!
                )
                statement.bindLong(59, if (_tmpInstagram.isHidden) 1L else 0L)
            }
            // _tmpYoutube holds social.vkontakte and is bound to the socialvkontakte columns,
            // parameters 60 to 63.
            val _tmpYoutube = _tmpSocial.vkontakte
            if (_tmpYoutube == null) {
                statement.bindNull(60)
                statement.bindNull(61)
                statement.bindNull(62)
                statement.bindNull(63)
            } else {
                if (_tmpYoutube.id == null) {
                    statement.bindNull(60)
                } else {
                    statement.bindString(
                        60,
                        _tmpYoutube.id!!
                    )
                }
                if (_tmpYoutube.nick == null) {
                    statement.bindNull(61)
                } else {
                    statement.bindString(
                        61, _tmpYoutube.nick!!
                    )
                }
                if (_tmpYoutube.link == null) {
                    statement.bindNull(62)
                } else statement.bindString(
                    62,
                    _tmpYoutube.link!!
                )
                statement.bindLong(63, if (_tmpYoutube.isHidden) 1L else 0L)
            }
            // _tmpFacebook holds social.apple and is bound to the socialapple columns, parameters
            // 64 to 67.
            val _tmpFacebook = _tmpSocial.apple
            if (_tmpFacebook == null) {
                statement.bindNull(64)
                statement.bindNull(65)
                statement.bindNull(66)
                statement.bindNull(67)
            } else {
                if (_tmpFacebook.id == null) statement.bindNull(64) else statement.bindString(
                    64,
                    _tmpFacebook.id!!
                )
                if (_tmpFacebook.nick == null) statement.bindNull(65) else statement.bindString(65, _tmpFacebook.nick!!)
                if (_tmpFacebook.link == null) statement.bindNull(66) else statement.bindString(
                    66,
                    _tmpFacebook.link!!
                )
                statement.bindLong(67, if (_tmpFacebook.isHidden) 1L else 0L)
            }
            // _tmpTiktok holds social.odnoklassniki, the last group, at parameters 68 to 71.
            // Parameter 71 ends social and 72 begins num.
            val _tmpTiktok = _tmpSocial.odnoklassniki
            if (_tmpTiktok == null) {
                statement.bindNull(68)
                statement.bindNull(69)
                statement.bindNull(70)
                statement.bindNull(71)
            } else {
                if (_tmpTiktok.id == null) {
                    statement.bindNull(68)
                } else statement.bindString(68, _tmpTiktok.id!!)
                if (_tmpTiktok.nick == null) statement.bindNull(69) else statement.bindString(69, _tmpTiktok.nick!!)
                if (_tmpTiktok.link == null) statement.bindNull(70) else statement.bindString(70, _tmpTiktok.link!!)
                statement.bindLong(71, if (_tmpTiktok.isHidden) 1L else 0L)
            }
        }
        // num fills parameters 72 to 77 with six counts, and a null num makes all six NULL, which
        // is not the same as zero. A num with subscriptionsCount = 0 stores 0 at 72, while a
        // missing num stores NULL there.
        val _tmpNum = _tmp.num
        if (_tmpNum == null) {
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
        } else {
            statement.bindLong(72, _tmpNum.subscriptionsCount.toLong())
            statement.bindLong(73, _tmpNum.subscribersCount.toLong())
            statement.bindLong(74, _tmpNum.totalPostsCount.toLong())
            statement.bindLong(75, _tmpNum.totalSmilesCount.toLong())
            statement.bindLong(76, _tmpNum.createdPostsCount.toLong())
            statement.bindLong(77, _tmpNum.featuredPostsCount.toLong())
        }
        // userMemeExperience spans parameters 78 to 83, the badgeSize pair included, and a null
        // value sets all six to NULL.
        val _tmpUserMemeExperience = _tmp.userMemeExperience
        if (_tmpUserMemeExperience == null) {
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
            statement.bindNull(82)
            statement.bindNull(83)
        } else {
            // days and nextMilestone are bound as numbers with no null branch, while rank and
            // badgeUrl between them are nullable text.
            statement.bindLong(78, _tmpUserMemeExperience.days.toLong())
            if (_tmpUserMemeExperience.rank == null) statement.bindNull(79) else statement.bindString(
                79,
                _tmpUserMemeExperience.rank!!
            )
            if (_tmpUserMemeExperience.badgeUrl == null) {
                statement.bindNull(80)
            } else {
                statement.bindString(
                    80,
                    _tmpUserMemeExperience.badgeUrl!!
                )
            }
            statement.bindLong(81, _tmpUserMemeExperience.nextMilestone.toLong())
            // badgeSize supplies width and height for parameters 82 and 83. When it is null, only
            // those two are NULL, while 78 to 81 keep the experience values already bound.
            val _tmpMemeData = _tmpUserMemeExperience.badgeSize
            if (_tmpMemeData == null) {
                statement.bindNull(82)
                statement.bindNull(83)
            } else {
                statement.bindLong(82, _tmpMemeData.width.toLong())
                statement.bindLong(83, _tmpMemeData.height.toLong())
            }
        }
    }
}
