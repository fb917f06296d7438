/*
 * Implements LogRepository over a Room database holding one DebugLog table. saveLogs returns a
 * Completable that inserts a whole list in one transaction through DebugLogInsertionAdapter, and a
 * row with an existing id replaces the stored one. observeLogs returns a Single that runs one
 * query and maps every row to a DebugLog, oldest timestamp first. Neither touches the database
 * until its returned Rx object is subscribed.
 */
package mobi.garlavel.debugpanel.logs.model.db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.sqlite.db.SupportSQLiteStatement
import app.log.store.LogRepository
import app.logging.DebugLog
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DebugLogDao_Impl(
  __db: RoomDatabase,
) : LogRepository {
  private val __db: RoomDatabase

  private val __insertionAdapterOfDebugLog: EntityInsertionAdapter<DebugLog>

  init {
    this.__db = __db
    // One adapter is created per DAO and is reused by every saveLogs call.
    this.__insertionAdapterOfDebugLog = DebugLogDao_Impl.DebugLogInsertionAdapter(__db)
  }

  /**
   * An empty list still opens and commits a transaction, but no rows are inserted.
   */
  public override fun saveLogs(logs: List<DebugLog>): Completable = Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        // The whole batch is inserted between beginTransaction() and setTransactionSuccessful(). endTransaction() is in finally, so it runs even when
        // insertion throws.
        __db.beginTransaction()
        try {
          __insertionAdapterOfDebugLog.insert(logs)
          __db.setTransactionSuccessful()
          // Callable<Void?> must return a value, and null is the only Void value; the Completable
          // completes on this return and errors if the insert throws.
          return null
        } finally {
          __db.endTransaction()
        }
      }
    })

  public override fun observeLogs(): Single<List<DebugLog>> {
    val _sql: String = "select * from DebugLog order by timestamp asc"
    // The 0 is the bind-argument count, since the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return RxRoom.createSingle(object : Callable<List<DebugLog>> {
      public override fun call(): List<DebugLog> {
        // false asks Room not to copy the cursor, and null passes no cancellation signal.
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so a missing column throws IllegalArgumentException
          // instead of reading the wrong index.
          val _cursorIndexOfLogId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTag: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "tag")
          val _cursorIndexOfMessage: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfPriority: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "priority")
          val _cursorIndexOfTimestamp: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "timestamp")
          // The list is presized to the row count; with no rows the Single emits an empty list.
          val _result: MutableList<DebugLog> = ArrayList<DebugLog>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: DebugLog
            val _tmpLogId: Long
            _tmpLogId = _cursor.getLong(_cursorIndexOfLogId)
            val _tmpTag: String?
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag)
            }
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpPriority: Int
            // priority is stored as INTEGER and read back as Int, matching the toLong() used when
            // binding.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = DebugLog(_tmpLogId,_tmpTag,_tmpMessage,_tmpPriority,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        // Returns the pooled query once the Callable is garbage-collected.
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * DebugLog needs no type converters; DebugLogsDatabase_Impl reads this list in
     * getRequiredTypeConverters.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }

  private class DebugLogInsertionAdapter(
    __db: RoomDatabase,
  ) : EntityInsertionAdapter<DebugLog>(__db) {
    /**
     * OR REPLACE makes a row whose id already exists overwrite the stored row instead of failing
     * on the primary key.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DebugLog` (`id`,`tag`,`message`,`priority`,`timestamp`) VALUES (?,?,?,?,?)"

    /**
     * Indexes are 1-based and follow createQuery's column order: 1 id, 2 tag, 3 message, 4
     * priority, 5 timestamp. A null tag or message is bound as SQL NULL.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: DebugLog) {
      statement.bindLong(1, entity.id)
      val _tmpTag: String? = entity.tag
      if (_tmpTag == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpTag)
      }
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpMessage)
      }
      statement.bindLong(4, entity.priority.toLong())
      statement.bindLong(5, entity.timestamp)
    }
  }
}
