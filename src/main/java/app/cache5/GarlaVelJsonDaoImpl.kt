/*
 * Keeps GarlaVelJsonEntity rows in Room, with each content value serialized to a string column,
 * and offers blocking batch insert, delete by ids and lookup by id. bind writes content through
 * GarlaVelConverter.garlaVelWithUserEntityToString and getById reads it back through
 * stringToGarlaVelWithUserEntity, so the two converters must agree. Every method runs
 * synchronously on the caller's thread and first checks that it is not inside a suspending Room
 * transaction.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.news.GarlaVelJsonEntity
import mobi.garlavel.gallery.state.data.converter.GarlaVelConverter
import mobi.garlavel.rest.content.GarlaVel
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

internal class GarlaVelJsonDaoImpl(__db: RoomDatabase) : GarlaVelJsonDao {
    private val db: RoomDatabase

    private val __insertionAdapterOfGarlaVelJsonEntity: EntityInsertionAdapter<GarlaVelJsonEntity>

    init {
        db = __db
        this.__insertionAdapterOfGarlaVelJsonEntity = object : EntityInsertionAdapter<GarlaVelJsonEntity>(__db) {
            override fun createQuery(): String {
                // With OR REPLACE, inserting an id that already exists overwrites its stored
                // content.
                return "INSERT OR REPLACE INTO `GarlaVelJsonEntity` (`id`,`content`) VALUES (?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: GarlaVelJsonEntity) {
                statement.bindString(1, entity.id)
                // content is stored as text from GarlaVelConverter.fromGarlaVel; getById reads it back
                // with toGarlaVel.
                statement.bindString(2, GarlaVelConverter.garlaVelWithUserEntityToString(entity.content))
            }
        }
    }

    override fun insertAll(content: List<GarlaVelJsonEntity>) {
        db.assertNotSuspendingTransaction()
        // The whole list commits together; a failure on any row rolls back the batch, and the
        // exception propagates to the caller.
        db.beginTransaction()
        try {
            __insertionAdapterOfGarlaVelJsonEntity.insert(content)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteByIds(ids: List<String>) {
        db.assertNotSuspendingTransaction()
        val _stringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM GarlaVelJsonEntity WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is compiled on each call rather than shared, because its placeholder count
        // follows ids.size; for example, two ids give IN (?,?).
        val _stmt: SupportSQLiteStatement = db.compileStatement(_sql)
        var _argIndex = 1
        for (_item: String in ids) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        db.beginTransaction()
        try {
            // Ids with no stored row are ignored, and the delete simply affects fewer rows.
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getById(id: String): GarlaVelJsonEntity? {
        // LIMIT 1 with moveToFirst reads at most one row; when nothing matches, the method returns
        // null.
        val _sql: String = "SELECT * FROM GarlaVelJsonEntity WHERE id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _result: GarlaVelJsonEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpContent: GarlaVel
                val _tmp: String?
                _tmp = _cursor.getString(_cursorIndexOfContent)
                // A NULL content column makes !! throw a NullPointerException instead of building
                // an entity.
                _tmpContent = GarlaVelConverter.stringToGarlaVelWithUserEntity(_tmp!!)
                _result = GarlaVelJsonEntity(_tmpId, _tmpContent)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor and the pooled query are released in finally, including when conversion
            // throws.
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
