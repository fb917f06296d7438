/*
 * Room DAO for ExtraElementEntity rows, looked up by elementType. Inserts write a batch through
 * one prepared adapter inside a single transaction, and a lookup returns the first row of the
 * given type or null. The chatsV2 and comments lists go through StringListConverter as single
 * strings in both directions.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import extraelement.ExtraElementEntity
import mobi.garlavel.orm.db.converters.StringListConverter

public class ExtraElementDao(__db: RoomDatabase) : ExtraElementStore {
  private val __db: RoomDatabase

  private val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Built once in init and reused for every insertAll call.
   */
  private val __insertionAdapter: EntityInsertionAdapter<ExtraElementEntity>
  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertionAdapter<ExtraElementEntity>(__db) {
      // INSERT OR REPLACE replaces a row that conflicts on a key instead of aborting the batch.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ExtraElementEntity` (`elementType`,`priority`,`showInSessionRate`,`chatsV2`,`comments`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ExtraElementEntity) {
        // elementType is bound as a non-null string; priority and showInSessionRate are widened to
        // longs.
        statement.bindString(1, entity.elementType)
        statement.bindLong(2, entity.priority.toLong())
        statement.bindLong(3, entity.showInSessionRate.toLong())
        // When the converter returns null, the column gets NULL.
        val _tmp: String? = __stringListConverter.toString(entity.chatsV2)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmp_1: String? = __stringListConverter.toString(entity.comments)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
      }
    }
  }

  public override fun insertAll(items: List<ExtraElementEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // All items go into one transaction: if any insert throws, success is never marked and
      // endTransaction rolls back the whole batch, so nothing is partly written. An empty list
      // commits an empty transaction.
      __insertionAdapter.insert(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun findByType(type: String): ExtraElementEntity? {
    // LIMIT 1 returns at most one row, even if several rows share the type.
    val _sql: String = "SELECT * FROM ExtraElementEntity WHERE elementType = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, type)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indices are resolved before moving to the first row, so a missing column throws even when
      // no row matches.
      val _cursorIndexOfElementType: Int = getColumnIndexOrThrow(_cursor, "elementType")
      val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
      val _cursorIndexOfShowInSessionRate: Int = getColumnIndexOrThrow(_cursor, "showInSessionRate")
      val _cursorIndexOfChatsV2: Int = getColumnIndexOrThrow(_cursor, "chatsV2")
      val _cursorIndexOfComments: Int = getColumnIndexOrThrow(_cursor, "comments")
      if (!_cursor.moveToFirst()) {
        return null
      }
      // SQL NULL reads as a null string. After conversion, null elements are filtered out and a
      // null list stays null.
      val _tmpChatsV2: String? = if (_cursor.isNull(_cursorIndexOfChatsV2)) null else _cursor.getString(_cursorIndexOfChatsV2)
      val _tmpComments: String? = if (_cursor.isNull(_cursorIndexOfComments)) null else _cursor.getString(_cursorIndexOfComments)
      return ExtraElementEntity(
        _cursor.getString(_cursorIndexOfElementType),
        _cursor.getInt(_cursorIndexOfPriority),
        _cursor.getInt(_cursorIndexOfShowInSessionRate),
        __stringListConverter.fromString(_tmpChatsV2)?.filterNotNull(),
        __stringListConverter.fromString(_tmpComments)?.filterNotNull()
      )
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * No converters are declared for this DAO.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
