/*
 * Implements the Room DAO for two tables, evlarel_popular and evlarel_recent, using insert
 * adapters and delete statements that init builds once and later calls reuse. Writes run
 * synchronously inside a database transaction and assert that no suspending transaction is active.
 * Reads return Flows that run their query again whenever the invalidation tracker reports a change
 * to the table they watch. refreshPopularFeeds wraps the inherited logic in its own transaction,
 * so its writes commit or roll back together. Booleans are stored as INTEGER 1 or 0, and any
 * nonzero value is read back as true.
 */
package mobi.garlavel.evlarel.data

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import evlarel.data.EvlaRelDao
import evlarel.data.EvlaRelPopularEntity
import evlarel.data.EvlaRelRecentEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EvlaRelDao_Impl(
  __db: RoomDatabase,
) : EvlaRelDao() {
  private val __db: RoomDatabase

  /**
   * Binds EvlaRelPopularEntity rows into an INSERT OR REPLACE, so a row whose id already exists is
   * overwritten rather than rejected.
   */
  private val __popularInsertAdapter: EntityInsertionAdapter<EvlaRelPopularEntity>

  private val __recentInsertAdapter: EntityInsertionAdapter<EvlaRelRecentEntity>

  /**
   * Shared statements are compiled once and handed out through acquire and release, and each must
   * be released after use so that later calls can reuse it.
   */
  private val __popularDeleteStatement: SharedSQLiteStatement

  private val __recentDeleteStatement: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__popularInsertAdapter = object : EntityInsertionAdapter<EvlaRelPopularEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `evlarel_popular` (`id`,`name`,`isNotificationEnabled`) VALUES (?,?,?)"

      protected override
          fun bind(statement: SupportSQLiteStatement, entity: EvlaRelPopularEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        // true is stored as 1 and false as 0 to match the INTEGER NOT NULL column, and
        // getPopularFeeds reverses this with != 0.
        val _tmp: Int = if (entity.isNotificationEnabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__recentInsertAdapter = object : EntityInsertionAdapter<EvlaRelRecentEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `evlarel_recent` (`id`,`name`,`timeMs`) VALUES (?,?,?)"

      protected override
          fun bind(statement: SupportSQLiteStatement, entity: EvlaRelRecentEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.timeMs)
      }
    }
    this.__popularDeleteStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM evlarel_popular"
    }
    this.__recentDeleteStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM evlarel_recent"
    }
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction runs without the
   * success mark and no row from the list is kept. An empty list writes nothing.
   */
  protected override fun insertPopularFeeds(evlaRelPopular: List<EvlaRelPopularEntity>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __popularInsertAdapter.insert(evlaRelPopular)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Upserts one recent entry by id, so saving the same id again replaces its name and timeMs
   * instead of adding a second row.
   */
  public override fun saveRecentFeed(evlaRelRecent: EvlaRelRecentEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __recentInsertAdapter.insert(evlaRelRecent)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes popular rows only. evlarel_recent keeps its entries.
   */
  public override fun clear() {
    __db.assertNotSuspendingTransaction()
    // The acquired statement is released in the outer finally, even when beginning or running the
    // transaction fails.
    val _stmt: SupportSQLiteStatement = __popularDeleteStatement.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __popularDeleteStatement.release(_stmt)
    }
  }

  /**
   * Runs the inherited refresh logic inside one transaction, so its separate writes either commit
   * together or all roll back on an exception.
   */
  public override fun refreshPopularFeeds(evlaRelPopular: List<EvlaRelPopularEntity>) {
    __db.beginTransaction()
    try {
      super.refreshPopularFeeds(evlaRelPopular)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns at most count rows: 20 rows when count is 20, and an empty list when count is 0. A
   * negative count removes the limit in SQLite. Without ORDER BY, rows come back in whatever order
   * SQLite returns them.
   */
  public override fun getPopularFeeds(count: Long): Flow<List<EvlaRelPopularEntity>> {
    val _sql: String = "SELECT * FROM evlarel_popular LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, count)
    // Re-emits the full list after each change to evlarel_popular. false means the query runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("evlarel_popular"), object :
        Callable<List<EvlaRelPopularEntity>> {
      public override fun call(): List<EvlaRelPopularEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsNotificationEnabled: Int = getColumnIndexOrThrow(_cursor,
              "isNotificationEnabled")
          val _result: MutableList<EvlaRelPopularEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EvlaRelPopularEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsNotificationEnabled: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsNotificationEnabled)
            _tmpIsNotificationEnabled = _tmp != 0
            _item = EvlaRelPopularEntity(_tmpId,_tmpName,_tmpIsNotificationEnabled)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, because every
      // re-emission of the Flow reruns the same bound statement.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getRecentFeeds(): Flow<List<EvlaRelRecentEntity>> {
    // Newest first: an entry with timeMs 5000 is emitted before one with timeMs 3000. No limit
    // applies, so every saved recent row is returned.
    val _sql: String = "SELECT * FROM evlarel_recent ORDER BY timeMs DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("evlarel_recent"), object :
        Callable<List<EvlaRelRecentEntity>> {
      public override fun call(): List<EvlaRelRecentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTimeMs: Int = getColumnIndexOrThrow(_cursor, "timeMs")
          val _result: MutableList<EvlaRelRecentEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EvlaRelRecentEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpTimeMs: Long
            _tmpTimeMs = _cursor.getLong(_cursorIndexOfTimeMs)
            _item = EvlaRelRecentEntity(_tmpId,_tmpName,_tmpTimeMs)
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

  public companion object {
    /**
     * Returns an empty list because neither table needs type converters, and EvlaRelDatabase_Impl
     * registers this list for EvlaRelDao.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
