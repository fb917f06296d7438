/*
 * Stores and loads CommentedContentTable rows through Room, keeping each row's entity as text in
 * the entity column. insertAll returns a Completable whose callable writes the whole list in one
 * transaction once it is subscribed, while getByIds runs a blocking query on the calling thread.
 * bind writes entity through CommentedContentEntityConverter.toJson and the read path rebuilds it
 * with toEntity, so the two must stay in step for rows to round-trip.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.news.CommentedContentTable
import app.news.CommentedContentEntity
import android.database.Cursor
import io.reactivex.Completable
import java.util.concurrent.Callable
import mobi.garlavel.gallery.state.data.converter.CommentedContentEntityConverter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

internal class CommentedContentDaoImpl(__db: RoomDatabase) : CommentedContentDao {
    private val db: RoomDatabase

    private val __insertionAdapterOfCommentedContentTable: EntityInsertionAdapter<CommentedContentTable>

    init {
        db = __db
        // OR REPLACE means a row whose id clashes with a stored row replaces that row instead of
        // failing the insert.
        this.__insertionAdapterOfCommentedContentTable = object : EntityInsertionAdapter<CommentedContentTable>(__db) {
          override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `CommentedContentTable` (`id`,`entity`) VALUES (?,?)"
          }

          override fun bind(statement: SupportSQLiteStatement, entity: CommentedContentTable) {
                statement.bindString(1, entity.id)
                // entity is stored as JSON text from CommentedContentEntityConverter.toJson; getByIds
                // reads it back with toEntity.
                statement.bindString(2, CommentedContentEntityConverter.toJson(entity.entity))
            }
        }
    }

    override fun insertAll(items: List<CommentedContentTable>): Completable {
        // Nothing is written until the Completable is subscribed, and each new subscription runs
        // the callable again and rewrites the list.
        return Completable.fromCallable(object : Callable<Void?> {
            override fun call(): Void? {
                db.beginTransaction()
                // All inserts share one transaction: if any row throws, setTransactionSuccessful
                // is skipped, endTransaction rolls back the whole batch, and the error reaches the
                // subscriber.
                try {
                    __insertionAdapterOfCommentedContentTable.insert(items)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
        })
    }

    override fun getByIds(ids: List<String>): List<CommentedContentTable> {
        val _stringBuilder = newStringBuilder()
        // One placeholder is added per id, so three ids give IN (?,?,?), and the loop below binds
        // indexes 1 to 3 to match.
        _stringBuilder.append("SELECT * FROM CommentedContentTable WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex = 1
        for (_item: String in ids) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfEntity: Int = getColumnIndexOrThrow(_cursor, "entity")
            // Rows arrive in SQLite's order, not the order of ids; an id with no row is left out,
            // and a repeated id still yields its row once.
            val _result: MutableList<CommentedContentTable> = ArrayList<CommentedContentTable>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item_1: CommentedContentTable
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpEntity: CommentedContentEntity
                val _tmp: String
                _tmp = _cursor.getString(_cursorIndexOfEntity)
                _tmpEntity = CommentedContentEntityConverter.toEntity(_tmp)
                _item_1 = CommentedContentTable(_tmpId, _tmpEntity)
                _result.add(_item_1)
            }
            return _result
        } finally {
            // The cursor is closed and the pooled query released even if a conversion throws.
            _cursor.close()
            _statement.release()
        }
    }

    public companion object {
        public fun getEmptyClassList(): List<Class<*>> {
          return emptyList()
        }
    }
}
