/*
 * Persists pending ids with their from value in unsent_ids_table through Room. insertIds adds
 * rows, deleteIds removes them by id, and getAllIds reads them all. Both write methods wrap their
 * adapter in a single transaction, so a batch lands or rolls back as a whole. All three methods
 * check that they are not inside a suspending Room transaction before blocking.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity

internal class UnsentIdsDaoImpl(
    __db: RoomDatabase,
) : GalleryIdDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfUnsentId: EntityInsertionAdapter<UnsentIdEntity>

    private val __deleteAdapterOfGalleryState: EntityDeletionOrUpdateAdapter<UnsentIdEntity>

    init {
        this.__db = __db
        __insertionAdapterOfUnsentId =
            object : EntityInsertionAdapter<UnsentIdEntity>(__db) {
                protected override fun createQuery(): String {
                    // With OR IGNORE, a row that conflicts with an existing key or unique
                    // constraint is skipped silently, keeping the stored row and its from value.
                    return "INSERT OR IGNORE INTO `unsent_ids_table` (`id`,`from`) VALUES (?,?)"
                }

                override fun bind(statement: SupportSQLiteStatement, entity: UnsentIdEntity) {
                    var _argIndex = 1
                    statement.bindString(_argIndex, entity.id)
                    _argIndex = 2
                    statement.bindString(_argIndex, entity.from)
                }
            }
        __deleteAdapterOfGalleryState =
            object : EntityDeletionOrUpdateAdapter<UnsentIdEntity>(__db) {
                protected override fun createQuery(): String {
                    // Deletion matches on id alone, so the from value of the passed entity plays
                    // no part.
                    return "DELETE FROM `unsent_ids_table` WHERE `id` = ?"
                }

                override fun bind(statement: SupportSQLiteStatement, entity: UnsentIdEntity) {
                    val _argIndex = 1
                    statement.bindString(_argIndex, entity.id)
                }
            }
    }

    override fun insertIds(ids: List<UnsentIdEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Inserts every entity of the list in one transaction; an empty list commits without
            // changes.
            __insertionAdapterOfUnsentId.insert(ids)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteIds(ids: List<UnsentIdEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple runs the DELETE once per entity, and ids not in the table are passed
            // over without error.
            __deleteAdapterOfGalleryState.handleMultiple(ids)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAllIds(): List<UnsentIdEntity> {
        // There is no ORDER BY, so SQLite decides the order of the returned rows.
        val _sql = "SELECT * FROM unsent_ids_table"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int =
                getColumnIndexOrThrow(
                    _cursor,
                    "id",
                )
            val _cursorIndexOfFrom: Int =
                getColumnIndexOrThrow(
                    _cursor,
                    "from",
                )
            val _result: MutableList<UnsentIdEntity> =
                ArrayList<UnsentIdEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: UnsentIdEntity
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpFrom: String
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
                _item = UnsentIdEntity(_tmpId, _tmpFrom)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor and the pooled query are released even if a column read throws.
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
