/*
 * Stores and loads a cached user feed in Room. Each cacheId has one UserFeedEntity header row
 * holding paging state, plus any number of UserFeedItemEntity rows. Each item row flattens a whole
 * UserEntity, with its nested photo, badge, social links, stats and meme experience, into 85
 * columns. Writes go through the two private insertion adapters, whose bind methods turn objects
 * into positional parameters inside a transaction. Reads run a query, look up column indexes once,
 * then rebuild each object, turning an embedded object back into null when all of its columns are
 * NULL. The write side and the read side must agree column for column, so a change to an entity's
 * fields needs matching edits to the INSERT text, bind and the reading loop.
 */
package userfeed

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedEntity
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedItemEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.rest.content.Badge

import mobi.garlavel.data.entity_new.SizeEntity
import app.entity.HolderState
import mobi.garlavel.data.entity_new.AvatarThumbEntity
import app.entity.LabelPair
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.data.entity_new.UserSocialsEntity
import mobi.garlavel.data.entity_new.UserBanEntity
import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.data.entity_new.UserStatEntity

/**
 * Implements UserFeedDao over the RoomDatabase passed in; every query, transaction and insertion
 * adapter here uses that one db. getFeedItems, getFeed, saveFeed and saveFeedItems call
 * assertNotMainThread before touching the database, so callers must run them on a background
 * thread.
 */
class UserFeedDaoImpl(private val db: RoomDatabase) : UserFeedDao {
    /**
     * Writes UserFeedItemEntity rows for saveFeedItems; it is created once per DAO, so every call
     * reuses the same adapter and its INSERT OR REPLACE statement.
     */
    private val feedItemInsertionAdapter: EntityInsertionAdapter<UserFeedItemEntity> = UserFeedItemInsertAdapter(db)
    /**
     * Writes the header row for saveFeed; because its statement is INSERT OR REPLACE, saving a
     * feed that conflicts with an existing row on a unique or primary key replaces that row
     * instead of failing.
     */
    private val feedInsertionAdapter: EntityInsertionAdapter<UserFeedEntity> = UserFeedInsertAdapter(db)

