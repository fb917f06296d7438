/*
 * Reads and writes users, blocked user ids and user cache rows through a Room database, filling in
 * the BlockedUsersCache methods. Each writer opens a transaction and either hands the entity to an
 * insert adapter or runs a shared delete statement. It then marks the transaction successful and
 * ends it, so a throw before the mark rolls the change back. Each reader builds a RoomSQLiteQuery,
 * binds its argument, resolves every column index first and maps one flat cursor row into nested
 * objects. A nested object is created only when at least one of its own columns is non-null.
 */
package app.user.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import mobi.garlavel.data.entity_new.AvatarThumbEntity
import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.data.entity_new.UserSocialsEntity
import mobi.garlavel.data.entity_new.UserStatEntity
import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.messenger.repository.BlockedUserId
import mobi.garlavel.rest.content.Badge
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

/**
 * Every adapter and statement field below is built from db once, when the object is constructed,
 * so an instance works only against the database it was given. Apart from those fields the class
 * holds no state of its own. All data lives in the database, and commit or rollback comes from
 * db's transactions, which every writer here opens and ends itself.
 */
class UserDaoImpl(private val db: RoomDatabase): BlockedUsersCache() {

    /**
     * Used only by saveUserCache, which inserts each UserCacheEntity through it. No method here
     * runs a delete through this field.
     */
    private val deleteAllUsers= UserCacheEntityInsertAdapter(db)

    /**
     * Insert adapter used only by saveBlockedUsers, which passes the whole list in one call inside
     * a single transaction.
     */
    private val blockedUserInsertionAdapter= BlockedUserIdInsertAdapter(db)

    /**
     * Insert adapter used only by saveUser, for one UserEntity per call.
     */
    private val userInsertionAdapter= UserEntityInsert(db)

    /**
     * Statement run by invalidate. It is acquired at the start of each call and handed back in
     * that call's outer finally block.
     */
    private val deleteAllStatement = DeleteUserCache(db)

    /**
     * Statement run by clear, with the same acquire-then-release pairing per call as the other two
     * statement fields.
     */
    private val deleteBlockedStatement= DeleteBlockedUserIds(db)

    /**
     * Statement run by deleteUser, which binds the user id to parameter 1 before executing it.
     */
    private val deleteCacheStatement = DeleteUserById(db)


    /**
     * Runs deleteBlockedStatement once inside its own transaction. The steps go in this order:
     * assert, acquire, begin, execute, mark successful, end, release. If the update throws, the
     * success mark is skipped, endTransaction rolls the change back and the outer finally still
     * hands the statement back. The number of rows affected is not returned to the caller.
     */
    override fun clear() {
        // Room throws IllegalStateException here when this thread carries a suspending
        // transaction's context without holding that transaction, so the blocking work below never
        // runs on a connection outside it. Every database method in this class starts with this
        // check.
        db.assertNotSuspendingTransaction()
        val _stmt= deleteBlockedStatement.acquire()
        try {
            // The transaction begins inside the outer try. If beginTransaction itself throws, the
            // statement acquired above is still released.
            db.beginTransaction()
            try {
                // executeUpdateDelete returns how many rows changed, and that count is dropped
                // here.
                _stmt.executeUpdateDelete()
                // This must come after the update and before endTransaction. Without it,
                // endTransaction treats the transaction as failed and undoes the delete.
                db.setTransactionSuccessful()
            } finally {
                // Runs on every exit from the inner try. It commits when the transaction was
                // marked successful and rolls back otherwise.
                db.endTransaction()
            }
        } finally  {
            // Hands the statement back on every path, including a throw from beginTransaction, so
            // each acquire above is matched by exactly one release.
            deleteBlockedStatement.release(_stmt)
        }
    }

