/*
 * Writes two cached entity types into Room tables by binding their fields to prepared INSERT OR
 * REPLACE statements. Each inserter has two parts: a fixed SQL string from createQuery, and a bind
 * method that fills every positional placeholder from one entity. Room's EntityInsertionAdapter
 * compiles that query and calls bind for each entity it inserts. Nested objects inside an entity
 * are flattened into runs of consecutive columns, and when a parent object is missing, all of its
 * children's columns are bound to NULL. The feed inserter is an inner class because it reads the
 * enclosing instance's string-list converter, while the user inserter needs no enclosing instance.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.orm.db.converters.StringListConverter
import mobi.garlavel.data.entity_new.UserInfo

internal class CacheEntityDao {
    /**
     * One converter instance is shared by every FeedCacheInserter created through this object. It
     * turns the entity's item list into the single text value stored in the items column.
     */
    private val feedConverter: StringListConverter = StringListConverter()

    /**
     * Being inner, this class captures the enclosing CacheEntityDao to reach feedConverter, so it
     * must be created through an instance, as in dao.FeedCacheInserter(db).
     */
    inner class FeedCacheInserter(database: RoomDatabase) : EntityInsertionAdapter<GarlaVelFeedCacheEntity>(database) {
        override fun createQuery(): String {
            // The query lists seven columns and seven placeholders, and placeholder n in bind
            // fills the nth column listed here. Reordering one side without the other puts values
            // in the wrong columns. OR REPLACE makes a row that conflicts on a unique constraint
            // overwrite the stored row instead of failing the insert.
            return "INSERT OR REPLACE INTO `GarlaVelFeedCacheEntity` (`id`,`position`,`items`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)"
        }

        // Room calls this once per entity handed to the adapter's insert methods. Every branch
        // below binds all seven indexes, so no placeholder is left without a value from the
        // current entity.
        override fun bind(statement: SupportSQLiteStatement, entity: GarlaVelFeedCacheEntity) {
            statement.bindString(1, entity.id)
            // position is converted with toLong because integer placeholders are bound only
            // through bindLong.
            statement.bindLong(2, entity.position.toLong())
            // If the converter returns null, the items column gets SQL NULL rather than text.
            val items = feedConverter.toString(entity.items)
            if (items == null)
                statement.bindNull(3)
            else
                statement.bindString(3, items)

            // paging is flattened into columns 4 to 7. For example, hasPrev true, hasNext false
            // and cursors null store 1, 0, NULL, NULL.
            val paging = entity.paging
            if (paging != null) {
                statement.bindLong(4, (if(paging.hasPrev) 1 else 0).toLong())
                statement.bindLong(5, (if(paging.hasNext) 1 else 0).toLong())
                // cursors sit one level deeper than the flags, so when cursors is missing only
                // columns 6 and 7 are nulled and the two flags keep their values.
                val labelPair = paging.cursors
                if (labelPair != null) {
                    val next = labelPair.next
                    // next and prev are checked separately, so a cursor pair with only prev set
                    // stores NULL at 6 and text at 7.
                    if (next == null)
                        statement.bindNull(6)
                    else
                        statement.bindString(6, next)

                    val prev = labelPair.prev
                    if (prev == null)
                        statement.bindNull(7)
                    else
                        statement.bindString(7, prev)
                } else {
                    statement.bindNull(6)
                    statement.bindNull(7)
                }
            } else {
                // With no paging object at all, even the two flags become NULL. A stored 0
                // therefore means a paging object held false, not that paging was absent.
                statement.bindNull(4)
                statement.bindNull(5)
                statement.bindNull(6)
                statement.bindNull(7)
            }
        }
    }

    /**
     * Nested rather than inner, so it can be built from a RoomDatabase alone, without a
     * CacheEntityDao instance.
     */
    class UserEntityInserter(database: RoomDatabase) : EntityInsertionAdapter<UserEntity>(database) {
        override fun createQuery(): String {
            // The 83 columns here line up with bind indexes 1 to 83 in the order listed. Adding a
            // field means adding a column name, a question mark and a bind call at the matching
            // index, all three in step.
            return "INSERT OR REPLACE INTO `UserEntity` (`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Booleans are bound as 0/1 integers; absent nested objects null out all of their columns.
        override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
            statement.bindString(1, entity.userId)

            // This is declared as a non-null UserInfo, so every UserEntity written here must
            // carry one. All of indexes 2–83 are read from it.
            val userInfo: UserInfo = entity.userInfo
            // Each optional text field below follows the same shape: a null value binds NULL at
            // its index, and any other value binds the string. For example, a null nick stores
            // NULL in column 2.
            val nick = userInfo.nick
            if (nick == null)
                statement.bindNull(2)
            else
                statement.bindString(2, nick)

            val about = userInfo.about
            if (about == null)
                statement.bindNull(3)
            else
                statement.bindString(3, about)

            val sex = userInfo.sex
            if (sex == null)
                statement.bindNull(4)
            else
                statement.bindString(4, sex)

            val birthDate = userInfo.birth_date
            if (birthDate == null)
                statement.bindNull(5)
            else
                statement.bindString(5, birthDate)

            val nicknameColor = userInfo.nicknameColor
            if (nicknameColor == null)
                statement.bindNull(6)
            else
                statement.bindString(6, nicknameColor)

            // coverBgColor is bound before coverUrl, but to index 8, which is its own column in
            // the query. The index, not the order of the calls, decides where each value lands, so
            // this ordering has no effect on the stored row.
            val coverBgColor = userInfo.coverBgColor
            if (coverBgColor == null)
                statement.bindNull(8)
            else
                statement.bindString(8, coverBgColor)

            val coverUrl = userInfo.coverUrl
            if (coverUrl == null)
                statement.bindNull(7)
            else
                statement.bindString(7, coverUrl)

            // Indexes 9 to 18 take the ten flags in query order. For example, isVerified true
            // stores 1 in column 9, and isGarlaVelTeamMember false stores 0 in column 18.
            statement.bindLong(9, (if(userInfo.isVerified) 1 else 0).toLong())
            statement.bindLong(10, (if(userInfo.isBanned) 1 else 0).toLong())
            statement.bindLong(11, (if(userInfo.isBlocked) 1 else 0).toLong())
            statement.bindLong(12, (if(userInfo.isInSubscriptions) 1 else 0).toLong())
            statement.bindLong(13, (if(userInfo.isInSubscribers) 1 else 0).toLong())
            statement.bindLong(14, (if(userInfo.isDeleted) 1 else 0).toLong())
            statement.bindLong(15, (if(userInfo.areYouBlocked) 1 else 0).toLong())
            statement.bindLong(16, (if(userInfo.isUnsafeContentEnabled) 1 else 0).toLong())
            statement.bindLong(17, (if(userInfo.isModerator) 1 else 0).toLong())
            statement.bindLong(18, (if(userInfo.isGarlaVelTeamMember) 1 else 0).toLong())

            val email = userInfo.email
            if (email == null)
                statement.bindNull(19)
            else
                statement.bindString(19, email)

            val webUrl = userInfo.webUrl
            if (webUrl == null)
                statement.bindNull(20)
            else
                statement.bindString(20, webUrl)

            // These counts are converted with toLong and bound with no null branch, so columns 21
            // and 22 always hold a number.
            statement.bindLong(21, userInfo.totalPosts.toLong())
            statement.bindLong(22, userInfo.totalSmiles.toLong())

            val phone = userInfo.phone
            if (phone == null)
                statement.bindNull(23)
            else
                statement.bindString(23, phone)

            val unconfirmedPhone = userInfo.unconfirmedPhone
            if (unconfirmedPhone == null)
                statement.bindNull(24)
            else
                statement.bindString(24, unconfirmedPhone)

            val messagingPrivacyStatus = userInfo.messagingPrivacyStatus
            if (messagingPrivacyStatus == null)
                statement.bindNull(25)
            else
                statement.bindString(25, messagingPrivacyStatus)

            val messengerToken = userInfo.messengerToken
            if (messengerToken == null)
                statement.bindNull(26)
            else
                statement.bindString(26, messengerToken)

            // Indexes 27 to 33 take seven more flags in the same order as the query's column list.
            statement.bindLong(27, (if(userInfo.isPrivate) 1 else 0).toLong())
            statement.bindLong(28, (if(userInfo.isBlockedInMessenger) 1 else 0).toLong())
            statement.bindLong(29, (if(userInfo.isAvailableForChat) 1 else 0).toLong())
            statement.bindLong(30, (if(userInfo.isMessengerActive) 1 else 0).toLong())
            statement.bindLong(31, (if(userInfo.isSubscribedToUpdates) 1 else 0).toLong())
            statement.bindLong(32, (if(userInfo.haveUnnotifiedBans) 1 else 0).toLong())
            statement.bindLong(33, (if(userInfo.needAccountSetup) 1 else 0).toLong())

            // blockType is text at 34, between the flag run that ends at 33 and the count at 35.
            val blockType = userInfo.blockType
            if (blockType == null)
                statement.bindNull(34)
            else
                statement.bindString(34, blockType)

            // Like the earlier counts, this one is always bound as a number, never as NULL.
            statement.bindLong(35, userInfo.indirectlyBlockedUsersCount.toLong())
            statement.bindLong(36, (if(userInfo.haveUnnotifiedStrikes) 1 else 0).toLong())

            val hometown = userInfo.hometown
            if (hometown == null)
                statement.bindNull(37)
            else
                statement.bindString(37, hometown)

            val location = userInfo.location
            if (location == null)
                statement.bindNull(38)
            else
                statement.bindString(38, location)

            val exploreNote = userInfo.exploreNote
            if (exploreNote == null)
                statement.bindNull(39)
            else
                statement.bindString(39, exploreNote)

            // The ban list is serialized by UserBanEntityConverter into one text column. A null
            // list, or a null result from the converter, stores NULL at 40.
            val bans = userInfo.bans
            val bansValue = if(bans == null) null else UserBanEntityConverter.banListToString(bans)
            if (bansValue == null)
                statement.bindNull(40)
            else
                statement.bindString(40, bansValue)

            // photo fills columns 41 to 45: its url and backgroundColor go to 41 and 42, and the
            // thumb's three sizes go to 43 to 45.
            val photo = userInfo.photo
            if (photo != null) {
                val previewUrl = photo.url
                if (previewUrl == null)
                    statement.bindNull(41)
                else
                    statement.bindString(41, previewUrl)

                // The local is named originalUrl but holds photo.backgroundColor, which is bound
                // to the photobackgroundColor column at 42.
                val originalUrl = photo.backgroundColor
                if (originalUrl == null)
                    statement.bindNull(42)
                else
                    statement.bindString(42, originalUrl)

                // thumb is nested inside photo, and its smallUrl, medium_url and largeUrl fill 43,
                // 44 and 45 in that order.
                val image = photo.thumb
                if (image != null) {
                    val smallUrl = image.smallUrl
                    if (smallUrl == null)
                        statement.bindNull(43)
                    else
                        statement.bindString(43, smallUrl)

                    val mediumUrl = image.medium_url
                    if (mediumUrl == null)
                        statement.bindNull(44)
                    else
                        statement.bindString(44, mediumUrl)

                    val largeUrl = image.largeUrl
                    if (largeUrl == null)
                        statement.bindNull(45)
                    else
                        statement.bindString(45, largeUrl)
                } else {
                    // A photo without a thumb still stores its url and backgroundColor at 41 and
                    // 42, but nulls the three thumbnail columns.
                    statement.bindNull(43)
                    statement.bindNull(44)
                    statement.bindNull(45)
                }
            } else {
                // With photo missing, all five columns from 41 to 45 are nulled, the thumbnail
                // ones included.
                statement.bindNull(41)
                statement.bindNull(42)
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
            }

            // Whenever badge is present, badgeId and badgeUrl are bound as given. Columns 46 and
            // 47 are NULL only when badge itself is null.
            val badge = userInfo.badge
            if (badge != null) {
                statement.bindString(46, badge.badgeId)
                statement.bindString(47, badge.badgeUrl)
            } else {
                statement.bindNull(46)
                statement.bindNull(47)
            }

            // social spans columns 48 to 71 as six groups of four: id, nick, link and isHidden.
            // Group k starts at 48 + 4k. For example, the apple group is fifth in the list, so k =
            // 4 and it starts at 64.
            val social = userInfo.social
            if (social != null) {
                // In these blocks the locals are named vk, twitter, instagram, youtube, facebook
                // and tiktok, but each one reads the account on its right-hand side. The indexes
                // follow that account's columns; here social.facebook fills 48 to 51.
                val vk = social.facebook
                if (vk != null) {
                    val vkAccountId = vk.id
                    if (vkAccountId == null)
                        statement.bindNull(48)
                    else
                        statement.bindString(48, vkAccountId)

                    val vkName = vk.nick
                    if (vkName == null)
                        statement.bindNull(49)
                    else
                        statement.bindString(49, vkName)

                    val vkLink = vk.link
                    if (vkLink == null)
                        statement.bindNull(50)
                    else
                        statement.bindString(50, vkLink)

                    // Within a present account, isHidden always gets 0 or 1. Column 51 is NULL
                    // only when this account, or all of social, is missing.
                    statement.bindLong(51, (if(vk.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(48)
                    statement.bindNull(49)
                    statement.bindNull(50)
                    statement.bindNull(51)
                }

                // social.ggl fills its group at 52 to 55, with the same null handling as the block
                // above.
                val twitter = social.ggl
                if (twitter != null) {
                    val twitterAccountId = twitter.id
                    if (twitterAccountId == null)
                        statement.bindNull(52)
                    else
                        statement.bindString(52, twitterAccountId)

                    val twitterName = twitter.nick
                    if (twitterName == null)
                        statement.bindNull(53)
                    else
                        statement.bindString(53, twitterName)

                    val twitterLink = twitter.link
                    if (twitterLink == null)
                        statement.bindNull(54)
                    else
                        statement.bindString(54, twitterLink)

                    statement.bindLong(55, (if(twitter.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(52)
                    statement.bindNull(53)
                    statement.bindNull(54)
                    statement.bindNull(55)
                }

                // social.twitter fills 56 to 59.
                val instagram = social.twitter
                if (instagram != null) {
                    val instagramAccountId = instagram.id
                    if (instagramAccountId == null)
                        statement.bindNull(56)
                    else
                        statement.bindString(56, instagramAccountId)

                    val instagramName = instagram.nick
                    if (instagramName == null)
                        statement.bindNull(57)
                    else
                        statement.bindString(57, instagramName)

                    val instagramLink = instagram.link
                    if (instagramLink == null)
                        statement.bindNull(58)
                    else
                        statement.bindString(58, instagramLink)

                    statement.bindLong(59, (if(instagram.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(56)
                    statement.bindNull(57)
                    statement.bindNull(58)
                    statement.bindNull(59)
                }

                // social.vkontakte fills 60 to 63.
                val youtube = social.vkontakte
                if (youtube != null) {
                    val youtubeAccountId = youtube.id
                    if (youtubeAccountId == null)
                        statement.bindNull(60)
                    else
                        statement.bindString(60, youtubeAccountId)

                    val youtubeName = youtube.nick
                    if (youtubeName == null)
                        statement.bindNull(61)
                    else
                        statement.bindString(61, youtubeName)

                    val youtubeLink = youtube.link
                    if (youtubeLink == null)
                        statement.bindNull(62)
                    else
                        statement.bindString(62, youtubeLink)

                    statement.bindLong(63, (if(youtube.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(60)
                    statement.bindNull(61)
                    statement.bindNull(62)
                    statement.bindNull(63)
                }

                // social.apple fills 64 to 67.
                val facebook = social.apple
                if (facebook != null) {
                    val facebookAccountId = facebook.id
                    if (facebookAccountId == null)
                        statement.bindNull(64)
                    else
                        statement.bindString(64, facebookAccountId)

                    val facebookName = facebook.nick
                    if (facebookName == null)
                        statement.bindNull(65)
                    else
                        statement.bindString(65, facebookName)

                    val facebookLink = facebook.link
                    if (facebookLink == null)
                        statement.bindNull(66)
                    else
                        statement.bindString(66, facebookLink)

                    statement.bindLong(67, (if(facebook.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(64)
                    statement.bindNull(65)
                    statement.bindNull(66)
                    statement.bindNull(67)
                }

                // social.odnoklassniki fills the last group, 68 to 71.
                val tiktok = social.odnoklassniki
                if (tiktok != null) {
                    val tiktokAccountId = tiktok.id
                    if (tiktokAccountId == null)
                        statement.bindNull(68)
                    else
                        statement.bindString(68, tiktokAccountId)

                    val tiktokName = tiktok.nick
                    if (tiktokName == null)
                        statement.bindNull(69)
                    else
                        statement.bindString(69, tiktokName)

                    val tiktokLink = tiktok.link
                    if (tiktokLink == null)
                        statement.bindNull(70)
                    else
                        statement.bindString(70, tiktokLink)

                    statement.bindLong(71, (if(tiktok.isHidden) 1 else 0).toLong())
                } else {
                    statement.bindNull(68)
                    statement.bindNull(69)
                    statement.bindNull(70)
                    statement.bindNull(71)
                }
            } else {
                // With social missing, all 24 account columns from 48 through 71 are nulled, so
                // every placeholder in the range is bound on this path too. Adding an account
                // means extending this list as well as adding its own block.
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
            }

            // num maps to columns 72 to 77 in query order. When num is null these columns get NULL
            // rather than 0, so a row with no stats stays distinct from one whose counts are all
            // zero.
            val stats = userInfo.num
            if (stats != null) {
                statement.bindLong(72, stats.subscriptionsCount.toLong())
                statement.bindLong(73, stats.subscribersCount.toLong())
                statement.bindLong(74, stats.totalPostsCount.toLong())
                statement.bindLong(75, stats.totalSmilesCount.toLong())
                statement.bindLong(76, stats.createdPostsCount.toLong())
                statement.bindLong(77, stats.featuredPostsCount.toLong())
            } else {
                statement.bindNull(72)
                statement.bindNull(73)
                statement.bindNull(74)
                statement.bindNull(75)
                statement.bindNull(76)
                statement.bindNull(77)
            }

            // userMemeExperience fills 78 to 83. When it is present, days and nextMilestone are
            // always numbers, while rank and badgeUrl may be NULL.
            val memeExperience = userInfo.userMemeExperience
            if (memeExperience != null) {
                statement.bindLong(78, memeExperience.days.toLong())

                val label = memeExperience.rank
                if (label == null)
                    statement.bindNull(79)
                else
                    statement.bindString(79, label)

                val description = memeExperience.badgeUrl
                if (description == null)
                    statement.bindNull(80)
                else
                    statement.bindString(80, description)

                statement.bindLong(81, memeExperience.nextMilestone.toLong())

                // badgeSize is nested once more. For example, an experience with a null badgeSize
                // stores days, rank, badgeUrl and nextMilestone, but NULL in width at 82 and
                // height at 83.
                val memeData = memeExperience.badgeSize
                if (memeData != null) {
                    statement.bindLong(82, memeData.width.toLong())
                    statement.bindLong(83, memeData.height.toLong())
                } else {
                    statement.bindNull(82)
                    statement.bindNull(83)
                }
            } else {
                // Without userMemeExperience, all six columns are NULL, including the width and
                // height that badgeSize would otherwise fill.
                statement.bindNull(78)
                statement.bindNull(79)
                statement.bindNull(80)
                statement.bindNull(81)
                statement.bindNull(82)
                statement.bindNull(83)
            }
        }
    }
}
