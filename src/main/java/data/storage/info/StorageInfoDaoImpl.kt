/*
 * Room-backed StorageInfoDao that keeps one StorageInfoEntity row per id. insert goes through an
 * insertion adapter that replaces any row with the same id, inside a transaction. getStorageInfo
 * looks up one row by id and maps its columns back into an entity. Both methods assert they are
 * not inside a suspending transaction, so they expect blocking callers.
 */
package data.storage.info

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity.StorageInfoEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class StorageInfoDaoImpl(private val __db: RoomDatabase) : StorageInfoDao {
    private val __insertionAdapterOfStorageInfoEntity: EntityInsertionAdapter<StorageInfoEntity>

    init {
        this.__insertionAdapterOfStorageInfoEntity =
            object : EntityInsertionAdapter<StorageInfoEntity>(__db) {
                protected override fun createQuery(): String {
                    // INSERT OR REPLACE means saving with an existing id overwrites that row, so
                    // repeated saves with id 1 keep a single row. Placeholder order must match the
                    // bind indexes below, with id seventh.
                    return "INSERT OR REPLACE INTO `StorageInfoEntity` (`garlaVelSpaceUsed`,`storageSize`,`storageFreeSpace`,`storageUsagePercentage`,`isThereIsNoSpaceLeft`,`isGarlaVelTooFat`,`id`) VALUES (?,?,?,?,?,?,?)"
                }

                protected override fun bind(
                    statement: SupportSQLiteStatement,
                    value: StorageInfoEntity
                ) {
                    statement.bindLong(1, value.garlaVelSpaceUsed)
                    statement.bindLong(2, value.storageSize)
                    statement.bindLong(3, value.storageFreeSpace)
                    statement.bindDouble(4, value.storageUsagePercentage)
                    // SQLite has no boolean type, so the flags are stored as 1 or 0 and read back
                    // with any nonzero value as true.
                    statement.bindLong(5, (if (value.isThereIsNoSpaceLeft) 1 else 0).toLong())
                    statement.bindLong(6, (if (value.isGarlaVelTooFat) 1 else 0).toLong())
                    statement.bindLong(7, value.id)
                }
            }
    }

    override fun getStorageInfo(id: Long): StorageInfoEntity? {
        val _sql = "SELECT * FROM StorageInfoEntity WHERE id = ?"
        // A pooled query with one bind argument; it must be released, which the finally block
        // does.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // Columns are found by name, so their order in the table does not matter, but a
            // missing column throws before any row is read.
            val _cursorIndexOfGarlaVelSpaceUsed = getColumnIndexOrThrow(_cursor, "garlaVelSpaceUsed")
            val _cursorIndexOfStorageSize = getColumnIndexOrThrow(_cursor, "storageSize")
            val _cursorIndexOfStorageFreeSpace = getColumnIndexOrThrow(_cursor, "storageFreeSpace")
            val _cursorIndexOfStorageUsagePercentage = getColumnIndexOrThrow(_cursor, "storageUsagePercentage")
            val _cursorIndexOfIsThereIsNoSpaceLeft = getColumnIndexOrThrow(_cursor, "isThereIsNoSpaceLeft")
            val _cursorIndexOfIsGarlaVelTooFat = getColumnIndexOrThrow(_cursor, "isGarlaVelTooFat")
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _result: StorageInfoEntity?
            if (_cursor.moveToFirst()) {
                val _tmpGarlaVelSpaceUsed: Long
                _tmpGarlaVelSpaceUsed = _cursor.getLong(_cursorIndexOfGarlaVelSpaceUsed)
                val _tmpStorageSize: Long
                _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize)
                val _tmpStorageFreeSpace: Long
                _tmpStorageFreeSpace = _cursor.getLong(_cursorIndexOfStorageFreeSpace)
                val _tmpStorageUsagePercentage: Double
                _tmpStorageUsagePercentage = _cursor.getDouble(_cursorIndexOfStorageUsagePercentage)
                val _tmpIsThereIsNoSpaceLeft: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsThereIsNoSpaceLeft)
                _tmpIsThereIsNoSpaceLeft = _tmp != 0
                val _tmpIsGarlaVelTooFat: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsGarlaVelTooFat)
                _tmpIsGarlaVelTooFat = _tmp_1 != 0
                _result = StorageInfoEntity(
                    _tmpGarlaVelSpaceUsed,
                    _tmpStorageSize,
                    _tmpStorageFreeSpace,
                    _tmpStorageUsagePercentage,
                    _tmpIsThereIsNoSpaceLeft,
                    _tmpIsGarlaVelTooFat
                )
                // id is not a constructor argument, so it is assigned after construction from the
                // id column.
                _result.id = _cursor.getLong(_cursorIndexOfId)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed and the statement released even when reading a column throws.
            _cursor.close()
            _statement.release()
        }
    }

    override fun insert(storageInfoEntity: StorageInfoEntity) {
        __db.assertNotSuspendingTransaction()
        // The transaction commits only if setTransactionSuccessful runs; if insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction()
        try {
            __insertionAdapterOfStorageInfoEntity.insert(storageInfoEntity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    companion object {
        /**
         * Always an empty list.
         */
        val requiredTables: List<Class<*>>
            get() = emptyList()
    }
}
