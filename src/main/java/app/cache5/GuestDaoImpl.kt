/*
 * Caches a guest feed in SQLite through Room and reads it back. It handles three kinds of data: a
 * GuestFeedCache row with paging flags and cursors, the GuestEntity rows linked to that row by
 * cacheId, and a separate LastGuestEntity table. The init block builds insertion adapters that
 * issue INSERT OR REPLACE statements and flatten each entity's nested objects into numbered
 * columns, binding NULL wherever a nested object or value is null. On the read side, findByUid
 * loads the feed row, gathers its uid as a key and calls fetchGuestsByCacheId, which fills one
 * guest list per key with a single IN query. That query rebuilds nested objects and turns an
 * all-NULL group of columns back into a null object. The insert methods, deleteLastGuest,
 * saveGuestFeed, saveLastGuest and findByUid each run inside a transaction on the shared __db.
 */
package app.cache5

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.data.entity.UserInfoEntity
import mobi.garlavel.data.entity.UsersEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.profile.guests.lastguest.LastGuestEntity
import mobi.garlavel.rest.content.Badge
import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.data.entity_new.AvatarThumbEntity
import mobi.garlavel.data.entity_new.CursorsEntity
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.data.entity_new.UserSocialsEntity
import mobi.garlavel.data.entity_new.UserBanEntity
import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.data.entity_new.UserStatEntity

/**
 * Room DAO implementation over the RoomDatabase passed in. Every adapter, the shared delete
 * statement and every query below run against this same __db, so they all share its connection and
 * transaction state. The init block assigns the five adapters and the delete statement while the
 * object is being constructed, so they are ready before any method can be called.
 */
