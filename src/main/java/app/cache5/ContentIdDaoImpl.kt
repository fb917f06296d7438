/*
 * Stores and reads ContentIdEntity rows through Room with blocking calls. The constructor builds
 * two reusable adapters: one runs INSERT OR REPLACE over both columns, and the other runs a DELETE
 * matched on contentId alone. insert and delete each run their adapter over the whole list inside
 * one transaction, so a batch is committed or rolled back as a unit. getAll reads the table
 * through a pooled query and maps each row back into an entity.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

public class ContentIdDaoImpl(__db: RoomDatabase) : ContentIdStore {
  private val __db: RoomDatabase

  private val __insertionAdapter: EntityInsertionAdapter<ContentIdEntity>

  private val __deleteAdapter: EntityDeletionOrUpdateAdapter<ContentIdEntity>
  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertionAdapter<ContentIdEntity>(__db) {
      // OR REPLACE means a row that clashes with an existing one on a unique constraint overwrites
      // it instead of failing the batch.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ContentIdEntity` (`contentId`,`from`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ContentIdEntity) {
        statement.bindString(1, entity.contentId)
        statement.bindString(2, entity.from)
      }
    }
    this.__deleteAdapter = object : EntityDeletionOrUpdateAdapter<ContentIdEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `ContentIdEntity` WHERE `contentId` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: ContentIdEntity) {
        // Only contentId is bound, so a row is deleted whatever its from value is; an entity with
        // no matching row deletes nothing.
        statement.bindString(1, entity.contentId)
      }
    }
  }

  public override fun insert(ids: List<ContentIdEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(ids)
      __db.setTransactionSuccessful()
    } finally {
      // This runs whether or not insert threw, and without setTransactionSuccessful the whole
      // batch is rolled back.
      __db.endTransaction()
    }
  }

  public override fun delete(ids: List<ContentIdEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deleteAdapter.handleMultiple(ids)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAll(): List<ContentIdEntity> {
    val _sql: String = "SELECT * FROM ContentIdEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "contentId")
      val _cursorIndexOfFrom: Int = getColumnIndexOrThrow(_cursor, "from")
      val _result: MutableList<ContentIdEntity> = ArrayList<ContentIdEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ContentIdEntity
        val _tmpContentId: String
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
        val _tmpFrom: String
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
        _item = ContentIdEntity(_tmpContentId,_tmpFrom)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; _statement must
      // not be used after release.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    public fun getEmptyClassList(): List<Class<*>> = emptyList()
  }
}