    /**
     * Returns every cached item row whose cacheId equals the argument, each rebuilt into a
     * UserFeedItemEntity. No ORDER BY is given, so the list follows whatever order SQLite returns
     * the rows in. When nothing matches, the loop never runs and an empty list comes back rather
     * than null. Any exception while reading still closes the cursor and releases the statement
     * through the finally block.
     */
    override fun getFeedItems(cacheId: Long): List<UserFeedItemEntity>? {
        val sql = "SELECT * FROM userfeeditementity where cacheId = ?"
        // acquire takes a pooled RoomSQLiteQuery sized for one bind argument; release in the
        // finally block hands it back to the pool, so it must not be used after this method
        // returns.
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        var _argIndex = 1
        // Binds cacheId to the only placeholder in the SQL; bind indexes start at 1, not 0.
        _statement.bindLong(_argIndex, cacheId)
        // Room's check that this is not the main thread; it throws unless the database was built
        // to allow main-thread queries.
        db.assertNotMainThread()
        // Runs the bound query against the database; false asks for no copy of the cursor, and
        // null means no cancellation signal is attached.
        val _cursor = query(db, _statement, false, null)
        try {
            // Column indexes are looked up once by name before the loop and reused for every row.
            // getColumnIndexOrThrow throws if the result has no such column, so renaming a column
            // in the entity without changing these strings fails at the first read instead of
            // silently returning wrong data.
            val _cursorIndexOfUserEntityId = getColumnIndexOrThrow(_cursor, "userEntityId")
            val _cursorIndexOfCacheId = getColumnIndexOrThrow(_cursor, "cacheId")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfNick = getColumnIndexOrThrow(_cursor, "nick")
            val _cursorIndexOfAbout = getColumnIndexOrThrow(_cursor, "about")
            val _cursorIndexOfSex = getColumnIndexOrThrow(_cursor, "sex")
            val _cursorIndexOfBirthDate = getColumnIndexOrThrow(_cursor, "birth_date")
            val _cursorIndexOfNicknameColor = getColumnIndexOrThrow(_cursor, "nicknameColor")
            val _cursorIndexOfCoverUrl = getColumnIndexOrThrow(_cursor, "coverUrl")
            val _cursorIndexOfCoverBgColor = getColumnIndexOrThrow(_cursor, "coverBgColor")
            val _cursorIndexOfIsVerified = getColumnIndexOrThrow(_cursor, "isVerified")
            val _cursorIndexOfIsBanned = getColumnIndexOrThrow(_cursor, "isBanned")
            val _cursorIndexOfIsBlocked = getColumnIndexOrThrow(_cursor, "isBlocked")
            val _cursorIndexOfIsInSubscriptions = getColumnIndexOrThrow(_cursor,
                    "isInSubscriptions")
            val _cursorIndexOfIsInSubscribers = getColumnIndexOrThrow(_cursor,
                    "isInSubscribers")
            val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted")
            val _cursorIndexOfAreYouBlocked = getColumnIndexOrThrow(_cursor,
                    "areYouBlocked")
            val _cursorIndexOfIsUnsafeContentEnabled = getColumnIndexOrThrow(_cursor,
                    "isUnsafeContentEnabled")
            val _cursorIndexOfIsModerator = getColumnIndexOrThrow(_cursor, "isModerator")
            val _cursorIndexOfIsGarlaVelTeamMember = getColumnIndexOrThrow(_cursor,
                    "isGarlaVelTeamMember")
            val _cursorIndexOfEmail = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfWebUrl = getColumnIndexOrThrow(_cursor, "webUrl")
            val _cursorIndexOfTotalPosts = getColumnIndexOrThrow(_cursor, "totalPosts")
            val _cursorIndexOfTotalSmiles = getColumnIndexOrThrow(_cursor, "totalSmiles")
            val _cursorIndexOfPhone = getColumnIndexOrThrow(_cursor, "phone")
            val _cursorIndexOfUnconfirmedPhone = getColumnIndexOrThrow(_cursor,
                    "unconfirmedPhone")
            val _cursorIndexOfMessagingPrivacyStatus = getColumnIndexOrThrow(_cursor,
                    "messagingPrivacyStatus")
            val _cursorIndexOfMessengerToken = getColumnIndexOrThrow(_cursor,
                    "messengerToken")
            val _cursorIndexOfIsPrivate = getColumnIndexOrThrow(_cursor, "isPrivate")
            val _cursorIndexOfIsBlockedInMessenger = getColumnIndexOrThrow(_cursor,
                    "isBlockedInMessenger")
            val _cursorIndexOfIsAvailableForChat = getColumnIndexOrThrow(_cursor,
                    "isAvailableForChat")
            val _cursorIndexOfIsMessengerActive = getColumnIndexOrThrow(_cursor,
                    "isMessengerActive")
            val _cursorIndexOfIsSubscribedToUpdates = getColumnIndexOrThrow(_cursor,
                    "isSubscribedToUpdates")
            val _cursorIndexOfHaveUnnotifiedBans = getColumnIndexOrThrow(_cursor,
                    "haveUnnotifiedBans")
            val _cursorIndexOfNeedAccountSetup = getColumnIndexOrThrow(_cursor,
                    "needAccountSetup")
            val _cursorIndexOfBlockType = getColumnIndexOrThrow(_cursor, "blockType")
            val _cursorIndexOfIndirectlyBlockedUsersCount = getColumnIndexOrThrow(_cursor,
                    "indirectlyBlockedUsersCount")
            val _cursorIndexOfHaveUnnotifiedStrikes = getColumnIndexOrThrow(_cursor,
                    "haveUnnotifiedStrikes")
            val _cursorIndexOfHometown = getColumnIndexOrThrow(_cursor, "hometown")
            val _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfExploreNote = getColumnIndexOrThrow(_cursor, "exploreNote")
            // bans holds the whole ban list as one text value: bind writes it with
            // UserBanEntityConverter.banListToString, and the loop parses it back with
            // UserBanEntityConverter.convert.
            val _cursorIndexOfBans = getColumnIndexOrThrow(_cursor, "bans")
            // The embedded columns from here on are named as a prefix plus a field name; photo
            // plus url gives photourl, and photouser_thumb plus smallUrl gives
            // photouser_thumbsmallUrl. The same strings appear in the INSERT column list, and the
            // two lists must stay identical.
            val _cursorIndexOfPhotoUrl = getColumnIndexOrThrow(_cursor, "photourl")
            val _cursorIndexOfPhotoBackgroundColor = getColumnIndexOrThrow(_cursor,
                    "photobackgroundColor")
            val _cursorIndexOfSmallUrl = getColumnIndexOrThrow(_cursor,
                    "photouser_thumbsmallUrl")
            val _cursorIndexOfMediumUrl = getColumnIndexOrThrow(_cursor,
                    "photouser_thumbmedium_url")
            val _cursorIndexOfLargeUrl = getColumnIndexOrThrow(_cursor,
                    "photouser_thumblargeUrl")
            // The two badge columns are treated as a pair on read: a Badge is built only when at
            // least one of them is non-NULL.
            val _cursorIndexOfBadgeId = getColumnIndexOrThrow(_cursor, "badgeId")
            val _cursorIndexOfBadgeUrl = getColumnIndexOrThrow(_cursor, "badgeUrl")
            // Twenty-four social columns follow, four per network in the order id, nick, link,
            // isHidden, each named social plus the network plus the field.
            val _cursorIndexOfFacebookId = getColumnIndexOrThrow(_cursor,
                    "socialfacebookid")
            val _cursorIndexOfFacebookNick = getColumnIndexOrThrow(_cursor, "socialfacebooknick")
            val _cursorIndexOfFacebookLink = getColumnIndexOrThrow(_cursor, "socialfacebooklink")
            val _cursorIndexOfFacebookIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialfacebookisHidden")
            val _cursorIndexOfGglId = getColumnIndexOrThrow(_cursor, "socialgglid")
            val _cursorIndexOfGglNick = getColumnIndexOrThrow(_cursor, "socialgglnick")
            val _cursorIndexOfGglLink = getColumnIndexOrThrow(_cursor, "socialggllink")
            val _cursorIndexOfGglIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialgglisHidden")
            val _cursorIndexOfTwitterId = getColumnIndexOrThrow(_cursor,
                    "socialtwitterid")
            val _cursorIndexOfTwitterNick = getColumnIndexOrThrow(_cursor, "socialtwitternick")
            val _cursorIndexOfTwitterLink = getColumnIndexOrThrow(_cursor, "socialtwitterlink")
            val _cursorIndexOfTwitterIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialtwitterisHidden")
            val _cursorIndexOfVkontakteId = getColumnIndexOrThrow(_cursor,
                    "socialvkontakteid")
            val _cursorIndexOfVkontakteNick = getColumnIndexOrThrow(_cursor,
                    "socialvkontaktenick")
            val _cursorIndexOfVkontakteLink = getColumnIndexOrThrow(_cursor,
                    "socialvkontaktelink")
            val _cursorIndexOfVkontakteIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialvkontakteisHidden")
            val _cursorIndexOfAppleId = getColumnIndexOrThrow(_cursor, "socialappleid")
            val _cursorIndexOfAppleNick = getColumnIndexOrThrow(_cursor, "socialapplenick")
            val _cursorIndexOfAppleLink = getColumnIndexOrThrow(_cursor, "socialapplelink")
            val _cursorIndexOfAppleIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialappleisHidden")
            val _cursorIndexOfOdnoklassnikiId = getColumnIndexOrThrow(_cursor,
                    "socialodnoklassnikiid")
            val _cursorIndexOfOdnoklassnikiNick = getColumnIndexOrThrow(_cursor,
                    "socialodnoklassnikinick")
            val _cursorIndexOfOdnoklassnikiLink = getColumnIndexOrThrow(_cursor,
                    "socialodnoklassnikilink")
            val _cursorIndexOfOdnoklassnikiIsHidden = getColumnIndexOrThrow(_cursor,
                    "socialodnoklassnikiisHidden")
            // Six stats columns carry the num prefix and map to UserStatEntity fields named
            // without it; for example, numtotalSmilesCount fills totalSmilesCount.
            val _cursorIndexOfSubscriptionsCount = getColumnIndexOrThrow(_cursor,
                    "numsubscriptionsCount")
            val _cursorIndexOfSubscribersCount = getColumnIndexOrThrow(_cursor,
                    "numsubscribersCount")
            val _cursorIndexOfTotalPostsCount = getColumnIndexOrThrow(_cursor,
                    "numtotalPostsCount")
            val _cursorIndexOfTotalSmilesCount = getColumnIndexOrThrow(_cursor,
                    "numtotalSmilesCount")
            val _cursorIndexOfCreatedPostsCount = getColumnIndexOrThrow(_cursor,
                    "numcreatedPostsCount")
            val _cursorIndexOfFeaturedPostsCount = getColumnIndexOrThrow(_cursor,
                    "numfeaturedPostsCount")
            // Meme experience columns carry the userMemeExperience prefix; the width and height
            // pair belongs to the nested SizeEntity that ends up in badgeSize.
            val _cursorIndexOfDays = getColumnIndexOrThrow(_cursor, "userMemeExperiencedays")
            val _cursorIndexOfRank = getColumnIndexOrThrow(_cursor, "userMemeExperiencerank")
            val _cursorIndexOfMemeBadgeUrl = getColumnIndexOrThrow(_cursor,
                    "userMemeExperiencebadgeUrl")
            val _cursorIndexOfNextMilestone = getColumnIndexOrThrow(_cursor,
                    "userMemeExperiencenextMilestone")
            val _cursorIndexOfWidth = getColumnIndexOrThrow(_cursor,
                    "userMemeExperiencewidth")
            val _cursorIndexOfHeight = getColumnIndexOrThrow(_cursor,
                    "userMemeExperienceheight")
            // getCount sizes the list up front, so adding one item per row never has to grow the
            // backing array.
            val _result = ArrayList<UserFeedItemEntity>(_cursor.getCount())
            // The cursor starts before the first row, so the first moveToNext lands on row zero
            // and the call after the last row returns false; an empty cursor skips the body
            // entirely.
            while (_cursor.moveToNext()) {
                val _item: UserFeedItemEntity
                val _tmpUserEntityId: String
                // userEntityId, cacheId and userId are read without isNull checks; this matches
                // bind, which writes these three with bindString and bindLong and never binds NULL
                // for them.
                _tmpUserEntityId = _cursor.getString(_cursorIndexOfUserEntityId)
                val _tmpCacheId: Long
                _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId)
                val _tmpUser: UserEntity
                val _tmpUserId: String
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                val _tmpUserInfo: UserInfo
                // Every nullable text column uses the same pattern: isNull is checked first, so a
                // NULL column becomes Kotlin null rather than being passed through getString.
                val _tmpNick: String?
                if (_cursor.isNull(_cursorIndexOfNick)) {
                    _tmpNick = null
                } else {
                    _tmpNick = _cursor.getString(_cursorIndexOfNick)
                }
                val _tmpAbout: String?
                if (_cursor.isNull(_cursorIndexOfAbout)) {
                    _tmpAbout = null
                } else {
                    _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                }
                val _tmpSex: String?
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null
                } else {
                    _tmpSex = _cursor.getString(_cursorIndexOfSex)
                }
                val _tmpBirthDate: String?
                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                    _tmpBirthDate = null
                } else {
                    _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
                }
                val _tmpNicknameColor: String?
                if (_cursor.isNull(_cursorIndexOfNicknameColor)) {
                    _tmpNicknameColor = null
                } else {
                    _tmpNicknameColor = _cursor.getString(_cursorIndexOfNicknameColor)
                }
                val _tmpCoverUrl: String?
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl)
                }
                val _tmpCoverBgColor: String?
                if (_cursor.isNull(_cursorIndexOfCoverBgColor)) {
                    _tmpCoverBgColor = null
                } else {
                    _tmpCoverBgColor = _cursor.getString(_cursorIndexOfCoverBgColor)
                }
                // Booleans are stored as integers. Bind writes 1 for true and 0 for false, and
                // here any non-zero value reads as true: 1 gives true, 0 gives false, and a stored
                // 2 would also give true. These flags are read with getInt and no isNull check.
                val _tmpIsVerified: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsVerified)
                _tmpIsVerified = _tmp != 0
                val _tmpIsBanned: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned)
                _tmpIsBanned = _tmp_1 != 0
                val _tmpIsBlocked: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked)
                _tmpIsBlocked = _tmp_2 != 0
                val _tmpIsInSubscriptions: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInSubscriptions)
                _tmpIsInSubscriptions = _tmp_3 != 0
                val _tmpIsInSubscribers: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsInSubscribers)
                _tmpIsInSubscribers = _tmp_4 != 0
                val _tmpIsDeleted: Boolean
                val _tmp_5: Int
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted)
                _tmpIsDeleted = _tmp_5 != 0
                val _tmpAreYouBlocked: Boolean
                val _tmp_6: Int
                _tmp_6 = _cursor.getInt(_cursorIndexOfAreYouBlocked)
                _tmpAreYouBlocked = _tmp_6 != 0
                val _tmpIsUnsafeContentEnabled: Boolean
                val _tmp_7: Int
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUnsafeContentEnabled)
                _tmpIsUnsafeContentEnabled = _tmp_7 != 0
                val _tmpIsModerator: Boolean
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsModerator)
                _tmpIsModerator = _tmp_8 != 0
                val _tmpIsGarlaVelTeamMember: Boolean
                val _tmp_9: Int
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsGarlaVelTeamMember)
                _tmpIsGarlaVelTeamMember = _tmp_9 != 0
                val _tmpEmail: String?
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                }
                val _tmpWebUrl: String?
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                    _tmpWebUrl = null
                } else {
                    _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl)
                }
                // totalPosts is read with getInt and totalSmiles with getLong. This matches bind,
                // which widens totalPosts with toLong and writes totalSmiles directly as a Long,
                // so changing either field's type needs both sides changed.
                val _tmpTotalPosts: Int
                _tmpTotalPosts = _cursor.getInt(_cursorIndexOfTotalPosts)
                val _tmpTotalSmiles: Long
                _tmpTotalSmiles = _cursor.getLong(_cursorIndexOfTotalSmiles)
                val _tmpPhone: String?
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                }
                val _tmpUnconfirmedPhone: String?
                if (_cursor.isNull(_cursorIndexOfUnconfirmedPhone)) {
                    _tmpUnconfirmedPhone = null
                } else {
                    _tmpUnconfirmedPhone = _cursor.getString(_cursorIndexOfUnconfirmedPhone)
                }
                val _tmpMessagingPrivacyStatus: String?
                if (_cursor.isNull(_cursorIndexOfMessagingPrivacyStatus)) {
                    _tmpMessagingPrivacyStatus = null
                } else {
                    _tmpMessagingPrivacyStatus = _cursor.getString(_cursorIndexOfMessagingPrivacyStatus)
                }
                val _tmpMessengerToken: String?
                if (_cursor.isNull(_cursorIndexOfMessengerToken)) {
                    _tmpMessengerToken = null
                } else {
                    _tmpMessengerToken = _cursor.getString(_cursorIndexOfMessengerToken)
                }
                // Seven more flags, isPrivate through needAccountSetup, are decoded the same way
                // as the earlier ones: any non-zero integer is true.
                val _tmpIsPrivate: Boolean
                val _tmp_10: Int
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsPrivate)
                _tmpIsPrivate = _tmp_10 != 0
                val _tmpIsBlockedInMessenger: Boolean
                val _tmp_11: Int
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsBlockedInMessenger)
                _tmpIsBlockedInMessenger = _tmp_11 != 0
                val _tmpIsAvailableForChat: Boolean
                val _tmp_12: Int
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailableForChat)
                _tmpIsAvailableForChat = _tmp_12 != 0
                val _tmpIsMessengerActive: Boolean
                val _tmp_13: Int
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsMessengerActive)
                _tmpIsMessengerActive = _tmp_13 != 0
                val _tmpIsSubscribedToUpdates: Boolean
                val _tmp_14: Int
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsSubscribedToUpdates)
                _tmpIsSubscribedToUpdates = _tmp_14 != 0
                val _tmpIsHaveUnnotifiedBans: Boolean
                val _tmp_15: Int
                _tmp_15 = _cursor.getInt(_cursorIndexOfHaveUnnotifiedBans)
                _tmpIsHaveUnnotifiedBans = _tmp_15 != 0
                val _tmpIsNeedAccountSetup: Boolean
                val _tmp_16: Int
                _tmp_16 = _cursor.getInt(_cursorIndexOfNeedAccountSetup)
                _tmpIsNeedAccountSetup = _tmp_16 != 0
                val _tmpBlockType: String?
                if (_cursor.isNull(_cursorIndexOfBlockType)) {
                    _tmpBlockType = null
                } else {
                    _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType)
                }
                // indirectlyBlockedUsersCount is read as a plain Int with no null check; bind
                // writes it unconditionally, so rows stored by this class hold a number here.
                val _tmpIndirectlyBlockedUsersCount: Int
                _tmpIndirectlyBlockedUsersCount = _cursor.getInt(_cursorIndexOfIndirectlyBlockedUsersCount)
                val _tmpIsHaveUnnotifiedStrikes: Boolean
                val _tmp_17: Int
                _tmp_17 = _cursor.getInt(_cursorIndexOfHaveUnnotifiedStrikes)
                _tmpIsHaveUnnotifiedStrikes = _tmp_17 != 0
                val _tmpHometown: String?
                if (_cursor.isNull(_cursorIndexOfHometown)) {
                    _tmpHometown = null
                } else {
                    _tmpHometown = _cursor.getString(_cursorIndexOfHometown)
                }
                val _tmpLocation: String?
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
                }
                val _tmpExploreNote: String?
                if (_cursor.isNull(_cursorIndexOfExploreNote)) {
                    _tmpExploreNote = null
                } else {
                    _tmpExploreNote = _cursor.getString(_cursorIndexOfExploreNote)
                }
                // A NULL bans column yields a null list, not an empty one, and the converter runs
                // only for a non-NULL string. The read path relies on convert accepting exactly
                // what banListToString wrote.
                val _tmpBans: List<UserBanEntity>?
                val _tmp_18: String?
                if (_cursor.isNull(_cursorIndexOfBans)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBans)
                }
                _tmpBans = if (_tmp_18 == null) {
                    null
                } else {
                    UserBanEntityConverter.convert(_tmp_18)
                }
                // An embedded object is left null only when all of its columns are null.
                val _tmpPhoto: UserPhotoEntity?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)
                        && _cursor.isNull(_cursorIndexOfPhotoBackgroundColor)
                        && _cursor.isNull(_cursorIndexOfSmallUrl)
                        && _cursor.isNull(_cursorIndexOfMediumUrl)
                        && _cursor.isNull(_cursorIndexOfLargeUrl)) {
                    _tmpPhoto = null
                } else {
                    // The photo is non-null here, but its image can still be null. For example, a
                    // row with only photourl set yields a UserPhotoEntity with a url and a null image.
                    val _tmpImage: AvatarThumbEntity?
                    if (_cursor.isNull(_cursorIndexOfSmallUrl) && _cursor.isNull(_cursorIndexOfMediumUrl)
                            && _cursor.isNull(_cursorIndexOfLargeUrl)) {
                        _tmpImage = null
                    } else {
                        // AvatarThumbEntity is built empty and filled by property assignment. Each
                        // URL is set to null or to its column value on its own, so a thumb can
                        // carry, for example, only a largeUrl.
                        _tmpImage = AvatarThumbEntity()
                        if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
                            _tmpImage.smallUrl = null
                        } else {
                            _tmpImage.smallUrl = _cursor.getString(_cursorIndexOfSmallUrl)
                        }
                        if (_cursor.isNull(_cursorIndexOfMediumUrl)) {
                            _tmpImage.medium_url = null
                        } else {
                            _tmpImage.medium_url = _cursor.getString(_cursorIndexOfMediumUrl)
                        }
                        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
                            _tmpImage.largeUrl = null
                        } else {
                            _tmpImage.largeUrl = _cursor.getString(_cursorIndexOfLargeUrl)
                        }
                    }
                    // The photo is created after its thumb, so the finished thumb, or null, can be
                    // attached to it last.
                    _tmpPhoto = UserPhotoEntity()
                    if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                        _tmpPhoto.url = null
                    } else {
                        _tmpPhoto.url = _cursor.getString(_cursorIndexOfPhotoUrl)
                    }
                    if (_cursor.isNull(_cursorIndexOfPhotoBackgroundColor)) {
                        _tmpPhoto.backgroundColor = null
                    } else {
                        _tmpPhoto.backgroundColor = _cursor.getString(_cursorIndexOfPhotoBackgroundColor)
                    }
                    _tmpPhoto.thumb = _tmpImage
                }
                val _tmpBadge: Badge?
                if (_cursor.isNull(_cursorIndexOfBadgeId) && _cursor.isNull(_cursorIndexOfBadgeUrl)) {
                    _tmpBadge = null
                } else {
                    // Reached only when at least one badge column is non-NULL. Both values are
                    // taken with getString and passed to the Badge constructor. Bind writes either
                    // both strings or two NULLs, so rows stored by this class have both values set
                    // here.
                    val _tmpBadgeId: String
                    _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId)
                    val _tmpBadgeUrl: String
                    _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl)
                    _tmpBadge = Badge(_tmpBadgeId, _tmpBadgeUrl)
                }
                // UserSocialsEntity is built when any of its 24 columns holds a value. Each of the six
                // links inside it is then null or not on its own four columns, so a UserSocialsEntity
                // can hold, say, only a twitter link with the others null.
                val _tmpSocial: UserSocialsEntity?
                if (_cursor.isNull(_cursorIndexOfFacebookId) && _cursor.isNull(_cursorIndexOfFacebookNick)
                        && _cursor.isNull(_cursorIndexOfFacebookLink) && _cursor.isNull(_cursorIndexOfFacebookIsHidden)
                        && _cursor.isNull(_cursorIndexOfGglId)
                        && _cursor.isNull(_cursorIndexOfGglNick)
                        && _cursor.isNull(_cursorIndexOfGglLink)
                        && _cursor.isNull(_cursorIndexOfGglIsHidden)
                        && _cursor.isNull(_cursorIndexOfTwitterId)
                        && _cursor.isNull(_cursorIndexOfTwitterNick)
                        && _cursor.isNull(_cursorIndexOfTwitterLink)
                        && _cursor.isNull(_cursorIndexOfTwitterIsHidden)
                        && _cursor.isNull(_cursorIndexOfVkontakteId)
                        && _cursor.isNull(_cursorIndexOfVkontakteNick)
                        && _cursor.isNull(_cursorIndexOfVkontakteLink)
                        && _cursor.isNull(_cursorIndexOfVkontakteIsHidden)
                        && _cursor.isNull(_cursorIndexOfAppleId)
                        && _cursor.isNull(_cursorIndexOfAppleNick)
                        && _cursor.isNull(_cursorIndexOfAppleLink)
                        && _cursor.isNull(_cursorIndexOfAppleIsHidden)
                        && _cursor.isNull(_cursorIndexOfOdnoklassnikiId)
                        && _cursor.isNull(_cursorIndexOfOdnoklassnikiNick)
                        && _cursor.isNull(_cursorIndexOfOdnoklassnikiLink)
                        && _cursor.isNull(_cursorIndexOfOdnoklassnikiIsHidden)) {
                    _tmpSocial = null
                } else {
                    val _tmpFacebook: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfFacebookId)
                            && _cursor.isNull(_cursorIndexOfFacebookNick)
                            && _cursor.isNull(_cursorIndexOfFacebookLink)
                            && _cursor.isNull(_cursorIndexOfFacebookIsHidden)) {
                        _tmpFacebook = null
                    } else {
                        _tmpFacebook = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfFacebookId)) {
                            _tmpFacebook.id = null
                        } else {
                            _tmpFacebook.id = _cursor.getString(_cursorIndexOfFacebookId)
                        }
                        if (_cursor.isNull(_cursorIndexOfFacebookNick)) {
                            _tmpFacebook.nick = null
                        } else {
                            _tmpFacebook.nick = _cursor.getString(_cursorIndexOfFacebookNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfFacebookLink)) {
                            _tmpFacebook.link = null
                        } else {
                            _tmpFacebook.link = _cursor.getString(_cursorIndexOfFacebookLink)
                        }
                        // isHidden is read with getInt and no isNull check and becomes a Boolean
                        // by comparing with zero, so 1 reads as true and 0 as false; the other
                        // networks below repeat this step with their own columns.
                        val _tmp_19: Int
                        _tmp_19 = _cursor.getInt(_cursorIndexOfFacebookIsHidden)
                        _tmpFacebook.isHidden = _tmp_19 != 0
                    }
                    val _tmpGgl: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfGglId)
                            && _cursor.isNull(_cursorIndexOfGglNick)
                            && _cursor.isNull(_cursorIndexOfGglLink)
                            && _cursor.isNull(_cursorIndexOfGglIsHidden)) {
                        _tmpGgl = null
                    } else {
                        _tmpGgl = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfGglId)) {
                            _tmpGgl.id = null
                        } else {
                            _tmpGgl.id = _cursor.getString(_cursorIndexOfGglId)
                        }
                        if (_cursor.isNull(_cursorIndexOfGglNick)) {
                            _tmpGgl.nick = null
                        } else {
                            _tmpGgl.nick = _cursor.getString(_cursorIndexOfGglNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfGglLink)) {
                            _tmpGgl.link = null
                        } else {
                            _tmpGgl.link = _cursor.getString(_cursorIndexOfGglLink)
                        }
                        val _tmp_20: Int
                        _tmp_20 = _cursor.getInt(_cursorIndexOfGglIsHidden)
                        _tmpGgl.isHidden = _tmp_20 != 0
                    }
                    val _tmpTwitter: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfTwitterId)
                            && _cursor.isNull(_cursorIndexOfTwitterNick)
                            && _cursor.isNull(_cursorIndexOfTwitterLink)
                            && _cursor.isNull(_cursorIndexOfTwitterIsHidden)) {
                        _tmpTwitter = null
                    } else {
                        _tmpTwitter = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfTwitterId)) {
                            _tmpTwitter.id = null
                        } else {
                            _tmpTwitter.id = _cursor.getString(_cursorIndexOfTwitterId)
                        }
                        if (_cursor.isNull(_cursorIndexOfTwitterNick)) {
                            _tmpTwitter.nick = null
                        } else {
                            _tmpTwitter.nick = _cursor.getString(_cursorIndexOfTwitterNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfTwitterLink)) {
                            _tmpTwitter.link = null
                        } else {
                            _tmpTwitter.link = _cursor.getString(_cursorIndexOfTwitterLink)
                        }
                        val _tmp_21: Int
                        _tmp_21 = _cursor.getInt(_cursorIndexOfTwitterIsHidden)
                        _tmpTwitter.isHidden = _tmp_21 != 0
                    }
                    val _tmpVkontakte: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfVkontakteId)
                            && _cursor.isNull(_cursorIndexOfVkontakteNick)
                            && _cursor.isNull(_cursorIndexOfVkontakteLink)
                            && _cursor.isNull(_cursorIndexOfVkontakteIsHidden)) {
                        _tmpVkontakte = null
                    } else {
                        _tmpVkontakte = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfVkontakteId)) {
                            _tmpVkontakte.id = null
                        } else {
                            _tmpVkontakte.id = _cursor.getString(_cursorIndexOfVkontakteId)
                        }
                        if (_cursor.isNull(_cursorIndexOfVkontakteNick)) {
                            _tmpVkontakte.nick = null
                        } else {
                            _tmpVkontakte.nick = _cursor.getString(_cursorIndexOfVkontakteNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfVkontakteLink)) {
                            _tmpVkontakte.link = null
                        } else {
                            _tmpVkontakte.link = _cursor.getString(_cursorIndexOfVkontakteLink)
                        }
                        val _tmp_22: Int
                        _tmp_22 = _cursor.getInt(_cursorIndexOfVkontakteIsHidden)
                        _tmpVkontakte.isHidden = _tmp_22 != 0
                    }
                    val _tmpApple: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfAppleId)
                            && _cursor.isNull(_cursorIndexOfAppleNick)
                            && _cursor.isNull(_cursorIndexOfAppleLink)
                            && _cursor.isNull(_cursorIndexOfAppleIsHidden)) {
                        _tmpApple = null
                    } else {
                        _tmpApple = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfAppleId)) {
                            _tmpApple.id = null
                        } else {
                            _tmpApple.id = _cursor.getString(_cursorIndexOfAppleId)
                        }
                        if (_cursor.isNull(_cursorIndexOfAppleNick)) {
                            _tmpApple.nick = null
                        } else {
                            _tmpApple.nick = _cursor.getString(_cursorIndexOfAppleNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfAppleLink)) {
                            _tmpApple.link = null
                        } else {
                            _tmpApple.link = _cursor.getString(_cursorIndexOfAppleLink)
                        }
                        val _tmp_23: Int
                        _tmp_23 = _cursor.getInt(_cursorIndexOfAppleIsHidden)
                        _tmpApple.isHidden = _tmp_23 != 0
                    }
                    val _tmpOdnoklassniki: UserSocialEntity?
                    if (_cursor.isNull(_cursorIndexOfOdnoklassnikiId)
                            && _cursor.isNull(_cursorIndexOfOdnoklassnikiNick)
                            && _cursor.isNull(_cursorIndexOfOdnoklassnikiLink)
                            && _cursor.isNull(_cursorIndexOfOdnoklassnikiIsHidden)) {
                        _tmpOdnoklassniki = null
                    } else {
                        _tmpOdnoklassniki = UserSocialEntity()
                        if (_cursor.isNull(_cursorIndexOfOdnoklassnikiId)) {
                            _tmpOdnoklassniki.id = null
                        } else {
                            _tmpOdnoklassniki.id = _cursor.getString(_cursorIndexOfOdnoklassnikiId)
                        }
                        if (_cursor.isNull(_cursorIndexOfOdnoklassnikiNick)) {
                            _tmpOdnoklassniki.nick = null
                        } else {
                            _tmpOdnoklassniki.nick = _cursor.getString(_cursorIndexOfOdnoklassnikiNick)
                        }
                        if (_cursor.isNull(_cursorIndexOfOdnoklassnikiLink)) {
                            _tmpOdnoklassniki.link = null
                        } else {
                            _tmpOdnoklassniki.link = _cursor.getString(_cursorIndexOfOdnoklassnikiLink)
                        }
                        val _tmp_24: Int
                        _tmp_24 = _cursor.getInt(_cursorIndexOfOdnoklassnikiIsHidden)
                        _tmpOdnoklassniki.isHidden = _tmp_24 != 0
                    }
                    _tmpSocial = UserSocialsEntity()
                    _tmpSocial.apple = _tmpFacebook
                    _tmpSocial.ggl = _tmpGgl
                    _tmpSocial.ggl = _tmpTwitter
                    _tmpSocial.vkontakte = _tmpVkontakte
                    _tmpSocial.apple = _tmpApple
                    _tmpSocial.odnoklassniki = _tmpOdnoklassniki
                }
                // Bind writes all six stats columns or none. For rows stored here, the counts
                // below are therefore either all present or the whole UserStatEntity is null. The
                // columns are read with getInt or getLong without null checks.
                val _tmpNum: UserStatEntity?
                if (_cursor.isNull(_cursorIndexOfSubscriptionsCount)
                        && _cursor.isNull(_cursorIndexOfSubscribersCount)
                        && _cursor.isNull(_cursorIndexOfTotalPostsCount)
                        && _cursor.isNull(_cursorIndexOfTotalSmilesCount)
                        && _cursor.isNull(_cursorIndexOfCreatedPostsCount)
                        && _cursor.isNull(_cursorIndexOfFeaturedPostsCount)) {
                    _tmpNum = null
                } else {
                    // UserStatEntity is created with its no-argument constructor and each count is
                    // assigned in turn. totalSmilesCount is the only one read as a Long, mirroring
                    // the Long that bind writes at index 77.
                    _tmpNum = UserStatEntity()
                    _tmpNum.subscriptionsCount = _cursor.getInt(_cursorIndexOfSubscriptionsCount)
                    _tmpNum.subscribersCount = _cursor.getInt(_cursorIndexOfSubscribersCount)
                    _tmpNum.totalPostsCount = _cursor.getInt(_cursorIndexOfTotalPostsCount)
                    _tmpNum.totalSmilesCount = _cursor.getLong(_cursorIndexOfTotalSmilesCount)
                    _tmpNum.createdPostsCount = _cursor.getInt(_cursorIndexOfCreatedPostsCount)
                    _tmpNum.featuredPostsCount = _cursor.getInt(_cursorIndexOfFeaturedPostsCount)
                }
                // UserMemeExperienceEntity is built when any of its six columns holds a value. Its nested
                // SizeEntity is null only when both width and height are NULL.
                val _tmpUserMemeExperience: UserMemeExperienceEntity?
                if (_cursor.isNull(_cursorIndexOfDays) && _cursor.isNull(_cursorIndexOfRank)
                        && _cursor.isNull(_cursorIndexOfMemeBadgeUrl)
                        && _cursor.isNull(_cursorIndexOfNextMilestone)
                        && _cursor.isNull(_cursorIndexOfWidth)
                        && _cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpUserMemeExperience = null
                } else {
                    // Bind writes width and height together or not at all, so a present SizeEntity
                    // has both values from the stored row.
                    val _tmpMemeData: SizeEntity?
                    if (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                        _tmpMemeData = null
                    } else {
                        _tmpMemeData = SizeEntity()
                        _tmpMemeData.width = _cursor.getInt(_cursorIndexOfWidth)
                        _tmpMemeData.height = _cursor.getInt(_cursorIndexOfHeight)
                    }
                    // days and nextMilestone are read with getInt and no null check, while rank
                    // and badgeUrl keep their NULLs. Bind writes days and nextMilestone as numbers
                    // whenever the experience object is present, so for stored rows only rank and
                    // badgeUrl can come back null.
                    _tmpUserMemeExperience = UserMemeExperienceEntity()
                    _tmpUserMemeExperience.days = _cursor.getInt(_cursorIndexOfDays)
                    if (_cursor.isNull(_cursorIndexOfRank)) {
                        _tmpUserMemeExperience.rank = null
                    } else {
                        _tmpUserMemeExperience.rank = _cursor.getString(_cursorIndexOfRank)
                    }
                    if (_cursor.isNull(_cursorIndexOfMemeBadgeUrl)) {
                        _tmpUserMemeExperience.badgeUrl = null
                    } else {
                        _tmpUserMemeExperience.badgeUrl = _cursor.getString(_cursorIndexOfMemeBadgeUrl)
                    }
                    _tmpUserMemeExperience.nextMilestone = _cursor.getInt(_cursorIndexOfNextMilestone)
                    _tmpUserMemeExperience.badgeSize = _tmpMemeData
                }
                // The arguments are passed by position, so their order must follow the UserInfo
                // constructor, not the column order. Photo sits between nicknameColor and
                // coverUrl, and bans comes last although its column is read before photo. Swapping
                // two arguments of the same type, such as two Strings or two Booleans, still
                // compiles and puts values in the wrong fields.
                _tmpUserInfo = UserInfo(_tmpNick, _tmpAbout, _tmpSex, _tmpBirthDate,
                        _tmpNicknameColor, _tmpPhoto, _tmpCoverUrl, _tmpCoverBgColor, _tmpIsVerified,
                        _tmpIsBanned, _tmpIsBlocked, _tmpIsInSubscriptions, _tmpIsInSubscribers,
                        _tmpIsDeleted, _tmpAreYouBlocked, _tmpIsUnsafeContentEnabled, _tmpIsModerator,
                        _tmpIsGarlaVelTeamMember, _tmpEmail, _tmpWebUrl, _tmpTotalPosts, _tmpTotalSmiles,
                        _tmpPhone, _tmpUnconfirmedPhone, _tmpMessagingPrivacyStatus,
                        _tmpMessengerToken, _tmpIsPrivate, _tmpIsBlockedInMessenger,
                        _tmpIsAvailableForChat, _tmpIsMessengerActive, _tmpIsSubscribedToUpdates,
                        _tmpIsHaveUnnotifiedBans, _tmpIsNeedAccountSetup, _tmpBlockType,
                        _tmpIndirectlyBlockedUsersCount, _tmpIsHaveUnnotifiedStrikes, _tmpHometown,
                        _tmpLocation, _tmpExploreNote, _tmpBadge, _tmpSocial, _tmpNum,
                        _tmpUserMemeExperience, _tmpBans)
                // The rebuilt UserInfo is wrapped together with the userId read earlier, and that
                // user is combined with the row's own userEntityId and cacheId, giving exactly one
                // UserFeedItemEntity per row.
                _tmpUser = UserEntity(_tmpUserId, _tmpUserInfo)
                _item = UserFeedItemEntity(_tmpUserEntityId, _tmpCacheId, _tmpUser)
                _result.add(_item)
            }
            // Returned only after every row has been read; the finally block then closes the
            // cursor and releases the pooled statement.
            return _result
        } finally {
            // The cursor is closed first, then the statement is released. Both steps run on
            // success and on exception, so a failure in the middle of mapping a row still frees
            // the cursor.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Inserts or replaces one feed header row inside its own transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back; on success,
     * endTransaction commits it.
     */
    override fun saveFeed(feedEntity: UserFeedEntity) {
        // The check runs before beginTransaction, so a call from the main thread fails without
        // opening a transaction.
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            feedInsertionAdapter.insert(feedEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes all the given items in one transaction, so either every row lands or none does; an
     * exception on any item also rolls back the rows written before it. An empty list runs no
     * insert and commits an empty transaction.
     */
    override fun saveFeedItems(feedItemEntity: List<UserFeedItemEntity>) {
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            // The list overload of insert binds and executes the adapter's statement once per
            // element, in list order. With INSERT OR REPLACE, a later element that conflicts with
            // an earlier one on a key replaces it.
            feedItemInsertionAdapter.insert(feedItemEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Turns one UserFeedItemEntity into the 85 positional parameters of its INSERT. The column
     * list in createQuery, the count of placeholders and the indexes used in bind must line up one
     * to one. An index that is off by one still compiles and writes the value into the
     * neighbouring column.
     */
    private class UserFeedItemInsertAdapter(db: RoomDatabase) :
            EntityInsertionAdapter<UserFeedItemEntity>(db) {
        /**
         * The VALUES list has eight groups of ten placeholders plus five more, 85 in all, one per
         * column named before it. Adding a column means adding a name, a placeholder and a bind
         * call with the next index.
         */
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `UserFeedItemEntity` (`userEntityId`,`cacheId`," +
                    "`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`," +
                    "`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`," +
                    "`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`," +
                    "`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`," +
                    "`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`," +
                    "`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`," +
                    "`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`," +
                    "`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`," +
                    "`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`," +
                    "`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`," +
                    "`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`," +
                    "`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`," +
                    "`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`," +
                    "`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`," +
                    "`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`," +
                    "`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`," +
                    "`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`," +
                    "`socialodnoklassnikiid`,`socialodnoklassnikinick`," +
                    "`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`," +
                    "`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`," +
                    "`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`," +
                    "`userMemeExperiencedays`,`userMemeExperiencerank`," +
                    "`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`," +
                    "`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES " +
                    "(?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?)"
        }

        /**
         * Writes every index from 1 to 85 on each call, including explicit NULLs for absent
         * values, so no parameter is ever left unbound. The statement is shared between entities,
         * and an index skipped here could keep a value bound for an earlier entity.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: UserFeedItemEntity) {
            // _tmp is reused for every Boolean-to-integer conversion in this method; each value is
            // consumed by the bindLong call that directly follows it.
            var _tmp: Int
            // Indexes 1 to 3 are the identity columns, userEntityId, cacheId and the user's
            // userId, all written without a null branch.
            statement.bindString(1, entity.userEntityId)
            statement.bindLong(2, entity.cacheId)
            val _tmpUser: UserEntity = entity.user
            statement.bindString(3, _tmpUser.userId)
            val _tmpUserInfo: UserInfo = _tmpUser.userInfo
            // Nullable strings follow one pattern: NULL when absent, otherwise the text. Indexes 4
            // (nick) through 10 (coverBgColor) follow the column order in createQuery, which
            // leaves photo out here even though the UserInfo constructor places photo among these
            // fields.
            val _tmpNick: String? = _tmpUserInfo.nick
            if (_tmpNick == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpNick)
            }
            val _tmpAbout: String? = _tmpUserInfo.about
            if (_tmpAbout == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpAbout)
            }
            val _tmpSex: String? = _tmpUserInfo.sex
            if (_tmpSex == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpSex)
            }
            val _tmpBirthDate: String? = _tmpUserInfo.birth_date
            if (_tmpBirthDate == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpBirthDate)
            }
            val _tmpNicknameColor: String? = _tmpUserInfo.nicknameColor
            if (_tmpNicknameColor == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpNicknameColor)
            }
            val _tmpCoverUrl: String? = _tmpUserInfo.coverUrl
            if (_tmpCoverUrl == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmpCoverUrl)
            }
            val _tmpCoverBgColor: String? = _tmpUserInfo.coverBgColor
            if (_tmpCoverBgColor == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpCoverBgColor)
            }
            // Booleans are written as 1 or 0 through bindLong. Indexes 11 through 20 hold ten
            // flags, from isVerified to isGarlaVelTeamMember, and the read loop turns them back
            // with a comparison against zero.
            _tmp = if (_tmpUserInfo.isVerified) 1 else 0
            statement.bindLong(11, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isBanned) 1 else 0
            statement.bindLong(12, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isBlocked) 1 else 0
            statement.bindLong(13, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isInSubscriptions) 1 else 0
            statement.bindLong(14, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isInSubscribers) 1 else 0
            statement.bindLong(15, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isDeleted) 1 else 0
            statement.bindLong(16, _tmp.toLong())
            _tmp = if (_tmpUserInfo.areYouBlocked) 1 else 0
            statement.bindLong(17, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isUnsafeContentEnabled) 1 else 0
            statement.bindLong(18, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isModerator) 1 else 0
            statement.bindLong(19, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isGarlaVelTeamMember) 1 else 0
            statement.bindLong(20, _tmp.toLong())
            val _tmpEmail: String? = _tmpUserInfo.email
            if (_tmpEmail == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, _tmpEmail)
            }
            val _tmpWebUrl: String? = _tmpUserInfo.webUrl
            if (_tmpWebUrl == null) {
                statement.bindNull(22)
            } else {
                statement.bindString(22, _tmpWebUrl)
            }
            // totalPosts is an Int widened with toLong; totalSmiles is already a Long and is bound
            // unchanged.
            statement.bindLong(23, _tmpUserInfo.totalPosts.toLong())
            statement.bindLong(24, _tmpUserInfo.totalSmiles)
            val _tmpPhone: String? = _tmpUserInfo.phone
            if (_tmpPhone == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25, _tmpPhone)
            }
            val _tmpUnconfirmedPhone: String? = _tmpUserInfo.unconfirmedPhone
            if (_tmpUnconfirmedPhone == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26, _tmpUnconfirmedPhone)
            }
            val _tmpMessagingPrivacyStatus: String? = _tmpUserInfo.messagingPrivacyStatus
            if (_tmpMessagingPrivacyStatus == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, _tmpMessagingPrivacyStatus)
            }
            val _tmpMessengerToken: String? = _tmpUserInfo.messengerToken
            if (_tmpMessengerToken == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28, _tmpMessengerToken)
            }
            // Indexes 29 through 35 hold seven more flags, isPrivate through needAccountSetup,
            // each written as 1 or 0.
            _tmp = if (_tmpUserInfo.isPrivate) 1 else 0
            statement.bindLong(29, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isBlockedInMessenger) 1 else 0
            statement.bindLong(30, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isAvailableForChat) 1 else 0
            statement.bindLong(31, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isMessengerActive) 1 else 0
            statement.bindLong(32, _tmp.toLong())
            _tmp = if (_tmpUserInfo.isSubscribedToUpdates) 1 else 0
            statement.bindLong(33, _tmp.toLong())
            _tmp = if (_tmpUserInfo.haveUnnotifiedBans) 1 else 0
            statement.bindLong(34, _tmp.toLong())
            _tmp = if (_tmpUserInfo.needAccountSetup) 1 else 0
            statement.bindLong(35, _tmp.toLong())
            val _tmpBlockType: String? = _tmpUserInfo.blockType
            if (_tmpBlockType == null) {
                statement.bindNull(36)
            } else {
                statement.bindString(36, _tmpBlockType)
            }
            // indirectlyBlockedUsersCount goes to index 37, between blockType and
            // haveUnnotifiedStrikes, following the column list rather than sitting with the other
            // counts.
            statement.bindLong(37, _tmpUserInfo.indirectlyBlockedUsersCount.toLong())
            _tmp = if (_tmpUserInfo.haveUnnotifiedStrikes) 1 else 0
            statement.bindLong(38, _tmp.toLong())
            val _tmpHometown: String? = _tmpUserInfo.hometown
            if (_tmpHometown == null) {
                statement.bindNull(39)
            } else {
                statement.bindString(39, _tmpHometown)
            }
            val _tmpLocation: String? = _tmpUserInfo.location
            if (_tmpLocation == null) {
                statement.bindNull(40)
            } else {
                statement.bindString(40, _tmpLocation)
            }
            val _tmpExploreNote: String? = _tmpUserInfo.exploreNote
            if (_tmpExploreNote == null) {
                statement.bindNull(41)
            } else {
                statement.bindString(41, _tmpExploreNote)
            }
            // A null ban list becomes NULL at index 42 and the converter is skipped. A non-null
            // list, including an empty one, is passed to banListToString, and whatever string it
            // returns is stored.
            val _tmpUserBans: List<UserBanEntity>? = _tmpUserInfo.bans
            val _tmpBans: String?
            _tmpBans = if (_tmpUserBans == null) {
                null
            } else {
                UserBanEntityConverter.banListToString(_tmpUserBans)
            }
            if (_tmpBans == null) {
                statement.bindNull(42)
            } else {
                statement.bindString(42, _tmpBans)
            }
            // A photo whose url, backgroundColor and image are all null is written as five NULLs.
            // It is therefore read back as a null photo rather than as an empty UserPhotoEntity.
            val _tmpPhoto: UserPhotoEntity? = _tmpUserInfo.photo
            if (_tmpPhoto != null) {
                val _tmpPhotoUrl: String? = _tmpPhoto.url
                if (_tmpPhotoUrl == null) {
                    statement.bindNull(43)
                } else {
                    statement.bindString(43, _tmpPhotoUrl)
                }
                val _tmpPhotoBackgroundColor: String? = _tmpPhoto.backgroundColor
                if (_tmpPhotoBackgroundColor == null) {
                    statement.bindNull(44)
                } else {
                    statement.bindString(44, _tmpPhotoBackgroundColor)
                }
                val _tmpImage: AvatarThumbEntity? = _tmpPhoto.thumb
                // A thumb whose three URLs are all null writes three NULLs, which the read loop
                // turns back into a null thumb. So a photo with a url and an empty thumb reads
                // back with its thumb set to null.
                if (_tmpImage != null) {
                    val _tmpSmall: String? = _tmpImage.smallUrl
                    if (_tmpSmall == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindString(45, _tmpSmall)
                    }
                    val _tmpMedium: String? = _tmpImage.medium_url
                    if (_tmpMedium == null) {
                        statement.bindNull(46)
                    } else {
                        statement.bindString(46, _tmpMedium)
                    }
                    val _tmpLarge: String? = _tmpImage.largeUrl
                    if (_tmpLarge == null) {
                        statement.bindNull(47)
                    } else {
                        statement.bindString(47, _tmpLarge)
                    }
                } else {
                    statement.bindNull(45)
                    statement.bindNull(46)
                    statement.bindNull(47)
                }
            } else {
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
                statement.bindNull(46)
                statement.bindNull(47)
            }
            // The badge uses indexes 48 and 49. A present badge writes both values with
            // bindString, an absent one writes two NULLs, and the read loop builds a Badge only
            // when at least one of the two is non-NULL.
            val _tmpBadge: Badge? = _tmpUserInfo.badge
            if (_tmpBadge != null) {
                statement.bindString(48, _tmpBadge.badgeId)
                statement.bindString(49, _tmpBadge.badgeUrl)
            } else {
                statement.bindNull(48)
                statement.bindNull(49)
            }
            // A non-null UserSocialEntity never writes four NULLs, because isHidden always binds 0 or 1.
            // So any link stored here is read back as a non-null link, even when its id, nick and
            // link are all null.
            val _tmpSocial: UserSocialsEntity? = _tmpUserInfo.social
            // A null socials object writes NULL into all 24 indexes from 50 through 73, which the
            // read loop turns back into a null social.
            if (_tmpSocial != null) {
                val _tmpFacebook: UserSocialEntity? = _tmpSocial.apple
                // Each network takes four consecutive indexes in the order id, nick, link,
                // isHidden; a null network writes four NULLs into its slot.
                if (_tmpFacebook != null) {
                    val _tmpFacebookId: String? = _tmpFacebook.id
                    if (_tmpFacebookId == null) {
                        statement.bindNull(50)
                    } else {
                        statement.bindString(50, _tmpFacebookId)
                    }
                    val _tmpFacebookNick: String? = _tmpFacebook.nick
                    if (_tmpFacebookNick == null) {
                        statement.bindNull(51)
                    } else {
                        statement.bindString(51, _tmpFacebookNick)
                    }
                    val _tmpFacebookLink: String? = _tmpFacebook.link
                    if (_tmpFacebookLink == null) {
                        statement.bindNull(52)
                    } else {
                        statement.bindString(52, _tmpFacebookLink)
                    }
                    _tmp = if (_tmpFacebook.isHidden) 1 else 0
                    statement.bindLong(53, _tmp.toLong())
                } else {
                    statement.bindNull(50)
                    statement.bindNull(51)
                    statement.bindNull(52)
                    statement.bindNull(53)
                }
                val _tmpGgl: UserSocialEntity? = _tmpSocial.ggl
                if (_tmpGgl != null) {
                    val _tmpGglId: String? = _tmpGgl.id
                    if (_tmpGglId == null) {
                        statement.bindNull(54)
                    } else {
                        statement.bindString(54, _tmpGglId)
                    }
                    val _tmpGglNick: String? = _tmpGgl.nick
                    if (_tmpGglNick == null) {
                        statement.bindNull(55)
                    } else {
                        statement.bindString(55, _tmpGglNick)
                    }
                    val _tmpGglLink: String? = _tmpGgl.link
                    if (_tmpGglLink == null) {
                        statement.bindNull(56)
                    } else {
                        statement.bindString(56, _tmpGglLink)
                    }
                    _tmp = if (_tmpGgl.isHidden) 1 else 0
                    statement.bindLong(57, _tmp.toLong())
                } else {
                    statement.bindNull(54)
                    statement.bindNull(55)
                    statement.bindNull(56)
                    statement.bindNull(57)
                }
                val _tmpTwitter: UserSocialEntity? = _tmpSocial.ggl
                if (_tmpTwitter != null) {
                    val _tmpTwitterId: String? = _tmpTwitter.id
                    if (_tmpTwitterId == null) {
                        statement.bindNull(58)
                    } else {
                        statement.bindString(58, _tmpTwitterId)
                    }
                    val _tmpTwitterNick: String? = _tmpTwitter.nick
                    if (_tmpTwitterNick == null) {
                        statement.bindNull(59)
                    } else {
                        statement.bindString(59, _tmpTwitterNick)
                    }
                    val _tmpTwitterLink: String? = _tmpTwitter.link
                    if (_tmpTwitterLink == null) {
                        statement.bindNull(60)
                    } else {
                        statement.bindString(60, _tmpTwitterLink)
                    }
                    _tmp = if (_tmpTwitter.isHidden) 1 else 0
                    statement.bindLong(61, _tmp.toLong())
                } else {
                    statement.bindNull(58)
                    statement.bindNull(59)
                    statement.bindNull(60)
                    statement.bindNull(61)
                }
                val _tmpVkontakte: UserSocialEntity? = _tmpSocial.vkontakte
                if (_tmpVkontakte != null) {
                    val _tmpVkontakteId: String? = _tmpVkontakte.id
                    if (_tmpVkontakteId == null) {
                        statement.bindNull(62)
                    } else {
                        statement.bindString(62, _tmpVkontakteId)
                    }
                    val _tmpVkontakteNick: String? = _tmpVkontakte.nick
                    if (_tmpVkontakteNick == null) {
                        statement.bindNull(63)
                    } else {
                        statement.bindString(63, _tmpVkontakteNick)
                    }
                    val _tmpVkontakteLink: String? = _tmpVkontakte.link
                    if (_tmpVkontakteLink == null) {
                        statement.bindNull(64)
                    } else {
                        statement.bindString(64, _tmpVkontakteLink)
                    }
                    _tmp = if (_tmpVkontakte.isHidden) 1 else 0
                    statement.bindLong(65, _tmp.toLong())
                } else {
                    statement.bindNull(62)
                    statement.bindNull(63)
                    statement.bindNull(64)
                    statement.bindNull(65)
                }
                val _tmpApple: UserSocialEntity? = _tmpSocial.apple
                if (_tmpApple != null) {
                    val _tmpAppleId: String? = _tmpApple.id
                    if (_tmpAppleId == null) {
                        statement.bindNull(66)
                    } else {
                        statement.bindString(66, _tmpAppleId)
                    }
                    val _tmpAppleNick: String? = _tmpApple.nick
                    if (_tmpAppleNick == null) {
                        statement.bindNull(67)
                    } else {
                        statement.bindString(67, _tmpAppleNick)
                    }
                    val _tmpAppleLink: String? = _tmpApple.link
                    if (_tmpAppleLink == null) {
                        statement.bindNull(68)
                    } else {
                        statement.bindString(68, _tmpAppleLink)
                    }
                    _tmp = if (_tmpApple.isHidden) 1 else 0
                    statement.bindLong(69, _tmp.toLong())
                } else {
                    statement.bindNull(66)
                    statement.bindNull(67)
                    statement.bindNull(68)
                    statement.bindNull(69)
                }
                val _tmpOdnoklassniki: UserSocialEntity? = _tmpSocial.odnoklassniki
                if (_tmpOdnoklassniki != null) {
                    val _tmpOdnoklassnikiId: String? = _tmpOdnoklassniki.id
                    if (_tmpOdnoklassnikiId == null) {
                        statement.bindNull(70)
                    } else {
                        statement.bindString(70, _tmpOdnoklassnikiId)
                    }
                    val _tmpOdnoklassnikiNick: String? = _tmpOdnoklassniki.nick
                    if (_tmpOdnoklassnikiNick == null) {
                        statement.bindNull(71)
                    } else {
                        statement.bindString(71, _tmpOdnoklassnikiNick)
                    }
                    val _tmpOdnoklassnikiLink: String? = _tmpOdnoklassniki.link
                    if (_tmpOdnoklassnikiLink == null) {
                        statement.bindNull(72)
                    } else {
                        statement.bindString(72, _tmpOdnoklassnikiLink)
                    }
                    _tmp = if (_tmpOdnoklassniki.isHidden) 1 else 0
                    statement.bindLong(73, _tmp.toLong())
                } else {
                    statement.bindNull(70)
                    statement.bindNull(71)
                    statement.bindNull(72)
                    statement.bindNull(73)
                }
            } else {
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
                statement.bindNull(73)
            }
            val _tmpNum: UserStatEntity? = _tmpUserInfo.num
            // A present UserStatEntity always binds all six counts, indices 74 through 79, with
            // totalSmilesCount written as a Long.
            if (_tmpNum != null) {
                statement.bindLong(74, _tmpNum.subscriptionsCount.toLong())
                statement.bindLong(75, _tmpNum.subscribersCount.toLong())
                statement.bindLong(76, _tmpNum.totalPostsCount.toLong())
                statement.bindLong(77, _tmpNum.totalSmilesCount)
                statement.bindLong(78, _tmpNum.createdPostsCount.toLong())
                statement.bindLong(79, _tmpNum.featuredPostsCount.toLong())
            } else {
                statement.bindNull(74)
                statement.bindNull(75)
                statement.bindNull(76)
                statement.bindNull(77)
                statement.bindNull(78)
                statement.bindNull(79)
            }
            val _tmpUserMemeExperience: UserMemeExperienceEntity? = _tmpUserInfo.userMemeExperience
            // Meme experience fills indexes 80 through 85: days, rank, badgeUrl and nextMilestone,
            // then width and height from badgeSize. days and nextMilestone are written as numbers
            // whenever the object exists, so inside a present object only rank, badgeUrl and the
            // size pair can be NULL.
            if (_tmpUserMemeExperience != null) {
                statement.bindLong(80, _tmpUserMemeExperience.days.toLong())
                val _tmpRank: String? = _tmpUserMemeExperience.rank
                if (_tmpRank == null) {
                    statement.bindNull(81)
                } else {
                    statement.bindString(81, _tmpRank)
                }
                val _tmpMemeBadgeUrl: String? = _tmpUserMemeExperience.badgeUrl
                if (_tmpMemeBadgeUrl == null) {
                    statement.bindNull(82)
                } else {
                    statement.bindString(82, _tmpMemeBadgeUrl)
                }
                statement.bindLong(83, _tmpUserMemeExperience.nextMilestone.toLong())
                val _tmpMemeData: SizeEntity? = _tmpUserMemeExperience.badgeSize
                if (_tmpMemeData != null) {
                    statement.bindLong(84, _tmpMemeData.width.toLong())
                    statement.bindLong(85, _tmpMemeData.height.toLong())
                } else {
                    statement.bindNull(84)
                    statement.bindNull(85)
                }
            } else {
                // A missing experience writes six NULLs, which the read loop turns back into a
                // null userMemeExperience.
                statement.bindNull(80)
                statement.bindNull(81)
                statement.bindNull(82)
                statement.bindNull(83)
                statement.bindNull(84)
                statement.bindNull(85)
            }
        }
    }

    /**
     * Writes the feed header row: cacheId plus the paging HolderState, flattened into the hasPrev,
     * hasNext, next and prev columns.
     */
    private class UserFeedInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<UserFeedEntity>(db) {
        override fun createQuery(): String {
            // Five columns and five placeholders; bind fills them in the order they are listed
            // here.
            return "INSERT OR REPLACE INTO `UserFeedEntity` (`cacheId`,`hasPrev`,`hasNext`," +
                    "`next`," + "`prev`) VALUES (?,?,?,?,?)"
        }

        /**
         * paging.visible goes to hasPrev and paging.enabled to hasNext, each as 1 or 0. The label
         * pair's title then goes to next and its subtitle to prev. getFeed reads the same columns
         * back into the same fields, so the two methods must change together.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: UserFeedEntity) {
            statement.bindLong(1, entity.cacheId)
            val _tmpPaging: HolderState = entity.paging
            var _tmp: Int = if (_tmpPaging.visible) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            _tmp = if (_tmpPaging.enabled) 1 else 0
            statement.bindLong(3, _tmp.toLong())
            val _tmpLabelPair: LabelPair? = _tmpPaging.labelPair
            // A null labelPair writes two NULLs. A LabelPair whose title and subtitle are both
            // null also writes two NULLs, so getFeed reads either case back as a null labelPair.
            if (_tmpLabelPair != null) {
                val _tmpNext: String? = _tmpLabelPair.title
                if (_tmpNext == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpNext)
                }
                val _tmpPrev: String? = _tmpLabelPair.subtitle
                if (_tmpPrev == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpPrev)
                }
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
            }
        }
    }

    companion object {
        /**
         * Returns an empty list of classes.
         */
        fun getEntityClasses(): List<Class<*>> {
            return emptyList()
        }
    }

    /**
     * Runs the interface's default getFeedWithItems inside one transaction, so whatever database
     * work it does shares that transaction. The result is returned only after
     * setTransactionSuccessful. An exception skips that call, and endTransaction then rolls back.
     */
    override fun getFeedWithItems(cacheId: Long): Pair<UserFeedEntity?, List<UserFeedItemEntity>?> {
        db.beginTransaction()
        try {
            val _result = super.getFeedWithItems(cacheId)
            db.setTransactionSuccessful()
            return _result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Loads the header row for cacheId, or returns null when no row matches. Because of limit 1
     * and moveToFirst, at most one row is read even if several rows share the cacheId.
     */
    override fun getFeed(cacheId: Long): UserFeedEntity? {
        val _sql = "SELECT * FROM userfeedentity where cacheId = ? limit 1"
        // A pooled query with one argument slot, released in the finally block once reading is
        // done.
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, cacheId)
        db.assertNotMainThread()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            // Index lookups for the five header columns; a missing column throws before any row is
            // read, and the finally block still cleans up.
            val _cursorIndexOfCacheId: Int = getColumnIndexOrThrow(_cursor, "cacheId")
            val _cursorIndexOfHasPrev: Int = getColumnIndexOrThrow(_cursor, "hasPrev")
            val _cursorIndexOfHasNext: Int = getColumnIndexOrThrow(_cursor, "hasNext")
            val _cursorIndexOfNext: Int = getColumnIndexOrThrow(_cursor, "next")
            val _cursorIndexOfPrev: Int = getColumnIndexOrThrow(_cursor, "prev")
            val _result: UserFeedEntity?
            if (_cursor.moveToFirst()) {
                val _tmpCacheId: Long
                _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId)
                val _tmpPaging: HolderState
                val _tmpLabelPair: LabelPair?
                if (_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev)) {
                    _tmpLabelPair = null
                } else {
                    _tmpLabelPair = LabelPair()
                    if (_cursor.isNull(_cursorIndexOfNext)) {
                        _tmpLabelPair.title = null
                    } else {
                        _tmpLabelPair.title = _cursor.getString(_cursorIndexOfNext)
                    }
                    if (_cursor.isNull(_cursorIndexOfPrev)) {
                        _tmpLabelPair.subtitle = null
                    } else {
                        _tmpLabelPair.subtitle = _cursor.getString(_cursorIndexOfPrev)
                    }
                }
                // HolderState is created with its no-argument constructor, and three of its fields
                // are then overwritten. Any other field it has keeps its constructor value, since
                // only these three are stored.
                _tmpPaging = HolderState()
                val _tmp: Int
                // hasPrev and hasNext are read with getInt and no null check, and become Booleans
                // by comparing with zero, the reverse of bind's 1 or 0.
                _tmp = _cursor.getInt(_cursorIndexOfHasPrev)
                _tmpPaging.visible = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasNext)
                _tmpPaging.enabled = _tmp_1 != 0
                _tmpPaging.labelPair = _tmpLabelPair
                _result = UserFeedEntity(_tmpCacheId, _tmpPaging)
            } else {
                _result = null
            }
            // Returned from inside the try block, so the finally block still closes the cursor and
            // releases the statement afterwards.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the interface's default saveFeedWithItems in one transaction, so the feed header and
     * its items commit together or not at all. Any transactions begun by code it calls nest inside
     * this one. Nothing is committed until this outer endTransaction runs after
     * setTransactionSuccessful, and an exception rolls back everything written so far.
     */
    override fun saveFeedWithItems(chatFeedEntity: UserFeedEntity,
            chatFeedItemEntity: List<UserFeedItemEntity>) {
        db.beginTransaction()
        try {
            super.saveFeedWithItems(chatFeedEntity, chatFeedItemEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
