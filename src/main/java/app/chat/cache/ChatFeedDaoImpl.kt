/*
 * Caches a chat feed in two tables: one paging row per cacheId in ChatFeedEntity, and many chat
 * rows in ChatFeedItemEntity. Each chat row flattens a chat, its user, its last message, and that
 * message's author and inviter into one set of columns, using a prefix for each part. Reads bind
 * cacheId into a pooled query, map cursor columns by name back into nested objects, and close the
 * cursor and release the statement on every exit. Single-table writes go through the two insertion
 * adapters, which are built once per instance, and each write runs in its own transaction. The
 * combined read and save run ChatFeedCache's default bodies inside one transaction, so their
 * database work commits or fails as a unit.
 */
package app.chat.cache

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity_new.CursorsEntity
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity
import mobi.garlavel.messenger2.cache.ChatServiceMessageChangesConverter
import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ServiceMessageChange
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

/**
 * Implements ChatFeedCache with blocking calls on the given RoomDatabase, which every method and
 * both adapters share. Callers must stay off a suspending transaction of this database, because
 * the reads and single-table writes check for that first.
 */
class ChatFeedDaoImpl(private val db: RoomDatabase) : ChatFeedCache {
    /**
     * Writes ChatFeedItemEntity rows. The adapter compiles its insert statement from createQuery
     * and reuses it, so one instance serves every saveChatFeedItems call.
     */
    private val __insertionAdapterOfChatFeedItemEntity: EntityInsertionAdapter<ChatFeedItemEntity> = ChatFeedItemInsertionAdapter(db)

    /**
     * Writes the single paging row for a feed. It follows the same reuse pattern as the item
     * adapter and is used only by saveChatFeed.
     */
    private val __insertionAdapterOfChatFeedEntity: EntityInsertionAdapter<ChatFeedEntity> = ChatFeedInsertionAdapter(db)

