/*
 * Implements GalleryAdapterItemDao with blocking calls that run on the caller's thread. Inserts
 * bind eleven columns, writing NULL for each nullable field that is null, and store Boolean?
 * values as 1, 0 or NULL. Deletes build an IN clause with one placeholder per id. The lookup maps
 * the columns back by name, turning NULL into null and nonzero ints into true. Each write runs in
 * a transaction that rolls back if the statement throws.
 */
package app.cache5

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.annotation.NonNull
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import gallery.entity.GalleryAdapterItemEntity
import androidx.room.util.query
import androidx.room.util.newStringBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders

@Suppress("UNCHECKED_CAST")
public class GalleryAdapterItemDaoImpl(
  __db: RoomDatabase,
) : GalleryAdapterItemDao {
  /**
   * The single database handle used by the adapter and by all three methods.
   */
  private val __db: RoomDatabase

  /**
   * Holds a compiled INSERT OR REPLACE that is reused for every entity in a list.
   */
  private val __insertionAdapterOfGalleryAdapterItemEntity: EntityInsertionAdapter<GalleryAdapterItemEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfGalleryAdapterItemEntity = object :
        EntityInsertionAdapter<GalleryAdapterItemEntity>(__db) {
      // The eleven columns are listed in the order of bind indexes 1 to 11 used below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GalleryAdapterItemEntity` (`id`,`type`,`contentId`,`extraType`,`extraElementType`,`featuredShowedAt`,`adPosition`,`isSmiled`,`isUnsmiled`,`report`,`reportType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          value: GalleryAdapterItemEntity) {
        statement.bindLong(1, value.id)
        // Each nullable field gets bindNull instead of a value, so the column stores SQL NULL and
        // getById reads it back as null.
        if (value.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.type)
        }
        if (value.contentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.contentId!!)
        }
        if (value.extraType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.extraType)
        }
        if (value.extraElementType == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.extraElementType!!)
        }
        if (value.featuredShowedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, value.featuredShowedAt)
        }
        if (value.adPosition == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, value.adPosition!!.toLong())
        }
        // Three-state mapping: true binds 1, false binds 0 and null binds NULL. For example,
        // isSmiled = false stores 0, which stays distinct from an unset value.
        val _tmp: Int? = value.isSmiled?.let(converter@ { value ->
          return@converter if (value) 1 else 0
        })
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        val _tmp_1: Int? = value.isUnsmiled?.let(converter@ { value ->
          return@converter if (value) 1 else 0
        })
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1.toLong())
        }
        if (value.report == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.report!!)
        }
        if (value.reportType == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, value.reportType!!)
        }
      }
    }
  }

  public override fun insertAll(items: List<GalleryAdapterItemEntity>) {
    // This is Room's guard against running this blocking call while a suspending transaction is
    // open on the database.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insert(items) runs the one compiled statement for each entity, and the surrounding
      // transaction makes the whole list commit together or not at all.
      __insertionAdapterOfGalleryAdapterItemEntity.insert(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteByIds(ids: List<Long>) {
    __db.assertNotSuspendingTransaction()
    // The SQL is built on each call because the number of placeholders follows the list size. For
    // example, ids [4, 9, 11] give "IN (?,?,?)", bound at indexes 1, 2 and 3 by the loop below.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM GalleryAdapterItemEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _query: String = _stringBuilder.toString()
    // Each call compiles a fresh statement, because the SQL text changes with the list length.
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_query)
    var _argIndex: Int = 1
    for (_item: Long in ids) {
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getById(id: Long): GalleryAdapterItemEntity? {
    // LIMIT 1 keeps the result to at most one row even if several rows match.
    val _sql: String = "SELECT * FROM GalleryAdapterItemEntity WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "contentId")
      val _cursorIndexOfExtraType: Int = getColumnIndexOrThrow(_cursor, "extraType")
      val _cursorIndexOfExtraElementType: Int =
          getColumnIndexOrThrow(_cursor, "extraElementType")
      val _cursorIndexOfFeaturedShowedAt: Int = getColumnIndexOrThrow(_cursor,
          "featuredShowedAt")
      val _cursorIndexOfAdPosition: Int = getColumnIndexOrThrow(_cursor, "adPosition")
      val _cursorIndexOfIsSmiled: Int = getColumnIndexOrThrow(_cursor, "isSmiled")
      val _cursorIndexOfIsUnsmiled: Int = getColumnIndexOrThrow(_cursor, "isUnsmiled")
      val _cursorIndexOfReport: Int = getColumnIndexOrThrow(_cursor, "report")
      val _cursorIndexOfReportType: Int = getColumnIndexOrThrow(_cursor, "reportType")
      val _result: GalleryAdapterItemEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpContentId: String?
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
        }
        val _tmpExtraType: String?
        if (_cursor.isNull(_cursorIndexOfExtraType)) {
          _tmpExtraType = null
        } else {
          _tmpExtraType = _cursor.getString(_cursorIndexOfExtraType)
        }
        val _tmpExtraElementType: String?
        if (_cursor.isNull(_cursorIndexOfExtraElementType)) {
          _tmpExtraElementType = null
        } else {
          _tmpExtraElementType = _cursor.getString(_cursorIndexOfExtraElementType)
        }
        val _tmpFeaturedShowedAt: Long?
        if (_cursor.isNull(_cursorIndexOfFeaturedShowedAt)) {
          _tmpFeaturedShowedAt = null
        } else {
          _tmpFeaturedShowedAt = _cursor.getLong(_cursorIndexOfFeaturedShowedAt)
        }
        val _tmpAdPosition: Int?
        if (_cursor.isNull(_cursorIndexOfAdPosition)) {
          _tmpAdPosition = null
        } else {
          _tmpAdPosition = _cursor.getInt(_cursorIndexOfAdPosition)
        }
        val _tmpIsSmiled: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfIsSmiled)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSmiled)
        }
        // Reverses the insert mapping: 1 gives true, 0 gives false, and NULL stays null.
        _tmpIsSmiled = _tmp?.let(converter@ { __int ->
          return@converter __int != 0
        })
        val _tmpIsUnsmiled: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsUnsmiled)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnsmiled)
        }
        _tmpIsUnsmiled = _tmp_1?.let(converter@ { __int ->
          return@converter __int != 0
        })
        val _tmpReport: String?
        if (_cursor.isNull(_cursorIndexOfReport)) {
          _tmpReport = null
        } else {
          _tmpReport = _cursor.getString(_cursorIndexOfReport)
        }
        val _tmpReportType: String?
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReportType = null
        } else {
          _tmpReportType = _cursor.getString(_cursorIndexOfReportType)
        }
        _result = GalleryAdapterItemEntity(_tmpId, _tmpType, _tmpContentId, _tmpExtraType,
            _tmpExtraElementType, _tmpFeaturedShowedAt, _tmpAdPosition, _tmpIsSmiled, _tmpIsUnsmiled,
            _tmpReport, _tmpReportType)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The entity needs no type converters, so the list is empty.
   */
  public companion object {
    @SuppressLint(value = ["RestrictedApi"])
    @NonNull
    @Suppress("AsCollectionCall")
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
