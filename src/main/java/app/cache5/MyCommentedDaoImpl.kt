/*
 * Caches MyCommentedEntity rows by id. The item id list is stored as one string made by a
 * StringListConverter, and the HolderState is stored across four columns. getById maps the first
 * matching row synchronously and insists on a non-null id list. insert defers a transactional
 * INSERT OR REPLACE until the returned Completable is subscribed. Reads and writes pair the
 * columns the same way: visible with hasPrev, enabled with hasNext, title with next and subtitle
 * with prev.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import paging.entity.MyCommentedEntity as CommentedEntity
import app.entity.HolderState
import app.entity.LabelPair
import mobi.garlavel.orm.db.converters.StringListConverter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class MyCommentedDaoImpl(private val database: RoomDatabase) : FeedEntryDao {
    /**
     * One converter instance serves both directions of the itemsIds mapping.
     */
    private val converter = StringListConverter()
    private val inserter = MyCommentedInserter(database)

    /**
     * Returns null when no row has the id; otherwise it builds the entity from the first row only.
     */
    override fun getById(id: String): CommentedEntity? {
        val _sql = "SELECT * FROM MyCommentedEntity WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        database.assertNotSuspendingTransaction()
        // A blocking query on the calling thread; the cursor and statement are released in
        // finally.
        val _cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfItemsIds = getColumnIndexOrThrow(_cursor, "itemsIds")
            val _cursorIndexOfHasPrev = getColumnIndexOrThrow(_cursor, "hasPrev")
            val _cursorIndexOfHasNext = getColumnIndexOrThrow(_cursor, "hasNext")
            val _cursorIndexOfNext = getColumnIndexOrThrow(_cursor, "next")
            val _cursorIndexOfPrev = getColumnIndexOrThrow(_cursor, "prev")
            val _result: CommentedEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpItemsIds: List<String>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfItemsIds)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemsIds)
                }
                // itemsIds is required: a NULL column or a null converter result throws
                // IllegalStateException, and null elements are dropped, so a converted list of
                // "a", null, "b" becomes "a", "b".
                _tmpItemsIds = converter.fromString(_tmp)?.filterNotNull()
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                val _tmpPaging: HolderState
                val _tmpLabelPair: LabelPair?
                if (!(_cursor.isNull(_cursorIndexOfNext)) || !(_cursor.isNull(_cursorIndexOfPrev))) {
                    _tmpLabelPair = LabelPair()
                    if (_cursor.isNull(_cursorIndexOfNext)) {
                        _tmpLabelPair.title = null
                    } else {
                        _tmpLabelPair.title = _cursor.getString(_cursorIndexOfNext)
                    }
                    if (_cursor.isNull(_cursorIndexOfPrev)) {
                        _tmpLabelPair.subtitle = null
                    } else {
                        _tmpLabelPair.subtitle = _cursor.getString(_cursorIndexOfPrev)
                    }
                } else {
                    _tmpLabelPair = null
                }
                // A HolderState is always created, so this mapping never yields null paging.
                _tmpPaging = HolderState()
                // Any non-zero stored value reads as true.
                _tmpPaging.visible = _cursor.getInt(_cursorIndexOfHasPrev) != 0
                _tmpPaging.enabled = _cursor.getInt(_cursorIndexOfHasNext) != 0
                _tmpPaging.labelPair = _tmpLabelPair
                _result = CommentedEntity(
                    _tmpId,
                    _tmpPaging,
                    _tmpItemsIds
                )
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
     * The callable's null result is ignored by Completable. A thrown exception leaves the
     * transaction unmarked, so it rolls back and the Completable errors.
     */
    override fun insert(data: CommentedEntity): Completable {
        return Completable.fromCallable {
            database.beginTransaction()
            try {
                inserter.insert(data)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
    }

    /**
     * Declared inner so that bind can reach the outer converter.
     */
    private inner class MyCommentedInserter internal constructor(database: RoomDatabase) :
        EntityInsertionAdapter<CommentedEntity>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `MyCommentedEntity` (`id`,`itemsIds`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: CommentedEntity) {
            statement.bindString(1, value.id)
            // A null string from the converter is stored as NULL, which getById later rejects with
            // IllegalStateException.
            val _tmp = converter.toString(value.itemsIds)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmp)
            }
            val paging = value.pagingEntity
            // visible and enabled are stored as 1 or 0.
            statement.bindLong(3, if (paging.visible) {
                1
            } else {
                0
            }.toLong())
            statement.bindLong(4, if (paging.enabled) {
                1
            } else {
                0
            }.toLong())
            val labelPair = paging.labelPair
            // A missing labelPair writes NULL to both next and prev, and getById turns that back
            // into a null labelPair.
            if (labelPair != null) {
                val nextText = labelPair.title
                if (nextText == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, nextText)
                }
                val prevText = labelPair.subtitle
                if (prevText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, prevText)
                }
            } else {
                statement.bindNull(5)
                statement.bindNull(6)
            }
        }
    }

    companion object {
        /**
         * Always returns an empty list.
         */
        fun getDependencies(): List<Class<*>> {
            return emptyList()
        }
    }
}