internal class GuestFeedStore_Impl(
    private val __db: RoomDatabase
) : GuestFeedStore() {
    /**
     * Writes GuestFeedCache rows: uid plus the flattened PagingEntity (hasPrev, hasNext, next,
     * prev), five positions in total.
     */
    private val __insertAdapterOfGuestFeedCache: EntityInsertionAdapter<GuestFeedCache>

    /**
     * Writes LastGuestEntity rows as a uid and lastTime pair; insertLastGuest uses it, and
     * getLastGuest reads the same table back.
     */
    private val __insertAdapterOfLastGuestEntity_1: EntityInsertionAdapter<LastGuestEntity>

    /**
     * Writes UsersEntity rows: contentId, usersCount, then the same four paging columns that
     * GuestFeedCache uses, shifted one position to the right.
     */
    private val __insertAdapterOfUsersEntity: EntityInsertionAdapter<UsersEntity>

    /**
     * Writes UserInfoEntity rows across 24 columns, with the nested photo and its thumb flattened
     * into the last five.
     */
    private val __insertAdapterOfUserInfoEntity: EntityInsertionAdapter<UserInfoEntity>

    /**
     * Writes GuestEntity rows across 86 columns. insertGuests uses it, and fetchGuestsByCacheId
     * reads the same column set back by position.
     */
    private val __insertAdapterOfGuestEntity: EntityInsertionAdapter<GuestEntity>

    /**
     * Compiled DELETE that is reused across calls. deleteLastGuest borrows it with acquire and
     * must hand it back with release.
     */
    private val __preparedStmtOfDeleteLastGuest: SharedSQLiteStatement

    /**
     * Stores one feed header row in its own transaction. A row that conflicts on the table's key
     * is replaced, not rejected, because the adapter's SQL is INSERT OR REPLACE.
     */
    override fun insertGuestFeedCache(cache: GuestFeedCache) {
        // Room check that throws if this blocking call is made on a thread currently running a
        // suspending Room transaction. It runs before any work starts, so nothing is written when
        // it fails.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfGuestFeedCache.insert(cache)
            // Marks the transaction for commit. If insert throws, this line is skipped, and the
            // endTransaction in finally rolls the write back.
            __db.setTransactionSuccessful()
        } finally {
            // Runs in finally so the transaction is closed on success and on failure alike.
            // Leaving it open would keep the connection locked for later calls.
            __db.endTransaction()
        }
    }

    /**
     * Stores one LastGuestEntity, replacing any row with the same key. getLastGuest later returns
     * whichever stored row has the largest lastTime, not necessarily the one written most
     * recently.
     */
    override fun insertLastGuest(lastGuestEntity: LastGuestEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfLastGuestEntity_1.insert(lastGuestEntity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Clears every row of LastGuestEntity; the SQL has no WHERE clause. A later getLastGuest then
     * returns null until insertLastGuest stores a new row.
     */
    override fun deleteLastGuest() {
        __db.assertNotSuspendingTransaction()
        // Borrows the shared compiled statement. The outer try/finally guarantees it is released
        // even when beginTransaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteLastGuest.acquire()
        try {
            __db.beginTransaction()
            try {
                // Returns the count of deleted rows, which is discarded here; deleting from an
                // empty table is not an error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Gives the statement back for reuse. It is released after endTransaction because the
            // inner finally runs first.
            __preparedStmtOfDeleteLastGuest.release(_stmt)
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every guest is written or, on failure,
     * none are. An empty list writes nothing and commits an empty transaction. Within the list, a
     * later entity with the same key replaces an earlier one.
     */
    override fun insertGuests(guests: List<GuestEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfGuestEntity.insert(guests)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the base class's saveGuestFeed inside one transaction, so the database writes it makes
     * through this __db commit or roll back together. The insert methods above begin their own
     * transactions, which nest inside this one on the same thread. A failure in any of them leaves
     * this outer transaction uncommitted.
     */
    override fun saveGuestFeed(guestFeed: GuestFeedWithGuests) {
        __db.beginTransaction()
        try {
            // If super throws, setTransactionSuccessful below is skipped and endTransaction rolls
            // back everything written so far.
            super.saveGuestFeed(guestFeed)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same wrapping as saveGuestFeed, applied to the base class's saveLastGuest. Its delete and
     * insert calls, whatever their order in super, become one atomic unit.
     */
    override fun saveLastGuest(lastGuestEntity: LastGuestEntity) {
        __db.beginTransaction()
        try {
            super.saveLastGuest(lastGuestEntity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    init {
        // Binds GuestFeedCache in the column order of the SQL string: 1 uid, 2 hasPrev, 3 hasNext,
        // 4 next, 5 prev. findByUid reads these columns back by name, so renaming a column has to
        // be done in both places.
        this.__insertAdapterOfGuestFeedCache = object : EntityInsertionAdapter<GuestFeedCache>(__db) {
            protected override fun createQuery(): String {
                // Column order here fixes the meaning of each bind position in bind below. Adding
                // or reordering a column means renumbering every bindX call after it.
                return "INSERT OR REPLACE INTO `GuestFeedCache` (`uid`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?)"
            }

            protected override fun bind(statement: SupportSQLiteStatement, _entity: GuestFeedCache) {
                // uid is bound with bindString and never with bindNull, so this adapter relies on
                // it being non-null.
                statement.bindString(1, _entity.uid)
                val _tmpPaging: PagingEntity = _entity.paging
                // Booleans become 1 or 0 integers. findByUid reverses this with getInt != 0, so a
                // stored 2 would also read back as true.
                val _tmp: Int = if (_tmpPaging.hasPrev) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (_tmpPaging.hasNext) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                // A null CursorsEntity binds NULL to both next and prev. On read, findByUid builds
                // CursorsEntity only when at least one of the two is non-null, so a CursorsEntity
                // with both fields null comes back as null.
                val _tmpLabelPair: CursorsEntity? = _tmpPaging.cursors
                if (_tmpLabelPair != null) {
                    val _tmpTitle: String? = _tmpLabelPair.next
                    if (_tmpTitle == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, _tmpTitle)
                    }
                    val _tmpSubtitle: String? = _tmpLabelPair.prev
                    if (_tmpSubtitle == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, _tmpSubtitle)
                    }
                } else {
                    statement.bindNull(4)
                    statement.bindNull(5)
                }
            }
        }
        // Binds LastGuestEntity as position 1 uid and position 2 lastTime. For example, storing
        // uid "a" with lastTime 5 and then uid "b" with lastTime 3 leaves getLastGuest returning
        // "a".
        this.__insertAdapterOfLastGuestEntity_1 = object : EntityInsertionAdapter<LastGuestEntity>(__db) {
            protected override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `LastGuestEntity` (`uid`,`lastTime`) VALUES (?,?)"
            }

            protected override fun bind(statement: SupportSQLiteStatement, _entity: LastGuestEntity) {
                statement.bindString(1, _entity.uid)
                // lastTime is bound directly with bindLong, so it is already a Long; no boolean or
                // null handling applies.
                statement.bindLong(2, _entity.lastTime)
            }
        }
        // Binds UsersEntity: 1 contentId, 2 usersCount widened to Long, then hasPrev and hasNext
        // as 1 or 0, then next and prev. A null cursors object sets positions 5 and 6 to NULL.
        this.__insertAdapterOfUsersEntity = object : EntityInsertionAdapter<UsersEntity>(__db) {
            protected override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `UsersEntity` (`contentId`,`usersCount`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SupportSQLiteStatement, _entity: UsersEntity) {
                statement.bindString(1, _entity.contentId)
                statement.bindLong(2, _entity.usersCount.toLong())
                val _tmpPaging: PagingEntity = _entity.paging
                val _tmp: Int = if (_tmpPaging.hasPrev) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (_tmpPaging.hasNext) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                // Same paging flattening as the GuestFeedCache adapter, but with every position
                // one higher because usersCount takes position 2.
                val _tmpLabelPair: CursorsEntity? = _tmpPaging.cursors
                if (_tmpLabelPair != null) {
                    val _tmpTitle: String? = _tmpLabelPair.next
                    if (_tmpTitle == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, _tmpTitle)
                    }
                    val _tmpSubtitle: String? = _tmpLabelPair.prev
                    if (_tmpSubtitle == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, _tmpSubtitle)
                    }
                } else {
                    statement.bindNull(5)
                    statement.bindNull(6)
                }
            }
        }
        // Binds UserInfoEntity into 24 positions. Nullable strings get NULL when absent, booleans
        // become 1 or 0, and the four Int counts are widened to Long. The photo takes positions 20
        // to 24.
        this.__insertAdapterOfUserInfoEntity = object : EntityInsertionAdapter<UserInfoEntity>(__db) {
            protected override fun createQuery(): String {
                // The last five columns hold the nested photo: url, backgroundColor and three
                // thumb URLs with a user_thumb prefix. Their order must match bind positions 20 to
                // 24.
                return "INSERT OR REPLACE INTO `UserInfoEntity` (`uid`,`nick`,`coverUrl`,`bgColor`,`garviVo`,`isBanned`,`isDeleted`,`isVerified`,`isInSubscriptions`,`isInSubscribers`,`subscriptionsCount`,`subscribersCount`,`totalPosts`,`totalSmiles`,`phone`,`isModerator`,`isGarlaVelTeamMember`,`haveUnnotifiedBans`,`contentId`,`url`,`backgroundColor`,`user_thumbsmallUrl`,`user_thumbmedium_url`,`user_thumblargeUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SupportSQLiteStatement, _entity: UserInfoEntity) {
                // uid and contentId (position 19) are bound with bindString only, so both must be
                // non-null when this adapter is used.
                statement.bindString(1, _entity.uid)
                val _tmpNick: String? = _entity.nick
                if (_tmpNick == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpNick)
                }
                val _tmpCoverUrl: String? = _entity.coverUrl
                if (_tmpCoverUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpCoverUrl)
                }
                val _tmpBgColor: String? = _entity.bgColor
                if (_tmpBgColor == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpBgColor)
                }
                val _tmpGarviVo: String? = _entity.garviVo
                if (_tmpGarviVo == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpGarviVo)
                }
                // Flags at positions 6 to 10 and 16 to 18 are stored as 1 or 0; the counts at 11
                // to 14 sit between the two flag groups.
                val _tmp: Int = if (_entity.isBanned) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmp_1: Int = if (_entity.isDeleted) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                val _tmp_2: Int = if (_entity.isVerified) 1 else 0
                statement.bindLong(8, _tmp_2.toLong())
                val _tmp_3: Int = if (_entity.isInSubscriptions) 1 else 0
                statement.bindLong(9, _tmp_3.toLong())
                val _tmp_4: Int = if (_entity.isInSubscribers) 1 else 0
                statement.bindLong(10, _tmp_4.toLong())
                statement.bindLong(11, _entity.subscriptionsCount.toLong())
                statement.bindLong(12, _entity.subscribersCount.toLong())
                statement.bindLong(13, _entity.totalPosts.toLong())
                statement.bindLong(14, _entity.totalSmiles.toLong())
                val _tmpPhone: String? = _entity.phone
                if (_tmpPhone == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpPhone)
                }
                val _tmp_5: Int = if (_entity.isModerator) 1 else 0
                statement.bindLong(16, _tmp_5.toLong())
                val _tmp_6: Int = if (_entity.isGarlaVelTeamMember) 1 else 0
                statement.bindLong(17, _tmp_6.toLong())
                val _tmp_7: Int = if (_entity.haveUnnotifiedBans) 1 else 0
                statement.bindLong(18, _tmp_7.toLong())
                statement.bindString(19, _entity.contentId)
                // A missing photo writes NULL to all five photo positions. A photo without a thumb
                // writes its own url and backgroundColor and NULL to the three thumb positions.
                val _tmpPhoto: UserPhotoEntity? = _entity.photo
                if (_tmpPhoto != null) {
                    val _tmpPreviewUrl: String? = _tmpPhoto.url
                    if (_tmpPreviewUrl == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindString(20, _tmpPreviewUrl)
                    }
                    val _tmpOriginalUrl: String? = _tmpPhoto.backgroundColor
                    if (_tmpOriginalUrl == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindString(21, _tmpOriginalUrl)
                    }
                    val _tmpImage: AvatarThumbEntity? = _tmpPhoto.thumb
                    if (_tmpImage != null) {
                        val _tmpSmall: String? = _tmpImage.smallUrl
                        if (_tmpSmall == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindString(22, _tmpSmall)
                        }
                        val _tmpMedium: String? = _tmpImage.medium_url
                        if (_tmpMedium == null) {
                            statement.bindNull(23)
                        } else {
                            statement.bindString(23, _tmpMedium)
                        }
                        val _tmpLarge: String? = _tmpImage.largeUrl
                        if (_tmpLarge == null) {
                            statement.bindNull(24)
                        } else {
                            statement.bindString(24, _tmpLarge)
                        }
                    } else {
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                } else {
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                }
            }
        }
        // Binds GuestEntity into 86 positions: the guest's own id, visit time and cacheId, then
        // the UserInfo fields in column order, followed by flattened photo, badge, six social
        // entries, stats and experience groups. fetchGuestsByCacheId reads the same columns at
        // cursor index equal to bind position minus one.
        this.__insertAdapterOfGuestEntity = object : EntityInsertionAdapter<GuestEntity>(__db) {
            protected override fun createQuery(): String {
                // nullif(?, 0) stores NULL when the bound id is 0. For an INTEGER PRIMARY KEY
                // column, SQLite then assigns a fresh rowid. A nonzero id is written as given and,
                // under INSERT OR REPLACE, replaces a conflicting row.
                return "INSERT OR REPLACE INTO `GuestEntity` (`id`,`visitTimestamp`,`cacheId`,`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SupportSQLiteStatement, _entity: GuestEntity) {
                // Position 1 feeds the nullif above. An id of 0 here becomes NULL in the table,
                // while id 7 is stored as 7.
                statement.bindLong(1, _entity.id.toLong())
                statement.bindLong(2, _entity.visitTimestamp)
                // cacheId links the guest to a feed. fetchGuestsByCacheId selects guests whose
                // cacheId equals a GuestFeedCache uid, so a guest saved with another cacheId never
                // appears in findByUid for that uid.
                statement.bindString(3, _entity.cacheId)
                val _tmpGuest: UserEntity = _entity.guest
                // userId is bound without a null branch, so UserEntity.userId must be non-null.
                // The reader likewise reads index 3 with no null check.
                statement.bindString(4, _tmpGuest.userId)
                val _tmpUserInfo: UserInfo = _tmpGuest.userInfo
                val _tmpNick: String? = _tmpUserInfo.nick
                if (_tmpNick == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpNick)
                }
                val _tmpAbout: String? = _tmpUserInfo.about
                if (_tmpAbout == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpAbout)
                }
                val _tmpSex: String? = _tmpUserInfo.sex
                if (_tmpSex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpSex)
                }
                val _tmpBirthDate: String? = _tmpUserInfo.birth_date
                if (_tmpBirthDate == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpBirthDate)
                }
                val _tmpNicknameColor: String? = _tmpUserInfo.nicknameColor
                if (_tmpNicknameColor == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpNicknameColor)
                }
                val _tmpCoverUrl: String? = _tmpUserInfo.coverUrl
                if (_tmpCoverUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpCoverUrl)
                }
                val _tmpCoverBgColor: String? = _tmpUserInfo.coverBgColor
                if (_tmpCoverBgColor == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpCoverBgColor)
                }
                // Positions 12 to 21 are ten booleans stored as 1 or 0, in the same order the
                // reader decodes at indices 11 to 20.
                val _tmp: Int = if (_tmpUserInfo.isVerified) 1 else 0
                statement.bindLong(12, _tmp.toLong())
                val _tmp_1: Int = if (_tmpUserInfo.isBanned) 1 else 0
                statement.bindLong(13, _tmp_1.toLong())
                val _tmp_2: Int = if (_tmpUserInfo.isBlocked) 1 else 0
                statement.bindLong(14, _tmp_2.toLong())
                val _tmp_3: Int = if (_tmpUserInfo.isInSubscriptions) 1 else 0
                statement.bindLong(15, _tmp_3.toLong())
                val _tmp_4: Int = if (_tmpUserInfo.isInSubscribers) 1 else 0
                statement.bindLong(16, _tmp_4.toLong())
                val _tmp_5: Int = if (_tmpUserInfo.isDeleted) 1 else 0
                statement.bindLong(17, _tmp_5.toLong())
                val _tmp_6: Int = if (_tmpUserInfo.areYouBlocked) 1 else 0
                statement.bindLong(18, _tmp_6.toLong())
                val _tmp_7: Int = if (_tmpUserInfo.isUnsafeContentEnabled) 1 else 0
                statement.bindLong(19, _tmp_7.toLong())
                val _tmp_8: Int = if (_tmpUserInfo.isModerator) 1 else 0
                statement.bindLong(20, _tmp_8.toLong())
                val _tmp_9: Int = if (_tmpUserInfo.isGarlaVelTeamMember) 1 else 0
                statement.bindLong(21, _tmp_9.toLong())
                val _tmpEmail: String? = _tmpUserInfo.email
                if (_tmpEmail == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpEmail)
                }
                val _tmpWebUrl: String? = _tmpUserInfo.webUrl
                if (_tmpWebUrl == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpWebUrl)
                }
                // totalPosts is widened from Int. On read, index 23 is taken with getInt and index
                // 24, totalSmiles, with getLong.
                statement.bindLong(24, _tmpUserInfo.totalPosts.toLong())
                statement.bindLong(25, _tmpUserInfo.totalSmiles.toLong())
                val _tmpPhone: String? = _tmpUserInfo.phone
                if (_tmpPhone == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpPhone)
                }
                val _tmpUnconfirmedPhone: String? = _tmpUserInfo.unconfirmedPhone
                if (_tmpUnconfirmedPhone == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindString(27, _tmpUnconfirmedPhone)
                }
                val _tmpMessagingPrivacyStatus: String? = _tmpUserInfo.messagingPrivacyStatus
                if (_tmpMessagingPrivacyStatus == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, _tmpMessagingPrivacyStatus)
                }
                val _tmpMessengerToken: String? = _tmpUserInfo.messengerToken
                if (_tmpMessengerToken == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmpMessengerToken)
                }
                val _tmp_10: Int = if (_tmpUserInfo.isPrivate) 1 else 0
                statement.bindLong(30, _tmp_10.toLong())
                val _tmp_11: Int = if (_tmpUserInfo.isBlockedInMessenger) 1 else 0
                statement.bindLong(31, _tmp_11.toLong())
                val _tmp_12: Int = if (_tmpUserInfo.isAvailableForChat) 1 else 0
                statement.bindLong(32, _tmp_12.toLong())
                val _tmp_13: Int = if (_tmpUserInfo.isMessengerActive) 1 else 0
                statement.bindLong(33, _tmp_13.toLong())
                val _tmp_14: Int = if (_tmpUserInfo.isSubscribedToUpdates) 1 else 0
                statement.bindLong(34, _tmp_14.toLong())
                val _tmp_15: Int = if (_tmpUserInfo.haveUnnotifiedBans) 1 else 0
                statement.bindLong(35, _tmp_15.toLong())
                val _tmp_16: Int = if (_tmpUserInfo.needAccountSetup) 1 else 0
                statement.bindLong(36, _tmp_16.toLong())
                val _tmpBlockType: String? = _tmpUserInfo.blockType
                if (_tmpBlockType == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindString(37, _tmpBlockType)
                }
                // indirectlyBlockedUsersCount has no null branch; it is always written as a number
                // at position 38.
                statement.bindLong(38, _tmpUserInfo.indirectlyBlockedUsersCount.toLong())
                val _tmp_17: Int = if (_tmpUserInfo.haveUnnotifiedStrikes) 1 else 0
                statement.bindLong(39, _tmp_17.toLong())
                val _tmpHometown: String? = _tmpUserInfo.hometown
                if (_tmpHometown == null) {
                    statement.bindNull(40)
                } else {
                    statement.bindString(40, _tmpHometown)
                }
                val _tmpLocation: String? = _tmpUserInfo.location
                if (_tmpLocation == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindString(41, _tmpLocation)
                }
                val _tmpExploreNote: String? = _tmpUserInfo.exploreNote
                if (_tmpExploreNote == null) {
                    statement.bindNull(42)
                } else {
                    statement.bindString(42, _tmpExploreNote)
                }
                // The bans list is serialized to one string by
                // UserBanEntityConverter.banListToString. A null list skips the converter and
                // binds NULL, and the reader turns NULL back into a null list.
                val _tmp_18: String? = _tmpUserInfo.bans?.`let` { it -> UserBanEntityConverter.banListToString(it) }
                if (_tmp_18 == null) {
                    statement.bindNull(43)
                } else {
                    statement.bindString(43, _tmp_18)
                }
                // The photo takes positions 44 to 48, laid out as in the UserInfoEntity adapter. A
                // null photo or a null thumb writes NULL to the positions it would have filled.
                val _tmpPhoto: UserPhotoEntity? = _tmpUserInfo.photo
                if (_tmpPhoto != null) {
                    val _tmpPreviewUrl: String? = _tmpPhoto.url
                    if (_tmpPreviewUrl == null) {
                        statement.bindNull(44)
                    } else {
                        statement.bindString(44, _tmpPreviewUrl)
                    }
                    val _tmpOriginalUrl: String? = _tmpPhoto.backgroundColor
                    if (_tmpOriginalUrl == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindString(45, _tmpOriginalUrl)
                    }
                    val _tmpImage: AvatarThumbEntity? = _tmpPhoto.thumb
                    if (_tmpImage != null) {
                        val _tmpSmall: String? = _tmpImage.smallUrl
                        if (_tmpSmall == null) {
                            statement.bindNull(46)
                        } else {
                            statement.bindString(46, _tmpSmall)
                        }
                        val _tmpMedium: String? = _tmpImage.medium_url
                        if (_tmpMedium == null) {
                            statement.bindNull(47)
                        } else {
                            statement.bindString(47, _tmpMedium)
                        }
                        val _tmpLarge: String? = _tmpImage.largeUrl
                        if (_tmpLarge == null) {
                            statement.bindNull(48)
                        } else {
                            statement.bindString(48, _tmpLarge)
                        }
                    } else {
                        statement.bindNull(46)
                        statement.bindNull(47)
                        statement.bindNull(48)
                    }
                } else {
                    statement.bindNull(44)
                    statement.bindNull(45)
                    statement.bindNull(46)
                    statement.bindNull(47)
                    statement.bindNull(48)
                }
                // Badge fields are bound with bindString, with no null branch for either field. A
                // missing badge writes NULL to both position 49 and position 50.
                val _tmpBadge: Badge? = _tmpUserInfo.badge
                if (_tmpBadge != null) {
                    statement.bindString(49, _tmpBadge.badgeId)
                    statement.bindString(50, _tmpBadge.badgeUrl)
                } else {
                    statement.bindNull(49)
                    statement.bindNull(50)
                }
                // Social links take positions 51 to 74, four per network in the order vk, twitter,
                // instagram, youtube, facebook, tiktok. A null UserSocialsEntity writes NULL to all 24.
                val _tmpSocial: UserSocialsEntity? = _tmpUserInfo.social
                if (_tmpSocial != null) {
                    // The local named _tmpVk holds the facebook property. Positions 51 to 54
                    // therefore carry facebook's id, nick, link and isHidden. The blocks after it
                    // bind ggl at 55 to 58, twitter at 59 to 62, vkontakte at 63 to 66, apple at
                    // 67 to 70 and odnoklassniki at 71 to 74.
                    val _tmpVk: UserSocialEntity? = _tmpSocial.facebook
                    if (_tmpVk != null) {
                        val _tmpVkAccountId: String? = _tmpVk.id
                        if (_tmpVkAccountId == null) {
                            statement.bindNull(51)
                        } else {
                            statement.bindString(51, _tmpVkAccountId)
                        }
                        val _tmpVkName: String? = _tmpVk.nick
                        if (_tmpVkName == null) {
                            statement.bindNull(52)
                        } else {
                            statement.bindString(52, _tmpVkName)
                        }
                        val _tmpVkLink: String? = _tmpVk.link
                        if (_tmpVkLink == null) {
                            statement.bindNull(53)
                        } else {
                            statement.bindString(53, _tmpVkLink)
                        }
                        // isHidden is written as 1 or 0 whenever this social entry exists.
                        // Position 54 is NULL only when the whole entry is null.
                        val _tmp_19: Int = if (_tmpVk.isHidden) 1 else 0
                        statement.bindLong(54, _tmp_19.toLong())
                    } else {
                        statement.bindNull(51)
                        statement.bindNull(52)
                        statement.bindNull(53)
                        statement.bindNull(54)
                    }
                    // The local named _tmpTwitter holds the ggl property. Its four values go to
                    // positions 55 to 58, matching the socialggl columns.
                    val _tmpTwitter: UserSocialEntity? = _tmpSocial.ggl
                    if (_tmpTwitter != null) {
                        val _tmpTwitterAccountId: String? = _tmpTwitter.id
                        if (_tmpTwitterAccountId == null) {
                            statement.bindNull(55)
                        } else {
                            statement.bindString(55, _tmpTwitterAccountId)
                        }
                        val _tmpTwitterName: String? = _tmpTwitter.nick
                        if (_tmpTwitterName == null) {
                            statement.bindNull(56)
                        } else {
                            statement.bindString(56, _tmpTwitterName)
                        }
                        val _tmpTwitterLink: String? = _tmpTwitter.link
                        if (_tmpTwitterLink == null) {
                            statement.bindNull(57)
                        } else {
                            statement.bindString(57, _tmpTwitterLink)
                        }
                        val _tmp_20: Int = if (_tmpTwitter.isHidden) 1 else 0
                        statement.bindLong(58, _tmp_20.toLong())
                    } else {
                        statement.bindNull(55)
                        statement.bindNull(56)
                        statement.bindNull(57)
                        statement.bindNull(58)
                    }
                    // The local named _tmpInstagram holds the twitter property, written to
                    // positions 59 to 62 as the socialtwitter columns.
                    val _tmpInstagram: UserSocialEntity? = _tmpSocial.twitter
                    if (_tmpInstagram != null) {
                        val _tmpInstagramAccountId: String? = _tmpInstagram.id
                        if (_tmpInstagramAccountId == null) {
                            statement.bindNull(59)
                        } else {
                            statement.bindString(59, _tmpInstagramAccountId)
                        }
                        val _tmpInstagramName: String? = _tmpInstagram.nick
                        if (_tmpInstagramName == null) {
                            statement.bindNull(60)
                        } else {
                            statement.bindString(60, _tmpInstagramName)
                        }
                        val _tmpInstagramLink: String? = _tmpInstagram.link
                        if (_tmpInstagramLink == null) {
                            statement.bindNull(61)
                        } else {
                            statement.bindString(61, _tmpInstagramLink)
                        }
                        val _tmp_21: Int = if (_tmpInstagram.isHidden) 1 else 0
                        statement.bindLong(62, _tmp_21.toLong())
                    } else {
                        statement.bindNull(59)
                        statement.bindNull(60)
                        statement.bindNull(61)
                        statement.bindNull(62)
                    }
                    // The local named _tmpYoutube holds the vkontakte property, written to
                    // positions 63 to 66.
                    val _tmpYoutube: UserSocialEntity? = _tmpSocial.vkontakte
                    if (_tmpYoutube != null) {
                        val _tmpYoutubeAccountId: String? = _tmpYoutube.id
                        if (_tmpYoutubeAccountId == null) {
                            statement.bindNull(63)
                        } else {
                            statement.bindString(63, _tmpYoutubeAccountId)
                        }
                        val _tmpYoutubeName: String? = _tmpYoutube.nick
                        if (_tmpYoutubeName == null) {
                            statement.bindNull(64)
                        } else {
                            statement.bindString(64, _tmpYoutubeName)
                        }
                        val _tmpYoutubeLink: String? = _tmpYoutube.link
                        if (_tmpYoutubeLink == null) {
                            statement.bindNull(65)
                        } else {
                            statement.bindString(65, _tmpYoutubeLink)
                        }
                        val _tmp_22: Int = if (_tmpYoutube.isHidden) 1 else 0
                        statement.bindLong(66, _tmp_22.toLong())
                    } else {
                        statement.bindNull(63)
                        statement.bindNull(64)
                        statement.bindNull(65)
                        statement.bindNull(66)
                    }
                    // The local named _tmpFacebook holds the apple property, written to positions
                    // 67 to 70.
                    val _tmpFacebook: UserSocialEntity? = _tmpSocial.apple
                    if (_tmpFacebook != null) {
                        val _tmpFacebookAccountId: String? = _tmpFacebook.id
                        if (_tmpFacebookAccountId == null) {
                            statement.bindNull(67)
                        } else {
                            statement.bindString(67, _tmpFacebookAccountId)
                        }
                        val _tmpFacebookName: String? = _tmpFacebook.nick
                        if (_tmpFacebookName == null) {
                            statement.bindNull(68)
                        } else {
                            statement.bindString(68, _tmpFacebookName)
                        }
                        val _tmpFacebookLink: String? = _tmpFacebook.link
                        if (_tmpFacebookLink == null) {
                            statement.bindNull(69)
                        } else {
                            statement.bindString(69, _tmpFacebookLink)
                        }
                        val _tmp_23: Int = if (_tmpFacebook.isHidden) 1 else 0
                        statement.bindLong(70, _tmp_23.toLong())
                    } else {
                        statement.bindNull(67)
                        statement.bindNull(68)
                        statement.bindNull(69)
                        statement.bindNull(70)
                    }
                    // The local named _tmpTiktok holds the odnoklassniki property, written to
                    // positions 71 to 74.
                    val _tmpTiktok: UserSocialEntity? = _tmpSocial.odnoklassniki
                    if (_tmpTiktok != null) {
                        val _tmpTiktokAccountId: String? = _tmpTiktok.id
                        if (_tmpTiktokAccountId == null) {
                            statement.bindNull(71)
                        } else {
                            statement.bindString(71, _tmpTiktokAccountId)
                        }
                        val _tmpTiktokName: String? = _tmpTiktok.nick
                        if (_tmpTiktokName == null) {
                            statement.bindNull(72)
                        } else {
                            statement.bindString(72, _tmpTiktokName)
                        }
                        val _tmpTiktokLink: String? = _tmpTiktok.link
                        if (_tmpTiktokLink == null) {
                            statement.bindNull(73)
                        } else {
                            statement.bindString(73, _tmpTiktokLink)
                        }
                        val _tmp_24: Int = if (_tmpTiktok.isHidden) 1 else 0
                        statement.bindLong(74, _tmp_24.toLong())
                    } else {
                        statement.bindNull(71)
                        statement.bindNull(72)
                        statement.bindNull(73)
                        statement.bindNull(74)
                    }
                } else {
                    // With no UserSocialsEntity at all, all 24 social positions are NULL. The
                    // reader treats exactly this case as a null social object.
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
                    statement.bindNull(74)
                }
                // When stats exist, all six are written as numbers. A null UserStatEntity writes NULL
                // to all six.
                val _tmpNum: UserStatEntity? = _tmpUserInfo.num
                if (_tmpNum != null) {
                    statement.bindLong(75, _tmpNum.subscriptionsCount.toLong())
                    statement.bindLong(76, _tmpNum.subscribersCount.toLong())
                    statement.bindLong(77, _tmpNum.totalPostsCount.toLong())
                    // totalSmilesCount is passed without toLong, so it is already a Long, while
                    // the other five counts are widened from Int. The reader mirrors this with
                    // getLong at index 77.
                    statement.bindLong(78, _tmpNum.totalSmilesCount)
                    statement.bindLong(79, _tmpNum.createdPostsCount.toLong())
                    statement.bindLong(80, _tmpNum.featuredPostsCount.toLong())
                } else {
                    statement.bindNull(75)
                    statement.bindNull(76)
                    statement.bindNull(77)
                    statement.bindNull(78)
                    statement.bindNull(79)
                    statement.bindNull(80)
                }
                // Experience data takes positions 81 to 86. days (81) and nextMilestone (84) are
                // bound as numbers whenever the object exists, so at least those two are non-NULL
                // in any saved experience.
                val _tmpUserMemeExperience: UserMemeExperienceEntity? = _tmpUserInfo.userMemeExperience
                if (_tmpUserMemeExperience != null) {
                    statement.bindLong(81, _tmpUserMemeExperience.days.toLong())
                    val _tmpLabel: String? = _tmpUserMemeExperience.rank
                    if (_tmpLabel == null) {
                        statement.bindNull(82)
                    } else {
                        statement.bindString(82, _tmpLabel)
                    }
                    val _tmpDescription: String? = _tmpUserMemeExperience.badgeUrl
                    if (_tmpDescription == null) {
                        statement.bindNull(83)
                    } else {
                        statement.bindString(83, _tmpDescription)
                    }
                    statement.bindLong(84, _tmpUserMemeExperience.nextMilestone.toLong())
                    // badgeSize fills positions 85 and 86 with width and height. Without a size,
                    // both are NULL while the rest of the experience is still written.
                    val _tmpMemeData: SizeEntity? = _tmpUserMemeExperience.badgeSize
                    if (_tmpMemeData != null) {
                        statement.bindLong(85, _tmpMemeData.width.toLong())
                        statement.bindLong(86, _tmpMemeData.height.toLong())
                    } else {
                        statement.bindNull(85)
                        statement.bindNull(86)
                    }
                } else {
                    statement.bindNull(81)
                    statement.bindNull(82)
                    statement.bindNull(83)
                    statement.bindNull(84)
                    statement.bindNull(85)
                    statement.bindNull(86)
                }
            }
        }
        // Shared statement that removes every LastGuestEntity row. SharedSQLiteStatement compiles
        // it once and hands the same instance to each acquire, so deleteLastGuest must release it
        // after use.
        this.__preparedStmtOfDeleteLastGuest = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM LastGuestEntity"
                return _query
            }
        }
    }

    /**
     * Fills each list in _map with the GuestEntity rows whose cacheId equals that list's key. The
     * lists are filled in place, so the caller sees the results through the same map. Rows come
     * from one SELECT ... WHERE cacheId IN (...) query and are decoded by fixed column position.
     */
    private fun fetchGuestsByCacheId(_map: ArrayMap<String, ArrayList<GuestEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        // No keys means nothing to query, so the method returns before building SQL and every list
        // stays as it is.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in smaller chunks.
        if (_map.size > 999) {
            // recursiveFetchArrayMap splits the map into sub-maps of at most 999 keys and runs
            // this method on each one, so each IN list stays within 999 bound parameters. For
            // example, 2500 keys are handled as chunks of 999, 999 and 502, each taking the
            // non-recursive path below.
            recursiveFetchArrayMap(_map, true) { _subMap ->
                fetchGuestsByCacheId(_subMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The column order in this SELECT defines the cursor indices used below: 0 id, 1
        // visitTimestamp, 2 cacheId, 3 userId, and so on up to 85. Inserting or moving a column
        // shifts every later getX index.
        _stringBuilder.append("SELECT `id`,`visitTimestamp`,`cacheId`,`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,")
        _stringBuilder.append("`badgeId`,`badgeUrl`,")
        _stringBuilder.append("`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,")
        _stringBuilder.append("`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,")
        _stringBuilder.append("`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`")
        // Only the filter column is named; the keys themselves are supplied as bound parameters,
        // never concatenated into the SQL.
        _stringBuilder.append(" FROM `GuestEntity` WHERE `cacheId` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Writes one placeholder per key, comma-separated. For example, 3 keys produce "?,?,?",
        // giving "... IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The argument count given to acquire must equal the placeholder count. Both come from
        // _inputSize, which is the key set's size.
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        // Binds keys in key-set iteration order starting at index 1. The order only decides which
        // placeholder gets which key, so it does not affect the result.
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        // Runs outside any explicit transaction of its own. findByUid calls it inside its
        // transaction, so in that path the guests are read under the same transaction as the feed
        // row.
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            // cacheId is looked up by name to use as the grouping key, while all field values
            // below are read by fixed position.
            val _cursorIndex: Int = getColumnIndex(_cursor, "cacheId")
            // If the column is missing, the method returns with every list left empty. The finally
            // block still closes the cursor.
            if (_cursorIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_cursorIndex)
                // A row is decoded only if its cacheId has a list in the map; otherwise it is
                // skipped entirely.
                val _collection: ArrayList<GuestEntity>? = _map.get(_tmpKey)
                if (_collection != null) {
                    val _tmpId: Int
                    // id, visitTimestamp, cacheId and userId at indices 0 to 3 are read with no
                    // NULL check, matching the non-null binds on the write side.
                    _tmpId = _cursor.getInt(0)
                    val _tmpVisitTimestamp: Long
                    _tmpVisitTimestamp = _cursor.getLong(1)
                    val _tmpCacheId: String
                    _tmpCacheId = _cursor.getString(2)
                    val _tmpGuest: UserEntity
                    val _tmpGuestUserId: String
                    _tmpGuestUserId = _cursor.getString(3)
                    val _tmpGuestNick: String?
                    if (_cursor.isNull(4)) {
                        _tmpGuestNick = null
                    } else {
                        _tmpGuestNick = _cursor.getString(4)
                    }
                    val _tmp: String?
                    if (_cursor.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(5)
                    }
                    val _tmpGuestAbout: String? = _tmp
                    val _tmp_1: String?
                    if (_cursor.isNull(6)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getString(6)
                    }
                    val _tmpGuestSex: String? = _tmp_1
                    val _tmp_2: String?
                    if (_cursor.isNull(7)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getString(7)
                    }
                    val _tmpGuestBirthDate: String? = _tmp_2
                    val _tmp_3: String?
                    if (_cursor.isNull(8)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getString(8)
                    }
                    val _tmpGuestNicknameColor: String? = _tmp_3
                    val _tmp_4: String?
                    if (_cursor.isNull(9)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getString(9)
                    }
                    val _tmpGuestCoverUrl: String? = _tmp_4
                    val _tmp_5: String?
                    if (_cursor.isNull(10)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(10)
                    }
                    val _tmpGuestCoverBgColor: String? = _tmp_5
                    val _tmp_6: Int
                    // Flags are decoded as getInt != 0. A stored 1 becomes true and 0 becomes
                    // false, reversing the 1 or 0 binding on write.
                    _tmp_6 = _cursor.getInt(11)
                    val _tmpGuestIsVerified: Boolean = _tmp_6 != 0
                    val _tmp_7: Int
                    _tmp_7 = _cursor.getInt(12)
                    val _tmpGuestIsBanned: Boolean = _tmp_7 != 0
                    val _tmp_8: Int
                    _tmp_8 = _cursor.getInt(13)
                    val _tmpGuestIsBlocked: Boolean = _tmp_8 != 0
                    val _tmp_9: Int
                    _tmp_9 = _cursor.getInt(14)
                    val _tmpGuestIsInSubscriptions: Boolean = _tmp_9 != 0
                    val _tmp_10: Int
                    _tmp_10 = _cursor.getInt(15)
                    val _tmpGuestIsInSubscribers: Boolean = _tmp_10 != 0
                    val _tmp_11: Int
                    _tmp_11 = _cursor.getInt(16)
                    val _tmpGuestIsDeleted: Boolean = _tmp_11 != 0
                    val _tmp_12: Int
                    _tmp_12 = _cursor.getInt(17)
                    val _tmpGuestAreYouBlocked: Boolean = _tmp_12 != 0
                    val _tmp_13: Int
                    _tmp_13 = _cursor.getInt(18)
                    val _tmpGuestIsUnsafeContentEnabled: Boolean = _tmp_13 != 0
                    val _tmp_14: Int
                    _tmp_14 = _cursor.getInt(19)
                    val _tmpGuestIsModerator: Boolean = _tmp_14 != 0
                    val _tmp_15: Int
                    _tmp_15 = _cursor.getInt(20)
                    val _tmpGuestIsGarlaVelTeamMember: Boolean = _tmp_15 != 0
                    val _tmp_16: String?
                    if (_cursor.isNull(21)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = _cursor.getString(21)
                    }
                    val _tmpGuestEmail: String? = _tmp_16
                    val _tmp_17: String?
                    if (_cursor.isNull(22)) {
                        _tmp_17 = null
                    } else {
                        _tmp_17 = _cursor.getString(22)
                    }
                    val _tmpGuestWebUrl: String? = _tmp_17
                    val _tmpGuestTotalPosts: Int
                    // totalPosts at index 23 is read as Int and totalSmiles at 24 as Long,
                    // matching the UserInfo parameter types these values are passed to.
                    _tmpGuestTotalPosts = _cursor.getInt(23)
                    val _tmpGuestTotalSmiles: Long
                    _tmpGuestTotalSmiles = _cursor.getLong(24)
                    val _tmp_18: String?
                    if (_cursor.isNull(25)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _cursor.getString(25)
                    }
                    val _tmpGuestPhone: String? = _tmp_18
                    val _tmp_19: String?
                    if (_cursor.isNull(26)) {
                        _tmp_19 = null
                    } else {
                        _tmp_19 = _cursor.getString(26)
                    }
                    val _tmpGuestUnconfirmedPhone: String? = _tmp_19
                    val _tmp_20: String?
                    if (_cursor.isNull(27)) {
                        _tmp_20 = null
                    } else {
                        _tmp_20 = _cursor.getString(27)
                    }
                    val _tmpGuestMessagingPrivacyStatus: String? = _tmp_20
                    val _tmp_21: String?
                    if (_cursor.isNull(28)) {
                        _tmp_21 = null
                    } else {
                        _tmp_21 = _cursor.getString(28)
                    }
                    val _tmpGuestMessengerToken: String? = _tmp_21
                    val _tmp_22: Int
                    _tmp_22 = _cursor.getInt(29)
                    val _tmpGuestIsPrivate: Boolean = _tmp_22 != 0
                    val _tmp_23: Int
                    _tmp_23 = _cursor.getInt(30)
                    val _tmpGuestIsBlockedInMessenger: Boolean = _tmp_23 != 0
                    val _tmp_24: Int
                    _tmp_24 = _cursor.getInt(31)
                    val _tmpGuestIsAvailableForChat: Boolean = _tmp_24 != 0
                    val _tmp_25: Int
                    _tmp_25 = _cursor.getInt(32)
                    val _tmpGuestIsMessengerActive: Boolean = _tmp_25 != 0
                    val _tmp_26: Int
                    _tmp_26 = _cursor.getInt(33)
                    val _tmpGuestIsSubscribedToUpdates: Boolean = _tmp_26 != 0
                    val _tmp_27: Int
                    _tmp_27 = _cursor.getInt(34)
                    val _tmpGuestHaveUnnotifiedBans: Boolean = _tmp_27 != 0
                    val _tmp_28: Int
                    _tmp_28 = _cursor.getInt(35)
                    val _tmpGuestNeedAccountSetup: Boolean = _tmp_28 != 0
                    val _tmp_29: String?
                    if (_cursor.isNull(36)) {
                        _tmp_29 = null
                    } else {
                        _tmp_29 = _cursor.getString(36)
                    }
                    val _tmpGuestBlockType: String? = _tmp_29
                    val _tmpGuestIndirectlyBlockedUsersCount: Int
                    _tmpGuestIndirectlyBlockedUsersCount = _cursor.getInt(37)
                    val _tmp_30: Int
                    _tmp_30 = _cursor.getInt(38)
                    val _tmpGuestHaveUnnotifiedStrikes: Boolean = _tmp_30 != 0
                    val _tmp_31: String?
                    if (_cursor.isNull(39)) {
                        _tmp_31 = null
                    } else {
                        _tmp_31 = _cursor.getString(39)
                    }
                    val _tmpGuestHometown: String? = _tmp_31
                    val _tmp_32: String?
                    if (_cursor.isNull(40)) {
                        _tmp_32 = null
                    } else {
                        _tmp_32 = _cursor.getString(40)
                    }
                    val _tmpGuestLocation: String? = _tmp_32
                    val _tmp_33: String?
                    if (_cursor.isNull(41)) {
                        _tmp_33 = null
                    } else {
                        _tmp_33 = _cursor.getString(41)
                    }
                    val _tmpGuestExploreNote: String? = _tmp_33
                    val _tmp_34: String?
                    if (_cursor.isNull(42)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _cursor.getString(42)
                    }
                    // A NULL bans column skips the converter and yields a null list. Otherwise
                    // UserBanEntityConverter.convert parses the stored string back into
                    // UserBanEntity items.
                    val _tmpGuestBans: List<UserBanEntity>? = _tmp_34?.`let` { it ->
                        UserBanEntityConverter.convert(it)
                    }
                    val _tmpGuestPhoto: UserPhotoEntity?
                    val _tmp_35: Boolean = _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) &&
                        _cursor.isNull(46) && _cursor.isNull(47)
                    if (_tmp_35) {
                        _tmpGuestPhoto = null
                    } else {
                        // The image is null only when indices 45, 46 and 47 are all NULL. If any
                        // one of them holds a value, an AvatarThumbEntity is built and the others stay
                        // null.
                        val _tmpImage: AvatarThumbEntity?
                        val _tmp_36: Boolean
                        // Each step carries forward whether every column checked so far is NULL;
                        // once a step is false, later steps stay false without calling isNull. For
                        // example, a non-null smallUrl at 45 makes _tmp_36 false, so the image is
                        // built.
                        if (_cursor.isNull(45)) {
                            _tmp_36 = _cursor.isNull(46)
                        } else {
                            _tmp_36 = false
                        }
                        val _tmp_37: Boolean
                        if (_tmp_36) {
                            _tmp_37 = _cursor.isNull(47)
                        } else {
                            _tmp_37 = false
                        }
                        if (_tmp_37) {
                            _tmpImage = null
                        } else {
                            // AvatarThumbEntity is created empty and each URL is set from its own
                            // column, so a thumb holding only a largeUrl reads back with smallUrl
                            // and medium_url null.
                            _tmpImage = AvatarThumbEntity()
                            if (_cursor.isNull(45)) {
                                _tmpImage.smallUrl = null
                            } else {
                                _tmpImage.smallUrl = _cursor.getString(45)
                            }
                            if (_cursor.isNull(46)) {
                                _tmpImage.medium_url = null
                            } else {
                                _tmpImage.medium_url = _cursor.getString(46)
                            }
                            if (_cursor.isNull(47)) {
                                _tmpImage.largeUrl = null
                            } else {
                                _tmpImage.largeUrl = _cursor.getString(47)
                            }
                        }
                        // The photo is built whenever any of its five columns has a value, even
                        // when url and backgroundColor are both NULL and only the thumb holds
                        // data.
                        _tmpGuestPhoto = UserPhotoEntity()
                        if (_cursor.isNull(43)) {
                            _tmpGuestPhoto.url = null
                        } else {
                            _tmpGuestPhoto.url = _cursor.getString(43)
                        }
                        if (_cursor.isNull(44)) {
                            _tmpGuestPhoto.backgroundColor = null
                        } else {
                            _tmpGuestPhoto.backgroundColor = _cursor.getString(44)
                        }
                        // thumb may be null here, which happens when indices 45 to 47 were all
                        // NULL but url or backgroundColor held data.
                        _tmpGuestPhoto.thumb = _tmpImage
                    }
                    val _tmpGuestBadge: Badge?
                    val _tmp_38: Boolean
                    // The badge is null only when both index 48 (badgeId) and index 49 (badgeUrl)
                    // are NULL, matching the writer's output for a missing Badge.
                    if (_cursor.isNull(48)) {
                        _tmp_38 = _cursor.isNull(49)
                    } else {
                        _tmp_38 = false
                    }
                    if (_tmp_38) {
                        _tmpGuestBadge = null
                    } else {
                        val _tmp_39: String
                        // Both badge columns are read with getString and passed to the Badge
                        // constructor. The writer binds both together, so a saved badge has both
                        // values.
                        _tmp_39 = _cursor.getString(48)
                        val _tmp_40: String
                        _tmp_40 = _cursor.getString(49)
                        _tmpGuestBadge = Badge(_tmp_39, _tmp_40)
                    }
                    // The whole UserSocialsEntity object is null only when all 24 columns from 50 to 73
                    // are NULL. A single non-null column among them yields a UserSocialsEntity, and the
                    // links without data inside it are null.
                    val _tmpGuestSocial: UserSocialsEntity?
                    val _tmp_41: Boolean
                    // This first link of the 24-step chain starts with indices 50 and 51. The
                    // chain ends in _tmp_63, which is true only if every index from 50 to 73 is
                    // NULL.
                    if (_cursor.isNull(50)) {
                        _tmp_41 = _cursor.isNull(51)
                    } else {
                        _tmp_41 = false
                    }
                    val _tmp_42: Boolean
                    if (_tmp_41) {
                        _tmp_42 = _cursor.isNull(52)
                    } else {
                        _tmp_42 = false
                    }
                    val _tmp_43: Boolean
                    if (_tmp_42) {
                        _tmp_43 = _cursor.isNull(53)
                    } else {
                        _tmp_43 = false
                    }
                    val _tmp_44: Boolean
                    if (_tmp_43) {
                        _tmp_44 = _cursor.isNull(54)
                    } else {
                        _tmp_44 = false
                    }
                    val _tmp_45: Boolean
                    if (_tmp_44) {
                        _tmp_45 = _cursor.isNull(55)
                    } else {
                        _tmp_45 = false
                    }
                    val _tmp_46: Boolean
                    if (_tmp_45) {
                        _tmp_46 = _cursor.isNull(56)
                    } else {
                        _tmp_46 = false
                    }
                    val _tmp_47: Boolean
                    if (_tmp_46) {
                        _tmp_47 = _cursor.isNull(57)
                    } else {
                        _tmp_47 = false
                    }
                    val _tmp_48: Boolean
                    if (_tmp_47) {
                        _tmp_48 = _cursor.isNull(58)
                    } else {
                        _tmp_48 = false
                    }
                    val _tmp_49: Boolean
                    if (_tmp_48) {
                        _tmp_49 = _cursor.isNull(59)
                    } else {
                        _tmp_49 = false
                    }
                    val _tmp_50: Boolean
                    if (_tmp_49) {
                        _tmp_50 = _cursor.isNull(60)
                    } else {
                        _tmp_50 = false
                    }
                    val _tmp_51: Boolean
                    if (_tmp_50) {
                        _tmp_51 = _cursor.isNull(61)
                    } else {
                        _tmp_51 = false
                    }
                    val _tmp_52: Boolean
                    if (_tmp_51) {
                        _tmp_52 = _cursor.isNull(62)
                    } else {
                        _tmp_52 = false
                    }
                    val _tmp_53: Boolean
                    if (_tmp_52) {
                        _tmp_53 = _cursor.isNull(63)
                    } else {
                        _tmp_53 = false
                    }
                    val _tmp_54: Boolean
                    if (_tmp_53) {
                        _tmp_54 = _cursor.isNull(64)
                    } else {
                        _tmp_54 = false
                    }
                    val _tmp_55: Boolean
                    if (_tmp_54) {
                        _tmp_55 = _cursor.isNull(65)
                    } else {
                        _tmp_55 = false
                    }
                    val _tmp_56: Boolean
                    if (_tmp_55) {
                        _tmp_56 = _cursor.isNull(66)
                    } else {
                        _tmp_56 = false
                    }
                    val _tmp_57: Boolean
                    if (_tmp_56) {
                        _tmp_57 = _cursor.isNull(67)
                    } else {
                        _tmp_57 = false
                    }
                    val _tmp_58: Boolean
                    if (_tmp_57) {
                        _tmp_58 = _cursor.isNull(68)
                    } else {
                        _tmp_58 = false
                    }
                    val _tmp_59: Boolean
                    if (_tmp_58) {
                        _tmp_59 = _cursor.isNull(69)
                    } else {
                        _tmp_59 = false
                    }
                    val _tmp_60: Boolean
                    if (_tmp_59) {
                        _tmp_60 = _cursor.isNull(70)
                    } else {
                        _tmp_60 = false
                    }
                    val _tmp_61: Boolean
                    if (_tmp_60) {
                        _tmp_61 = _cursor.isNull(71)
                    } else {
                        _tmp_61 = false
                    }
                    val _tmp_62: Boolean
                    if (_tmp_61) {
                        _tmp_62 = _cursor.isNull(72)
                    } else {
                        _tmp_62 = false
                    }
                    val _tmp_63: Boolean
                    if (_tmp_62) {
                        _tmp_63 = _cursor.isNull(73)
                    } else {
                        _tmp_63 = false
                    }
                    // Only a row with all 24 social columns NULL produces no UserSocialsEntity.
                    if (_tmp_63) {
                        _tmpGuestSocial = null
                    } else {
                        val _tmpVk: UserSocialEntity?
                        val _tmp_64: Boolean
                        // Each social entry uses its own four-column chain. This one covers
                        // indices 50 to 53, the facebook group, which the writer filled at bind
                        // positions 51 to 54.
                        if (_cursor.isNull(50)) {
                            _tmp_64 = _cursor.isNull(51)
                        } else {
                            _tmp_64 = false
                        }
                        val _tmp_65: Boolean
                        if (_tmp_64) {
                            _tmp_65 = _cursor.isNull(52)
                        } else {
                            _tmp_65 = false
                        }
                        val _tmp_66: Boolean
                        if (_tmp_65) {
                            _tmp_66 = _cursor.isNull(53)
                        } else {
                            _tmp_66 = false
                        }
                        if (_tmp_66) {
                            _tmpVk = null
                        } else {
                            // The entry is built when any of its four columns is non-NULL. For
                            // example, a NULL id with nick "n" gives an entry with id null and
                            // nick "n".
                            _tmpVk = UserSocialEntity()
                            if (_cursor.isNull(50)) {
                                _tmpVk.id = null
                            } else {
                                _tmpVk.id = _cursor.getString(50)
                            }
                            if (_cursor.isNull(51)) {
                                _tmpVk.nick = null
                            } else {
                                _tmpVk.nick = _cursor.getString(51)
                            }
                            if (_cursor.isNull(52)) {
                                _tmpVk.link = null
                            } else {
                                _tmpVk.link = _cursor.getString(52)
                            }
                            val _tmp_67: Int
                            // isHidden at index 53 is read with getInt and not null-checked,
                            // because the writer always binds 1 or 0 for an existing entry.
                            _tmp_67 = _cursor.getInt(53)
                            _tmpVk.isHidden = _tmp_67 != 0
                        }
                        val _tmpTwitter: UserSocialEntity?
                        val _tmp_68: Boolean
                        // Indices 54 to 57 are the ggl group. A null ggl entry on write leaves
                        // these four NULL, so the chain yields null here.
                        if (_cursor.isNull(54)) {
                            _tmp_68 = _cursor.isNull(55)
                        } else {
                            _tmp_68 = false
                        }
                        val _tmp_69: Boolean
                        if (_tmp_68) {
                            _tmp_69 = _cursor.isNull(56)
                        } else {
                            _tmp_69 = false
                        }
                        val _tmp_70: Boolean
                        if (_tmp_69) {
                            _tmp_70 = _cursor.isNull(57)
                        } else {
                            _tmp_70 = false
                        }
                        if (_tmp_70) {
                            _tmpTwitter = null
                        } else {
                            _tmpTwitter = UserSocialEntity()
                            if (_cursor.isNull(54)) {
                                _tmpTwitter.id = null
                            } else {
                                _tmpTwitter.id = _cursor.getString(54)
                            }
                            if (_cursor.isNull(55)) {
                                _tmpTwitter.nick = null
                            } else {
                                _tmpTwitter.nick = _cursor.getString(55)
                            }
                            if (_cursor.isNull(56)) {
                                _tmpTwitter.link = null
                            } else {
                                _tmpTwitter.link = _cursor.getString(56)
                            }
                            val _tmp_71: Int
                            _tmp_71 = _cursor.getInt(57)
                            _tmpTwitter.isHidden = _tmp_71 != 0
                        }
                        val _tmpInstagram: UserSocialEntity?
                        val _tmp_72: Boolean
                        // Indices 58 to 61 are the twitter group. The result is assigned to the
                        // twitter property at the end of this block.
                        if (_cursor.isNull(58)) {
                            _tmp_72 = _cursor.isNull(59)
                        } else {
                            _tmp_72 = false
                        }
                        val _tmp_73: Boolean
                        if (_tmp_72) {
                            _tmp_73 = _cursor.isNull(60)
                        } else {
                            _tmp_73 = false
                        }
                        val _tmp_74: Boolean
                        if (_tmp_73) {
                            _tmp_74 = _cursor.isNull(61)
                        } else {
                            _tmp_74 = false
                        }
                        if (_tmp_74) {
                            _tmpInstagram = null
                        } else {
                            _tmpInstagram = UserSocialEntity()
                            if (_cursor.isNull(58)) {
                                _tmpInstagram.id = null
                            } else {
                                _tmpInstagram.id = _cursor.getString(58)
                            }
                            if (_cursor.isNull(59)) {
                                _tmpInstagram.nick = null
                            } else {
                                _tmpInstagram.nick = _cursor.getString(59)
                            }
                            if (_cursor.isNull(60)) {
                                _tmpInstagram.link = null
                            } else {
                                _tmpInstagram.link = _cursor.getString(60)
                            }
                            val _tmp_75: Int
                            _tmp_75 = _cursor.getInt(61)
                            _tmpInstagram.isHidden = _tmp_75 != 0
                        }
                        val _tmpYoutube: UserSocialEntity?
                        val _tmp_76: Boolean
                        // Indices 62 to 65 are the vkontakte group, decoded the same way as the
                        // others.
                        if (_cursor.isNull(62)) {
                            _tmp_76 = _cursor.isNull(63)
                        } else {
                            _tmp_76 = false
                        }
                        val _tmp_77: Boolean
                        if (_tmp_76) {
                            _tmp_77 = _cursor.isNull(64)
                        } else {
                            _tmp_77 = false
                        }
                        val _tmp_78: Boolean
                        if (_tmp_77) {
                            _tmp_78 = _cursor.isNull(65)
                        } else {
                            _tmp_78 = false
                        }
                        if (_tmp_78) {
                            _tmpYoutube = null
                        } else {
                            _tmpYoutube = UserSocialEntity()
                            if (_cursor.isNull(62)) {
                                _tmpYoutube.id = null
                            } else {
                                _tmpYoutube.id = _cursor.getString(62)
                            }
                            if (_cursor.isNull(63)) {
                                _tmpYoutube.nick = null
                            } else {
                                _tmpYoutube.nick = _cursor.getString(63)
                            }
                            if (_cursor.isNull(64)) {
                                _tmpYoutube.link = null
                            } else {
                                _tmpYoutube.link = _cursor.getString(64)
                            }
                            val _tmp_79: Int
                            _tmp_79 = _cursor.getInt(65)
                            _tmpYoutube.isHidden = _tmp_79 != 0
                        }
                        val _tmpFacebook: UserSocialEntity?
                        val _tmp_80: Boolean
                        // Indices 66 to 69 are the apple group.
                        if (_cursor.isNull(66)) {
                            _tmp_80 = _cursor.isNull(67)
                        } else {
                            _tmp_80 = false
                        }
                        val _tmp_81: Boolean
                        if (_tmp_80) {
                            _tmp_81 = _cursor.isNull(68)
                        } else {
                            _tmp_81 = false
                        }
                        val _tmp_82: Boolean
                        if (_tmp_81) {
                            _tmp_82 = _cursor.isNull(69)
                        } else {
                            _tmp_82 = false
                        }
                        if (_tmp_82) {
                            _tmpFacebook = null
                        } else {
                            _tmpFacebook = UserSocialEntity()
                            if (_cursor.isNull(66)) {
                                _tmpFacebook.id = null
                            } else {
                                _tmpFacebook.id = _cursor.getString(66)
                            }
                            if (_cursor.isNull(67)) {
                                _tmpFacebook.nick = null
                            } else {
                                _tmpFacebook.nick = _cursor.getString(67)
                            }
                            if (_cursor.isNull(68)) {
                                _tmpFacebook.link = null
                            } else {
                                _tmpFacebook.link = _cursor.getString(68)
                            }
                            val _tmp_83: Int
                            _tmp_83 = _cursor.getInt(69)
                            _tmpFacebook.isHidden = _tmp_83 != 0
                        }
                        val _tmpTiktok: UserSocialEntity?
                        val _tmp_84: Boolean
                        // Indices 70 to 73 are the odnoklassniki group, the last in the social
                        // chain.
                        if (_cursor.isNull(70)) {
                            _tmp_84 = _cursor.isNull(71)
                        } else {
                            _tmp_84 = false
                        }
                        val _tmp_85: Boolean
                        if (_tmp_84) {
                            _tmp_85 = _cursor.isNull(72)
                        } else {
                            _tmp_85 = false
                        }
                        val _tmp_86: Boolean
                        if (_tmp_85) {
                            _tmp_86 = _cursor.isNull(73)
                        } else {
                            _tmp_86 = false
                        }
                        if (_tmp_86) {
                            _tmpTiktok = null
                        } else {
                            _tmpTiktok = UserSocialEntity()
                            if (_cursor.isNull(70)) {
                                _tmpTiktok.id = null
                            } else {
                                _tmpTiktok.id = _cursor.getString(70)
                            }
                            if (_cursor.isNull(71)) {
                                _tmpTiktok.nick = null
                            } else {
                                _tmpTiktok.nick = _cursor.getString(71)
                            }
                            if (_cursor.isNull(72)) {
                                _tmpTiktok.link = null
                            } else {
                                _tmpTiktok.link = _cursor.getString(72)
                            }
                            val _tmp_87: Int
                            _tmp_87 = _cursor.getInt(73)
                            _tmpTiktok.isHidden = _tmp_87 != 0
                        }
                        // Each local returns to the property it was read from on write: facebook
                        // from 50 to 53, ggl from 54 to 57, twitter from 58 to 61, vkontakte from
                        // 62 to 65, apple from 66 to 69 and odnoklassniki from 70 to 73. For
                        // example, a row with only twitter data gives a UserSocialsEntity whose
                        // other five entries are null.
                        _tmpGuestSocial = UserSocialsEntity()
                        _tmpGuestSocial.facebook = _tmpVk
                        _tmpGuestSocial.ggl = _tmpTwitter
                        _tmpGuestSocial.twitter = _tmpInstagram
                        _tmpGuestSocial.vkontakte = _tmpYoutube
                        _tmpGuestSocial.apple = _tmpFacebook
                        _tmpGuestSocial.odnoklassniki = _tmpTiktok
                    }
                    // UserStatEntity is null only when columns 74 to 79 are all NULL. The writer binds
                    // all six as numbers whenever stats exist, so saved stats always read back as
                    // an object. Index 77 is read as a Long because totalPoints is bound as a
                    // Long.
                    val _tmpGuestNum: UserStatEntity?
                    val _tmp_88: Boolean
                    // This chain checks indices 74 to 79. Because the writer binds all six stats
                    // together or none of them, the chain either finds a full set or all NULL.
                    if (_cursor.isNull(74)) {
                        _tmp_88 = _cursor.isNull(75)
                    } else {
                        _tmp_88 = false
                    }
                    val _tmp_89: Boolean
                    if (_tmp_88) {
                        _tmp_89 = _cursor.isNull(76)
                    } else {
                        _tmp_89 = false
                    }
                    val _tmp_90: Boolean
                    if (_tmp_89) {
                        _tmp_90 = _cursor.isNull(77)
                    } else {
                        _tmp_90 = false
                    }
                    val _tmp_91: Boolean
                    if (_tmp_90) {
                        _tmp_91 = _cursor.isNull(78)
                    } else {
                        _tmp_91 = false
                    }
                    val _tmp_92: Boolean
                    if (_tmp_91) {
                        _tmp_92 = _cursor.isNull(79)
                    } else {
                        _tmp_92 = false
                    }
                    if (_tmp_92) {
                        _tmpGuestNum = null
                    } else {
                        // The six counts are read with no NULL checks. They are set as properties
                        // on an empty UserStatEntity, not passed to a constructor.
                        _tmpGuestNum = UserStatEntity()
                        val _tmp_93: Int
                        _tmp_93 = _cursor.getInt(74)
                        _tmpGuestNum.subscriptionsCount = _tmp_93
                        val _tmp_94: Int
                        _tmp_94 = _cursor.getInt(75)
                        _tmpGuestNum.subscribersCount = _tmp_94
                        val _tmp_95: Int
                        _tmp_95 = _cursor.getInt(76)
                        _tmpGuestNum.totalPostsCount = _tmp_95
                        val _tmp_96: Long
                        _tmp_96 = _cursor.getLong(77)
                        _tmpGuestNum.totalSmilesCount = _tmp_96
                        val _tmp_97: Int
                        _tmp_97 = _cursor.getInt(78)
                        _tmpGuestNum.createdPostsCount = _tmp_97
                        val _tmp_98: Int
                        _tmp_98 = _cursor.getInt(79)
                        _tmpGuestNum.featuredPostsCount = _tmp_98
                    }
                    // UserMemeExperienceEntity is null only when columns 80 to 85 are all NULL. Level and
                    // points are always bound when it exists, so a saved value reads back
                    // non-null.
                    val _tmpGuestUserMemeExperience: UserMemeExperienceEntity?
                    val _tmp_99: Boolean
                    // This chain checks indices 80 to 85, the six experience columns. It breaks at
                    // 80 for any saved experience because days is always bound.
                    if (_cursor.isNull(80)) {
                        _tmp_99 = _cursor.isNull(81)
                    } else {
                        _tmp_99 = false
                    }
                    val _tmp_100: Boolean
                    if (_tmp_99) {
                        _tmp_100 = _cursor.isNull(82)
                    } else {
                        _tmp_100 = false
                    }
                    val _tmp_101: Boolean
                    if (_tmp_100) {
                        _tmp_101 = _cursor.isNull(83)
                    } else {
                        _tmp_101 = false
                    }
                    val _tmp_102: Boolean
                    if (_tmp_101) {
                        _tmp_102 = _cursor.isNull(84)
                    } else {
                        _tmp_102 = false
                    }
                    val _tmp_103: Boolean
                    if (_tmp_102) {
                        _tmp_103 = _cursor.isNull(85)
                    } else {
                        _tmp_103 = false
                    }
                    if (_tmp_103) {
                        _tmpGuestUserMemeExperience = null
                    } else {
                        // SizeEntity depends only on indices 84 and 85. It is null when both are
                        // NULL, even if the enclosing UserMemeExperienceEntity exists.
                        val _tmpMemeData: SizeEntity?
                        val _tmp_104: Boolean
                        // Only width (84) and height (85) decide whether a size exists. Rank or
                        // badgeUrl values do not create one.
                        if (_cursor.isNull(84)) {
                            _tmp_104 = _cursor.isNull(85)
                        } else {
                            _tmp_104 = false
                        }
                        if (_tmp_104) {
                            _tmpMemeData = null
                        } else {
                            _tmpMemeData = SizeEntity()
                            val _tmp_105: Int
                            _tmp_105 = _cursor.getInt(84)
                            _tmpMemeData.width = _tmp_105
                            val _tmp_106: Int
                            _tmp_106 = _cursor.getInt(85)
                            _tmpMemeData.height = _tmp_106
                        }
                        // days at 80 and nextMilestone at 83 are read with getInt and no NULL
                        // check; rank at 81 and badgeUrl at 82 may be null.
                        _tmpGuestUserMemeExperience = UserMemeExperienceEntity()
                        val _tmp_107: Int
                        _tmp_107 = _cursor.getInt(80)
                        _tmpGuestUserMemeExperience.days = _tmp_107
                        if (_cursor.isNull(81)) {
                            _tmpGuestUserMemeExperience.rank = null
                        } else {
                            _tmpGuestUserMemeExperience.rank = _cursor.getString(81)
                        }
                        if (_cursor.isNull(82)) {
                            _tmpGuestUserMemeExperience.badgeUrl = null
                        } else {
                            _tmpGuestUserMemeExperience.badgeUrl = _cursor.getString(82)
                        }
                        val _tmp_108: Int
                        _tmp_108 = _cursor.getInt(83)
                        _tmpGuestUserMemeExperience.nextMilestone = _tmp_108
                        _tmpGuestUserMemeExperience.badgeSize = _tmpMemeData
                    }
                    // Arguments follow the UserInfo constructor order, which differs from
                    // the column order. For example, the photo comes sixth here but occupies
                    // columns 43 to 47. Match parameters by name when changing either side.
                    _tmpGuest = UserEntity(_tmpGuestUserId, UserInfo(_tmpGuestNick, _tmpGuestAbout,
                        _tmpGuestSex, _tmpGuestBirthDate, _tmpGuestNicknameColor, _tmpGuestPhoto, _tmpGuestCoverUrl,
                        _tmpGuestCoverBgColor, _tmpGuestIsVerified, _tmpGuestIsBanned, _tmpGuestIsBlocked,
                        _tmpGuestIsInSubscriptions, _tmpGuestIsInSubscribers, _tmpGuestIsDeleted, _tmpGuestAreYouBlocked,
                        _tmpGuestIsUnsafeContentEnabled, _tmpGuestIsModerator, _tmpGuestIsGarlaVelTeamMember,
                        _tmpGuestEmail, _tmpGuestWebUrl, _tmpGuestTotalPosts, _tmpGuestTotalSmiles,
                        _tmpGuestPhone, _tmpGuestUnconfirmedPhone, _tmpGuestMessagingPrivacyStatus,
                        _tmpGuestMessengerToken, _tmpGuestIsPrivate, _tmpGuestIsBlockedInMessenger,
                        _tmpGuestIsAvailableForChat, _tmpGuestIsMessengerActive, _tmpGuestIsSubscribedToUpdates,
                        _tmpGuestHaveUnnotifiedBans, _tmpGuestNeedAccountSetup, _tmpGuestBlockType,
                        _tmpGuestIndirectlyBlockedUsersCount, _tmpGuestHaveUnnotifiedStrikes, _tmpGuestHometown,
                        _tmpGuestLocation, _tmpGuestExploreNote, _tmpGuestBadge, _tmpGuestSocial,
                        _tmpGuestNum, _tmpGuestUserMemeExperience, _tmpGuestBans))
                    // GuestEntity takes its arguments as id, visitTimestamp, guest, cacheId. This
                    // differs from the column order, where cacheId sits at index 2, so arguments
                    // are matched by role, not by position.
                    val _item_1: GuestEntity = GuestEntity(_tmpId, _tmpVisitTimestamp, _tmpGuest, _tmpCacheId)
                    // Appends to the list stored in the caller's map, so the caller sees guests in
                    // the order the cursor returned them.
                    _collection.add(_item_1)
                }
            }
        } finally {
            // The cursor is closed even on the early return for a missing cacheId column or on a
            // decoding exception.
            _cursor.close()
        }
    }

    /**
     * Returns the feed stored under uid together with its guests, or null when no GuestFeedCache
     * row has that uid. The feed row and its guests are read in one transaction, so a concurrent
     * write cannot land between the two queries.
     */
    override fun findByUid(uid: String): GuestFeedWithGuests? {
        val _sql: String = "SELECT * FROM GuestFeedCache WHERE uid = ?"
        // One placeholder, one argument. The statement is released in the inner finally after the
        // cursor is closed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, uid)
        __db.assertNotSuspendingTransaction()
        // The transaction spans both the feed query and the guest query in fetchGuestsByCacheId.
        // It is committed only after the result is built.
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, true, null)
            try {
                // Each lookup throws IllegalArgumentException if the column is missing from the
                // result, so a schema mismatch fails here before any row is decoded.
                val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
                val _cursorIndexOfHasPrev: Int = getColumnIndexOrThrow(_cursor, "hasPrev")
                val _cursorIndexOfHasNext: Int = getColumnIndexOrThrow(_cursor, "hasNext")
                val _cursorIndexOfNext: Int = getColumnIndexOrThrow(_cursor, "next")
                val _cursorIndexOfPrev: Int = getColumnIndexOrThrow(_cursor, "prev")
                val _collectionGuests: ArrayMap<String, ArrayList<GuestEntity>> = ArrayMap<String, ArrayList<GuestEntity>>()
                // First pass: collects every uid found as a key with an empty list. Duplicate uids
                // share one entry because of the containsKey check.
                while (_cursor.moveToNext()) {
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfUid)
                    if (!_collectionGuests.containsKey(_tmpKey)) {
                        _collectionGuests.put(_tmpKey, ArrayList<GuestEntity>())
                    }
                }
                // Rewinds the cursor after the key pass. The second pass below starts again from
                // the first row.
                _cursor.moveToPosition(-1)
                // Fills the lists in _collectionGuests in place, so each list later taken from the
                // map already holds its guests.
                fetchGuestsByCacheId(_collectionGuests)
                val _result: GuestFeedWithGuests?
                if (_cursor.moveToFirst()) {
                    val _tmpUid: String
                    _tmpUid = _cursor.getString(_cursorIndexOfUid)
                    val _tmpLabelPair: CursorsEntity?
                    val _tmp: Boolean
                    // CursorsEntity is null only when both next and prev are NULL. If either has a
                    // value, both properties are set from their columns.
                    if (_cursor.isNull(_cursorIndexOfNext)) {
                        _tmp = _cursor.isNull(_cursorIndexOfPrev)
                    } else {
                        _tmp = false
                    }
                    if (_tmp) {
                        _tmpLabelPair = null
                    } else {
                        _tmpLabelPair = CursorsEntity()
                        if (_cursor.isNull(_cursorIndexOfNext)) {
                            _tmpLabelPair.next = null
                        } else {
                            _tmpLabelPair.next = _cursor.getString(_cursorIndexOfNext)
                        }
                        if (_cursor.isNull(_cursorIndexOfPrev)) {
                            _tmpLabelPair.prev = null
                        } else {
                            _tmpLabelPair.prev = _cursor.getString(_cursorIndexOfPrev)
                        }
                    }
                    // PagingEntity is always created, even with null cursors. hasPrev and hasNext
                    // are decoded as getInt != 0.
                    val _tmpPaging: PagingEntity = PagingEntity()
                    val _tmpVisible: Int
                    _tmpVisible = _cursor.getInt(_cursorIndexOfHasPrev)
                    _tmpPaging.hasPrev = _tmpVisible != 0
                    val _tmpEnabled: Int
                    _tmpEnabled = _cursor.getInt(_cursorIndexOfHasNext)
                    _tmpPaging.hasNext = _tmpEnabled != 0
                    _tmpPaging.cursors = _tmpLabelPair
                    val _tmpEntity: GuestFeedCache = GuestFeedCache(_tmpUid, _tmpPaging)
                    // getValue throws when the key is absent, but every uid read in the first pass
                    // was added to the map, so the first row's uid is present.
                    val _tmpGuestsCollection: ArrayList<GuestEntity> =
                        _collectionGuests.getValue(_cursor.getString(_cursorIndexOfUid))
                    // Only the first row becomes the result; any further rows with the same uid
                    // are ignored.
                    _result = GuestFeedWithGuests(_tmpEntity, _tmpGuestsCollection)
                } else {
                    _result = null
                }
                // Commits before returning. The finally blocks then close the cursor, release the
                // statement and, last, end the transaction.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the LastGuestEntity with the largest lastTime, or null when the table is empty.
     * Unlike findByUid, it runs without an explicit transaction.
     */
    override fun getLastGuest(): LastGuestEntity? {
        // LIMIT 1 keeps one row. If several rows share the largest lastTime, SQLite does not
        // define which of them is returned.
        val _sql: String = "SELECT * FROM LastGuestEntity ORDER BY lastTime DESC LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfLastTime: Int = getColumnIndexOrThrow(_cursor, "lastTime")
            val _result: LastGuestEntity?
            if (_cursor.moveToFirst()) {
                val _tmpUid: String
                _tmpUid = _cursor.getString(_cursorIndexOfUid)
                val _tmpLastTime: Long
                _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime)
                // uid and lastTime are read without NULL checks, matching the non-null binds in
                // the LastGuestEntity adapter.
                _result = LastGuestEntity(_tmpUid, _tmpLastTime)
            } else {
                _result = null
            }
            // The return inside try still runs the finally block, so the cursor is closed and the
            // statement released before the caller gets the result.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        /**
         * Reports no type converter classes. The bans column is converted by direct
         * UserBanEntityConverter calls in the write and read code above.
         */
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
