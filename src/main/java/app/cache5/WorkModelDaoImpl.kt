/*
 * Implements WorkModel storage on Room, saving each model's class name, JSON payload, timestamp
 * and optional id. Each batch is written in one transaction, read back in ascending id order up to
 * a limit, and removed either by an explicit id list or by age. Every method runs synchronously on
 * the calling thread after checking that it is not inside a suspending Room transaction. SQL table
 * names are case-insensitive, so the lowercase workmodel in the queries names the same table as
 * the insert.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.jobs.WorkModel
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class WorkModelDaoImpl(__db: RoomDatabase) : WorkModelDao() {
    private val __db: RoomDatabase

    private val __insertionAdapterOfWorkModel: EntityInsertionAdapter<WorkModel>

    private val __preparedStmtOfDeleteOlder: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfWorkModel = object : EntityInsertionAdapter<WorkModel>(__db) {
            override fun createQuery(): String {
                // OR REPLACE lets a model that conflicts with a stored row overwrite it instead of
                // failing the batch.
                return "INSERT OR REPLACE INTO `WorkModel` (`dataClassName`,`dataJson`,`timestampMillis`,`id`) VALUES (?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: WorkModel) {
                statement.bindString(1, entity.dataClassName)
                statement.bindString(2, entity.dataJson)
                statement.bindLong(3, entity.timestampMillis)
                val _tmpId: Long? = entity.id
                // A null id is bound as NULL, so no id value is supplied; a set id is written as
                // given.
                if (_tmpId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpId)
                }
            }
        }
        this.__preparedStmtOfDeleteOlder = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM workmodel WHERE timestampMillis < ?"
                return _query
            }
        }
    }

    override fun insertAll(data: List<WorkModel>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfWorkModel.insert(data)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getOldest(limit: Long): List<WorkModel> {
        // The smallest ids come first: limit 2 over ids 3, 5 and 9 returns 3 and 5. A limit of 0
        // returns an empty list, and SQLite treats a negative limit as no bound.
        val _sql: String = "SELECT * FROM workmodel ORDER BY id ASC LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        _statement.bindLong(_argIndex, limit)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfDataClassName: Int = getColumnIndexOrThrow(_cursor, "dataClassName")
            val _cursorIndexOfDataJson: Int = getColumnIndexOrThrow(_cursor, "dataJson")
            val _cursorIndexOfTimestampMillis: Int = getColumnIndexOrThrow(_cursor, "timestampMillis")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _result: MutableList<WorkModel> = ArrayList<WorkModel>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: WorkModel
                val _tmpDataClassName = _cursor.getString(_cursorIndexOfDataClassName)
                val _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson)
                val _tmpTimestampMillis: Long = _cursor.getLong(_cursorIndexOfTimestampMillis)
                // NULL is checked first so that it maps to a null id rather than a number.
                val _tmpId: Long?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                }
                _item = WorkModel(_tmpDataClassName, _tmpDataJson, _tmpTimestampMillis, _tmpId)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun deleteByIds(ids: List<Long>) {
        __db.assertNotSuspendingTransaction()
        val _stringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM workmodel WHERE id in (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is compiled on each call because the placeholder count follows ids.size;
        // for example, ids [4, 7] give in (?,?), bound to 4 and 7.
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex = 1
        for (_item: Long in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        __db.beginTransaction()
        try {
            // Ids with no row are skipped without error, and the delete commits as a single step.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteOlderThan(time: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOlder.acquire()
        val _argIndex = 1
        // The comparison is strict: with time 1000, a row stamped 999 is deleted and one stamped
        // 1000 is kept.
        _stmt.bindLong(_argIndex, time)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Releasing in finally returns the shared statement for reuse even when the delete
            // throws.
            __preparedStmtOfDeleteOlder.release(_stmt)
        }
    }

    public companion object {
        public fun getEmptyListClass(): List<Class<*>> {
            return emptyList()
        }
    }
}
