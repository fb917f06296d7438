/*
 * Flattens one cached user record, together with all of its nested profile objects, into a single
 * 84-column `UserCacheEntity` row for a Room insert. Room calls `createQuery` to get the SQL and
 * then calls `bind` for each entity. The column order of the statement and the parameter indices
 * in `bind` must therefore stay in step: index N fills the Nth listed column. Scalar strings
 * become TEXT or NULL, booleans become 0 or 1, and counts become integers, while the ban list
 * passes through `UserBanEntityConverter` to become one string. Optional nested objects (photo,
 * badge, social links, stats, experience) fan out into fixed column ranges, and a null object
 * binds NULL across its whole range.
 */
package app.user.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.data.entity_new.AvatarThumbEntity
import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.data.entity_new.UserSocialsEntity
import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.data.entity_new.UserStatEntity
import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.rest.content.Badge

/**
 * Takes the database only to pass it to the Room base class, which owns the compiled statement;
 * the adapter keeps no state of its own between inserts.
 */
internal class UserCacheEntityInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<UserCacheEntity>(database) {
    override fun createQuery(): String {
        // This column order sets the parameter positions used in `bind`. For example, `bans` is
        // the 41st name, so it is bound at index 41, and the `social...` columns take 49 to 72 in
        // groups of four (id, nick, link, isHidden). With INSERT OR REPLACE, a new row whose key
        // collides with a stored one removes the old row and takes its place, so caching the same
        // user again overwrites the row instead of failing. Adding or moving a column means
        // shifting every later index in `bind`.
        return "INSERT OR REPLACE INTO `UserCacheEntity` (`id`,`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Walks the entity from top to bottom and binds every index from 1 to 84 on each call, either
     * to a value or to NULL. Leaving any index unbound could let a value from an earlier entity
     * linger when the shared statement is reused across a batch.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: UserCacheEntity) {
        // Column 1 is the row's own `id`, which is separate from the user id bound at 2; both are
        // bound with `bindString` and have no null branch.
        statement.bindString(1, entity.id)
        val _tmpUserEntity: UserEntity = entity.userEntity
        statement.bindString(2, _tmpUserEntity.userId)
        // Every column from 3 to 84 comes from this one `UserInfo`, either directly or through its
        // nested objects.
        val _tmpUserInfo: UserInfo = _tmpUserEntity.userInfo
        // Each nullable string follows the same two-way pattern: null stores SQL NULL and any
        // other value stores the text unchanged, so an absent field reads back as NULL rather than
        // as text.
        when (val nick: String? = _tmpUserInfo.nick) {
            null -> statement.bindNull(3)
            else -> statement.bindString(3, nick)
        }
        when (val about: String? = _tmpUserInfo.about) {
            null -> statement.bindNull(4)
            else -> statement.bindString(4, about)
        }
        when (val sex: String? = _tmpUserInfo.sex) {
            null -> statement.bindNull(5)
            else -> statement.bindString(5, sex)
        }
        when (val birthDate: String? = _tmpUserInfo.birth_date) {
            null -> statement.bindNull(6)
            else -> statement.bindString(6, birthDate)
        }
        when (val nicknameColor: String? = _tmpUserInfo.nicknameColor) {
            null -> statement.bindNull(7)
            else -> statement.bindString(7, nicknameColor)
        }
        when (val coverUrl: String? = _tmpUserInfo.coverUrl) {
            null -> statement.bindNull(8)
            else -> statement.bindString(8, coverUrl)
        }
        when (val coverBgColor: String? = _tmpUserInfo.coverBgColor) {
            null -> statement.bindNull(9)
            else -> statement.bindString(9, coverBgColor)
        }
        // SQLite has no boolean type, so each flag is stored as an integer, with true binding 1
        // and false binding 0; the flags from 10 to 19 follow in column order.
        val _tmp: Int = if (_tmpUserInfo.isVerified) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (_tmpUserInfo.isBanned) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (_tmpUserInfo.isBlocked) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (_tmpUserInfo.isInSubscriptions) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmp_4: Int = if (_tmpUserInfo.isInSubscribers) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        val _tmp_5: Int = if (_tmpUserInfo.isDeleted) 1 else 0
        statement.bindLong(15, _tmp_5.toLong())
        val _tmp_6: Int = if (_tmpUserInfo.areYouBlocked) 1 else 0
        statement.bindLong(16, _tmp_6.toLong())
        val _tmp_7: Int = if (_tmpUserInfo.isUnsafeContentEnabled) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpUserInfo.isModerator) 1 else 0
        statement.bindLong(18, _tmp_8.toLong())
        val _tmp_9: Int = if (_tmpUserInfo.isGarlaVelTeamMember) 1 else 0
        statement.bindLong(19, _tmp_9.toLong())
        when (val email: String? = _tmpUserInfo.email) {
            null -> statement.bindNull(20)
            else -> statement.bindString(20, email)
        }
        when (val webUrl: String? = _tmpUserInfo.webUrl) {
            null -> statement.bindNull(21)
            else -> statement.bindString(21, webUrl)
        }
        // `totalPosts` is widened with `toLong` to suit `bindLong`, while `totalSmiles` on the
        // next line is passed as it is, which means it is already a Long.
        statement.bindLong(22, _tmpUserInfo.totalPosts.toLong())
        statement.bindLong(23, _tmpUserInfo.totalSmiles)
        when (val phone: String? = _tmpUserInfo.phone) {
            null -> statement.bindNull(24)
            else -> statement.bindString(24, phone)
        }
        when (val unconfirmedPhone: String? = _tmpUserInfo.unconfirmedPhone) {
            null -> statement.bindNull(25)
            else -> statement.bindString(25, unconfirmedPhone)
        }
        when (val messagingPrivacyStatus: String? = _tmpUserInfo.messagingPrivacyStatus) {
            null -> statement.bindNull(26)
            else -> statement.bindString(26, messagingPrivacyStatus)
        }
        when (val messengerToken: String? = _tmpUserInfo.messengerToken) {
            null -> statement.bindNull(27)
            else -> statement.bindString(27, messengerToken)
        }
        val _tmp_10: Int = if (_tmpUserInfo.isPrivate) 1 else 0
        statement.bindLong(28, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpUserInfo.isBlockedInMessenger) 1 else 0
        statement.bindLong(29, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpUserInfo.isAvailableForChat) 1 else 0
        statement.bindLong(30, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpUserInfo.isMessengerActive) 1 else 0
        statement.bindLong(31, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmpUserInfo.isSubscribedToUpdates) 1 else 0
        statement.bindLong(32, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmpUserInfo.haveUnnotifiedBans) 1 else 0
        statement.bindLong(33, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpUserInfo.needAccountSetup) 1 else 0
        statement.bindLong(34, _tmp_16.toLong())
        when (val blockType: String? = _tmpUserInfo.blockType) {
            null -> statement.bindNull(35)
            else -> statement.bindString(35, blockType)
        }
        // This is a count, not a flag, so the number itself is stored after widening to Long.
        statement.bindLong(36, _tmpUserInfo.indirectlyBlockedUsersCount.toLong())
        val _tmp_17: Int = if (_tmpUserInfo.haveUnnotifiedStrikes) 1 else 0
        statement.bindLong(37, _tmp_17.toLong())
        when (val hometown: String? = _tmpUserInfo.hometown) {
            null -> statement.bindNull(38)
            else -> statement.bindString(38, hometown)
        }
        when (val location: String? = _tmpUserInfo.location) {
            null -> statement.bindNull(39)
            else -> statement.bindString(39, location)
        }
        when (val exploreNote: String? = _tmpUserInfo.exploreNote) {
            null -> statement.bindNull(40)
            else -> statement.bindString(40, exploreNote)
        }
        // The ban list is nullable. When present, `UserBanEntityConverter.banListToString` turns
        // it into one string for column 41; when absent, the converter is never called and the
        // column gets NULL.
        val _tmpConvertedbans: String? =
            _tmpUserInfo.bans?.let { UserBanEntityConverter.banListToString(it) }
        when (_tmpConvertedbans) {
            null -> statement.bindNull(41)
            else -> statement.bindString(41, _tmpConvertedbans)
        }
        // The photo fans out into columns 42 to 46, and a missing photo binds NULL to all five.
        val _tmpPhoto: UserPhotoEntity? = _tmpUserInfo.photo
        when (_tmpPhoto) {
            null -> {
                statement.bindNull(42)
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
                statement.bindNull(46)
            }
            else -> {
                // When a photo is present, `url` goes to 42 and `backgroundColor` goes to 43, and
                // each can be null on its own.
                when (val previewUrl: String? = _tmpPhoto.url) {
                    null -> statement.bindNull(42)
                    else -> statement.bindString(42, previewUrl)
                }
                when (val originalUrl: String? = _tmpPhoto.backgroundColor) {
                    null -> statement.bindNull(43)
                    else -> statement.bindString(43, originalUrl)
                }
                // The thumbnail is a second level of nesting inside the photo. A photo with no
                // `thumb` still fills 42 and 43 but binds NULL to 44, 45 and 46. A present thumb
                // binds `smallUrl`, `medium_url` and `largeUrl` in that order.
                val _tmpImage: AvatarThumbEntity? = _tmpPhoto.thumb
                when (_tmpImage) {
                    null -> {
                        statement.bindNull(44)
                        statement.bindNull(45)
                        statement.bindNull(46)
                    }
                    else -> {
                        when (val small: String? = _tmpImage.smallUrl) {
                            null -> statement.bindNull(44)
                            else -> statement.bindString(44, small)
                        }
                        when (val medium: String? = _tmpImage.medium_url) {
                            null -> statement.bindNull(45)
                            else -> statement.bindString(45, medium)
                        }
                        when (val large: String? = _tmpImage.largeUrl) {
                            null -> statement.bindNull(46)
                            else -> statement.bindString(46, large)
                        }
                    }
                }
            }
        }
        // The badge fills columns 47 and 48 as a pair. A null badge clears both, while a present
        // badge binds `badgeId` and `badgeUrl` with `bindString` and no null branch for either
        // field.
        val _tmpBadge: Badge? = _tmpUserInfo.badge
        when (_tmpBadge) {
            null -> {
                statement.bindNull(47)
                statement.bindNull(48)
            }
            else -> {
                statement.bindString(47, _tmpBadge.badgeId)
                statement.bindString(48, _tmpBadge.badgeUrl)
            }
        }
        // Social links take 24 columns, 49 to 72, as six blocks of four. A null `social` object
        // binds NULL to all 24 at once, while a present one is handled block by block, so each
        // sub-object can be missing on its own.
        val _tmpSocial: UserSocialsEntity? = _tmpUserInfo.social
        when (_tmpSocial) {
            null -> {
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
                statement.bindNull(72)
            }
            else -> {
                // First block, 49 to 52: id, nick and link are bound as nullable text, then
                // `isHidden` as 0 or 1. A null sub-object binds NULL to all four columns,
                // including the flag.
                val _tmpVk: UserSocialEntity? = _tmpSocial.facebook
                when (_tmpVk) {
                    null -> {
                        statement.bindNull(49)
                        statement.bindNull(50)
                        statement.bindNull(51)
                        statement.bindNull(52)
                    }
                    else -> {
                        when (val accountId: String? = _tmpVk.id) {
                            null -> statement.bindNull(49)
                            else -> statement.bindString(49, accountId)
                        }
                        when (val name: String? = _tmpVk.nick) {
                            null -> statement.bindNull(50)
                            else -> statement.bindString(50, name)
                        }
                        when (val link: String? = _tmpVk.link) {
                            null -> statement.bindNull(51)
                            else -> statement.bindString(51, link)
                        }
                        // Unlike the text fields, `isHidden` is a non-null Boolean, so inside a
                        // present sub-object this column is always 0 or 1 and never NULL.
                        val _tmp_18: Int = if (_tmpVk.isHidden) 1 else 0
                        statement.bindLong(52, _tmp_18.toLong())
                    }
                }
                // Second block, 53 to 56, is read from the `ggl` property and uses the same id,
                // nick, link, isHidden layout.
                val _tmpTwitter: UserSocialEntity? = _tmpSocial.ggl
                when (_tmpTwitter) {
                    null -> {
                        statement.bindNull(53)
                        statement.bindNull(54)
                        statement.bindNull(55)
                        statement.bindNull(56)
                    }
                    else -> {
                        when (val accountId: String? = _tmpTwitter.id) {
                            null -> statement.bindNull(53)
                            else -> statement.bindString(53, accountId)
                        }
                        when (val name: String? = _tmpTwitter.nick) {
                            null -> statement.bindNull(54)
                            else -> statement.bindString(54, name)
                        }
                        when (val link: String? = _tmpTwitter.link) {
                            null -> statement.bindNull(55)
                            else -> statement.bindString(55, link)
                        }
                        val _tmp_19: Int = if (_tmpTwitter.isHidden) 1 else 0
                        statement.bindLong(56, _tmp_19.toLong())
                    }
                }
                // Third block, 57 to 60. The property read on the right-hand side decides which
                // sub-object fills these columns.
                val _tmpInstagram: UserSocialEntity? = _tmpSocial.twitter
                when (_tmpInstagram) {
                    null -> {
                        statement.bindNull(57)
                        statement.bindNull(58)
                        statement.bindNull(59)
                        statement.bindNull(60)
                    }
                    else -> {
                        when (val accountId: String? = _tmpInstagram.id) {
                            null -> statement.bindNull(57)
                            else -> statement.bindString(57, accountId)
                        }
                        when (val name: String? = _tmpInstagram.nick) {
                            null -> statement.bindNull(58)
                            else -> statement.bindString(58, name)
                        }
                        when (val link: String? = _tmpInstagram.link) {
                            null -> statement.bindNull(59)
                            else -> statement.bindString(59, link)
                        }
                        val _tmp_20: Int = if (_tmpInstagram.isHidden) 1 else 0
                        statement.bindLong(60, _tmp_20.toLong())
                    }
                }
                // Fourth block, 61 to 64, with the same four-column layout and the same all-NULL
                // branch for a missing sub-object.
                val _tmpYoutube: UserSocialEntity? = _tmpSocial.vkontakte
                when (_tmpYoutube) {
                    null -> {
                        statement.bindNull(61)
                        statement.bindNull(62)
                        statement.bindNull(63)
                        statement.bindNull(64)
                    }
                    else -> {
                        when (val accountId: String? = _tmpYoutube.id) {
                            null -> statement.bindNull(61)
                            else -> statement.bindString(61, accountId)
                        }
                        when (val name: String? = _tmpYoutube.nick) {
                            null -> statement.bindNull(62)
                            else -> statement.bindString(62, name)
                        }
                        when (val link: String? = _tmpYoutube.link) {
                            null -> statement.bindNull(63)
                            else -> statement.bindString(63, link)
                        }
                        val _tmp_21: Int = if (_tmpYoutube.isHidden) 1 else 0
                        statement.bindLong(64, _tmp_21.toLong())
                    }
                }
                // Fifth block, 65 to 68, following the same pattern.
                val _tmpFacebook: UserSocialEntity? = _tmpSocial.apple
                when (_tmpFacebook) {
                    null -> {
                        statement.bindNull(65)
                        statement.bindNull(66)
                        statement.bindNull(67)
                        statement.bindNull(68)
                    }
                    else -> {
                        when (val accountId: String? = _tmpFacebook.id) {
                            null -> statement.bindNull(65)
                            else -> statement.bindString(65, accountId)
                        }
                        when (val name: String? = _tmpFacebook.nick) {
                            null -> statement.bindNull(66)
                            else -> statement.bindString(66, name)
                        }
                        when (val link: String? = _tmpFacebook.link) {
                            null -> statement.bindNull(67)
                            else -> statement.bindString(67, link)
                        }
                        val _tmp_22: Int = if (_tmpFacebook.isHidden) 1 else 0
                        statement.bindLong(68, _tmp_22.toLong())
                    }
                }
                // Sixth and last block, 69 to 72, which ends the social range just before the
                // stats columns begin at 73.
                val _tmpTiktok: UserSocialEntity? = _tmpSocial.odnoklassniki
                when (_tmpTiktok) {
                    null -> {
                        statement.bindNull(69)
                        statement.bindNull(70)
                        statement.bindNull(71)
                        statement.bindNull(72)
                    }
                    else -> {
                        when (val accountId: String? = _tmpTiktok.id) {
                            null -> statement.bindNull(69)
                            else -> statement.bindString(69, accountId)
                        }
                        when (val name: String? = _tmpTiktok.nick) {
                            null -> statement.bindNull(70)
                            else -> statement.bindString(70, name)
                        }
                        when (val link: String? = _tmpTiktok.link) {
                            null -> statement.bindNull(71)
                            else -> statement.bindString(71, link)
                        }
                        val _tmp_23: Int = if (_tmpTiktok.isHidden) 1 else 0
                        statement.bindLong(72, _tmp_23.toLong())
                    }
                }
            }
        }
        // The stats object covers 73 to 78. All six values are numeric and non-null whenever the
        // object exists, so only a missing object produces NULLs in this range.
        val _tmpUserStats: UserStatEntity? = _tmpUserInfo.num
        when (_tmpUserStats) {
            null -> {
                statement.bindNull(73)
                statement.bindNull(74)
                statement.bindNull(75)
                statement.bindNull(76)
                statement.bindNull(77)
                statement.bindNull(78)
            }
            else -> {
                // Values that are not already Long are widened with `toLong` before binding.
                statement.bindLong(73, _tmpUserStats.subscriptionsCount.toLong())
                statement.bindLong(74, _tmpUserStats.subscribersCount.toLong())
                statement.bindLong(75, _tmpUserStats.totalPostsCount.toLong())
                // `totalSmilesCount` needs no conversion, the same as `totalSmiles` at column 23.
                statement.bindLong(76, _tmpUserStats.totalSmilesCount)
                statement.bindLong(77, _tmpUserStats.createdPostsCount.toLong())
                statement.bindLong(78, _tmpUserStats.featuredPostsCount.toLong())
            }
        }
        // The experience block spans 79 to 84 and nests a size object, which gives three outcomes.
        // With no experience, all six columns are NULL. With experience but no `badgeSize`, 79 to
        // 82 are filled and 83 and 84 stay NULL. With a full object, all six are filled.
        val _tmpUserMemeExperience: UserMemeExperienceEntity? = _tmpUserInfo.userMemeExperience
        when (_tmpUserMemeExperience) {
            null -> {
                statement.bindNull(79)
                statement.bindNull(80)
                statement.bindNull(81)
                statement.bindNull(82)
                statement.bindNull(83)
                statement.bindNull(84)
            }
            else -> {
                // `days` and `nextMilestone` are non-nullable numbers, so they are bound without a
                // null branch.
                statement.bindLong(79, _tmpUserMemeExperience.days.toLong())
                // Column 80 stores `rank` and column 81 stores `badgeUrl`, which match the
                // `userMemeExperiencerank` and `userMemeExperiencebadgeUrl` positions in the
                // query.
                when (val label: String? = _tmpUserMemeExperience.rank) {
                    null -> statement.bindNull(80)
                    else -> statement.bindString(80, label)
                }
                when (val description: String? = _tmpUserMemeExperience.badgeUrl) {
                    null -> statement.bindNull(81)
                    else -> statement.bindString(81, description)
                }
                statement.bindLong(82, _tmpUserMemeExperience.nextMilestone.toLong())
                val _tmpMemeData: SizeEntity? = _tmpUserMemeExperience.badgeSize
                when (_tmpMemeData) {
                    null -> {
                        statement.bindNull(83)
                        statement.bindNull(84)
                    }
                    else -> {
                        // Width and height are bound as integers; for a 48 by 24 badge, column 83
                        // holds 48 and column 84 holds 24.
                        statement.bindLong(83, _tmpMemeData.width.toLong())
                        statement.bindLong(84, _tmpMemeData.height.toLong())
                    }
                }
            }
        }
    }
}
