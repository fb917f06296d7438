/*
 * Keeps RecentTagEntity rows in Room, each a tag with its timestamp, which is stored as a Long
 * through DateConverter. insert and delete each act on one entity inside a transaction, and clear
 * removes every row through a reusable prepared DELETE. getAll returns all rows sorted on the
 * stored Long, largest first, and converts each value back to a Date.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Date
import mobi.garlavel.gallery.state.data.converter.DateConverter
import mobi.garlavel.orm.model.RecentTagEntity
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

public class RecentTagDaoImpl(__db: RoomDatabase) : RecentTagDao {
  private val __db: RoomDatabase

  private val __insertionAdapter: EntityInsertionAdapter<RecentTagEntity>

  private val __deleteAdapter: EntityDeletionOrUpdateAdapter<RecentTagEntity>

  private val __preparedStmtOfClear: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertionAdapter<RecentTagEntity>(__db) {
      // A row that clashes on a unique constraint is overwritten rather than rejected.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentTagEntity` (`tag`,`timestamp`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RecentTagEntity) {
        statement.bindString(1, entity.tag)
        val _tmp: Long? = DateConverter.fromDate(entity.timestamp)
        // DateConverter.fromDate returns a nullable Long; a null result stores SQL NULL in the
        // column.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
      }
    }
    this.__deleteAdapter = object : EntityDeletionOrUpdateAdapter<RecentTagEntity>(__db) {
      // Matched on tag alone, so the entity's timestamp plays no part in which row is removed.
      override fun createQuery(): String = "DELETE FROM `RecentTagEntity` WHERE `tag` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: RecentTagEntity) {
        statement.bindString(1, entity.tag)
      }
    }
    this.__preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentTagEntity"
        return _query
      }
    }
  }

  public override fun getAll(): List<RecentTagEntity> {
    // SQLite sorts NULL lowest, so any row with a NULL timestamp comes last under DESC.
    val _sql: String = "SELECT * FROM RecentTagEntity ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
      val _result: MutableList<RecentTagEntity> = ArrayList<RecentTagEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RecentTagEntity
        val _tmpTag: String
        _tmpTag = _cursor.getString(_cursorIndexOfTag)
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp)
        }
        val _tmpTimestamp: Date?
        _tmpTimestamp = DateConverter.toDate(_tmp)
        // A NULL column, or a value the converter maps to null, throws here and aborts the whole
        // read, because RecentTagEntity needs a non-null Date; the finally block still closes the
        // cursor.
        if (_tmpTimestamp == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        _item = RecentTagEntity(_tmpTag,_tmpTimestamp)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insert(recentTagEntity: RecentTagEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(recentTagEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(recentTagEntity: RecentTagEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle deletes only rows whose tag matches; a tag with no row changes nothing and the
      // transaction still commits.
      __deleteAdapter.handle(recentTagEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun clear(): Unit {
    __db.assertNotSuspendingTransaction()
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClear.release(_stmt)
    }
  }

  public companion object {
    public fun getEmptyClassList(): List<Class<*>> = emptyList()
  }
}
