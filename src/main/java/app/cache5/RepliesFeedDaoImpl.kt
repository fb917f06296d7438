/*
 * Stores RepliesFeedEntity rows in Room. The replies list is held as JSON text through
 * CommentEntityConverter. The optional paging HolderState and its optional LabelPair are flattened
 * into four nullable columns: visible goes to hasPrev, enabled to hasNext, title to next and
 * subtitle to prev. findById reads one row synchronously and rebuilds the nested objects, while
 * saveAsync returns a Completable that upserts the entity in a transaction when it is subscribed.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CommentEntity
import app.entity.HolderState
import app.entity.LabelPair
import app.news.RepliesFeedEntity
import io.reactivex.Completable
import java.util.concurrent.Callable
import mobi.garlavel.gallery.state.data.converter.CommentEntityConverter
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

public class RepliesFeedDaoImpl(__db: RoomDatabase) : RepliesFeedDao {
  private val __db: RoomDatabase

  private val __insertionAdapter: EntityInsertionAdapter<RepliesFeedEntity>
  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertionAdapter<RepliesFeedEntity>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `RepliesFeedEntity` (`id`,`exhibitCommentsCount`,`replies`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RepliesFeedEntity) {
        statement.bindString(1, entity.id)
        // exhibitCommentsCount is nullable, so NULL is kept apart from zero; the Int is widened to
        // Long for binding.
        if (entity.exhibitCommentsCount == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.exhibitCommentsCount!!.toLong())
        }
        val _tmp: String = CommentEntityConverter.toJson(entity.replies)
        statement.bindString(3, _tmp)
        val _tmpPaging: HolderState? = entity.paging
        if (_tmpPaging != null) {
          // Booleans are stored as 1 or 0, and findById reads any nonzero value back as true.
          statement.bindLong(4, if (_tmpPaging.visible) 1L else 0L)
          statement.bindLong(5, if (_tmpPaging.enabled) 1L else 0L)
          val _tmpLabelPair: LabelPair? = _tmpPaging.labelPair
          if (_tmpLabelPair != null) {
            val _tmpTitle: String? = _tmpLabelPair.title
            if (_tmpTitle == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, _tmpTitle)
            }
            val _tmpSubtitle: String? = _tmpLabelPair.subtitle
            if (_tmpSubtitle == null) {
              statement.bindNull(7)
            } else {
              statement.bindString(7, _tmpSubtitle)
            }
          } else {
            // A paging state without a LabelPair leaves both label columns NULL, which findById
            // reads back as a null labelPair.
            statement.bindNull(6)
            statement.bindNull(7)
          }
        } else {
          // A null paging state nulls all four columns, which is exactly the case that findById
          // maps back to a null HolderState.
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
      }
    }
  }

  public override fun findById(id: String): RepliesFeedEntity? {
    val _sql: String = "SELECT * FROM RepliesFeedEntity WHERE id = ?"
    // 1 is the number of ? placeholders, and binding starts at index 1.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfExhibitCommentsCount: Int = getColumnIndexOrThrow(_cursor,
          "exhibitCommentsCount")
      val _cursorIndexOfReplies: Int = getColumnIndexOrThrow(_cursor, "replies")
      val _cursorIndexOfHasPrev: Int = getColumnIndexOrThrow(_cursor, "hasPrev")
      val _cursorIndexOfHasNext: Int = getColumnIndexOrThrow(_cursor, "hasNext")
      val _cursorIndexOfNext: Int = getColumnIndexOrThrow(_cursor, "next")
      val _cursorIndexOfPrev: Int = getColumnIndexOrThrow(_cursor, "prev")
      // Only the first matching row is used; if nothing matches, the method returns null.
      val _result: RepliesFeedEntity?
      if(_cursor.moveToFirst()) {
        val _tmpId: String
        _tmpId = _cursor.getString(_cursorIndexOfId)
        val _tmpExhibitCommentsCount: Int?
        if (_cursor.isNull(_cursorIndexOfExhibitCommentsCount)) {
          _tmpExhibitCommentsCount = null
        } else {
          _tmpExhibitCommentsCount = _cursor.getInt(_cursorIndexOfExhibitCommentsCount)
        }
        val _tmpReplies: List<CommentEntity>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfReplies)
        _tmpReplies = CommentEntityConverter.fromJson(_tmp)
        // Paging is null only when all four flattened columns are NULL; if any one of them is set,
        // a HolderState is built.
        val _tmpPaging: HolderState?
        if (_cursor.isNull(_cursorIndexOfHasPrev) && _cursor.isNull(_cursorIndexOfHasNext) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev)) {
          _tmpPaging = null
        } else {
          // A LabelPair whose title and subtitle were both null is written as two NULLs, so it
          // reads back as a null labelPair, not an empty one.
          val _tmpLabelPair: LabelPair?
          if (_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev)) {
            _tmpLabelPair = null
          } else {
            _tmpLabelPair = LabelPair()
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfNext)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfNext)
            }
            _tmpLabelPair.title = _tmpTitle
            val _tmpSubtitle: String?
            if (_cursor.isNull(_cursorIndexOfPrev)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfPrev)
            }
            _tmpLabelPair.subtitle = _tmpSubtitle
          }
          val _tmpPaging_: HolderState?
          _tmpPaging_ = HolderState()
          // bind writes 1 or 0 here whenever paging exists, so the != 0 test gives back the stored
          // Boolean exactly.
          _tmpPaging_.visible = _cursor.getInt(_cursorIndexOfHasPrev) != 0
          _tmpPaging_.enabled = _cursor.getInt(_cursorIndexOfHasNext) != 0
          _tmpPaging_.labelPair = _tmpLabelPair
          _tmpPaging = _tmpPaging_
        }
        // Arguments follow the constructor order id, count, paging, replies, which differs from
        // the table's column order.
        _result = RepliesFeedEntity(_tmpId,_tmpExhibitCommentsCount,_tmpPaging,_tmpReplies)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Each subscription runs the callable again and repeats the upsert. The Completable completes
   * after the commit, or errors with whatever the insert threw.
   */
  public override fun saveAsync(`data`: RepliesFeedEntity): Completable {
    // saveAsync itself writes nothing. The insert and its transaction happen inside the callable
    // handed to Completable.fromCallable.
    val _completable: Completable = Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        __db.beginTransaction()
        try {
          __insertionAdapter.insert(data)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
        // fromCallable only needs the call to finish; the null return carries nothing.
        return null
      }
    })
    return _completable
  }

  public companion object {
    public fun getEmptyClassList(): List<Class<*>> = emptyList()
  }
}
