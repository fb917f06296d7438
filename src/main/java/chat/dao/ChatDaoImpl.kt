/*
 * Reads and writes rows of the chatentity table through a RoomDatabase, and maps each row to a
 * ChatEntity. That entity holds an optional chat user and an optional last message, and the
 * message in turn holds an optional author and inviter. Reads come in three forms: a blocking list
 * query on the caller's thread, a Single that runs once per subscription, and an Observable that
 * runs again whenever chatentity changes. Writes return Completables that do nothing until
 * subscribed, except saveChats, which runs at once on the caller's thread. Reads find columns by
 * name while writes bind them by position, so the column list in the insert SQL and every bind
 * index must stay in step with the read mapping.
 */
package chat.dao

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Callable
import mobi.garlavel.messenger2.cache.ChatServiceMessageChangesConverter
import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ServiceMessageChange
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

/**
 * Silences the unchecked-cast warning from getChatByName, where the Single built for a non-null
 * ChatEntity is cast to Single<ChatEntity?>.
 */
@Suppress("UNCHECKED_CAST")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class ChatDaoImpl(
    private val __db: RoomDatabase,
) : ChatEntityDao {
  /**
   * Insert adapter that uses INSERT OR REPLACE, and only upsertChats calls it. A row that
   * conflicts with a stored one overwrites the whole stored row, including its embedded user and
   * last message columns. It is created once per DAO and reused for every batch.
   */
  private val __insertAdapterOfChatEntity_1: EntityInsertionAdapter<ChatEntity> =
      InsertReplaceAdapter(__db)

  /**
   * Insert adapter that uses INSERT OR IGNORE, and only saveChats calls it. A row that conflicts
   * with a stored one is skipped, so the stored row keeps every one of its values and the skipped
   * entity leaves no trace.
   */
  private val __insertAdapterOfChatEntity_2: EntityInsertionAdapter<ChatEntity> =
      InsertIgnoreAdapter(__db)

  /**
   * Shared statement for clearChats. Each call must release it after use: if one stays acquired,
   * the next acquire compiles a fresh statement instead of reusing this one.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = DeleteAllStatement(__db)

  /**
   * Shared statement for deleteChat with a single placeholder. Because the compiled statement is
   * reused, the name has to be bound again on every acquire.
   */
  private val __preparedStmtOfDeleteByName: SharedSQLiteStatement = DeleteByNameStatement(__db)

  /**
   * Returns a Completable that deletes every chat row each time it is subscribed; calling the
   * method alone touches nothing. An empty table still completes normally, and if the delete
   * throws, the error reaches the subscriber after the transaction has been rolled back and the
   * statement released.
   */
  public override fun clearChats(): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        // The acquire sits before the outer try, so the outer finally only releases a statement
        // that was actually handed out.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          // The transaction opens inside the try whose finally releases the statement, so the
          // statement goes back even if beginTransaction itself fails.
          __db.beginTransaction()
          try {
            // The count of deleted rows is returned and dropped here. Zero deleted rows counts as
            // success just like any other number.
            _stmt.executeUpdateDelete()
            // Reached only after the delete returned without throwing. If it threw, this line is
            // skipped and endTransaction rolls the delete back.
            __db.setTransactionSuccessful()
          } finally {
            // Commits when setTransactionSuccessful was reached and rolls back otherwise. It sits
            // in finally so the connection is never left holding an open transaction.
            __db.endTransaction()
          }
        } finally {
          // Hands the compiled statement back for reuse by later clearChats subscriptions.
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  /**
   * Blocking lookup, on the calling thread, of every chat whose name appears in chatNames; rows
   * come back in whatever order SQLite returns them. The SQL is built on each call because the
   * number of placeholders depends on the list size. Names with no stored row add nothing, so the
   * result can be shorter than the input. A name listed twice is bound twice but still matches its
   * row only once, so duplicates in chatNames never duplicate entries in the result.
   */
  public override fun getChatsByNames(chatNames: List<String>): List<ChatEntity> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM chatentity WHERE name in (")
    val _inputSize: Int = chatNames.size
    // Writes one question mark per name, separated by commas. For chatNames = [a, b, c] the
    // finished SQL is SELECT * FROM chatentity WHERE name in (?,?,?). For an empty list nothing is
    // appended and no argument is bound below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The IN list holds the only placeholders, so the argument count equals the list size; three
    // names give 3.
    val _argCount: Int = 0 + _inputSize
    // Takes a pooled query object with room for argCount arguments. It must go back through
    // release in the finally block at the end of this method, whatever happens in between.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    // Bind positions start at 1, so the nth name in the list fills the nth placeholder, matching
    // the order appendPlaceholders wrote them in.
    var _argIndex: Int = 1
    for (_item: String in chatNames) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // Room asserts here that no suspending transaction is active, because this read blocks the
    // current thread rather than joining such a transaction.
    __db.assertNotSuspendingTransaction()
    // Opens the cursor without copying it and without a cancellation signal. The cursor stays open
    // until the finally block closes it.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // All column indexes are resolved by name once, before any row is read, so the loop only
      // does positional reads. getColumnIndexOrThrow throws if a column is missing, so a table
      // without one of the 48 expected columns fails here before anything is mapped.
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
      val _cursorIndexOfTitleColor: Int = getColumnIndexOrThrow(_cursor, "titleColor")
      val _cursorIndexOfUnreadsCount: Int = getColumnIndexOrThrow(_cursor,
          "unreadsCount")
      val _cursorIndexOfOnlineMembersCount: Int = getColumnIndexOrThrow(_cursor,
          "onlineMembersCount")
      val _cursorIndexOfTotalMembersCount: Int = getColumnIndexOrThrow(_cursor,
          "totalMembersCount")
      val _cursorIndexOfJoinState: Int = getColumnIndexOrThrow(_cursor, "joinState")
      val _cursorIndexOfOperatorsCount: Int = getColumnIndexOrThrow(_cursor,
          "operatorsCount")
      val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
      val _cursorIndexOfIsFrozen: Int = getColumnIndexOrThrow(_cursor, "isFrozen")
      val _cursorIndexOfMutedUntil: Int = getColumnIndexOrThrow(_cursor, "mutedUntil")
      val _cursorIndexOfLastDiffTime: Int = getColumnIndexOrThrow(_cursor, "lastDiffTime")
      // The seven user_ columns belong to the chat's own embedded user.
      val _cursorIndexOfUserUserId: Int = getColumnIndexOrThrow(_cursor, "user_userId")
      val _cursorIndexOfUserNick: Int = getColumnIndexOrThrow(_cursor, "user_nick")
      val _cursorIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
          "user_avatarUrl")
      val _cursorIndexOfUserGarviVo: Int = getColumnIndexOrThrow(_cursor,
          "user_garviVo")
      val _cursorIndexOfUserLastSeen: Int = getColumnIndexOrThrow(_cursor,
          "user_lastSeen")
      val _cursorIndexOfUserUserRole: Int = getColumnIndexOrThrow(_cursor,
          "user_userRole")
      val _cursorIndexOfUserIsVerified: Int = getColumnIndexOrThrow(_cursor,
          "user_isVerified")
      // localMessageId through localHeight are the twelve columns of the embedded last message
      // itself.
      val _cursorIndexOfLocalMessageId: Int = getColumnIndexOrThrow(_cursor,
          "localMessageId")
      val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "messageId")
      val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
      val _cursorIndexOfChatName: Int = getColumnIndexOrThrow(_cursor, "chatName")
      val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_cursor, "messageType")
      val _cursorIndexOfServiceChanges: Int = getColumnIndexOrThrow(_cursor,
          "serviceChanges")
      val _cursorIndexOfMediaFiles: Int = getColumnIndexOrThrow(_cursor, "mediaFiles")
      val _cursorIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_cursor,
          "localFileUri")
      val _cursorIndexOfLocalWidth: Int = getColumnIndexOrThrow(_cursor, "localWidth")
      val _cursorIndexOfLocalHeight: Int = getColumnIndexOrThrow(_cursor, "localHeight")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
      val _cursorIndexOfNick: Int = getColumnIndexOrThrow(_cursor, "nick")
      val _cursorIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "avatarUrl")
      val _cursorIndexOfGarviVo: Int = getColumnIndexOrThrow(_cursor, "garviVo")
      val _cursorIndexOfLastSeen: Int = getColumnIndexOrThrow(_cursor, "lastSeen")
      val _cursorIndexOfUserRole: Int = getColumnIndexOrThrow(_cursor, "userRole")
      val _cursorIndexOfIsVerified: Int = getColumnIndexOrThrow(_cursor, "isVerified")
      // The seven inviter_ columns hold the last message's inviter.
      val _cursorIndexOfInviterUserId: Int = getColumnIndexOrThrow(_cursor,
          "inviter_userId")
      val _cursorIndexOfInviterNick: Int = getColumnIndexOrThrow(_cursor,
          "inviter_nick")
      val _cursorIndexOfInviterAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
          "inviter_avatarUrl")
      val _cursorIndexOfInviterGarviVo: Int = getColumnIndexOrThrow(_cursor,
          "inviter_garviVo")
      val _cursorIndexOfInviterLastSeen: Int = getColumnIndexOrThrow(_cursor,
          "inviter_lastSeen")
      val _cursorIndexOfInviterUserRole: Int = getColumnIndexOrThrow(_cursor,
          "inviter_userRole")
      val _cursorIndexOfInviterIsVerified: Int = getColumnIndexOrThrow(_cursor,
          "inviter_isVerified")
      // The list is sized to the cursor's row count up front, so adding each mapped row never has
      // to grow it.
      val _result: MutableList<ChatEntity> = ArrayList<ChatEntity>(_cursor.getCount())
      // The cursor starts before the first row, so the body runs once per row. When no name
      // matches, it never runs and an empty list is returned.
      while (_cursor.moveToNext()) {
        val _item_1: ChatEntity
        val _tmpName: String
        // name and title are read without a null check. Both insert adapters always bind a String
        // at positions 1 and 2, so rows written through this DAO hold values there.
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        // Each nullable column is checked with isNull before it is read, so a stored NULL becomes
        // null in the entity instead of being read as a value.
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
        val _tmpJoinState: Int
        _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState)
        val _tmpOperatorsCount: Int
        _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount)
        val _tmpRole: Int
        _tmpRole = _cursor.getInt(_cursorIndexOfRole)
        val _tmpIsFrozen: Boolean
        val _tmp: Int
        // Booleans are stored as integers: any nonzero value reads as true and 0 as false,
        // matching the 1 or 0 the adapters write.
        _tmp = _cursor.getInt(_cursorIndexOfIsFrozen)
        _tmpIsFrozen = _tmp != 0
        // mutedUntil is a nullable Long, so the null check keeps "no value" apart from a stored 0.
        val _tmpMutedUntil: Long?
        if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
          _tmpMutedUntil = null
        } else {
          _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil)
        }
        val _tmpLastDiffTime: Long
        _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime)
        // The chat user is rebuilt when at least one of its seven user_ columns is non-NULL. When
        // the entity's user is null the adapters bind all seven to NULL, so a chat saved without a
        // user reads back with user null.
        val _tmpUser: ChatUserEntity?
        if (_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) &&
            _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo)
            && _cursor.isNull(_cursorIndexOfUserLastSeen) &&
            _cursor.isNull(_cursorIndexOfUserUserRole) &&
            _cursor.isNull(_cursorIndexOfUserIsVerified)) {
          _tmpUser = null
        } else {
          val _tmpUserId: String
          // Once any user_ column is set, userId and nick are read as plain strings; the adapters
          // always bind both as strings whenever a user exists.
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
          // lastSeen and userRole are primitives in ChatUserEntity, so they are read directly with
          // no null branch.
          _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen)
          val _tmpUserRole: Int
          _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole)
          val _tmpIsVerified: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserIsVerified)
          _tmpIsVerified = _tmp_1 != 0
          _tmpUser =
              ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified)
        }
        // The last message is null only when all 26 message, author and inviter columns are NULL.
        // The adapters bind localMessageId as a non-null string whenever a message exists, so any
        // row written with a message fails this test. The message is then rebuilt even when its
        // author and inviter are both absent.
        val _tmpLastMessage: ChatMessageEntity?
        if (_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) &&
            _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) &&
            _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) &&
            _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges)
            && _cursor.isNull(_cursorIndexOfMediaFiles) &&
            _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) &&
            _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) &&
            _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) &&
            _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) &&
            _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) &&
            _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick)
            && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
            _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
            _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
            _cursor.isNull(_cursorIndexOfInviterUserRole) &&
            _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
          _tmpLastMessage = null
        } else {
          val _tmpLocalMessageId: String
          // localMessageId and chatName are read as non-null strings, while timestamp, status and
          // messageType are read as primitives.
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
          // The service changes are stored as one string column. A stored NULL is passed on as
          // null, and the converter's result type is a non-null List<ServiceMessageChange>, which
          // the entity takes as is.
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceChanges)
          }
          val _tmpServiceChanges: List<ServiceMessageChange> =
              ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_2)
          // Media files follow the same pattern, decoded by stringToMessageFilesList into a
          // non-null List<ChatMediaFile>.
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMediaFiles)
          }
          val _tmpMediaFiles: List<ChatMediaFile> =
              ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_3)
          val _tmpLocalFileUri: String?
          if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
            _tmpLocalFileUri = null
          } else {
            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri)
          }
          // localWidth and localHeight are nullable Ints, so each is checked with isNull before
          // getInt.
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
          // The author comes from the unprefixed userId, nick, avatarUrl, garviVo, lastSeen,
          // userRole and isVerified columns, while the user_ columns belong to the chat's user.
          // Swapping the two groups would swap the chat user and the message author. The author is
          // null only when all seven unprefixed columns are.
          val _tmpAuthor: ChatUserEntity?
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&
              _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) &&
              _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) &&
              _cursor.isNull(_cursorIndexOfIsVerified)) {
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
            _tmpAuthor =
                ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1)
          }
          // The inviter uses the same all-NULL rule, applied to the inviter_ columns on their own,
          // so a message can carry an author, an inviter, both or neither.
          val _tmpInviter: ChatUserEntity?
          if (_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick)
              && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
              _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
              _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
              _cursor.isNull(_cursorIndexOfInviterUserRole) &&
              _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
            _tmpInviter = null
          } else {
            val _tmpUserId_2: String
            _tmpUserId_2 = _cursor.getString(_cursorIndexOfInviterUserId)
            val _tmpNick_2: String
            _tmpNick_2 = _cursor.getString(_cursorIndexOfInviterNick)
            val _tmpAvatarUrl_2: String?
            if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
              _tmpAvatarUrl_2 = null
            } else {
              _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfInviterAvatarUrl)
            }
            val _tmpGarviVo_2: String?
            if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
              _tmpGarviVo_2 = null
            } else {
              _tmpGarviVo_2 = _cursor.getString(_cursorIndexOfInviterGarviVo)
            }
            val _tmpLastSeen_2: Long
            _tmpLastSeen_2 = _cursor.getLong(_cursorIndexOfInviterLastSeen)
            val _tmpUserRole_2: Int
            _tmpUserRole_2 = _cursor.getInt(_cursorIndexOfInviterUserRole)
            val _tmpIsVerified_2: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfInviterIsVerified)
            _tmpIsVerified_2 = _tmp_5 != 0
            _tmpInviter =
                ChatUserEntity(_tmpUserId_2,_tmpNick_2,_tmpAvatarUrl_2,_tmpGarviVo_2,_tmpLastSeen_2,_tmpUserRole_2,_tmpIsVerified_2)
          }
          // The constructor takes its arguments by position. Author is third and inviter is ninth,
          // which differs from their column order in the table, so changing ChatMessageEntity's
          // parameter order means changing this call in all three read paths.
          _tmpLastMessage =
              ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight)
        }
        // ChatEntity expects user and lastMessage right after totalMembersCount and before
        // joinState. The table stores joinState through lastDiffTime first, so the argument order
        // here follows the constructor, not the columns.
        _item_1 =
            ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime)
        _result.add(_item_1)
      }
      // The return sits inside try, so the finally still closes the cursor and releases the pooled
      // query, both on success and when mapping throws.
      return _result
    } finally {
      // The cursor is closed first, then the query object goes back to the pool for reuse by any
      // later query.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up one chat by exact name and returns it as a Single. The name is bound once when this
   * method is called, and the query runs on each subscription, so resubscribing reads the current
   * row for that same name. The Single never emits null: an unmatched name makes it fail with
   * EmptyResultSetException.
   */
  public override fun getChatByName(name: String): Single<ChatEntity?> {
    val _sql: String = "SELECT * FROM chatentity WHERE name = ?"
    // Pooled query with one argument slot. It is not released after each run but only in finalize
    // below, because every subscription reuses this same bound statement.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, name)
    // createSingle wraps the callable so that any exception thrown from call, including the
    // empty-result one, reaches the subscriber as an error signal.
    return RxRoom.createSingle(object : Callable<ChatEntity> {
      public override fun call(): ChatEntity {
        // The query runs inside call, so it happens on whatever thread the subscription runs on,
        // not when getChatByName is called.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up again on every run because each run opens a new cursor. The same
          // 48 columns as in getChatsByNames must exist.
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
          val _cursorIndexOfTitleColor: Int = getColumnIndexOrThrow(_cursor,
              "titleColor")
          val _cursorIndexOfUnreadsCount: Int = getColumnIndexOrThrow(_cursor,
              "unreadsCount")
          val _cursorIndexOfOnlineMembersCount: Int = getColumnIndexOrThrow(_cursor,
              "onlineMembersCount")
          val _cursorIndexOfTotalMembersCount: Int = getColumnIndexOrThrow(_cursor,
              "totalMembersCount")
          val _cursorIndexOfJoinState: Int = getColumnIndexOrThrow(_cursor, "joinState")
          val _cursorIndexOfOperatorsCount: Int = getColumnIndexOrThrow(_cursor,
              "operatorsCount")
          val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
          val _cursorIndexOfIsFrozen: Int = getColumnIndexOrThrow(_cursor, "isFrozen")
          val _cursorIndexOfMutedUntil: Int = getColumnIndexOrThrow(_cursor, "mutedUntil")
          val _cursorIndexOfLastDiffTime: Int = getColumnIndexOrThrow(_cursor,
              "lastDiffTime")
          val _cursorIndexOfUserUserId: Int = getColumnIndexOrThrow(_cursor, "user_userId")
          val _cursorIndexOfUserNick: Int = getColumnIndexOrThrow(_cursor, "user_nick")
          val _cursorIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
              "user_avatarUrl")
          val _cursorIndexOfUserGarviVo: Int = getColumnIndexOrThrow(_cursor,
              "user_garviVo")
          val _cursorIndexOfUserLastSeen: Int = getColumnIndexOrThrow(_cursor,
              "user_lastSeen")
          val _cursorIndexOfUserUserRole: Int = getColumnIndexOrThrow(_cursor,
              "user_userRole")
          val _cursorIndexOfUserIsVerified: Int = getColumnIndexOrThrow(_cursor,
              "user_isVerified")
          val _cursorIndexOfLocalMessageId: Int = getColumnIndexOrThrow(_cursor,
              "localMessageId")
          val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "messageId")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfChatName: Int = getColumnIndexOrThrow(_cursor, "chatName")
          val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_cursor,
              "messageType")
          val _cursorIndexOfServiceChanges: Int = getColumnIndexOrThrow(_cursor,
              "serviceChanges")
          val _cursorIndexOfMediaFiles: Int = getColumnIndexOrThrow(_cursor, "mediaFiles")
          val _cursorIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_cursor,
              "localFileUri")
          val _cursorIndexOfLocalWidth: Int = getColumnIndexOrThrow(_cursor, "localWidth")
          val _cursorIndexOfLocalHeight: Int = getColumnIndexOrThrow(_cursor,
              "localHeight")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfNick: Int = getColumnIndexOrThrow(_cursor, "nick")
          val _cursorIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "avatarUrl")
          val _cursorIndexOfGarviVo: Int = getColumnIndexOrThrow(_cursor, "garviVo")
          val _cursorIndexOfLastSeen: Int = getColumnIndexOrThrow(_cursor, "lastSeen")
          val _cursorIndexOfUserRole: Int = getColumnIndexOrThrow(_cursor, "userRole")
          val _cursorIndexOfIsVerified: Int = getColumnIndexOrThrow(_cursor, "isVerified")
          val _cursorIndexOfInviterUserId: Int = getColumnIndexOrThrow(_cursor,
              "inviter_userId")
          val _cursorIndexOfInviterNick: Int = getColumnIndexOrThrow(_cursor,
              "inviter_nick")
          val _cursorIndexOfInviterAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
              "inviter_avatarUrl")
          val _cursorIndexOfInviterGarviVo: Int = getColumnIndexOrThrow(_cursor,
              "inviter_garviVo")
          val _cursorIndexOfInviterLastSeen: Int = getColumnIndexOrThrow(_cursor,
              "inviter_lastSeen")
          val _cursorIndexOfInviterUserRole: Int = getColumnIndexOrThrow(_cursor,
              "inviter_userRole")
          val _cursorIndexOfInviterIsVerified: Int = getColumnIndexOrThrow(_cursor,
              "inviter_isVerified")
          // Only the first row is read. If several rows share the name, the others are ignored.
          val _result: ChatEntity?
          if (_cursor.moveToFirst()) {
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
            val _tmpJoinState: Int
            _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState)
            val _tmpOperatorsCount: Int
            _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount)
            val _tmpRole: Int
            _tmpRole = _cursor.getInt(_cursorIndexOfRole)
            val _tmpIsFrozen: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFrozen)
            _tmpIsFrozen = _tmp != 0
            val _tmpMutedUntil: Long?
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil)
            }
            val _tmpLastDiffTime: Long
            _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime)
            // The chat user follows the same all-NULL rule over the user_ columns as in the list
            // queries.
            val _tmpUser: ChatUserEntity?
            if (_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) &&
                _cursor.isNull(_cursorIndexOfUserAvatarUrl) &&
                _cursor.isNull(_cursorIndexOfUserGarviVo)
                && _cursor.isNull(_cursorIndexOfUserLastSeen) &&
                _cursor.isNull(_cursorIndexOfUserUserRole) &&
                _cursor.isNull(_cursorIndexOfUserIsVerified)) {
              _tmpUser = null
            } else {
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
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfUserIsVerified)
              _tmpIsVerified = _tmp_1 != 0
              _tmpUser =
                  ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified)
            }
            // The same 26-column test as in getChatsByNames decides whether the chat has a last
            // message.
            val _tmpLastMessage: ChatMessageEntity?
            if (_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId)
                && _cursor.isNull(_cursorIndexOfTimestamp) &&
                _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) &&
                _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType)
                && _cursor.isNull(_cursorIndexOfServiceChanges) &&
                _cursor.isNull(_cursorIndexOfMediaFiles) &&
                _cursor.isNull(_cursorIndexOfLocalFileUri) &&
                _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight)
                && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&
                _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) &&
                _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) &&
                _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId)
                && _cursor.isNull(_cursorIndexOfInviterNick) &&
                _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
                _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
                _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
                _cursor.isNull(_cursorIndexOfInviterUserRole) &&
                _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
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
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfServiceChanges)
              }
              // The service changes string goes through the shared converter exactly as in the
              // list read paths.
              val _tmpServiceChanges: List<ServiceMessageChange> =
                  ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_2)
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfMediaFiles)
              }
              val _tmpMediaFiles: List<ChatMediaFile> =
                  ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_3)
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
              // The author is built from the unprefixed user columns, the same way as in
              // getChatsByNames.
              val _tmpAuthor: ChatUserEntity?
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&
                  _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo)
                  && _cursor.isNull(_cursorIndexOfLastSeen) &&
                  _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified))
              {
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
                _tmpAuthor =
                    ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1)
              }
              // The inviter is built from the inviter_ columns, independently of the author.
              val _tmpInviter: ChatUserEntity?
              if (_cursor.isNull(_cursorIndexOfInviterUserId) &&
                  _cursor.isNull(_cursorIndexOfInviterNick) &&
                  _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
                  _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
                  _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
                  _cursor.isNull(_cursorIndexOfInviterUserRole) &&
                  _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
                _tmpInviter = null
              } else {
                val _tmpUserId_2: String
                _tmpUserId_2 = _cursor.getString(_cursorIndexOfInviterUserId)
                val _tmpNick_2: String
                _tmpNick_2 = _cursor.getString(_cursorIndexOfInviterNick)
                val _tmpAvatarUrl_2: String?
                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                  _tmpAvatarUrl_2 = null
                } else {
                  _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfInviterAvatarUrl)
                }
                val _tmpGarviVo_2: String?
                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                  _tmpGarviVo_2 = null
                } else {
                  _tmpGarviVo_2 = _cursor.getString(_cursorIndexOfInviterGarviVo)
                }
                val _tmpLastSeen_2: Long
                _tmpLastSeen_2 = _cursor.getLong(_cursorIndexOfInviterLastSeen)
                val _tmpUserRole_2: Int
                _tmpUserRole_2 = _cursor.getInt(_cursorIndexOfInviterUserRole)
                val _tmpIsVerified_2: Boolean
                val _tmp_5: Int
                _tmp_5 = _cursor.getInt(_cursorIndexOfInviterIsVerified)
                _tmpIsVerified_2 = _tmp_5 != 0
                _tmpInviter =
                    ChatUserEntity(_tmpUserId_2,_tmpNick_2,_tmpAvatarUrl_2,_tmpGarviVo_2,_tmpLastSeen_2,_tmpUserRole_2,_tmpIsVerified_2)
              }
              _tmpLastMessage =
                  ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight)
            }
            // Arguments follow ChatEntity's constructor order, not the table's column order.
            _result =
                ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime)
          } else {
            // No row matched. This null leads to the exception below; it is never emitted.
            _result = null
          }
          // An empty result becomes an error rather than a null item. Callers must therefore
          // handle onError for a missing chat instead of testing the value for null.
          if (_result == null) {
            // The message carries the SQL text with its ? placeholder, not the name that was
            // bound.
            throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
          }
          return _result
        } finally {
          // Only the cursor is closed per run; the statement stays bound for later subscriptions.
          _cursor.close()
        }
      }

      // The pooled query is released only when this callable object is garbage-collected. Until
      // then, one bound statement outlives each run and serves every subscription of the returned
      // Single.
      protected fun finalize() {
        _statement.release()
      }
    }) as Single<ChatEntity?>
  }

  /**
   * Inserts the given chats on the calling thread, leaving any conflicting stored row unchanged.
   * The insert sits between __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful() is reached only when insert
   * returns without throwing. j() runs on both paths. An empty list writes no rows.
   */
  public override fun saveChats(serverEntity: List<ChatEntity>) {
    // Blocking write on the caller's thread. Room first asserts that no suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter binds and runs its INSERT OR IGNORE once per entity, all inside this one
      // transaction. If one insert throws, rows already added from the same list are rolled back
      // with it.
      __insertAdapterOfChatEntity_2.insert(serverEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Streams the chats whose joinState is 2, sorted by lastDiffTime from newest to oldest. It emits
   * on subscription and again after each change to chatentity. Chats with any other joinState are
   * left out, and chats with equal lastDiffTime come in no defined order.
   */
  public override fun observeChats(): Observable<List<ChatEntity>> {
    val _sql: String = "SELECT * FROM chatentity WHERE joinState = 2 ORDER BY lastDiffTime DESC"
    // No arguments are needed, since the filter value 2 is written into the SQL text itself.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means each run is not wrapped in a transaction. The table name is what Room's
    // invalidation tracker watches, so any write that changes chatentity rows triggers a new run.
    // That includes a change to a chat that is not in the list, such as one with joinState 1,
    // which simply emits an equal list again.
    return RxRoom.createObservable(__db, false, arrayOf("chatentity"), object :
        Callable<List<ChatEntity>> {
      public override fun call(): List<ChatEntity> {
        // Each run opens a new cursor over the shared statement, which is released only in
        // finalize.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The 48 column indexes are resolved per run; a missing column throws, which surfaces as
          // an error on the stream.
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
          val _cursorIndexOfTitleColor: Int = getColumnIndexOrThrow(_cursor,
              "titleColor")
          val _cursorIndexOfUnreadsCount: Int = getColumnIndexOrThrow(_cursor,
              "unreadsCount")
          val _cursorIndexOfOnlineMembersCount: Int = getColumnIndexOrThrow(_cursor,
              "onlineMembersCount")
          val _cursorIndexOfTotalMembersCount: Int = getColumnIndexOrThrow(_cursor,
              "totalMembersCount")
          val _cursorIndexOfJoinState: Int = getColumnIndexOrThrow(_cursor, "joinState")
          val _cursorIndexOfOperatorsCount: Int = getColumnIndexOrThrow(_cursor,
              "operatorsCount")
          val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
          val _cursorIndexOfIsFrozen: Int = getColumnIndexOrThrow(_cursor, "isFrozen")
          val _cursorIndexOfMutedUntil: Int = getColumnIndexOrThrow(_cursor, "mutedUntil")
          val _cursorIndexOfLastDiffTime: Int = getColumnIndexOrThrow(_cursor,
              "lastDiffTime")
          val _cursorIndexOfUserUserId: Int = getColumnIndexOrThrow(_cursor, "user_userId")
          val _cursorIndexOfUserNick: Int = getColumnIndexOrThrow(_cursor, "user_nick")
          val _cursorIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
              "user_avatarUrl")
          val _cursorIndexOfUserGarviVo: Int = getColumnIndexOrThrow(_cursor,
              "user_garviVo")
          val _cursorIndexOfUserLastSeen: Int = getColumnIndexOrThrow(_cursor,
              "user_lastSeen")
          val _cursorIndexOfUserUserRole: Int = getColumnIndexOrThrow(_cursor,
              "user_userRole")
          val _cursorIndexOfUserIsVerified: Int = getColumnIndexOrThrow(_cursor,
              "user_isVerified")
          val _cursorIndexOfLocalMessageId: Int = getColumnIndexOrThrow(_cursor,
              "localMessageId")
          val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "messageId")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfChatName: Int = getColumnIndexOrThrow(_cursor, "chatName")
          val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_cursor,
              "messageType")
          val _cursorIndexOfServiceChanges: Int = getColumnIndexOrThrow(_cursor,
              "serviceChanges")
          val _cursorIndexOfMediaFiles: Int = getColumnIndexOrThrow(_cursor, "mediaFiles")
          val _cursorIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_cursor,
              "localFileUri")
          val _cursorIndexOfLocalWidth: Int = getColumnIndexOrThrow(_cursor, "localWidth")
          val _cursorIndexOfLocalHeight: Int = getColumnIndexOrThrow(_cursor,
              "localHeight")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfNick: Int = getColumnIndexOrThrow(_cursor, "nick")
          val _cursorIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "avatarUrl")
          val _cursorIndexOfGarviVo: Int = getColumnIndexOrThrow(_cursor, "garviVo")
          val _cursorIndexOfLastSeen: Int = getColumnIndexOrThrow(_cursor, "lastSeen")
          val _cursorIndexOfUserRole: Int = getColumnIndexOrThrow(_cursor, "userRole")
          val _cursorIndexOfIsVerified: Int = getColumnIndexOrThrow(_cursor, "isVerified")
          val _cursorIndexOfInviterUserId: Int = getColumnIndexOrThrow(_cursor,
              "inviter_userId")
          val _cursorIndexOfInviterNick: Int = getColumnIndexOrThrow(_cursor,
              "inviter_nick")
          val _cursorIndexOfInviterAvatarUrl: Int = getColumnIndexOrThrow(_cursor,
              "inviter_avatarUrl")
          val _cursorIndexOfInviterGarviVo: Int = getColumnIndexOrThrow(_cursor,
              "inviter_garviVo")
          val _cursorIndexOfInviterLastSeen: Int = getColumnIndexOrThrow(_cursor,
              "inviter_lastSeen")
          val _cursorIndexOfInviterUserRole: Int = getColumnIndexOrThrow(_cursor,
              "inviter_userRole")
          val _cursorIndexOfInviterIsVerified: Int = getColumnIndexOrThrow(_cursor,
              "inviter_isVerified")
          // The list is sized to the row count of this run's cursor.
          val _result: MutableList<ChatEntity> = ArrayList<ChatEntity>(_cursor.getCount())
          // Rows arrive already sorted, and appending them keeps that order. lastDiffTime values
          // 300, 100 and 200 come out as 300, 200, 100.
          while (_cursor.moveToNext()) {
            val _item: ChatEntity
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
            val _tmpJoinState: Int
            _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState)
            val _tmpOperatorsCount: Int
            _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount)
            val _tmpRole: Int
            _tmpRole = _cursor.getInt(_cursorIndexOfRole)
            val _tmpIsFrozen: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFrozen)
            _tmpIsFrozen = _tmp != 0
            val _tmpMutedUntil: Long?
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil)
            }
            val _tmpLastDiffTime: Long
            _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime)
            // The chat user is null only when all seven user_ columns are NULL.
            val _tmpUser: ChatUserEntity?
            if (_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) &&
                _cursor.isNull(_cursorIndexOfUserAvatarUrl) &&
                _cursor.isNull(_cursorIndexOfUserGarviVo)
                && _cursor.isNull(_cursorIndexOfUserLastSeen) &&
                _cursor.isNull(_cursorIndexOfUserUserRole) &&
                _cursor.isNull(_cursorIndexOfUserIsVerified)) {
              _tmpUser = null
            } else {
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
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfUserIsVerified)
              _tmpIsVerified = _tmp_1 != 0
              _tmpUser =
                  ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified)
            }
            // The last message is absent only when all 26 message, author and inviter columns are
            // NULL.
            val _tmpLastMessage: ChatMessageEntity?
            if (_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId)
                && _cursor.isNull(_cursorIndexOfTimestamp) &&
                _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) &&
                _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType)
                && _cursor.isNull(_cursorIndexOfServiceChanges) &&
                _cursor.isNull(_cursorIndexOfMediaFiles) &&
                _cursor.isNull(_cursorIndexOfLocalFileUri) &&
                _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight)
                && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&
                _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) &&
                _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) &&
                _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId)
                && _cursor.isNull(_cursorIndexOfInviterNick) &&
                _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
                _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
                _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
                _cursor.isNull(_cursorIndexOfInviterUserRole) &&
                _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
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
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfServiceChanges)
              }
              // A stored NULL is handed to the converter as null, and a non-null list comes back.
              val _tmpServiceChanges: List<ServiceMessageChange> =
                  ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_2)
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfMediaFiles)
              }
              val _tmpMediaFiles: List<ChatMediaFile> =
                  ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_3)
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
              // The author is read from the unprefixed user columns.
              val _tmpAuthor: ChatUserEntity?
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&
                  _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo)
                  && _cursor.isNull(_cursorIndexOfLastSeen) &&
                  _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified))
              {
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
                _tmpAuthor =
                    ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1)
              }
              // The inviter is read from the inviter_ columns by the same rule, independently of
              // the author.
              val _tmpInviter: ChatUserEntity?
              if (_cursor.isNull(_cursorIndexOfInviterUserId) &&
                  _cursor.isNull(_cursorIndexOfInviterNick) &&
                  _cursor.isNull(_cursorIndexOfInviterAvatarUrl) &&
                  _cursor.isNull(_cursorIndexOfInviterGarviVo) &&
                  _cursor.isNull(_cursorIndexOfInviterLastSeen) &&
                  _cursor.isNull(_cursorIndexOfInviterUserRole) &&
                  _cursor.isNull(_cursorIndexOfInviterIsVerified)) {
                _tmpInviter = null
              } else {
                val _tmpUserId_2: String
                _tmpUserId_2 = _cursor.getString(_cursorIndexOfInviterUserId)
                val _tmpNick_2: String
                _tmpNick_2 = _cursor.getString(_cursorIndexOfInviterNick)
                val _tmpAvatarUrl_2: String?
                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                  _tmpAvatarUrl_2 = null
                } else {
                  _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfInviterAvatarUrl)
                }
                val _tmpGarviVo_2: String?
                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                  _tmpGarviVo_2 = null
                } else {
                  _tmpGarviVo_2 = _cursor.getString(_cursorIndexOfInviterGarviVo)
                }
                val _tmpLastSeen_2: Long
                _tmpLastSeen_2 = _cursor.getLong(_cursorIndexOfInviterLastSeen)
                val _tmpUserRole_2: Int
                _tmpUserRole_2 = _cursor.getInt(_cursorIndexOfInviterUserRole)
                val _tmpIsVerified_2: Boolean
                val _tmp_5: Int
                _tmp_5 = _cursor.getInt(_cursorIndexOfInviterIsVerified)
                _tmpIsVerified_2 = _tmp_5 != 0
                _tmpInviter =
                    ChatUserEntity(_tmpUserId_2,_tmpNick_2,_tmpAvatarUrl_2,_tmpGarviVo_2,_tmpLastSeen_2,_tmpUserRole_2,_tmpIsVerified_2)
              }
              _tmpLastMessage =
                  ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight)
            }
            // Arguments follow ChatEntity's constructor order.
            _item =
                ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime)
            _result.add(_item)
          }
          // Each emission is a new list built in this run. When no chat has joinState 2 the stream
          // emits an empty list; it does not stay silent.
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the shared query once the callable is garbage-collected, after the Observable can
      // no longer run it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns a Completable that, on each subscription, deletes the chat rows whose name equals the
   * argument. A name with no stored row deletes nothing and still completes.
   */
  public override fun deleteChat(name: String): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByName.acquire()
        var _argIndex: Int = 1
        // The name is bound after acquire and before the transaction opens. Because the statement
        // is shared, it is bound fresh on every run rather than once.
        _stmt.bindString(_argIndex, name)
        try {
          __db.beginTransaction()
          try {
            // Runs the delete inside the transaction. The number of removed rows, 0 or more, is
            // not checked.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            // Commits on success and rolls back if the delete threw.
            __db.endTransaction()
          }
        } finally {
          // Returns the statement for reuse, even when the transaction failed.
          __preparedStmtOfDeleteByName.release(_stmt)
        }
      }
    })
  }

  /**
   * Returns a Completable that, on subscription, writes every given chat with INSERT OR REPLACE in
   * one transaction. A conflicting stored row is replaced in full, so columns the new entity
   * leaves null, such as a missing user or last message, become NULL in the stored row.
   */
  public override fun upsertChats(serverEntity: List<ChatEntity>): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        // The transaction spans the whole list, so a failure on any entity rolls back every insert
        // already made in the same call.
        __db.beginTransaction()
        try {
          // The adapter binds and runs one INSERT OR REPLACE per entity in list order. If the same
          // conflicting chat appears twice, the later entry is what remains stored.
          __insertAdapterOfChatEntity_1.insert(serverEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Binds one ChatEntity to the 48 parameters of an INSERT OR REPLACE. Positions 1 to 15 hold the
   * chat's own fields, 16 to 22 its user, 23 to 34 the last message, 35 to 41 that message's
   * author and 42 to 48 its inviter.
   */
  private class InsertReplaceAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<ChatEntity>(database) {
    /**
     * The column order in this SQL fixes the meaning of every bind index below. Adding or moving a
     * column means renumbering each later bind call and keeping exactly one placeholder per column
     * in VALUES.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ChatEntity` (`name`,`title`,`description`,`type`,`cover`,`titleColor`,`unreadsCount`,`onlineMembersCount`,`totalMembersCount`,`joinState`,`operatorsCount`,`role`,`isFrozen`,`mutedUntil`,`lastDiffTime`,`user_userId`,`user_nick`,`user_avatarUrl`,`user_garviVo`,`user_lastSeen`,`user_userRole`,`user_isVerified`,`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Every one of the 48 positions is bound on each call, either with a value or with NULL. A
     * reused statement can therefore never carry a value over from the previous entity in the
     * batch.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: ChatEntity) {
      statement.bindString(1, entity.name)
      statement.bindString(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpDescription)
      }
      // Int fields are widened to Long for binding; a type of 3 is stored as 3.
      statement.bindLong(4, entity.type.toLong())
      val _tmpCover: String? = entity.cover
      if (_tmpCover == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpCover)
      }
      val _tmpTitleColor: String? = entity.titleColor
      if (_tmpTitleColor == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpTitleColor)
      }
      statement.bindLong(7, entity.unreadsCount.toLong())
      statement.bindLong(8, entity.onlineMembersCount.toLong())
      statement.bindLong(9, entity.totalMembersCount.toLong())
      statement.bindLong(10, entity.joinState.toLong())
      statement.bindLong(11, entity.operatorsCount.toLong())
      statement.bindLong(12, entity.role.toLong())
      // The boolean is written as 1 or 0, which the read side turns back into a boolean with != 0.
      val _tmp: Int = if (entity.isFrozen) 1 else 0
      statement.bindLong(13, _tmp.toLong())
      // A null mutedUntil is stored as NULL, so it reads back as null rather than as a number.
      val _tmpMutedUntil: Long? = entity.mutedUntil
      if (_tmpMutedUntil == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpMutedUntil)
      }
      statement.bindLong(15, entity.lastDiffTime)
      // With a user present, userId and nick are bound as non-null strings, which is what lets the
      // read side treat the user as present.
      val _tmpUser: ChatUserEntity? = entity.user
      if (_tmpUser != null) {
        statement.bindString(16, _tmpUser.userId)
        statement.bindString(17, _tmpUser.nick)
        val _tmpAvatarUrl: String? = _tmpUser.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpAvatarUrl)
        }
        val _tmpGarviVo: String? = _tmpUser.garviVo
        if (_tmpGarviVo == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpGarviVo)
        }
        statement.bindLong(20, _tmpUser.lastSeen)
        statement.bindLong(21, _tmpUser.userRole.toLong())
        val _tmp_1: Int = if (_tmpUser.isVerified) 1 else 0
        statement.bindLong(22, _tmp_1.toLong())
      } else {
        // With no user, all seven user_ positions are bound to NULL, the exact case the read side
        // turns back into user null.
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
      }
      // With a last message present, localMessageId at position 23 is always a string, so the read
      // side's 26-column NULL test fails and the message is rebuilt.
      val _tmpLastMessage: ChatMessageEntity? = entity.lastMessage
      if (_tmpLastMessage != null) {
        statement.bindString(23, _tmpLastMessage.localMessageId)
        val _tmpMessageId: String? = _tmpLastMessage.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpMessageId)
        }
        statement.bindLong(25, _tmpLastMessage.timestamp)
        statement.bindLong(26, _tmpLastMessage.status.toLong())
        val _tmpText: String? = _tmpLastMessage.text
        if (_tmpText == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpText)
        }
        statement.bindString(28, _tmpLastMessage.chatName)
        statement.bindLong(29, _tmpLastMessage.messageType.toLong())
        // The service changes become one string through the shared converter. If the converter
        // returns null, the column is stored as NULL.
        val _tmp_2: String? =
            ChatServiceMessageChangesConverter.serviceMessageChangeToString(_tmpLastMessage.serviceChanges)
        if (_tmp_2 == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmp_2)
        }
        // The media files are encoded the same way, through messageFilesToString.
        val _tmp_3: String? =
            ChatServiceMessageChangesConverter.messageFilesToString(_tmpLastMessage.mediaFiles)
        if (_tmp_3 == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmp_3)
        }
        val _tmpLocalFileUri: String? = _tmpLastMessage.localFileUri
        if (_tmpLocalFileUri == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmpLocalFileUri)
        }
        val _tmpLocalWidth: Int? = _tmpLastMessage.localWidth
        if (_tmpLocalWidth == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpLocalWidth.toLong())
        }
        val _tmpLocalHeight: Int? = _tmpLastMessage.localHeight
        if (_tmpLocalHeight == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpLocalHeight.toLong())
        }
        // The author fills positions 35 to 41, the same unprefixed columns the read side uses for
        // it.
        val _tmpAuthor: ChatUserEntity? = _tmpLastMessage.author
        if (_tmpAuthor != null) {
          statement.bindString(35, _tmpAuthor.userId)
          statement.bindString(36, _tmpAuthor.nick)
          val _tmpAvatarUrl_1: String? = _tmpAuthor.avatarUrl
          if (_tmpAvatarUrl_1 == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpAvatarUrl_1)
          }
          val _tmpGarviVo_1: String? = _tmpAuthor.garviVo
          if (_tmpGarviVo_1 == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpGarviVo_1)
          }
          statement.bindLong(39, _tmpAuthor.lastSeen)
          statement.bindLong(40, _tmpAuthor.userRole.toLong())
          val _tmp_4: Int = if (_tmpAuthor.isVerified) 1 else 0
          statement.bindLong(41, _tmp_4.toLong())
        } else {
          // With no author, its seven positions are NULL while the message itself is kept, so the
          // message reads back with author null.
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
        }
        // The inviter fills positions 42 to 48, the inviter_ columns.
        val _tmpInviter: ChatUserEntity? = _tmpLastMessage.inviter
        if (_tmpInviter != null) {
          statement.bindString(42, _tmpInviter.userId)
          statement.bindString(43, _tmpInviter.nick)
          val _tmpAvatarUrl_2: String? = _tmpInviter.avatarUrl
          if (_tmpAvatarUrl_2 == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, _tmpAvatarUrl_2)
          }
          val _tmpGarviVo_2: String? = _tmpInviter.garviVo
          if (_tmpGarviVo_2 == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpGarviVo_2)
          }
          statement.bindLong(46, _tmpInviter.lastSeen)
          statement.bindLong(47, _tmpInviter.userRole.toLong())
          val _tmp_5: Int = if (_tmpInviter.isVerified) 1 else 0
          statement.bindLong(48, _tmp_5.toLong())
        } else {
          // With no inviter, its seven positions are NULL, so it reads back as null without
          // affecting the author.
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
      } else {
        // With no last message, every position from 23 to 48 is NULL, covering the message, its
        // author and its inviter. That is the all-NULL case the read side maps to lastMessage
        // null.
        statement.bindNull(23)
        statement.bindNull(24)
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
      }
    }
  }

  /**
   * Uses the same 48-column layout and binding as InsertReplaceAdapter and differs only in INSERT
   * OR IGNORE, so a conflicting row is skipped and the stored row is kept. Any change to the
   * column list or the bind indices has to be made in both adapters.
   */
  private class InsertIgnoreAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<ChatEntity>(database) {
    /**
     * The column list and order must match InsertReplaceAdapter's exactly, since saveChats and
     * upsertChats write the same table.
     */
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `ChatEntity` (`name`,`title`,`description`,`type`,`cover`,`titleColor`,`unreadsCount`,`onlineMembersCount`,`totalMembersCount`,`joinState`,`operatorsCount`,`role`,`isFrozen`,`mutedUntil`,`lastDiffTime`,`user_userId`,`user_nick`,`user_avatarUrl`,`user_garviVo`,`user_lastSeen`,`user_userRole`,`user_isVerified`,`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds all 48 positions on every call, so nothing is left over from the previous entity in
     * the list.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: ChatEntity) {
      statement.bindString(1, entity.name)
      statement.bindString(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpDescription)
      }
      statement.bindLong(4, entity.type.toLong())
      val _tmpCover: String? = entity.cover
      if (_tmpCover == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpCover)
      }
      val _tmpTitleColor: String? = entity.titleColor
      if (_tmpTitleColor == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpTitleColor)
      }
      statement.bindLong(7, entity.unreadsCount.toLong())
      statement.bindLong(8, entity.onlineMembersCount.toLong())
      statement.bindLong(9, entity.totalMembersCount.toLong())
      statement.bindLong(10, entity.joinState.toLong())
      statement.bindLong(11, entity.operatorsCount.toLong())
      statement.bindLong(12, entity.role.toLong())
      val _tmp: Int = if (entity.isFrozen) 1 else 0
      statement.bindLong(13, _tmp.toLong())
      val _tmpMutedUntil: Long? = entity.mutedUntil
      if (_tmpMutedUntil == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpMutedUntil)
      }
      statement.bindLong(15, entity.lastDiffTime)
      val _tmpUser: ChatUserEntity? = entity.user
      if (_tmpUser != null) {
        statement.bindString(16, _tmpUser.userId)
        statement.bindString(17, _tmpUser.nick)
        val _tmpAvatarUrl: String? = _tmpUser.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpAvatarUrl)
        }
        val _tmpGarviVo: String? = _tmpUser.garviVo
        if (_tmpGarviVo == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpGarviVo)
        }
        statement.bindLong(20, _tmpUser.lastSeen)
        statement.bindLong(21, _tmpUser.userRole.toLong())
        val _tmp_1: Int = if (_tmpUser.isVerified) 1 else 0
        statement.bindLong(22, _tmp_1.toLong())
      } else {
        // With no user, positions 16 to 22 become NULL, which reads back as user null.
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
      }
      val _tmpLastMessage: ChatMessageEntity? = entity.lastMessage
      if (_tmpLastMessage != null) {
        statement.bindString(23, _tmpLastMessage.localMessageId)
        val _tmpMessageId: String? = _tmpLastMessage.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpMessageId)
        }
        statement.bindLong(25, _tmpLastMessage.timestamp)
        statement.bindLong(26, _tmpLastMessage.status.toLong())
        val _tmpText: String? = _tmpLastMessage.text
        if (_tmpText == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpText)
        }
        statement.bindString(28, _tmpLastMessage.chatName)
        statement.bindLong(29, _tmpLastMessage.messageType.toLong())
        // The service changes are encoded with the same converter the read side decodes with.
        val _tmp_2: String? =
            ChatServiceMessageChangesConverter.serviceMessageChangeToString(_tmpLastMessage.serviceChanges)
        if (_tmp_2 == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmp_2)
        }
        val _tmp_3: String? =
            ChatServiceMessageChangesConverter.messageFilesToString(_tmpLastMessage.mediaFiles)
        if (_tmp_3 == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmp_3)
        }
        val _tmpLocalFileUri: String? = _tmpLastMessage.localFileUri
        if (_tmpLocalFileUri == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmpLocalFileUri)
        }
        val _tmpLocalWidth: Int? = _tmpLastMessage.localWidth
        if (_tmpLocalWidth == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpLocalWidth.toLong())
        }
        val _tmpLocalHeight: Int? = _tmpLastMessage.localHeight
        if (_tmpLocalHeight == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpLocalHeight.toLong())
        }
        val _tmpAuthor: ChatUserEntity? = _tmpLastMessage.author
        if (_tmpAuthor != null) {
          statement.bindString(35, _tmpAuthor.userId)
          statement.bindString(36, _tmpAuthor.nick)
          val _tmpAvatarUrl_1: String? = _tmpAuthor.avatarUrl
          if (_tmpAvatarUrl_1 == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpAvatarUrl_1)
          }
          val _tmpGarviVo_1: String? = _tmpAuthor.garviVo
          if (_tmpGarviVo_1 == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpGarviVo_1)
          }
          statement.bindLong(39, _tmpAuthor.lastSeen)
          statement.bindLong(40, _tmpAuthor.userRole.toLong())
          val _tmp_4: Int = if (_tmpAuthor.isVerified) 1 else 0
          statement.bindLong(41, _tmp_4.toLong())
        } else {
          // With no author, positions 35 to 41 become NULL.
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
        }
        val _tmpInviter: ChatUserEntity? = _tmpLastMessage.inviter
        if (_tmpInviter != null) {
          statement.bindString(42, _tmpInviter.userId)
          statement.bindString(43, _tmpInviter.nick)
          val _tmpAvatarUrl_2: String? = _tmpInviter.avatarUrl
          if (_tmpAvatarUrl_2 == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, _tmpAvatarUrl_2)
          }
          val _tmpGarviVo_2: String? = _tmpInviter.garviVo
          if (_tmpGarviVo_2 == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpGarviVo_2)
          }
          statement.bindLong(46, _tmpInviter.lastSeen)
          statement.bindLong(47, _tmpInviter.userRole.toLong())
          val _tmp_5: Int = if (_tmpInviter.isVerified) 1 else 0
          statement.bindLong(48, _tmp_5.toLong())
        } else {
          // With no inviter, positions 42 to 48 become NULL.
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
      } else {
        // With no last message, positions 23 to 48 all become NULL, which reads back as
        // lastMessage null.
        statement.bindNull(23)
        statement.bindNull(24)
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
      }
    }
  }

  /**
   * SQL for clearChats. It has no placeholders, so nothing is bound before it runs.
   */
  private class DeleteAllStatement(
    database: RoomDatabase,
  ) : SharedSQLiteStatement(database) {
    /**
     * Supplies the DELETE that the shared statement compiles once and then reuses for each
     * acquire.
     */
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM chatentity"
      return _query
    }
  }

  /**
   * SQL for deleteChat. Its single ? is position 1 and is bound with the chat name on every run.
   */
  private class DeleteByNameStatement(
    database: RoomDatabase,
  ) : SharedSQLiteStatement(database) {
    /**
     * The WHERE clause uses exact equality, so only rows whose name matches the bound string
     * character for character are removed.
     */
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM chatentity WHERE name = ?"
      return _query
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no extra table classes are reported for this DAO.
     */
    public fun getTableClasses(): List<Class<*>> = emptyList()
  }
}
