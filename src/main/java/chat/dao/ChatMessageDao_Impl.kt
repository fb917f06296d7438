/*
 * Maps ChatMessageEntity objects to and from rows of one SQLite table through Room. Writes report
 * their result through Completable, and page reads report theirs through Observable. The
 * constructor builds one insertion adapter and a set of shared statements once. Each write borrows
 * one of them, binds its arguments, runs it inside a transaction and gives it back. Each page read
 * binds a pooled query once and turns every cursor row back into an entity whenever Room reruns
 * it. The author and the inviter are stored flattened into two groups of seven columns, and the
 * inviter's group uses the inviter_ prefix.
 */
package chat.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import mobi.garlavel.messenger2.cache.ChatServiceMessageChangesConverter
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ServiceMessageChange
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder

/**
 * DAO for ChatMessageEntity rows in the chatmessageentity table. Every write method wraps its work
 * in a callable handed to Completable.fromCallable, so the SQL runs inside call(), not when the method returns. The
 * two page queries hand their callable to RxRoom.createObservable along with the table name.
 */
public class ChatMessageDao_Impl(
  __db: RoomDatabase,
) : ChatMessagesEntityDao() {
  /**
   * Database that every statement, transaction and query in this class runs against; the insertion
   * adapter and each shared statement are bound to it too.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE; both save methods use it, one for a single
   * entity and one for a list.
   */
  private val __insertionAdapterOfChatMessageEntity: EntityInsertionAdapter<ChatMessageEntity>

  private val __preparedStmtOfDeleteAllMessages: SharedSQLiteStatement

  /**
   * Each shared statement field holds one fixed SQL string that is compiled once and reused across
   * calls. A caller must acquire it, bind it, run it and release it, in that order, as the write
   * methods below do.
   */
  private val __preparedStmtOfDeleteByChatName: SharedSQLiteStatement

  /**
   * Bound to the query that trims one chat's history; within this class only clearChatMessages
   * uses it.
   */
  private val __preparedStmtOfDeleteOldMessages: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByLocalMessageId: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByMessageId: SharedSQLiteStatement

  /**
   * Placeholder order is timestamp, status, messageId, and updateMessageStatusAndTime binds them
   * in exactly that order.
   */
  private val __preparedStmtOfUpdateTimestampAndStatus: SharedSQLiteStatement

  private val __preparedStmtOfUpdateStatus: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfChatMessageEntity = object : EntityInsertionAdapter<ChatMessageEntity>(__db) {
      // The 26 placeholders follow the column list, and bind below fills them by the same
      // positions: 1 to 12 for message fields, 13 to 19 for the author and 20 to 26 for the
      // inviter. OR REPLACE means a row that clashes with an existing one on the primary key or a
      // unique key takes its place instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChatMessageEntity` (`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ChatMessageEntity) {
        // Non-null fields are bound directly. Each nullable field is checked first and bound as
        // SQL NULL when absent, because bindString and bindLong need a real value.
        statement.bindString(1, entity.localMessageId)
        val _tmpMessageId: String? = entity.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpMessageId)
        }
        statement.bindLong(3, entity.timestamp)
        statement.bindLong(4, entity.status.toLong())
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpText)
        }
        statement.bindString(6, entity.chatName)
        statement.bindLong(7, entity.messageType.toLong())
        // Service changes and media files are stored as strings built by
        // ChatServiceMessageChangesConverter. A null string from it is stored as NULL, and the
        // readers pass it back through the matching string-to-list method.
        val _tmp: String? = ChatServiceMessageChangesConverter.serviceMessageChangeToString(entity.serviceChanges)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
        val _tmp_1: String? = ChatServiceMessageChangesConverter.messageFilesToString(entity.mediaFiles)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_1)
        }
        val _tmpLocalFileUri: String? = entity.localFileUri
        if (_tmpLocalFileUri == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpLocalFileUri)
        }
        // Width and height keep their null: a missing size is stored as NULL, not as 0, so the
        // readers can restore it as null.
        val _tmpLocalWidth: Int? = entity.localWidth
        if (_tmpLocalWidth == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLocalWidth.toLong())
        }
        val _tmpLocalHeight: Int? = entity.localHeight
        if (_tmpLocalHeight == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpLocalHeight.toLong())
        }
        // With an author present, userId, nick, lastSeen, userRole and isVerified are always
        // bound, and only avatarUrl and garviVo can be NULL. Without an author, all seven author
        // columns become NULL, which is exactly the case the readers map back to a null author.
        val _tmpAuthor: ChatUserEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindString(13, _tmpAuthor.userId)
          statement.bindString(14, _tmpAuthor.nick)
          val _tmpAvatarUrl: String? = _tmpAuthor.avatarUrl
          if (_tmpAvatarUrl == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpAvatarUrl)
          }
          val _tmpGarviVo: String? = _tmpAuthor.garviVo
          if (_tmpGarviVo == null) {
            statement.bindNull(16)
          } else {
            statement.bindString(16, _tmpGarviVo)
          }
          statement.bindLong(17, _tmpAuthor.lastSeen)
          statement.bindLong(18, _tmpAuthor.userRole.toLong())
          // Verification is stored as 1 or 0, and the readers turn any non-zero value back into
          // true.
          statement.bindLong(19, if (_tmpAuthor.isVerified) 1 else 0.toLong())
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
        // Uses the same scheme as the author, shifted to positions 20 to 26 and the inviter_
        // columns, so a null inviter leaves all seven of those columns NULL.
        val _tmpInviter: ChatUserEntity? = entity.inviter
        if (_tmpInviter != null) {
          statement.bindString(20, _tmpInviter.userId)
          statement.bindString(21, _tmpInviter.nick)
          val _tmpAvatarUrl_1: String? = _tmpInviter.avatarUrl
          if (_tmpAvatarUrl_1 == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, _tmpAvatarUrl_1)
          }
          val _tmpGarviVo_1: String? = _tmpInviter.garviVo
          if (_tmpGarviVo_1 == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmpGarviVo_1)
          }
          statement.bindLong(24, _tmpInviter.lastSeen)
          statement.bindLong(25, _tmpInviter.userRole.toLong())
          statement.bindLong(26, if (_tmpInviter.isVerified) 1 else 0.toLong())
        } else {
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
      }
    }
    this.__preparedStmtOfDeleteAllMessages = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chatmessageentity"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByChatName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chatmessageentity WHERE chatName = ?"
        return _query
      }
    }
    // The subquery picks the 300 largest timestamps in the chat, and the outer delete removes that
    // chat's rows whose timestamp is not among them. Rows sharing a kept timestamp all survive, so
    // more than 300 rows can remain when timestamps repeat.
    this.__preparedStmtOfDeleteOldMessages = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "DELETE FROM chatmessageentity WHERE chatName = ? AND timestamp NOT IN (SELECT timestamp FROM chatmessageentity WHERE chatName = ? ORDER BY timestamp DESC LIMIT 300)"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByLocalMessageId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chatmessageentity WHERE localMessageId = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByMessageId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chatmessageentity WHERE messageId = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateTimestampAndStatus = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE chatmessageentity SET timestamp = ?, status = ? WHERE messageId = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateStatus = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE chatmessageentity SET status = ? WHERE messageId = ?"
        return _query
      }
    }
  }

  /**
   * Inserts or replaces one entity in its own transaction. If the adapter throws, the write is
   * rolled back and the returned Completable signals that exception as an error.
   */
  public override fun saveMessage(messageEntity: ChatMessageEntity): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        __db.beginTransaction()
        try {
          __insertionAdapterOfChatMessageEntity.insert(messageEntity)
          // Marks the transaction for commit. endTransaction in the finally block commits only if
          // this line was reached, and rolls back otherwise.
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * The whole list goes in one transaction, so one failing row rolls back the entire batch. An
   * empty list inserts nothing and still completes.
   */
  public override fun saveMessages(messages: List<ChatMessageEntity>): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        __db.beginTransaction()
        try {
          __insertionAdapterOfChatMessageEntity.insert(messages)
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * Deletes by localMessageId. An id that matches no row deletes nothing, and the Completable
   * still completes.
   */
  public override fun deleteMessage(localMessageId: String): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        // The statement is shared, so the outer finally releases it for reuse even when the delete
        // or the transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByLocalMessageId.acquire()
        _stmt.bindString(1, localMessageId)
        try {
          // beginTransaction sits inside the outer try, so the statement is still released if
          // starting the transaction fails.
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByLocalMessageId.release(_stmt)
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * The IN list is built at call time because its length depends on the input. For three ids, the
   * SQL ends in IN(?,?,?) and the ids are bound to positions 1 to 3 in list order. Ids with no
   * matching row are ignored.
   */
  public override fun deleteMessages(messageIds: List<String>): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM chatmessageentity WHERE messageId IN (")
        val _inputSize: Int = messageIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Compiled per call instead of taken from a shared statement, since the SQL text changes
        // with the number of ids.
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: String in messageIds) {
          _stmt.bindString(_argIndex, _item)
          _argIndex++
        }
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * Removes every message of one chat, matching the chat name exactly; other chats are untouched.
   */
  public override fun deleteChatMessages(chatName: String): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByChatName.acquire()
        _stmt.bindString(1, chatName)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByChatName.release(_stmt)
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * Trims rather than clears. With 350 messages at distinct timestamps, the 300 newest stay and
   * the 50 oldest are deleted. With 300 or fewer, nothing is removed.
   */
  public override fun clearChatMessages(chatName: String): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldMessages.acquire()
        var _argIndex: Int = 1
        // Both placeholders take the same chat name: the first for the outer delete and the second
        // for the subquery. This keeps the kept timestamps drawn from this chat only.
        _stmt.bindString(_argIndex, chatName)
        _argIndex = 2
        _stmt.bindString(_argIndex, chatName)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteOldMessages.release(_stmt)
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * Reads a page going back in time: rows of the chat at or before timestamp, newest first, at
   * most limit of them. With timestamps 1..10, timestamp 7 and limit 3, it emits 7, 6, 5. A limit
   * of 0 gives an empty list, and SQLite treats a negative limit as no limit.
   */
  public override fun observeMessagesPage(
    chatName: String,
    timestamp: Long,
    limit: Int,
  ): Observable<List<ChatMessageEntity>> {
    val _sql: String =
        "SELECT * FROM chatmessageentity WHERE chatName = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT ?"
    // The pooled query is bound once here and kept for the life of the Observable, because every
    // rerun of the callable queries it again with the same three arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, chatName)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    // The table name tells Room which changes rerun the callable, so any write made through the
    // methods above gives subscribers a fresh list. The false argument means the query does not
    // run inside a transaction.
    return RxRoom.createObservable(__db, false, arrayOf("chatmessageentity"), object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter, and a missing column throws instead of reading the wrong one.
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
          // Capacity is taken from the row count so the list does not grow while it is filled.
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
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
            val _tmpServiceChanges: List<ServiceMessageChange>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfServiceChanges)
            }
            // A NULL column reaches the converter as null, but the result type here is a non-null
            // list, so the converter decides what an absent value becomes.
            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp)
            val _tmpMediaFiles: List<ChatMediaFile>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaFiles)
            }
            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_1)
            val _tmpLocalFileUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
              _tmpLocalFileUri = null
            } else {
              _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri)
            }
            // isNull is checked before getInt because getInt on a NULL column yields 0, which
            // could not be told apart from a real zero size.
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
            // The author is null only when all seven of its columns are NULL, matching what bind
            // writes for a missing author. Any non-NULL column among the seven makes a
            // ChatUserEntity.
            val _tmpAuthor: ChatUserEntity?
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick)
                  && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo)
                  && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole)
                  && _cursor.isNull(_cursorIndexOfIsVerified))) {
              val _tmpUserId: String
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
              val _tmpNick: String
              _tmpNick = _cursor.getString(_cursorIndexOfNick)
              val _tmpAvatarUrl: String?
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl)
              }
              val _tmpGarviVo: String?
              if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                _tmpGarviVo = null
              } else {
                _tmpGarviVo = _cursor.getString(_cursorIndexOfGarviVo)
              }
              val _tmpLastSeen: Long
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen)
              val _tmpUserRole: Int
              _tmpUserRole = _cursor.getInt(_cursorIndexOfUserRole)
              val _tmpIsVerified: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified)
              // Any non-zero integer reads as verified, matching the 1 or 0 that bind writes.
              _tmpIsVerified = _tmp_2 != 0
              _tmpAuthor = ChatUserEntity(_tmpUserId, _tmpNick, _tmpAvatarUrl, _tmpGarviVo,
                  _tmpLastSeen, _tmpUserRole, _tmpIsVerified)
            } else {
              _tmpAuthor = null
            }
            // Applies the same all-NULL rule to the inviter, over the inviter_ columns.
            val _tmpInviter: ChatUserEntity?
            if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1)
                  && _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1)
                  && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1)
                  && _cursor.isNull(_cursorIndexOfIsVerified_1))) {
              val _tmpUserId_1: String
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1)
              val _tmpNick_1: String
              _tmpNick_1 = _cursor.getString(_cursorIndexOfNick_1)
              val _tmpAvatarUrl_1: String?
              if (_cursor.isNull(_cursorIndexOfAvatarUrl_1)) {
                _tmpAvatarUrl_1 = null
              } else {
                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl_1)
              }
              val _tmpGarviVo_1: String?
              if (_cursor.isNull(_cursorIndexOfGarviVo_1)) {
                _tmpGarviVo_1 = null
              } else {
                _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo_1)
              }
              val _tmpLastSeen_1: Long
              _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen_1)
              val _tmpUserRole_1: Int
              _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole_1)
              val _tmpIsVerified_1: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified_1)
              _tmpIsVerified_1 = _tmp_3 != 0
              _tmpInviter = ChatUserEntity(_tmpUserId_1, _tmpNick_1, _tmpAvatarUrl_1, _tmpGarviVo_1,
                  _tmpLastSeen_1, _tmpUserRole_1, _tmpIsVerified_1)
            } else {
              _tmpInviter = null
            }
            // Constructor order differs from column order: the author is the third argument and
            // the inviter the ninth, so the arguments must line up by position with
            // ChatMessageEntity's parameters.
            _item = ChatMessageEntity(_tmpLocalMessageId, _tmpMessageId, _tmpAuthor, _tmpTimestamp,
                _tmpStatus, _tmpText, _tmpChatName, _tmpMessageType, _tmpInviter, _tmpServiceChanges,
                _tmpMediaFiles, _tmpLocalFileUri, _tmpLocalWidth, _tmpLocalHeight)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed in every case, including when a getter or converter throws
          // partway through the rows.
          _cursor.close()
        }
      }

      // The pooled query goes back to Room only when this callable is collected, because the
      // Observable can rerun it for as long as it lives.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits in the same newest-first order as observeMessagesPage, even though it selects rows going
   * forward from timestamp. Both page reads include a row that sits exactly at timestamp.
   */
  public override fun getMessagesPage(
    chatName: String,
    timestamp: Long,
    limit: Int,
  ): Observable<List<ChatMessageEntity>> {
    // The lower bound is inclusive. The limit rows at or right after timestamp are picked oldest
    // first, then returned newest first. With timestamps 1..10, timestamp 3 and limit 2, it
    // returns 4 and 3.
    val _sql: String =
        "SELECT * FROM (SELECT * FROM chatmessageentity WHERE chatName = ? AND timestamp >= ? ORDER BY timestamp ASC LIMIT ?) ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, chatName)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    // Reruns on every change to the table, like observeMessagesPage. The mapping below is the same
    // row-to-entity conversion, including the all-NULL rule for author and inviter.
    return RxRoom.createObservable(__db, false, arrayOf("chatmessageentity"), object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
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
          val _result: MutableList<ChatMessageEntity> = ArrayList<ChatMessageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChatMessageEntity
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
            val _tmpServiceChanges: List<ServiceMessageChange>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfServiceChanges)
            }
            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp)
            val _tmpMediaFiles: List<ChatMediaFile>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaFiles)
            }
            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_1)
            val _tmpLocalFileUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
              _tmpLocalFileUri = null
            } else {
              _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri)
            }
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
            // The author is null only when every one of its seven columns is NULL, as in
            // observeMessagesPage.
            val _tmpAuthor: ChatUserEntity?
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick)
                  && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo)
                  && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole)
                  && _cursor.isNull(_cursorIndexOfIsVerified))) {
              val _tmpUserId: String
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
              val _tmpNick: String
              _tmpNick = _cursor.getString(_cursorIndexOfNick)
              val _tmpAvatarUrl: String?
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl)
              }
              val _tmpGarviVo: String?
              if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                _tmpGarviVo = null
              } else {
                _tmpGarviVo = _cursor.getString(_cursorIndexOfGarviVo)
              }
              val _tmpLastSeen: Long
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen)
              val _tmpUserRole: Int
              _tmpUserRole = _cursor.getInt(_cursorIndexOfUserRole)
              val _tmpIsVerified: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified)
              _tmpIsVerified = _tmp_2 != 0
              _tmpAuthor = ChatUserEntity(_tmpUserId, _tmpNick, _tmpAvatarUrl, _tmpGarviVo,
                  _tmpLastSeen, _tmpUserRole, _tmpIsVerified)
            } else {
              _tmpAuthor = null
            }
            // Applies the same all-NULL rule to the inviter_ columns.
            val _tmpInviter: ChatUserEntity?
            if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1)
                  && _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1)
                  && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1)
                  && _cursor.isNull(_cursorIndexOfIsVerified_1))) {
              val _tmpUserId_1: String
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1)
              val _tmpNick_1: String
              _tmpNick_1 = _cursor.getString(_cursorIndexOfNick_1)
              val _tmpAvatarUrl_1: String?
              if (_cursor.isNull(_cursorIndexOfAvatarUrl_1)) {
                _tmpAvatarUrl_1 = null
              } else {
                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl_1)
              }
              val _tmpGarviVo_1: String?
              if (_cursor.isNull(_cursorIndexOfGarviVo_1)) {
                _tmpGarviVo_1 = null
              } else {
                _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo_1)
              }
              val _tmpLastSeen_1: Long
              _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen_1)
              val _tmpUserRole_1: Int
              _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole_1)
              val _tmpIsVerified_1: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified_1)
              _tmpIsVerified_1 = _tmp_3 != 0
              _tmpInviter = ChatUserEntity(_tmpUserId_1, _tmpNick_1, _tmpAvatarUrl_1, _tmpGarviVo_1,
                  _tmpLastSeen_1, _tmpUserRole_1, _tmpIsVerified_1)
            } else {
              _tmpInviter = null
            }
            _item = ChatMessageEntity(_tmpLocalMessageId, _tmpMessageId, _tmpAuthor, _tmpTimestamp,
                _tmpStatus, _tmpText, _tmpChatName, _tmpMessageType, _tmpInviter, _tmpServiceChanges,
                _tmpMediaFiles, _tmpLocalFileUri, _tmpLocalWidth, _tmpLocalHeight)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Sets the status of rows whose messageId equals the argument. Rows with a NULL messageId never
   * match, and an unknown id updates nothing yet still completes.
   */
  public override fun updateMessageStatus(messageId: String, status: Int): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStatus.acquire()
        var _argIndex: Int = 1
        // Status is bound first because its placeholder comes before the messageId placeholder in
        // the WHERE clause.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindString(_argIndex, messageId)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt)
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  /**
   * Changes timestamp and status in one statement, so a reader never sees one updated without the
   * other. A new timestamp also moves the message within both page reads and changes what
   * clearChatMessages keeps.
   */
  public override fun updateMessageStatusAndTime(
    messageId: String,
    timestamp: Long,
    status: Int,
  ): Completable {
    val __callable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTimestampAndStatus.acquire()
        var _argIndex: Int = 1
        // Bound in placeholder order: timestamp, then status, then messageId.
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        _stmt.bindString(_argIndex, messageId)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateTimestampAndStatus.release(_stmt)
        }
      }
    }
    return Completable.fromCallable(__callable)
  }

  public companion object {
    /**
     * Lists no classes, so Room has no provided type converter to supply for this class; the
     * conversions above call ChatServiceMessageChangesConverter directly.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