    /**
     * Returns the paging header stored for cacheId, or null when no row matches. The limit 1 means
     * at most one row is ever turned into an entity.
     */
    override fun getChatFeed(cacheId: Long): ChatFeedEntity? {
        val _sql: String = "SELECT * FROM chatfeedentity where cacheId = ? limit 1"
        // The 1 is the number of bound arguments. The statement comes from a shared pool and must
        // be handed back with release, which the finally block does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // SQLite argument positions start at 1, so this fills the single question mark with
        // cacheId.
        _statement.bindLong(_argIndex, cacheId)
        // Fails fast with an exception if the calling thread is inside a suspending transaction of
        // this database, where a blocking query could deadlock or run outside that transaction.
        db.assertNotSuspendingTransaction()
        // The false asks for the live cursor rather than an in-memory copy, and null means no
        // cancellation signal, so the cursor stays valid only until the finally block closes it.
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            // Column positions are looked up by name, and a missing column throws at once.
            // Renaming a column in the table therefore breaks this read loudly instead of yielding
            // wrong values.
            val _cursorIndexOfCacheId: Int = getColumnIndexOrThrow(_cursor, "cacheId")
            val _cursorIndexOfHasPrev: Int = getColumnIndexOrThrow(_cursor, "hasPrev")
            val _cursorIndexOfHasNext: Int = getColumnIndexOrThrow(_cursor, "hasNext")
            val _cursorIndexOfNext: Int = getColumnIndexOrThrow(_cursor, "next")
            val _cursorIndexOfPrev: Int = getColumnIndexOrThrow(_cursor, "prev")
            val _result: ChatFeedEntity?
            if (_cursor.moveToFirst()) {
                val _tmpCacheId: Long
                _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId)
                // The cursors object is rebuilt only when next or prev is non-null. For example,
                // next = "abc" with prev NULL gives CursorsEntity(next = "abc", prev = null), and
                // both NULL gives paging.cursors = null rather than an empty object.
                val _tmpPath: CursorsEntity?
                if (!(_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
                    _tmpPath = CursorsEntity()
                    if (_cursor.isNull(_cursorIndexOfNext)) {
                        _tmpPath.next = null
                    } else {
                        _tmpPath.next = _cursor.getString(_cursorIndexOfNext)
                    }
                    if (_cursor.isNull(_cursorIndexOfPrev)) {
                        _tmpPath.prev = null
                    } else {
                        _tmpPath.prev = _cursor.getString(_cursorIndexOfPrev)
                    }
                } else {
                    _tmpPath = null
                }
                // A PagingEntity is always built for a found row. The flags are stored as
                // integers, and any non-zero value means true: 1 reads as true, 0 reads as false.
                val _tmpPaging: PagingEntity = PagingEntity()
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfHasPrev)
                _tmpPaging.hasPrev = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasNext)
                _tmpPaging.hasNext = _tmp_1 != 0
                // The cursors are attached after the flags and may be null, as decided above.
                _tmpPaging.cursors = _tmpPath
                _result = ChatFeedEntity(_tmpCacheId, _tmpPaging)
            } else {
                // A missing feed is reported as null, not as an exception, so callers must handle
                // the absent case.
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed before the pooled statement is released, and both happen even
            // when mapping throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs ChatFeedCache's default getChatFeedWithItems inside one transaction, so every query it
     * makes sees the same database state. The transaction is marked successful only after the body
     * returns, so if the body throws, the exception passes up and the transaction still ends.
     */
    override fun getChatFeedWithItems(cacheId: Long): Pair<ChatFeedEntity?, List<ChatFeedItemEntity>?> {
        db.beginTransaction()
        try {
            // Calling super<ChatFeedCache> invokes the interface's default body rather than this
            // override, which would otherwise recurse forever.
            val _result: Pair<ChatFeedEntity?, List<ChatFeedItemEntity>?> = super<ChatFeedCache>.getChatFeedWithItems(cacheId)
            db.setTransactionSuccessful()
            return _result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Runs ChatFeedCache's default saveChatFeedWithItems inside one transaction. If the body
     * throws partway, setTransactionSuccessful is skipped and endTransaction rolls back everything
     * it wrote, so the header and the items are never left half saved.
     */
    override fun saveChatFeedWithItems(chatFeedEntity: ChatFeedEntity,
            chatFeedItemEntity: List<ChatFeedItemEntity>) {
        db.beginTransaction()
        try {
            super<ChatFeedCache>.saveChatFeedWithItems(chatFeedEntity, chatFeedItemEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Inserts every item in one transaction with INSERT OR REPLACE, and an empty list commits with
     * no writes. If an outer transaction is already open on this thread, this one nests inside it,
     * and the rows commit only when the outer transaction does.
     */
    override fun saveChatFeedItems(chatFeedItemEntity: List<ChatFeedItemEntity>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The adapter binds and runs its reused statement once per list element, in list
            // order.
            __insertionAdapterOfChatFeedItemEntity.insert(chatFeedItemEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns every item row stored for cacheId, in whatever order SQLite yields them, since the
     * query has no ORDER BY. The result is an empty list when nothing matches and is never null,
     * despite the nullable return type.
     */
    override fun getChatFeedItems(cacheId: Long): List<ChatFeedItemEntity>? {
        val _sql: String = "SELECT * FROM chatfeeditementity where cacheId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, cacheId)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            // All column positions are resolved once before the loop, so each row only does
            // indexed reads.
            val _cursorIndexOfChatEntityName: Int = getColumnIndexOrThrow(_cursor, "chatEntityName")
            val _cursorIndexOfCacheId: Int = getColumnIndexOrThrow(_cursor, "cacheId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
            val _cursorIndexOfTitleColor: Int = getColumnIndexOrThrow(_cursor, "titleColor")
            val _cursorIndexOfUnreadsCount: Int = getColumnIndexOrThrow(_cursor, "unreadsCount")
            val _cursorIndexOfOnlineMembersCount: Int = getColumnIndexOrThrow(_cursor, "onlineMembersCount")
            val _cursorIndexOfTotalMembersCount: Int = getColumnIndexOrThrow(_cursor, "totalMembersCount")
            val _cursorIndexOfJoinState: Int = getColumnIndexOrThrow(_cursor, "joinState")
            val _cursorIndexOfOperatorsCount: Int = getColumnIndexOrThrow(_cursor, "operatorsCount")
            val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
            val _cursorIndexOfIsFrozen: Int = getColumnIndexOrThrow(_cursor, "isFrozen")
            val _cursorIndexOfMutedUntil: Int = getColumnIndexOrThrow(_cursor, "mutedUntil")
            val _cursorIndexOfLastDiffTime: Int = getColumnIndexOrThrow(_cursor, "lastDiffTime")
            // Three groups of columns share field names. The user_ columns feed chat.user, the
            // unprefixed userId through isVerified feed the last message's author, and the
            // inviter_ columns feed that message's inviter. Mixing up these index groups would
            // silently swap people between roles.
            val _cursorIndexOfUserUserId: Int = getColumnIndexOrThrow(_cursor, "user_userId")
            val _cursorIndexOfUserNick: Int = getColumnIndexOrThrow(_cursor, "user_nick")
            val _cursorIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "user_avatarUrl")
            val _cursorIndexOfUserGarviVo: Int = getColumnIndexOrThrow(_cursor, "user_garviVo")
            val _cursorIndexOfUserLastSeen: Int = getColumnIndexOrThrow(_cursor, "user_lastSeen")
            val _cursorIndexOfUserUserRole: Int = getColumnIndexOrThrow(_cursor, "user_userRole")
            val _cursorIndexOfUserIsVerified: Int = getColumnIndexOrThrow(_cursor, "user_isVerified")
            val _cursorIndexOfLocalMessageId: Int = getColumnIndexOrThrow(_cursor, "localMessageId")
            val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "messageId")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
            val _cursorIndexOfChatName: Int = getColumnIndexOrThrow(_cursor, "chatName")
            val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_cursor, "messageType")
            val _cursorIndexOfServiceChanges: Int = getColumnIndexOrThrow(_cursor, "serviceChanges")
            val _cursorIndexOfMediaFiles: Int = getColumnIndexOrThrow(_cursor, "mediaFiles")
            val _cursorIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_cursor, "localFileUri")
            val _cursorIndexOfLocalWidth: Int = getColumnIndexOrThrow(_cursor, "localWidth")
            val _cursorIndexOfLocalHeight: Int = getColumnIndexOrThrow(_cursor, "localHeight")
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfNick: Int = getColumnIndexOrThrow(_cursor, "nick")
            val _cursorIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "avatarUrl")
            val _cursorIndexOfGarviVo: Int = getColumnIndexOrThrow(_cursor, "garviVo")
            val _cursorIndexOfLastSeen: Int = getColumnIndexOrThrow(_cursor, "lastSeen")
            val _cursorIndexOfUserRole: Int = getColumnIndexOrThrow(_cursor, "userRole")
            val _cursorIndexOfIsVerified: Int = getColumnIndexOrThrow(_cursor, "isVerified")
            val _cursorIndexOfUserId_1: Int = getColumnIndexOrThrow(_cursor, "inviter_userId")
            val _cursorIndexOfNick_1: Int = getColumnIndexOrThrow(_cursor, "inviter_nick")
            val _cursorIndexOfAvatarUrl_1: Int = getColumnIndexOrThrow(_cursor, "inviter_avatarUrl")
            val _cursorIndexOfGarviVo_1: Int = getColumnIndexOrThrow(_cursor, "inviter_garviVo")
            val _cursorIndexOfLastSeen_1: Int = getColumnIndexOrThrow(_cursor, "inviter_lastSeen")
            val _cursorIndexOfUserRole_1: Int = getColumnIndexOrThrow(_cursor, "inviter_userRole")
            val _cursorIndexOfIsVerified_1: Int = getColumnIndexOrThrow(_cursor, "inviter_isVerified")
            // The list is sized from the row count up front, and a zero count still yields an
            // empty list.
            val _result: MutableList<ChatFeedItemEntity> = ArrayList<ChatFeedItemEntity>(_cursor.getCount())
            // A new cursor sits before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when the rows run out.
            while (_cursor.moveToNext()) {
                val _item: ChatFeedItemEntity
                val _tmpChatEntityName: String
                _tmpChatEntityName = _cursor.getString(_cursorIndexOfChatEntityName)
                val _tmpCacheId: Long
                _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId)
                val _tmpChat: ChatEntity
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpTitle: String
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpCover: String?
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover)
                }
                val _tmpTitleColor: String?
                if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                    _tmpTitleColor = null
                } else {
                    _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor)
                }
                val _tmpUnreadsCount: Int
                _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount)
                val _tmpOnlineMembersCount: Int
                _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount)
                val _tmpTotalMembersCount: Int
                _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount)
                val _tmpUser: ChatUserEntity?
                // The embedded user is absent only when all of its columns are null
                if (_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified)) {
                    _tmpUser = null
                } else {
                    // Once any user column is non-null, the user is built. lastSeen and userRole
                    // are read with getLong and getInt, which turn a NULL into 0.
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId)
                    val _tmpNick: String
                    _tmpNick = _cursor.getString(_cursorIndexOfUserNick)
                    val _tmpAvatarUrl: String?
                    if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                        _tmpAvatarUrl = null
                    } else {
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl)
                    }
                    val _tmpGarviVo: String?
                    if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                        _tmpGarviVo = null
                    } else {
                        _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo)
                    }
                    val _tmpLastSeen: Long
                    _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen)
                    val _tmpUserRole: Int
                    _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole)
                    val _tmpIsVerified: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfUserIsVerified)
                    // Stored as an integer, so any non-zero value reads as verified.
                    _tmpIsVerified = _tmp != 0
                    _tmpUser = ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified)
                }
                val _tmpJoinState: Int
                _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState)
                val _tmpOperatorsCount: Int
                _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount)
                val _tmpRole: Int
                _tmpRole = _cursor.getInt(_cursorIndexOfRole)
                val _tmpIsFrozen: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFrozen)
                _tmpIsFrozen = _tmp_1 != 0
                // mutedUntil keeps NULL distinct from 0 by checking isNull first, because getLong
                // alone would turn a NULL into 0.
                val _tmpMutedUntil: Long?
                if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                    _tmpMutedUntil = null
                } else {
                    _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil)
                }
                val _tmpLastDiffTime: Long
                _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime)
                // The last message counts as absent only when all 26 of its columns are NULL: its
                // 12 own columns plus the 7 author columns and the 7 inviter columns. A row where
                // only inviter_nick is set still yields a message, built with NULL-derived
                // defaults for the rest.
                val _tmpLastMessage: ChatMessageEntity?
                if (_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1) && _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1) && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1) && _cursor.isNull(_cursorIndexOfIsVerified_1)) {
                    _tmpLastMessage = null
                } else {
                    val _tmpLocalMessageId: String
                    _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId)
                    val _tmpMessageId: String?
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                    val _tmpStatus: Int
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                    val _tmpText: String?
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText)
                    }
                    val _tmpChatName: String
                    _tmpChatName = _cursor.getString(_cursorIndexOfChatName)
                    val _tmpMessageType: Int
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType)
                    // serviceChanges is stored as text. The raw string, or null for a NULL column,
                    // goes to ChatServiceMessageChangesConverter, which turns it into the list
                    // type the message holds.
                    val _tmpServiceChanges: List<ServiceMessageChange>
                    val _tmp_2: String?
                    if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfServiceChanges)
                    }
                    _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_2)
                    val _tmpMediaFiles: List<ChatMediaFile>
                    val _tmp_3: String?
                    if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfMediaFiles)
                    }
                    // Media files go through the same converter path as service changes, from a
                    // nullable string to the list the message holds.
                    _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_3)
                    val _tmpLocalFileUri: String?
                    if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                        _tmpLocalFileUri = null
                    } else {
                        _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri)
                    }
                    // The local width and height keep NULL as null rather than 0, so a stored size
                    // of 0 and a missing size stay different.
                    val _tmpLocalWidth: Int?
                    if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                        _tmpLocalWidth = null
                    } else {
                        _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth)
                    }
                    val _tmpLocalHeight: Int?
                    if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                        _tmpLocalHeight = null
                    } else {
                        _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight)
                    }
                    // The author is read from the unprefixed user columns and is null only when
                    // all seven are NULL, mirroring the chat user check above.
                    val _tmpAuthor: ChatUserEntity?
                    if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified)) {
                        _tmpAuthor = null
                    } else {
                        val _tmpUserId_1: String
                        _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId)
                        val _tmpNick_1: String
                        _tmpNick_1 = _cursor.getString(_cursorIndexOfNick)
                        val _tmpAvatarUrl_1: String?
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl_1 = null
                        } else {
                            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl)
                        }
                        val _tmpGarviVo_1: String?
                        if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                            _tmpGarviVo_1 = null
                        } else {
                            _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo)
                        }
                        val _tmpLastSeen_1: Long
                        _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen)
                        val _tmpUserRole_1: Int
                        _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole)
                        val _tmpIsVerified_1: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified)
                        _tmpIsVerified_1 = _tmp_4 != 0
                        _tmpAuthor = ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1)
                    }
                    // The inviter is read from the inviter_ columns under the same all-NULL rule,
                    // independently of the author.
                    val _tmpInviter: ChatUserEntity?
                    if (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1) && _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1) && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1) && _cursor.isNull(_cursorIndexOfIsVerified_1)) {
                        _tmpInviter = null
                    } else {
                        val _tmpUserId_2: String
                        _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId_1)
                        val _tmpNick_2: String
                        _tmpNick_2 = _cursor.getString(_cursorIndexOfNick_1)
                        val _tmpAvatarUrl_2: String?
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl_1)) {
                            _tmpAvatarUrl_2 = null
                        } else {
                            _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfAvatarUrl_1)
                        }
                        val _tmpGarviVo_2: String?
                        if (_cursor.isNull(_cursorIndexOfGarviVo_1)) {
                            _tmpGarviVo_2 = null
                        } else {
                            _tmpGarviVo_2 = _cursor.getString(_cursorIndexOfGarviVo_1)
                        }
                        val _tmpLastSeen_2: Long
                        _tmpLastSeen_2 = _cursor.getLong(_cursorIndexOfLastSeen_1)
                        val _tmpUserRole_2: Int
                        _tmpUserRole_2 = _cursor.getInt(_cursorIndexOfUserRole_1)
                        val _tmpIsVerified_2: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified_1)
                        _tmpIsVerified_2 = _tmp_5 != 0
                        _tmpInviter = ChatUserEntity(_tmpUserId_2,_tmpNick_2,_tmpAvatarUrl_2,_tmpGarviVo_2,_tmpLastSeen_2,_tmpUserRole_2,_tmpIsVerified_2)
                    }
                    // The arguments are positional, with author third and inviter ninth.
                    // Reordering ChatMessageEntity's constructor parameters would silently put
                    // values into the wrong fields.
                    _tmpLastMessage = ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight)
                }
                // Also positional: the chat is assembled in constructor order, which differs from
                // the order the columns were read. user goes tenth and lastMessage eleventh, ahead
                // of joinState, which was read earlier.
                _tmpChat = ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime)
                // Each row becomes one item carrying its chatEntityName, the feed's cacheId and
                // the rebuilt chat.
                _item = ChatFeedItemEntity(_tmpChatEntityName,_tmpCacheId,_tmpChat)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Writes the paging header in its own transaction. Because the insert is INSERT OR REPLACE,
     * saving a header whose row clashes with a stored one replaces that row instead of failing.
     */
    override fun saveChatFeed(chatFeedEntity: ChatFeedEntity) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            __insertionAdapterOfChatFeedEntity.insert(chatFeedEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Flattens a ChatFeedItemEntity into the 50 columns named in createQuery. Every bind index
     * must match that column order and the names getChatFeedItems reads back.
     */
    private class ChatFeedItemInsertionAdapter(db: RoomDatabase) :
            EntityInsertionAdapter<ChatFeedItemEntity>(db) {
        /**
         * INSERT OR REPLACE means a row that clashes with a stored one on any unique constraint
         * replaces it, so re-saving an item updates it rather than throwing.
         */
        public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ChatFeedItemEntity` (`chatEntityName`,`cacheId`,`name`,`title`,`description`,`type`,`cover`,`titleColor`,`unreadsCount`,`onlineMembersCount`,`totalMembersCount`,`joinState`,`operatorsCount`,`role`,`isFrozen`,`mutedUntil`,`lastDiffTime`,`user_userId`,`user_nick`,`user_avatarUrl`,`user_garviVo`,`user_lastSeen`,`user_userRole`,`user_isVerified`,`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Slots 1 to 17 hold the item keys and chat scalars, 18 to 24 the chat user, 25 to 36 the
         * last message's own fields, 37 to 43 its author, and 44 to 50 its inviter.
         */
        public override fun bind(statement: SupportSQLiteStatement, entity: ChatFeedItemEntity) {
            statement.bindString(1, entity.chatEntityName)
            statement.bindLong(2, entity.cacheId)
            statement.bindString(3, entity.chat.name)
            statement.bindString(4, entity.chat.title)
            // Nullable fields bind an explicit NULL. Leaving a slot unbound could keep a value
            // from the statement's previous use, since the adapter reuses one statement.
            if (entity.chat.description == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.chat.description!!)
            }
            statement.bindLong(6, entity.chat.type.toLong())
            if (entity.chat.cover == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.chat.cover!!)
            }
            if (entity.chat.titleColor == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, entity.chat.titleColor!!)
            }
            statement.bindLong(9, entity.chat.unreadsCount.toLong())
            statement.bindLong(10, entity.chat.onlineMembersCount.toLong())
            statement.bindLong(11, entity.chat.totalMembersCount.toLong())
            statement.bindLong(12, entity.chat.joinState.toLong())
            statement.bindLong(13, entity.chat.operatorsCount.toLong())
            statement.bindLong(14, entity.chat.role.toLong())
            // Booleans are stored as 1 or 0, and the reader turns them back with != 0.
            val _tmp: Int = if (entity.chat.isFrozen) 1 else 0
            statement.bindLong(15, _tmp.toLong())
            if (entity.chat.mutedUntil == null) {
                statement.bindNull(16)
            } else {
                statement.bindLong(16, entity.chat.mutedUntil!!)
            }
            statement.bindLong(17, entity.chat.lastDiffTime)
            // A null user binds NULL to all seven user_ slots, which is exactly the all-NULL
            // pattern the reader turns back into a null user. A present user always has a non-null
            // userId, so it never reads back as absent.
            if (entity.chat.user != null) {
                statement.bindString(18, entity.chat.user!!.userId)
                statement.bindString(19, entity.chat.user!!.nick)
                if (entity.chat.user!!.avatarUrl == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.chat.user!!.avatarUrl!!)
                }
                if (entity.chat.user!!.garviVo == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, entity.chat.user!!.garviVo!!)
                }
                statement.bindLong(22, entity.chat.user!!.lastSeen)
                statement.bindLong(23, entity.chat.user!!.userRole.toLong())
                val _tmp_1: Int = if (entity.chat.user!!.isVerified) 1 else 0
                statement.bindLong(24, _tmp_1.toLong())
            } else {
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
            }
            // A present last message always binds a non-null localMessageId in slot 25. That keeps
            // the reader's 26-column all-NULL test from mistaking a stored message for an absent
            // one.
            if (entity.chat.lastMessage != null) {
                statement.bindString(25, entity.chat.lastMessage!!.localMessageId)
                if (entity.chat.lastMessage!!.messageId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, entity.chat.lastMessage!!.messageId!!)
                }
                statement.bindLong(27, entity.chat.lastMessage!!.timestamp)
                statement.bindLong(28, entity.chat.lastMessage!!.status.toLong())
                if (entity.chat.lastMessage!!.text == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, entity.chat.lastMessage!!.text!!)
                }
                statement.bindString(30, entity.chat.lastMessage!!.chatName)
                statement.bindLong(31, entity.chat.lastMessage!!.messageType.toLong())
                // The converter output may be null, and in that case the slot is bound to NULL
                // instead of a string.
                val _tmp_2: String? = ChatServiceMessageChangesConverter.serviceMessageChangeToString(entity.chat.lastMessage!!.serviceChanges)
                if (_tmp_2 == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmp_2)
                }
                val _tmp_3: String? = ChatServiceMessageChangesConverter.messageFilesToString(entity.chat.lastMessage!!.mediaFiles)
                if (_tmp_3 == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindString(33, _tmp_3)
                }
                if (entity.chat.lastMessage!!.localFileUri == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindString(34, entity.chat.lastMessage!!.localFileUri!!)
                }
                if (entity.chat.lastMessage!!.localWidth == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindLong(35, entity.chat.lastMessage!!.localWidth!!.toLong())
                }
                if (entity.chat.lastMessage!!.localHeight == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindLong(36, entity.chat.lastMessage!!.localHeight!!.toLong())
                }
                // The author goes into slots 37 to 43, the unprefixed user columns, and a null
                // author binds NULL to all seven.
                if (entity.chat.lastMessage!!.author != null) {
                    statement.bindString(37, entity.chat.lastMessage!!.author!!.userId)
                    statement.bindString(38, entity.chat.lastMessage!!.author!!.nick)
                    if (entity.chat.lastMessage!!.author!!.avatarUrl == null) {
                        statement.bindNull(39)
                    } else {
                        statement.bindString(39, entity.chat.lastMessage!!.author!!.avatarUrl!!)
                    }
                    if (entity.chat.lastMessage!!.author!!.garviVo == null) {
                        statement.bindNull(40)
                    } else {
                        statement.bindString(40, entity.chat.lastMessage!!.author!!.garviVo!!)
                    }
                    statement.bindLong(41, entity.chat.lastMessage!!.author!!.lastSeen)
                    statement.bindLong(42, entity.chat.lastMessage!!.author!!.userRole.toLong())
                    val _tmp_4: Int = if (entity.chat.lastMessage!!.author!!.isVerified) 1 else 0
                    statement.bindLong(43, _tmp_4.toLong())
                } else {
                    statement.bindNull(37)
                    statement.bindNull(38)
                    statement.bindNull(39)
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                    statement.bindNull(43)
                }
                // The inviter goes into slots 44 to 50, the inviter_ columns, under the same
                // all-or-nothing NULL rule as the author.
                if (entity.chat.lastMessage!!.inviter != null) {
                    statement.bindString(44, entity.chat.lastMessage!!.inviter!!.userId)
                    statement.bindString(45, entity.chat.lastMessage!!.inviter!!.nick)
                    if (entity.chat.lastMessage!!.inviter!!.avatarUrl == null) {
                        statement.bindNull(46)
                    } else {
                        statement.bindString(46, entity.chat.lastMessage!!.inviter!!.avatarUrl!!)
                    }
                    if (entity.chat.lastMessage!!.inviter!!.garviVo == null) {
                        statement.bindNull(47)
                    } else {
                        statement.bindString(47, entity.chat.lastMessage!!.inviter!!.garviVo!!)
                    }
                    statement.bindLong(48, entity.chat.lastMessage!!.inviter!!.lastSeen)
                    statement.bindLong(49, entity.chat.lastMessage!!.inviter!!.userRole.toLong())
                    val _tmp_5: Int = if (entity.chat.lastMessage!!.inviter!!.isVerified) 1 else 0
                    statement.bindLong(50, _tmp_5.toLong())
                } else {
                    statement.bindNull(44)
                    statement.bindNull(45)
                    statement.bindNull(46)
                    statement.bindNull(47)
                    statement.bindNull(48)
                    statement.bindNull(49)
                    statement.bindNull(50)
                }
            } else {
                // With no last message, all 26 message, author and inviter slots are set to NULL,
                // so the reader returns a null lastMessage for this row.
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
                statement.bindNull(28)
                statement.bindNull(29)
                statement.bindNull(30)
                statement.bindNull(31)
                statement.bindNull(32)
                statement.bindNull(33)
                statement.bindNull(34)
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
                statement.bindNull(42)
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
                statement.bindNull(46)
                statement.bindNull(47)
                statement.bindNull(48)
                statement.bindNull(49)
                statement.bindNull(50)
            }
        }
    }

    /**
     * Flattens a ChatFeedEntity into five columns: cacheId, the two paging flags as integers, and
     * the two cursor strings.
     */
    private class ChatFeedInsertionAdapter(db: RoomDatabase) : EntityInsertionAdapter<ChatFeedEntity>(db) {
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `ChatFeedEntity` (`cacheId`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?)"

        public override fun bind(statement: SupportSQLiteStatement, entity: ChatFeedEntity) {
            statement.bindLong(1, entity.cacheId)
            // hasPrev true binds 1 and false binds 0, and the same holds for hasNext on the next
            // line.
            val _tmp: Int = if (entity.paging.hasPrev) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            val _tmp_1: Int = if (entity.paging.hasNext) 1 else 0
            statement.bindLong(3, _tmp_1.toLong())
            // With no cursors, slots 4 and 5 are both NULL. A CursorsEntity whose next and prev
            // are both null also writes two NULLs, so getChatFeed reads either case back as
            // paging.cursors = null.
            val _tmpLabelPair: CursorsEntity? = entity.paging.cursors
            if (_tmpLabelPair != null) {
                if (_tmpLabelPair.next == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpLabelPair.next!!)
                }
                if (_tmpLabelPair.prev == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpLabelPair.prev!!)
                }
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
            }
        }
    }

    companion object {
        // This DAO needs no extra type converters
        fun getTypeConverters(): List<Class<*>> {
            // The read and bind code calls ChatServiceMessageChangesConverter directly, so no
            // converter class needs to be listed here.
            return emptyList()
        }
    }

}