    /**
     * Same acquire, transaction and release order as clear, but it runs deleteAllStatement.
     * Whatever that statement removes is gone once this returns, and the rows clear targets are
     * untouched by this call. A throw from the update rolls the transaction back and still
     * releases the statement.
     */
    override fun invalidate() {
        db.assertNotSuspendingTransaction()
        val _stmt= deleteAllStatement.acquire()
        try {
            db.beginTransaction()
            try {
                // The count of deleted rows is not used; callers learn nothing about how many rows
                // went.
                _stmt.executeUpdateDelete()
                // Skipped when the update throws, which makes the following endTransaction roll
                // back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }finally {
            // Outer finally, so the release happens even if beginTransaction or endTransaction
            // throws.
            deleteAllStatement.release(_stmt)
        }
    }

    /**
     * Reads every BlockedUserId row without opening a transaction and maps only the userId column;
     * any other column is ignored. An empty table gives an empty list, not null. The query has no
     * ORDER BY, so the list follows whatever order SQLite returns the rows in.
     */
    override fun getBlockedUsers(): MutableList<BlockedUserId> {
        val _sql = "SELECT * FROM BlockedUserId"
        // The second argument is the number of bind parameters, 0 here because the SQL has no
        // placeholder. The query object comes from Room's pool and is returned by release in the
        // finally block.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        db.assertNotSuspendingTransaction()
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal. The cursor therefore reads rows lazily and must stay open until the loop
        // finishes, which the finally block guarantees.
        val _result = query(db, _statement, false, null)
        try {
            // The index is looked up once, before the loop, instead of once per row. If the result
            // has no userId column, getColumnIndexOrThrow throws IllegalArgumentException before
            // any row is read.
            val _cursorIndexOfUserId = getColumnIndexOrThrow(_result, "userId")
            // Sized from the cursor's row count, so for example three blocked rows give a list
            // with room for exactly three entries and no regrowth while adding.
            val _result_1 = ArrayList<BlockedUserId>(_result.count)
            while (_result.moveToNext()) {
                val _tmpUserId: String
                // The value is read as text with no null check, into a variable typed as non-null
                // String.
                _tmpUserId = _result.getString(_cursorIndexOfUserId)
                _result_1.add(BlockedUserId(_tmpUserId))
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // caller receives the list.
            return _result_1
        } finally {
            // Closing the cursor comes before releasing the statement, and both happen whether
            // mapping succeeded or threw.
            _result.close()
            _statement.release()
        }
    }

    /**
     * Looks up one user by userId and returns null when no row matches. Only moveToFirst is used,
     * so if several rows matched, only the first the cursor returns is mapped. Unlike
     * getUserCache, no transaction is opened for this read.
     */
    override fun getUser(userId: String): UserEntity? {
        val _sql = "SELECT * FROM UserEntity WHERE userId = ?"
        // One bind parameter, matching the single placeholder in the SQL.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        // Bind indices start at 1, so this fills the only placeholder with userId.
        _statement.bindString(_argIndex, userId)
        // The check runs after binding but before any database access, so nothing has touched the
        // database if it throws. The pooled query object acquired above is not released on that
        // path.
        db.assertNotSuspendingTransaction()
        // Same cursor options as getBlockedUsers: not copied into memory and no cancellation
        // signal.
        val _result = query(db, _statement, false, null)
        try {
            // All column indices are resolved before moveToFirst is called. A missing column
            // throws IllegalArgumentException even when no row matches the id, so the table must
            // carry every column named below.
            val _cursorIndexOfUserId = getColumnIndexOrThrow(_result, "userId")
            val _cursorIndexOfNick = getColumnIndexOrThrow(_result, "nick")
            val _cursorIndexOfAbout = getColumnIndexOrThrow(_result, "about")
            val _cursorIndexOfSex = getColumnIndexOrThrow(_result, "sex")
            val _cursorIndexOfBirthDate = getColumnIndexOrThrow(_result, "birth_date")
            val _cursorIndexOfNicknameColor = getColumnIndexOrThrow(_result,
                    "nicknameColor")
            val _cursorIndexOfCoverUrl = getColumnIndexOrThrow(_result, "coverUrl")
            val _cursorIndexOfCoverBgColor = getColumnIndexOrThrow(_result,
                    "coverBgColor")
            val _cursorIndexOfIsVerified = getColumnIndexOrThrow(_result, "isVerified")
            val _cursorIndexOfIsBanned = getColumnIndexOrThrow(_result, "isBanned")
            val _cursorIndexOfIsBlocked = getColumnIndexOrThrow(_result, "isBlocked")
            val _cursorIndexOfIsInSubscriptions = getColumnIndexOrThrow(_result,
                    "isInSubscriptions")
            val _cursorIndexOfIsInSubscribers = getColumnIndexOrThrow(_result,
                    "isInSubscribers")
            val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_result, "isDeleted")
            val _cursorIndexOfAreYouBlocked = getColumnIndexOrThrow(_result,
                    "areYouBlocked")
            val _cursorIndexOfIsUnsafeContentEnabled = getColumnIndexOrThrow(_result,
                    "isUnsafeContentEnabled")
            val _cursorIndexOfIsModerator = getColumnIndexOrThrow(_result, "isModerator")
            val _cursorIndexOfIsGarlaVelTeamMember = getColumnIndexOrThrow(_result,
                    "isGarlaVelTeamMember")
            val _cursorIndexOfEmail = getColumnIndexOrThrow(_result, "email")
            val _cursorIndexOfWebUrl = getColumnIndexOrThrow(_result, "webUrl")
            val _cursorIndexOfTotalPosts = getColumnIndexOrThrow(_result, "totalPosts")
            val _cursorIndexOfTotalSmiles = getColumnIndexOrThrow(_result, "totalSmiles")
            val _cursorIndexOfPhone = getColumnIndexOrThrow(_result, "phone")
            val _cursorIndexOfUnconfirmedPhone = getColumnIndexOrThrow(_result,
                    "unconfirmedPhone")
            val _cursorIndexOfMessagingPrivacyStatus = getColumnIndexOrThrow(_result,
                    "messagingPrivacyStatus")
            val _cursorIndexOfMessengerToken = getColumnIndexOrThrow(_result,
                    "messengerToken")
            val _cursorIndexOfIsPrivate = getColumnIndexOrThrow(_result, "isPrivate")
            val _cursorIndexOfIsBlockedInMessenger = getColumnIndexOrThrow(_result,
                    "isBlockedInMessenger")
            val _cursorIndexOfIsAvailableForChat = getColumnIndexOrThrow(_result,
                    "isAvailableForChat")
            val _cursorIndexOfIsMessengerActive = getColumnIndexOrThrow(_result,
                    "isMessengerActive")
            val _cursorIndexOfIsSubscribedToUpdates = getColumnIndexOrThrow(_result,
                    "isSubscribedToUpdates")
            val _cursorIndexOfHaveUnnotifiedBans = getColumnIndexOrThrow(_result,
                    "haveUnnotifiedBans")
            val _cursorIndexOfNeedAccountSetup = getColumnIndexOrThrow(_result,
                    "needAccountSetup")
            val _cursorIndexOfBlockType = getColumnIndexOrThrow(_result, "blockType")
            val _cursorIndexOfIndirectlyBlockedUsersCount = getColumnIndexOrThrow(_result,
                    "indirectlyBlockedUsersCount")
            val _cursorIndexOfHaveUnnotifiedStrikes = getColumnIndexOrThrow(_result,
                    "haveUnnotifiedStrikes")
            val _cursorIndexOfHometown = getColumnIndexOrThrow(_result, "hometown")
            val _cursorIndexOfLocation = getColumnIndexOrThrow(_result, "location")
            val _cursorIndexOfExploreNote = getColumnIndexOrThrow(_result, "exploreNote")
            val _cursorIndexOfBans = getColumnIndexOrThrow(_result, "bans")
            // The five photo columns form the flattened avatar. The medium thumb column is spelled
            // photouser_thumbmedium_url while its neighbours end in Url, and each string must
            // match the table's column exactly or this lookup throws.
            val _cursorIndexOfPhotourl = getColumnIndexOrThrow(_result, "photourl")
            val _cursorIndexOfPhotobackgroundColor = getColumnIndexOrThrow(_result,
                    "photobackgroundColor")
            val _cursorIndexOfPhotouserThumbsmallUrl = getColumnIndexOrThrow(_result,
                    "photouser_thumbsmallUrl")
            val _cursorIndexOfPhotouserThumbmediumUrl = getColumnIndexOrThrow(_result,
                    "photouser_thumbmedium_url")
            val _cursorIndexOfPhotouserThumblargeUrl = getColumnIndexOrThrow(_result,
                    "photouser_thumblargeUrl")
            // Two badge columns that together become one Badge, or null when both are NULL.
            val _cursorIndexOfBadgeId = getColumnIndexOrThrow(_result, "badgeId")
            val _cursorIndexOfBadgeUrl = getColumnIndexOrThrow(_result, "badgeUrl")
            // The social columns come in six groups of four (id, nick, link, isHidden), one group
            // per network prefix: facebook, ggl, twitter, vkontakte, apple, odnoklassniki.
            val _cursorIndexOfSocialfacebookid = getColumnIndexOrThrow(_result,
                    "socialfacebookid")
            val _cursorIndexOfSocialfacebooknick = getColumnIndexOrThrow(_result,
                    "socialfacebooknick")
            val _cursorIndexOfSocialfacebooklink = getColumnIndexOrThrow(_result,
                    "socialfacebooklink")
            val _cursorIndexOfSocialfacebookisHidden = getColumnIndexOrThrow(_result,
                    "socialfacebookisHidden")
            val _cursorIndexOfSocialgglid = getColumnIndexOrThrow(_result, "socialgglid")
            val _cursorIndexOfSocialgglnick = getColumnIndexOrThrow(_result,
                    "socialgglnick")
            val _cursorIndexOfSocialggllink = getColumnIndexOrThrow(_result,
                    "socialggllink")
            val _cursorIndexOfSocialgglisHidden = getColumnIndexOrThrow(_result,
                    "socialgglisHidden")
            val _cursorIndexOfSocialtwitterid = getColumnIndexOrThrow(_result,
                    "socialtwitterid")
            val _cursorIndexOfSocialtwitternick = getColumnIndexOrThrow(_result,
                    "socialtwitternick")
            val _cursorIndexOfSocialtwitterlink = getColumnIndexOrThrow(_result,
                    "socialtwitterlink")
            val _cursorIndexOfSocialtwitterisHidden = getColumnIndexOrThrow(_result,
                    "socialtwitterisHidden")
            val _cursorIndexOfSocialvkontakteid = getColumnIndexOrThrow(_result,
                    "socialvkontakteid")
            val _cursorIndexOfSocialvkontaktenick = getColumnIndexOrThrow(_result,
                    "socialvkontaktenick")
            val _cursorIndexOfSocialvkontaktelink = getColumnIndexOrThrow(_result,
                    "socialvkontaktelink")
            val _cursorIndexOfSocialvkontakteisHidden = getColumnIndexOrThrow(_result,
                    "socialvkontakteisHidden")
            val _cursorIndexOfSocialappleid = getColumnIndexOrThrow(_result,
                    "socialappleid")
            val _cursorIndexOfSocialapplenick = getColumnIndexOrThrow(_result,
                    "socialapplenick")
            val _cursorIndexOfSocialapplelink = getColumnIndexOrThrow(_result,
                    "socialapplelink")
            val _cursorIndexOfSocialappleisHidden = getColumnIndexOrThrow(_result,
                    "socialappleisHidden")
            val _cursorIndexOfSocialodnoklassnikiid = getColumnIndexOrThrow(_result,
                    "socialodnoklassnikiid")
            val _cursorIndexOfSocialodnoklassnikinick = getColumnIndexOrThrow(_result,
                    "socialodnoklassnikinick")
            val _cursorIndexOfSocialodnoklassnikilink = getColumnIndexOrThrow(_result,
                    "socialodnoklassnikilink")
            val _cursorIndexOfSocialodnoklassnikiisHidden = getColumnIndexOrThrow(_result,
                    "socialodnoklassnikiisHidden")
            // Six columns with the num prefix feed UserStatEntity further down.
            val _cursorIndexOfNumsubscriptionsCount = getColumnIndexOrThrow(_result,
                    "numsubscriptionsCount")
            val _cursorIndexOfNumsubscribersCount = getColumnIndexOrThrow(_result,
                    "numsubscribersCount")
            val _cursorIndexOfNumtotalPostsCount = getColumnIndexOrThrow(_result,
                    "numtotalPostsCount")
            val _cursorIndexOfNumtotalSmilesCount = getColumnIndexOrThrow(_result,
                    "numtotalSmilesCount")
            val _cursorIndexOfNumcreatedPostsCount = getColumnIndexOrThrow(_result,
                    "numcreatedPostsCount")
            val _cursorIndexOfNumfeaturedPostsCount = getColumnIndexOrThrow(_result,
                    "numfeaturedPostsCount")
            // Six userMemeExperience columns feed UserMemeExperienceEntity; width and height also
            // decide whether badgeSize exists.
            val _cursorIndexOfUserMemeExperiencedays = getColumnIndexOrThrow(_result,
                    "userMemeExperiencedays")
            val _cursorIndexOfUserMemeExperiencerank = getColumnIndexOrThrow(_result,
                    "userMemeExperiencerank")
            val _cursorIndexOfUserMemeExperiencebadgeUrl = getColumnIndexOrThrow(_result,
                    "userMemeExperiencebadgeUrl")
            val _cursorIndexOfUserMemeExperiencenextMilestone = getColumnIndexOrThrow(_result,
                    "userMemeExperiencenextMilestone")
            val _cursorIndexOfUserMemeExperiencewidth = getColumnIndexOrThrow(_result,
                    "userMemeExperiencewidth")
            val _cursorIndexOfUserMemeExperienceheight = getColumnIndexOrThrow(_result,
                    "userMemeExperienceheight")
            // Assigned exactly once in either branch below, which is why it can be a val declared
            // before the if.
            val _result_1: UserEntity?
            if (_result.moveToFirst()) {
                val _tmpUserId: String
                // The user id is read as text with no null check, into a non-null String.
                _tmpUserId = _result.getString(_cursorIndexOfUserId)
                val _tmpProfile: UserInfo
                // Arguments are positional and must follow the UserInfo constructor order. Many
                // neighbours are Booleans or Ints, so swapping two still compiles but fills the
                // wrong fields. A Boolean column counts as true for any non-zero value, and a NULL
                // reads as 0, so false.
                _tmpProfile = UserInfo((if (_result.isNull(_cursorIndexOfNick)) {
                    null } else {
                    _result.getString(_cursorIndexOfNick) }), (if (_result.isNull(_cursorIndexOfAbout))
                {
                    null
                } else {
                    _result.getString(_cursorIndexOfAbout)
                }), (if (_result.isNull(_cursorIndexOfSex)) {
                    null
                } else {
                    _result.getString(_cursorIndexOfSex)
                }), (if (_result.isNull(_cursorIndexOfBirthDate)) {
                    null
                } else {
                    _result.getString(_cursorIndexOfBirthDate)
                }), (if (_result.isNull(_cursorIndexOfNicknameColor)) {
                    null
                } else {
                    _result.getString(_cursorIndexOfNicknameColor)
                }), (if (_result.isNull(_cursorIndexOfPhotourl) &&
                        _result.isNull(_cursorIndexOfPhotobackgroundColor) &&
                        _result.isNull(_cursorIndexOfPhotouserThumbsmallUrl) &&
                        _result.isNull(_cursorIndexOfPhotouserThumbmediumUrl) &&
                        _result.isNull(_cursorIndexOfPhotouserThumblargeUrl)) { null } else {
                    // A UserPhotoEntity is built as soon as any one of its five columns is non-null.
                    // For example, a row with only photobackgroundColor set gives a photo whose
                    // url and thumb are null.
                    UserPhotoEntity().apply {
                        url = (if (_result.isNull(_cursorIndexOfPhotourl)) { null } else {
                            _result.getString(_cursorIndexOfPhotourl)
                        })
                        backgroundColor = (if (_result.isNull(_cursorIndexOfPhotobackgroundColor)) {
                            null
                        } else {
                            _result.getString(_cursorIndexOfPhotobackgroundColor)
                        })
                        // thumb looks only at the three thumb columns. A row with just photourl
                        // set gives a UserPhotoEntity whose url is filled and whose thumb is null.
                        thumb = (if (_result.isNull(_cursorIndexOfPhotouserThumbsmallUrl) &&
                                _result.isNull(_cursorIndexOfPhotouserThumbmediumUrl) &&
                                _result.isNull(_cursorIndexOfPhotouserThumblargeUrl)) { null } else {
                            // Each thumbnail URL keeps its own null, so a row with only a medium
                            // URL gives an AvatarThumbEntity with null small and large.
                            AvatarThumbEntity().apply {
                                smallUrl = (if (_result.isNull(_cursorIndexOfPhotouserThumbsmallUrl)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfPhotouserThumbsmallUrl)
                                })
                                medium_url = (if (_result.isNull(_cursorIndexOfPhotouserThumbmediumUrl)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfPhotouserThumbmediumUrl)
                                })
                                largeUrl = (if (_result.isNull(_cursorIndexOfPhotouserThumblargeUrl)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfPhotouserThumblargeUrl)
                                })
                            }
                        })
                    }
                }), (if (_result.isNull(_cursorIndexOfCoverUrl)) {
                    // The null check here and on the other text columns turns a NULL column into a
                    // Kotlin null instead of reading it with getString.
                    null
                } else {
                    _result.getString(_cursorIndexOfCoverUrl)
                }), (if (_result.isNull(_cursorIndexOfCoverBgColor)) {
                    null }
                    else { _result.getString(_cursorIndexOfCoverBgColor) }), (_result.getInt(
                        _cursorIndexOfIsVerified) != 0
                ), (_result.getInt(_cursorIndexOfIsBanned) != 0), (_result.getInt(
                        _cursorIndexOfIsBlocked) != 0), (_result.getInt(_cursorIndexOfIsInSubscriptions)
                != 0), (_result.getInt(_cursorIndexOfIsInSubscribers) != 0),
                (_result.getInt(_cursorIndexOfIsDeleted) != 0), (_result.getInt(
                        _cursorIndexOfAreYouBlocked) != 0), (_result.getInt(_cursorIndexOfIsUnsafeContentEnabled)
                != 0), (_result.getInt(_cursorIndexOfIsModerator) != 0),
                (_result.getInt(_cursorIndexOfIsGarlaVelTeamMember) != 0),
                (if (_result.isNull(_cursorIndexOfEmail)) { null } else {
                    // Text columns such as email keep SQL NULL as null. Boolean columns nearby
                    // have no null form and read false instead.
                    _result.getString(_cursorIndexOfEmail)
                }),
                (if (_result.isNull(_cursorIndexOfWebUrl)) { null } else {
                    _result.getString(_cursorIndexOfWebUrl)
                }),
                _result.getInt(_cursorIndexOfTotalPosts), _result.getLong(_cursorIndexOfTotalSmiles),
                (if (_result.isNull(_cursorIndexOfPhone)) { null } else {
                    _result.getString(_cursorIndexOfPhone)
                }),
                (if (_result.isNull(_cursorIndexOfUnconfirmedPhone)) { null } else {
                    _result.getString(_cursorIndexOfUnconfirmedPhone)
                }),
                (if (_result.isNull(_cursorIndexOfMessagingPrivacyStatus)) {
                    null
                } else {
                    _result.getString(_cursorIndexOfMessagingPrivacyStatus)
                }),
                (if (_result.isNull(_cursorIndexOfMessengerToken)) { null } else {
                    _result.getString(_cursorIndexOfMessengerToken)
                }),
                (_result.getInt(_cursorIndexOfIsPrivate) != 0),
                (_result.getInt(_cursorIndexOfIsBlockedInMessenger) != 0),
                (_result.getInt(_cursorIndexOfIsAvailableForChat) != 0),
                (_result.getInt(_cursorIndexOfIsMessengerActive) != 0),
                (_result.getInt(_cursorIndexOfIsSubscribedToUpdates) != 0),
                (_result.getInt(_cursorIndexOfHaveUnnotifiedBans) != 0),
                (_result.getInt(_cursorIndexOfNeedAccountSetup) != 0),
                (if (_result.isNull(_cursorIndexOfBlockType)) { null } else {
                    // blockType stays a nullable string here, and no check is made on which values
                    // it may hold.
                    _result.getString(_cursorIndexOfBlockType)
                }),
                _result.getInt(_cursorIndexOfIndirectlyBlockedUsersCount),
                (_result.getInt(_cursorIndexOfHaveUnnotifiedStrikes) != 0),
                (if (_result.isNull(_cursorIndexOfHometown)) { null } else {
                    _result.getString(_cursorIndexOfHometown)
                }),
                (if (_result.isNull(_cursorIndexOfLocation)) { null } else {
                    _result.getString(_cursorIndexOfLocation)
                }),
                (if (_result.isNull(_cursorIndexOfExploreNote)) { null } else {
                    _result.getString(_cursorIndexOfExploreNote)
                }),
                (if (_result.isNull(_cursorIndexOfBadgeId) &&
                        _result.isNull(_cursorIndexOfBadgeUrl)) { null } else {
                    // A Badge is built when at least one of badgeId and badgeUrl is non-null. Both
                    // are then read with getString without a per-column null check.
                    Badge(_result.getString(_cursorIndexOfBadgeId),
                            _result.getString(_cursorIndexOfBadgeUrl))
                }), (if (_result.isNull(_cursorIndexOfSocialfacebookid) &&
                        _result.isNull(_cursorIndexOfSocialfacebooknick) &&
                        _result.isNull(_cursorIndexOfSocialfacebooklink) &&
                        _result.isNull(_cursorIndexOfSocialfacebookisHidden) &&
                        _result.isNull(_cursorIndexOfSocialgglid) &&
                        _result.isNull(_cursorIndexOfSocialgglnick) &&
                        _result.isNull(_cursorIndexOfSocialggllink) &&
                        _result.isNull(_cursorIndexOfSocialgglisHidden) &&
                        _result.isNull(_cursorIndexOfSocialtwitterid) &&
                        _result.isNull(_cursorIndexOfSocialtwitternick) &&
                        _result.isNull(_cursorIndexOfSocialtwitterlink) &&
                        _result.isNull(_cursorIndexOfSocialtwitterisHidden) &&
                        _result.isNull(_cursorIndexOfSocialvkontakteid) &&
                        _result.isNull(_cursorIndexOfSocialvkontaktenick) &&
                        _result.isNull(_cursorIndexOfSocialvkontaktelink) &&
                        _result.isNull(_cursorIndexOfSocialvkontakteisHidden) &&
                        _result.isNull(_cursorIndexOfSocialappleid) &&
                        _result.isNull(_cursorIndexOfSocialapplenick) &&
                        _result.isNull(_cursorIndexOfSocialapplelink) &&
                        _result.isNull(_cursorIndexOfSocialappleisHidden) &&
                        _result.isNull(_cursorIndexOfSocialodnoklassnikiid) &&
                        _result.isNull(_cursorIndexOfSocialodnoklassnikinick) &&
                        _result.isNull(_cursorIndexOfSocialodnoklassnikilink) &&
                        _result.isNull(_cursorIndexOfSocialodnoklassnikiisHidden)) { null } else {
                    // A UserSocialsEntity exists when any of the 24 social columns is non-null,
                    // and each network inside it follows its own four-column rule. For example, a
                    // row whose only social value is socialtwitterisHidden = 0 gives a socials
                    // object with twitter set to id, nick and link null and isHidden false, and
                    // the other five networks null.
                    UserSocialsEntity().apply {
                        // The null test covers the isHidden column too, so a stored 0 in
                        // socialfacebookisHidden alone is enough to create a facebook entry.
                        facebook = (if (_result.isNull(_cursorIndexOfSocialfacebookid) &&
                                _result.isNull(_cursorIndexOfSocialfacebooknick) &&
                                _result.isNull(_cursorIndexOfSocialfacebooklink) &&
                                _result.isNull(_cursorIndexOfSocialfacebookisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialfacebookid)) {
                                    null } else { _result.getString(_cursorIndexOfSocialfacebookid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialfacebooknick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialfacebooknick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialfacebooklink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialfacebooklink)
                                })
                                // Any non-zero value counts as hidden. If this entry exists only
                                // because id, nick or link is set and isHidden is NULL, the flag
                                // reads as false.
                                isHidden = (_result.getInt(_cursorIndexOfSocialfacebookisHidden) != 0)
                            }
                        })
                        // Same four-column rule as facebook, using only the ggl-prefixed columns.
                        // No two networks share a column, so one network's data never creates
                        // another network's entry.
                        ggl = (if (_result.isNull(_cursorIndexOfSocialgglid) &&
                                _result.isNull(_cursorIndexOfSocialgglnick) &&
                                _result.isNull(_cursorIndexOfSocialggllink) &&
                                _result.isNull(_cursorIndexOfSocialgglisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialgglid)) { null }
                                else { _result.getString(_cursorIndexOfSocialgglid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialgglnick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialgglnick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialggllink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialggllink)
                                })
                                isHidden = (_result.getInt(_cursorIndexOfSocialgglisHidden) != 0)
                            }
                        })
                        twitter = (if (_result.isNull(_cursorIndexOfSocialtwitterid) &&
                                _result.isNull(_cursorIndexOfSocialtwitternick) &&
                                _result.isNull(_cursorIndexOfSocialtwitterlink) &&
                                _result.isNull(_cursorIndexOfSocialtwitterisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialtwitterid)) {
                                    null } else { _result.getString(_cursorIndexOfSocialtwitterid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialtwitternick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialtwitternick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialtwitterlink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialtwitterlink)
                                })
                                isHidden = (_result.getInt(_cursorIndexOfSocialtwitterisHidden) != 0)
                            }
                        })
                        vkontakte = (if (_result.isNull(_cursorIndexOfSocialvkontakteid) &&
                                _result.isNull(_cursorIndexOfSocialvkontaktenick) &&
                                _result.isNull(_cursorIndexOfSocialvkontaktelink) &&
                                _result.isNull(_cursorIndexOfSocialvkontakteisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialvkontakteid)) {
                                    null } else { _result.getString(_cursorIndexOfSocialvkontakteid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialvkontaktenick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialvkontaktenick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialvkontaktelink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialvkontaktelink)
                                })
                                isHidden = (_result.getInt(_cursorIndexOfSocialvkontakteisHidden) != 0)
                            }
                        })
                        apple = (if (_result.isNull(_cursorIndexOfSocialappleid) &&
                                _result.isNull(_cursorIndexOfSocialapplenick) &&
                                _result.isNull(_cursorIndexOfSocialapplelink) &&
                                _result.isNull(_cursorIndexOfSocialappleisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialappleid)) { null }
                                else { _result.getString(_cursorIndexOfSocialappleid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialapplenick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialapplenick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialapplelink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialapplelink)
                                })
                                isHidden = (_result.getInt(_cursorIndexOfSocialappleisHidden) != 0)
                            }
                        })
                        odnoklassniki = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikiid) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikinick) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikilink) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikiisHidden)) { null } else {
                            UserSocialEntity().apply {
                                id = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikiid)) {
                                    null } else { _result.getString(_cursorIndexOfSocialodnoklassnikiid) })
                                nick = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikinick)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialodnoklassnikinick)
                                })
                                link = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikilink)) {
                                    null
                                } else {
                                    _result.getString(_cursorIndexOfSocialodnoklassnikilink)
                                })
                                isHidden = (_result.getInt(_cursorIndexOfSocialodnoklassnikiisHidden) != 0)
                            }
                        })
                    }
                }), (if (_result.isNull(_cursorIndexOfNumsubscriptionsCount)
                        && _result.isNull(_cursorIndexOfNumsubscribersCount) &&
                        _result.isNull(_cursorIndexOfNumtotalPostsCount) &&
                        _result.isNull(_cursorIndexOfNumtotalSmilesCount) &&
                        _result.isNull(_cursorIndexOfNumcreatedPostsCount) &&
                        _result.isNull(_cursorIndexOfNumfeaturedPostsCount)) { null } else {
                    // A UserStatEntity is built when any of the six count columns is non-null.
                    // Every count is then read with no null check, so a NULL count becomes 0. For
                    // example, numsubscribersCount = 5 with the rest NULL gives subscribersCount 5
                    // and 0 for the other five.
                    UserStatEntity().apply {
                        subscriptionsCount = _result.getInt(_cursorIndexOfNumsubscriptionsCount)
                        subscribersCount = _result.getInt(_cursorIndexOfNumsubscribersCount)
                        totalPostsCount = _result.getInt(_cursorIndexOfNumtotalPostsCount)
                        // The total smiles count is read as a Long, unlike the Int counts beside
                        // it, so values above the Int range keep their full size.
                        totalSmilesCount = _result.getLong(_cursorIndexOfNumtotalSmilesCount)
                        createdPostsCount = _result.getInt(_cursorIndexOfNumcreatedPostsCount)
                        featuredPostsCount = _result.getInt(_cursorIndexOfNumfeaturedPostsCount)
                    }
                }), (if (_result.isNull(_cursorIndexOfUserMemeExperiencedays) &&
                        _result.isNull(_cursorIndexOfUserMemeExperiencerank) &&
                        _result.isNull(_cursorIndexOfUserMemeExperiencebadgeUrl) &&
                        _result.isNull(_cursorIndexOfUserMemeExperiencenextMilestone) &&
                        _result.isNull(_cursorIndexOfUserMemeExperiencewidth) &&
                        _result.isNull(_cursorIndexOfUserMemeExperienceheight)) { null } else {
                    // Built when any of the six experience columns is non-null. days and
                    // nextMilestone are read without a null check, so a row with only
                    // userMemeExperiencerank set gives days 0, nextMilestone 0, rank filled,
                    // badgeUrl null and badgeSize null.
                    UserMemeExperienceEntity().apply {
                        days = _result.getInt(_cursorIndexOfUserMemeExperiencedays)
                        rank = (if (_result.isNull(_cursorIndexOfUserMemeExperiencerank)) {
                            null
                        } else {
                            _result.getString(_cursorIndexOfUserMemeExperiencerank)
                        })
                        badgeUrl = (if (_result.isNull(_cursorIndexOfUserMemeExperiencebadgeUrl)) {
                            null
                        } else {
                            _result.getString(_cursorIndexOfUserMemeExperiencebadgeUrl)
                        })
                        nextMilestone = _result.getInt(_cursorIndexOfUserMemeExperiencenextMilestone)
                        // badgeSize needs width or height to be non-null. The other side then
                        // reads as 0, so width 48 with a NULL height gives a SizeEntity of 48 by
                        // 0.
                        badgeSize = (if (_result.isNull(_cursorIndexOfUserMemeExperiencewidth) &&
                                _result.isNull(_cursorIndexOfUserMemeExperienceheight)) { null }
                        else {
                            SizeEntity().apply {
                                width = _result.getInt(_cursorIndexOfUserMemeExperiencewidth)
                                height = _result.getInt(_cursorIndexOfUserMemeExperienceheight)
                            }
                        })
                    }
                }), (if (_result.isNull(_cursorIndexOfBans)) {
                    null
                } else {
                    // The bans column is stored as text and turned into the profile's bans value
                    // by UserBanEntityConverter. A NULL column skips the converter and passes
                    // null.
                    UserBanEntityConverter.convert(_result.getString(_cursorIndexOfBans))
                }))
                // The id comes from its own column and the profile from all the others, so the id
                // stays separate from the UserInfo fields.
                _result_1 = UserEntity(_tmpUserId, _tmpProfile)
            } else {
                // Reached only when the query returned no row for this userId.
                _result_1 = null
            }
            return _result_1
        } finally {
            // Runs after the return above as well as after any mapping error, so the cursor never
            // outlives this call.
            _result.close()
            // Hands the pooled query object back once the cursor is closed.
            _statement.release()
        }
    }

    /**
     * Reads one UserCacheEntity by its id and maps the same column set as getUser plus the id
     * column. Unlike getUser, the query runs inside a transaction that this method begins and
     * ends. The cursor is closed and the query released before the transaction ends. If no row
     * matches, it returns null after still marking the transaction successful.
     */
    override fun getUserCache(cacheId: String): UserCacheEntity? {
        // The placeholder sits on the left of the comparison, which matches the same rows as id =
        // ?; the single bound value is cacheId.
        val _sql = "SELECT * FROM UserCacheEntity WHERE ? = id"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, cacheId)
        db.assertNotSuspendingTransaction()
        // The transaction begins before the query runs, so the cursor is opened, read and closed
        // while this transaction is active on the connection.
        db.beginTransaction()
        try {
            // Same cursor options as the other readers: no in-memory copy and no cancellation
            // signal.
            val _result = query(db, _statement, false, null)
            try {
                // The id column is the only one not present in getUser's lookup list. A missing
                // column throws before the row is checked, and the transaction is then ended
                // without the success mark.
                val _cursorIndexOfId = getColumnIndexOrThrow(_result, "id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_result, "userId")
                val _cursorIndexOfNick = getColumnIndexOrThrow(_result, "nick")
                val _cursorIndexOfAbout = getColumnIndexOrThrow(_result, "about")
                val _cursorIndexOfSex = getColumnIndexOrThrow(_result, "sex")
                val _cursorIndexOfBirthDate = getColumnIndexOrThrow(_result, "birth_date")
                val _cursorIndexOfNicknameColor = getColumnIndexOrThrow(_result,
                        "nicknameColor")
                val _cursorIndexOfCoverUrl = getColumnIndexOrThrow(_result, "coverUrl")
                val _cursorIndexOfCoverBgColor = getColumnIndexOrThrow(_result,
                        "coverBgColor")
                val _cursorIndexOfIsVerified = getColumnIndexOrThrow(_result, "isVerified")
                val _cursorIndexOfIsBanned = getColumnIndexOrThrow(_result, "isBanned")
                val _cursorIndexOfIsBlocked = getColumnIndexOrThrow(_result, "isBlocked")
                val _cursorIndexOfIsInSubscriptions = getColumnIndexOrThrow(_result,
                        "isInSubscriptions")
                val _cursorIndexOfIsInSubscribers = getColumnIndexOrThrow(_result,
                        "isInSubscribers")
                val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_result, "isDeleted")
                val _cursorIndexOfAreYouBlocked = getColumnIndexOrThrow(_result,
                        "areYouBlocked")
                val _cursorIndexOfIsUnsafeContentEnabled = getColumnIndexOrThrow(_result,
                        "isUnsafeContentEnabled")
                val _cursorIndexOfIsModerator = getColumnIndexOrThrow(_result,
                        "isModerator")
                val _cursorIndexOfIsGarlaVelTeamMember = getColumnIndexOrThrow(_result,
                        "isGarlaVelTeamMember")
                val _cursorIndexOfEmail = getColumnIndexOrThrow(_result, "email")
                val _cursorIndexOfWebUrl = getColumnIndexOrThrow(_result, "webUrl")
                val _cursorIndexOfTotalPosts = getColumnIndexOrThrow(_result,
                        "totalPosts")
                val _cursorIndexOfTotalSmiles = getColumnIndexOrThrow(_result,
                        "totalSmiles")
                val _cursorIndexOfPhone = getColumnIndexOrThrow(_result, "phone")
                val _cursorIndexOfUnconfirmedPhone = getColumnIndexOrThrow(_result,
                        "unconfirmedPhone")
                val _cursorIndexOfMessagingPrivacyStatus = getColumnIndexOrThrow(_result,
                        "messagingPrivacyStatus")
                val _cursorIndexOfMessengerToken = getColumnIndexOrThrow(_result,
                        "messengerToken")
                val _cursorIndexOfIsPrivate = getColumnIndexOrThrow(_result, "isPrivate")
                val _cursorIndexOfIsBlockedInMessenger = getColumnIndexOrThrow(_result,
                        "isBlockedInMessenger")
                val _cursorIndexOfIsAvailableForChat = getColumnIndexOrThrow(_result,
                        "isAvailableForChat")
                val _cursorIndexOfIsMessengerActive = getColumnIndexOrThrow(_result,
                        "isMessengerActive")
                val _cursorIndexOfIsSubscribedToUpdates = getColumnIndexOrThrow(_result,
                        "isSubscribedToUpdates")
                val _cursorIndexOfHaveUnnotifiedBans = getColumnIndexOrThrow(_result,
                        "haveUnnotifiedBans")
                val _cursorIndexOfNeedAccountSetup = getColumnIndexOrThrow(_result,
                        "needAccountSetup")
                val _cursorIndexOfBlockType = getColumnIndexOrThrow(_result, "blockType")
                val _cursorIndexOfIndirectlyBlockedUsersCount = getColumnIndexOrThrow(_result,
                        "indirectlyBlockedUsersCount")
                val _cursorIndexOfHaveUnnotifiedStrikes = getColumnIndexOrThrow(_result,
                        "haveUnnotifiedStrikes")
                val _cursorIndexOfHometown = getColumnIndexOrThrow(_result, "hometown")
                val _cursorIndexOfLocation = getColumnIndexOrThrow(_result, "location")
                val _cursorIndexOfExploreNote = getColumnIndexOrThrow(_result,
                        "exploreNote")
                val _cursorIndexOfBans = getColumnIndexOrThrow(_result, "bans")
                val _cursorIndexOfPhotourl = getColumnIndexOrThrow(_result, "photourl")
                val _cursorIndexOfPhotobackgroundColor = getColumnIndexOrThrow(_result,
                        "photobackgroundColor")
                val _cursorIndexOfPhotouserThumbsmallUrl = getColumnIndexOrThrow(_result,
                        "photouser_thumbsmallUrl")
                val _cursorIndexOfPhotouserThumbmediumUrl = getColumnIndexOrThrow(_result,
                        "photouser_thumbmedium_url")
                val _cursorIndexOfPhotouserThumblargeUrl = getColumnIndexOrThrow(_result,
                        "photouser_thumblargeUrl")
                val _cursorIndexOfBadgeId = getColumnIndexOrThrow(_result, "badgeId")
                val _cursorIndexOfBadgeUrl = getColumnIndexOrThrow(_result, "badgeUrl")
                val _cursorIndexOfSocialfacebookid = getColumnIndexOrThrow(_result,
                        "socialfacebookid")
                val _cursorIndexOfSocialfacebooknick = getColumnIndexOrThrow(_result,
                        "socialfacebooknick")
                val _cursorIndexOfSocialfacebooklink = getColumnIndexOrThrow(_result,
                        "socialfacebooklink")
                val _cursorIndexOfSocialfacebookisHidden = getColumnIndexOrThrow(_result,
                        "socialfacebookisHidden")
                val _cursorIndexOfSocialgglid = getColumnIndexOrThrow(_result,
                        "socialgglid")
                val _cursorIndexOfSocialgglnick = getColumnIndexOrThrow(_result,
                        "socialgglnick")
                val _cursorIndexOfSocialggllink = getColumnIndexOrThrow(_result,
                        "socialggllink")
                val _cursorIndexOfSocialgglisHidden = getColumnIndexOrThrow(_result,
                        "socialgglisHidden")
                val _cursorIndexOfSocialtwitterid = getColumnIndexOrThrow(_result,
                        "socialtwitterid")
                val _cursorIndexOfSocialtwitternick = getColumnIndexOrThrow(_result,
                        "socialtwitternick")
                val _cursorIndexOfSocialtwitterlink = getColumnIndexOrThrow(_result,
                        "socialtwitterlink")
                val _cursorIndexOfSocialtwitterisHidden = getColumnIndexOrThrow(_result,
                        "socialtwitterisHidden")
                val _cursorIndexOfSocialvkontakteid = getColumnIndexOrThrow(_result,
                        "socialvkontakteid")
                val _cursorIndexOfSocialvkontaktenick = getColumnIndexOrThrow(_result,
                        "socialvkontaktenick")
                val _cursorIndexOfSocialvkontaktelink = getColumnIndexOrThrow(_result,
                        "socialvkontaktelink")
                val _cursorIndexOfSocialvkontakteisHidden = getColumnIndexOrThrow(_result,
                        "socialvkontakteisHidden")
                val _cursorIndexOfSocialappleid = getColumnIndexOrThrow(_result,
                        "socialappleid")
                val _cursorIndexOfSocialapplenick = getColumnIndexOrThrow(_result,
                        "socialapplenick")
                val _cursorIndexOfSocialapplelink = getColumnIndexOrThrow(_result,
                        "socialapplelink")
                val _cursorIndexOfSocialappleisHidden = getColumnIndexOrThrow(_result,
                        "socialappleisHidden")
                val _cursorIndexOfSocialodnoklassnikiid = getColumnIndexOrThrow(_result,
                        "socialodnoklassnikiid")
                val _cursorIndexOfSocialodnoklassnikinick = getColumnIndexOrThrow(_result,
                        "socialodnoklassnikinick")
                val _cursorIndexOfSocialodnoklassnikilink = getColumnIndexOrThrow(_result,
                        "socialodnoklassnikilink")
                val _cursorIndexOfSocialodnoklassnikiisHidden = getColumnIndexOrThrow(_result,
                        "socialodnoklassnikiisHidden")
                val _cursorIndexOfNumsubscriptionsCount = getColumnIndexOrThrow(_result,
                        "numsubscriptionsCount")
                val _cursorIndexOfNumsubscribersCount = getColumnIndexOrThrow(_result,
                        "numsubscribersCount")
                val _cursorIndexOfNumtotalPostsCount = getColumnIndexOrThrow(_result,
                        "numtotalPostsCount")
                val _cursorIndexOfNumtotalSmilesCount = getColumnIndexOrThrow(_result,
                        "numtotalSmilesCount")
                val _cursorIndexOfNumcreatedPostsCount = getColumnIndexOrThrow(_result,
                        "numcreatedPostsCount")
                val _cursorIndexOfNumfeaturedPostsCount = getColumnIndexOrThrow(_result,
                        "numfeaturedPostsCount")
                val _cursorIndexOfUserMemeExperiencedays = getColumnIndexOrThrow(_result,
                        "userMemeExperiencedays")
                val _cursorIndexOfUserMemeExperiencerank = getColumnIndexOrThrow(_result,
                        "userMemeExperiencerank")
                val _cursorIndexOfUserMemeExperiencebadgeUrl = getColumnIndexOrThrow(_result,
                        "userMemeExperiencebadgeUrl")
                val _cursorIndexOfUserMemeExperiencenextMilestone = getColumnIndexOrThrow(_result,
                        "userMemeExperiencenextMilestone")
                val _cursorIndexOfUserMemeExperiencewidth = getColumnIndexOrThrow(_result,
                        "userMemeExperiencewidth")
                val _cursorIndexOfUserMemeExperienceheight = getColumnIndexOrThrow(_result,
                        "userMemeExperienceheight")
                val _result_1: UserCacheEntity?
                if (_result.moveToFirst()) {
                    val _tmpId: String
                    // The cache id and the user id are read from separate columns of the same row,
                    // and both are read without a null check.
                    _tmpId = _result.getString(_cursorIndexOfId)
                    val _tmpUser: UserEntity
                    val _tmpUserId: String
                    _tmpUserId = _result.getString(_cursorIndexOfUserId)
                    val _tmpProfile: UserInfo
                    // Positional arguments in UserInfo constructor order, exactly as in
                    // getUser. Flags are non-zero for true, and NULL reads as false.
                    _tmpProfile = UserInfo((if (_result.isNull(_cursorIndexOfNick)) { null } else {
                        _result.getString(_cursorIndexOfNick)
                    }), (if (_result.isNull(_cursorIndexOfAbout))
                        null
                    else
                        _result.getString(_cursorIndexOfAbout)), (if (_result.isNull(_cursorIndexOfSex)) {
                        null } else {
                        _result.getString(_cursorIndexOfSex)
                    }), (if (_result.isNull(_cursorIndexOfBirthDate)) { null } else {
                        _result.getString(_cursorIndexOfBirthDate)
                    }), (if (_result.isNull(_cursorIndexOfNicknameColor)) { null } else {
                        _result.getString(_cursorIndexOfNicknameColor)
                    }), (if (_result.isNull(_cursorIndexOfPhotourl) &&
                            _result.isNull(_cursorIndexOfPhotobackgroundColor) &&
                            _result.isNull(_cursorIndexOfPhotouserThumbsmallUrl) &&
                            _result.isNull(_cursorIndexOfPhotouserThumbmediumUrl) &&
                            _result.isNull(_cursorIndexOfPhotouserThumblargeUrl)) { null } else {
                        // Photo, thumb and URL nulls follow the same any-column-non-null rule as
                        // in getUser.
                        UserPhotoEntity().apply {
                            url = (if (_result.isNull(_cursorIndexOfPhotourl)) { null } else {
                                _result.getString(_cursorIndexOfPhotourl)
                            })
                            backgroundColor = (if (_result.isNull(_cursorIndexOfPhotobackgroundColor))
                                null
                            else
                                _result.getString(_cursorIndexOfPhotobackgroundColor))
                            // As in getUser, the thumb appears only when one of its three URL
                            // columns is non-null, whatever photourl holds.
                            thumb = (if (_result.isNull(_cursorIndexOfPhotouserThumbsmallUrl) &&
                                    _result.isNull(_cursorIndexOfPhotouserThumbmediumUrl) &&
                                    _result.isNull(_cursorIndexOfPhotouserThumblargeUrl)) { null } else {
                                AvatarThumbEntity().apply {
                                    smallUrl = (if (_result.isNull(_cursorIndexOfPhotouserThumbsmallUrl))
                                        null
                                    else
                                        _result.getString(_cursorIndexOfPhotouserThumbsmallUrl))
                                    medium_url = (if (_result.isNull(_cursorIndexOfPhotouserThumbmediumUrl))
                                        null
                                    else _result.getString(_cursorIndexOfPhotouserThumbmediumUrl))
                                    largeUrl = (if (_result.isNull(_cursorIndexOfPhotouserThumblargeUrl))
                                        null
                                    else _result.getString(_cursorIndexOfPhotouserThumblargeUrl))
                                }
                            })
                        }
                    }),
                            (if (_result.isNull(_cursorIndexOfCoverUrl)) { null } else {
                                _result.getString(_cursorIndexOfCoverUrl)
                            }), (if (_result.isNull(_cursorIndexOfCoverBgColor)) { null } else {
                        _result.getString(_cursorIndexOfCoverBgColor)
                    }), (_result.getInt(_cursorIndexOfIsVerified) != 0),
                            (_result.getInt(_cursorIndexOfIsBanned) != 0),
                            (_result.getInt(_cursorIndexOfIsBlocked) != 0),
                            (_result.getInt(_cursorIndexOfIsInSubscriptions) != 0),
                            (_result.getInt(_cursorIndexOfIsInSubscribers) != 0),
                            (_result.getInt(_cursorIndexOfIsDeleted) != 0),
                            (_result.getInt(_cursorIndexOfAreYouBlocked) != 0),
                            (_result.getInt(_cursorIndexOfIsUnsafeContentEnabled) != 0),
                            (_result.getInt(_cursorIndexOfIsModerator) != 0),
                            (_result.getInt(_cursorIndexOfIsGarlaVelTeamMember) != 0),
                            (if (_result.isNull(_cursorIndexOfEmail)) { null } else {
                                _result.getString(_cursorIndexOfEmail)
                            }),
                            (if (_result.isNull(_cursorIndexOfWebUrl)) { null } else {
                                _result.getString(_cursorIndexOfWebUrl)
                            }),
                            _result.getInt(_cursorIndexOfTotalPosts),
                            _result.getLong(_cursorIndexOfTotalSmiles),
                            (if (_result.isNull(_cursorIndexOfPhone)) { null } else {
                                _result.getString(_cursorIndexOfPhone)
                            }),
                            (if (_result.isNull(_cursorIndexOfUnconfirmedPhone)) { null } else {
                                _result.getString(_cursorIndexOfUnconfirmedPhone)
                            }),
                            (if (_result.isNull(_cursorIndexOfMessagingPrivacyStatus)) { null } else {
                                _result.getString(_cursorIndexOfMessagingPrivacyStatus)
                            }),
                            (if (_result.isNull(_cursorIndexOfMessengerToken)) { null } else {
                                _result.getString(_cursorIndexOfMessengerToken)
                            }),
                            (_result.getInt(_cursorIndexOfIsPrivate) != 0),
                            (_result.getInt(_cursorIndexOfIsBlockedInMessenger) != 0),
                            (_result.getInt(_cursorIndexOfIsAvailableForChat) != 0),
                            (_result.getInt(_cursorIndexOfIsMessengerActive) != 0),
                            (_result.getInt(_cursorIndexOfIsSubscribedToUpdates) != 0),
                            (_result.getInt(_cursorIndexOfHaveUnnotifiedBans) != 0),
                            (_result.getInt(_cursorIndexOfNeedAccountSetup) != 0),
                            (if (_result.isNull(_cursorIndexOfBlockType)) { null } else {
                                _result.getString(_cursorIndexOfBlockType)
                            }),
                            _result.getInt(_cursorIndexOfIndirectlyBlockedUsersCount),
                            (_result.getInt(_cursorIndexOfHaveUnnotifiedStrikes) != 0),
                            (if (_result.isNull(_cursorIndexOfHometown)) { null } else {
                                _result.getString(_cursorIndexOfHometown)
                            }),
                            (if (_result.isNull(_cursorIndexOfLocation)) { null } else {
                                _result.getString(_cursorIndexOfLocation)
                            }),
                            (if (_result.isNull(_cursorIndexOfExploreNote)) { null } else {
                                _result.getString(_cursorIndexOfExploreNote)
                            }),
                            (if (_result.isNull(_cursorIndexOfBadgeId) &&
                                    _result.isNull(_cursorIndexOfBadgeUrl)) { null } else {
                                // The Badge is built when either badge column is non-null, and
                                // both are read without a per-column null check, just as in
                                // getUser.
                                Badge(_result.getString(_cursorIndexOfBadgeId),
                                        _result.getString(_cursorIndexOfBadgeUrl))
                            }), (if (_result.isNull(_cursorIndexOfSocialfacebookid) &&
                                _result.isNull(_cursorIndexOfSocialfacebooknick) &&
                                _result.isNull(_cursorIndexOfSocialfacebooklink) &&
                                _result.isNull(_cursorIndexOfSocialfacebookisHidden) &&
                                _result.isNull(_cursorIndexOfSocialgglid) &&
                                _result.isNull(_cursorIndexOfSocialgglnick) &&
                                _result.isNull(_cursorIndexOfSocialggllink) &&
                                _result.isNull(_cursorIndexOfSocialgglisHidden) &&
                                _result.isNull(_cursorIndexOfSocialtwitterid) &&
                                _result.isNull(_cursorIndexOfSocialtwitternick) &&
                                _result.isNull(_cursorIndexOfSocialtwitterlink) &&
                                _result.isNull(_cursorIndexOfSocialtwitterisHidden) &&
                                _result.isNull(_cursorIndexOfSocialvkontakteid) &&
                                _result.isNull(_cursorIndexOfSocialvkontaktenick) &&
                                _result.isNull(_cursorIndexOfSocialvkontaktelink) &&
                                _result.isNull(_cursorIndexOfSocialvkontakteisHidden) &&
                                _result.isNull(_cursorIndexOfSocialappleid) &&
                                _result.isNull(_cursorIndexOfSocialapplenick) &&
                                _result.isNull(_cursorIndexOfSocialapplelink) &&
                                _result.isNull(_cursorIndexOfSocialappleisHidden) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikiid) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikinick) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikilink) &&
                                _result.isNull(_cursorIndexOfSocialodnoklassnikiisHidden)) { null } else {
                                // Same 24-column rule as getUser. A non-null isHidden value alone,
                                // even 0, creates that network's entry, and untouched networks
                                // stay null.
                                UserSocialsEntity().apply {
                                    facebook = (if (_result.isNull(_cursorIndexOfSocialfacebookid) &&
                                            _result.isNull(_cursorIndexOfSocialfacebooknick) &&
                                            _result.isNull(_cursorIndexOfSocialfacebooklink) &&
                                            _result.isNull(_cursorIndexOfSocialfacebookisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialfacebookid)) {
                                                null } else { _result.getString(_cursorIndexOfSocialfacebookid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialfacebooknick))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialfacebooknick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialfacebooklink))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialfacebooklink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialfacebookisHidden) != 0)
                                        }
                                    })
                                    ggl = (if (_result.isNull(_cursorIndexOfSocialgglid) &&
                                            _result.isNull(_cursorIndexOfSocialgglnick) &&
                                            _result.isNull(_cursorIndexOfSocialggllink) &&
                                            _result.isNull(_cursorIndexOfSocialgglisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialgglid)) { null }
                                            else { _result.getString(_cursorIndexOfSocialgglid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialgglnick)) null
                                            else
                                                _result.getString(_cursorIndexOfSocialgglnick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialggllink))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialggllink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialgglisHidden) != 0)
                                        }
                                    })
                                    twitter = (if (_result.isNull(_cursorIndexOfSocialtwitterid) &&
                                            _result.isNull(_cursorIndexOfSocialtwitternick) &&
                                            _result.isNull(_cursorIndexOfSocialtwitterlink) &&
                                            _result.isNull(_cursorIndexOfSocialtwitterisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialtwitterid)) {
                                                null } else { _result.getString(_cursorIndexOfSocialtwitterid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialtwitternick))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialtwitternick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialtwitterlink))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialtwitterlink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialtwitterisHidden) != 0)
                                        }
                                    })
                                    vkontakte = (if (_result.isNull(_cursorIndexOfSocialvkontakteid) &&
                                            _result.isNull(_cursorIndexOfSocialvkontaktenick) &&
                                            _result.isNull(_cursorIndexOfSocialvkontaktelink) &&
                                            _result.isNull(_cursorIndexOfSocialvkontakteisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialvkontakteid)) {
                                                null } else { _result.getString(_cursorIndexOfSocialvkontakteid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialvkontaktenick))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialvkontaktenick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialvkontaktelink))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialvkontaktelink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialvkontakteisHidden) != 0)
                                        }
                                    })
                                    apple = (if (_result.isNull(_cursorIndexOfSocialappleid) &&
                                            _result.isNull(_cursorIndexOfSocialapplenick) &&
                                            _result.isNull(_cursorIndexOfSocialapplelink) &&
                                            _result.isNull(_cursorIndexOfSocialappleisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialappleid)) { null }
                                            else { _result.getString(_cursorIndexOfSocialappleid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialapplenick)) null
                                            else
                                                _result.getString(_cursorIndexOfSocialapplenick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialapplelink)) null
                                            else
                                                _result.getString(_cursorIndexOfSocialapplelink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialappleisHidden) != 0)
                                        }
                                    })
                                    odnoklassniki = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikiid) &&
                                            _result.isNull(_cursorIndexOfSocialodnoklassnikinick) &&
                                            _result.isNull(_cursorIndexOfSocialodnoklassnikilink) &&
                                            _result.isNull(_cursorIndexOfSocialodnoklassnikiisHidden)) { null } else {
                                        UserSocialEntity().apply {
                                            id = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikiid)) {
                                                null } else { _result.getString(_cursorIndexOfSocialodnoklassnikiid) })
                                            nick = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikinick))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialodnoklassnikinick))
                                            link = (if (_result.isNull(_cursorIndexOfSocialodnoklassnikilink))
                                                null
                                            else
                                                _result.getString(_cursorIndexOfSocialodnoklassnikilink))
                                            isHidden = (_result.getInt(_cursorIndexOfSocialodnoklassnikiisHidden) != 0)
                                        }
                                    })
                                } }), (if (_result.isNull(_cursorIndexOfNumsubscriptionsCount)
                                && _result.isNull(_cursorIndexOfNumsubscribersCount) &&
                                _result.isNull(_cursorIndexOfNumtotalPostsCount) &&
                                _result.isNull(_cursorIndexOfNumtotalSmilesCount) &&
                                _result.isNull(_cursorIndexOfNumcreatedPostsCount) &&
                                _result.isNull(_cursorIndexOfNumfeaturedPostsCount)) { null } else {
                        // Built when any of the six counts is non-null; each NULL count among them
                        // reads as 0.
                        UserStatEntity().apply {
                            subscriptionsCount = _result.getInt(_cursorIndexOfNumsubscriptionsCount)
                            subscribersCount = _result.getInt(_cursorIndexOfNumsubscribersCount)
                            totalPostsCount = _result.getInt(_cursorIndexOfNumtotalPostsCount)
                            totalSmilesCount = _result.getLong(_cursorIndexOfNumtotalSmilesCount)
                            createdPostsCount = _result.getInt(_cursorIndexOfNumcreatedPostsCount)
                            featuredPostsCount = _result.getInt(_cursorIndexOfNumfeaturedPostsCount)
                        }
                    }), (if (_result.isNull(_cursorIndexOfUserMemeExperiencedays) &&
                            _result.isNull(_cursorIndexOfUserMemeExperiencerank) &&
                            _result.isNull(_cursorIndexOfUserMemeExperiencebadgeUrl) &&
                            _result.isNull(_cursorIndexOfUserMemeExperiencenextMilestone) &&
                            _result.isNull(_cursorIndexOfUserMemeExperiencewidth) &&
                            _result.isNull(_cursorIndexOfUserMemeExperienceheight)) { null } else {
                        // Same layout as in getUser: days and nextMilestone fall back to 0, rank
                        // and badgeUrl keep their nulls, and badgeSize needs width or height to be
                        // set.
                        UserMemeExperienceEntity().apply {
                            days = _result.getInt(_cursorIndexOfUserMemeExperiencedays)
                            rank = (if (_result.isNull(_cursorIndexOfUserMemeExperiencerank))
                                null
                            else
                                _result.getString(_cursorIndexOfUserMemeExperiencerank))
                            badgeUrl = (if (_result.isNull(_cursorIndexOfUserMemeExperiencebadgeUrl))
                                null
                            else
                                _result.getString(_cursorIndexOfUserMemeExperiencebadgeUrl))
                            nextMilestone = _result.getInt(_cursorIndexOfUserMemeExperiencenextMilestone)
                            // For example, width NULL and height 32 gives a SizeEntity of 0 by 32.
                            badgeSize = (if (_result.isNull(_cursorIndexOfUserMemeExperiencewidth) &&
                                    _result.isNull(_cursorIndexOfUserMemeExperienceheight)) { null }
                            else {
                                SizeEntity().apply {
                                    width = _result.getInt(_cursorIndexOfUserMemeExperiencewidth)
                                    height = _result.getInt(_cursorIndexOfUserMemeExperienceheight)
                                }
                            })
                        } }), (if (_result.isNull(_cursorIndexOfBans))
                        null
                    else
                        UserBanEntityConverter.convert(_result.getString(_cursorIndexOfBans))))
                    // The user part is built just as getUser builds it, so both readers return an
                    // equal UserEntity for matching column values.
                    _tmpUser = UserEntity(_tmpUserId,_tmpProfile)
                    // The cache row's id and its embedded user come from the same cursor row.
                    _result_1 = UserCacheEntity(_tmpId, _tmpUser)
                } else {
                    // No cache row has this id.
                    _result_1 = null
                }
                // Placed after all mapping and before the return. If the converter or any read
                // throws first, it is skipped and endTransaction rolls back. Nothing was written
                // here, so the rollback changes no data.
                db.setTransactionSuccessful()
                // Both finally blocks still run after this return: the inner one closes the
                // cursor, then the outer one ends the transaction.
                return _result_1
            } finally {
                // This inner finally runs before the outer one, so the cursor is closed and the
                // statement released before the transaction ends.
                _result.close()
                _statement.release()
            }
        } finally {
            // Ends the transaction on every path, committing only if setTransactionSuccessful was
            // reached.
            db.endTransaction()
        }
    }

    /**
     * Inserts the whole list through one adapter call inside one transaction. If the adapter
     * throws partway, no rows from this call stay, because the success mark is skipped and the
     * transaction rolls back. An empty list still opens and commits a transaction.
     */
    override fun saveBlockedUsers(blockedUsers: List<BlockedUserId?>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // A cast on a generic list checks no elements at run time, so the list reaches the
            // adapter exactly as given, null entries included.
            blockedUserInsertionAdapter.insert(blockedUsers as List<BlockedUserId>)
            // Reached only after the adapter returned normally for the whole list.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes one UserEntity through userInsertionAdapter inside its own transaction. A throw from
     * the adapter leaves the transaction unmarked, so nothing from this call is committed.
     */
    override fun saveUser(subscriberEntity: UserEntity) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The parameter is a plain UserEntity and is passed to the adapter as it is.
            userInsertionAdapter.insert(subscriberEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes through deleteCacheStatement with userId bound, inside a transaction. The steps go
     * in this order: assert, acquire, bind, begin, execute, mark successful, end, release.
     */
    override fun deleteUser(userId: String) {
        db.assertNotSuspendingTransaction()
        val _stmt= deleteCacheStatement.acquire()
        // The id is bound before the try that guards release. The bind uses index 1, the first and
        // only parameter this method fills.
        _stmt.bindString(1, userId)
        try {
            db.beginTransaction()
            try {
                // The number of rows removed is not returned, so deleting an id that has no row
                // looks the same to the caller as deleting one that does.
                _stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            // Returns the statement on every path once the try block has been entered.
            deleteCacheStatement.release(_stmt)
        }
    }

    /**
     * Writes one UserCacheEntity through the deleteAllUsers adapter inside its own transaction. A
     * throw from the insert rolls the transaction back, so no partial cache row stays from this
     * call.
     */
    override fun saveUserCache(cache: UserCacheEntity) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The field holds UserCacheEntityInsertAdapter, so this call inserts the cache entity;
            // it does not delete anything.
            deleteAllUsers.insert(cache)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Holds one helper that can be called without an instance of this class.
     */
    companion object {
        /**
         * Returns Kotlin's read-only empty list on every call; it never yields a class.
         */
        fun emptyClassList(): List<Class<*>> {
            return emptyList()
        }
    }

}
