/*
 * Implements the map object cache on Room with two tables, one for map objects and one for camera
 * positions. Inserts go through insertion adapters inside a transaction, fixed deletes reuse
 * shared prepared statements that are released after each use, and reads map cursor columns back
 * into entities, turning stored integers and NULLs into nullable booleans and strings. The two
 * combined operations from MapObjectDao are overridden only to wrap the base logic in one outer
 * transaction, so the inner calls' own transactions nest inside it.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.map.cache.CameraPositionEntity
import mobi.garlavel.map.cache.MapSimpleObjectEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class MapObjectDaoImpl(__db: RoomDatabase) : MapObjectDao() {
    private val __db: RoomDatabase

    private val __insertionAdapterOfCameraPositionEntity: EntityInsertionAdapter<CameraPositionEntity>

    private val __insertionAdapterOfMapSimpleObjectEntity: EntityInsertionAdapter<MapSimpleObjectEntity>

    private val __preparedStmtOfDeleteCameraPosition: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAllObjects: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCameraPositionEntity = object : EntityInsertionAdapter<CameraPositionEntity>(__db) {
          override fun createQuery(): String {
            // nullif(?, 0) stores a bound id of 0 as NULL, so a position with id 0 is inserted
            // without an explicit id value; any other id is written as given and, with OR REPLACE,
            // overwrites a row it conflicts with.
            return "INSERT OR REPLACE INTO `CameraPositionEntity` (`id`,`lat`,`lng`,`zoom`) VALUES (nullif(?, 0),?,?,?)"
          }

          override fun bind(statement: SupportSQLiteStatement, entity: CameraPositionEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindDouble(2, entity.lat)
            statement.bindDouble(3, entity.lng)
            // zoom is widened to Double for binding and read back with getFloat in
            // getCameraPosition.
            statement.bindDouble(4, entity.zoom.toDouble())
          }
        }
        this.__insertionAdapterOfMapSimpleObjectEntity = object : EntityInsertionAdapter<MapSimpleObjectEntity>(__db) {
          override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `MapSimpleObjectEntity` (`type`,`id`,`lat`,`lng`,`createdByMe`,`url`) VALUES (?,?,?,?,?,?)"
          }

          override fun bind(statement: SupportSQLiteStatement, entity: MapSimpleObjectEntity) {
            statement.bindString(1, entity.type)
            statement.bindString(2, entity.id)
            statement.bindDouble(3, entity.lat)
            statement.bindDouble(4, entity.lng)
            // createdByMe is kept as a nullable integer: true becomes 1, false becomes 0 and null
            // becomes SQL NULL, so all three states survive a round trip through getAllObjects.
            val createdByMe: Boolean? = entity.createdByMe
            val _tmp: Int?
            if (createdByMe == null) {
              _tmp = null
            } else {
              _tmp = if (createdByMe) 1 else 0
            }
            if (_tmp == null) {
              statement.bindNull(5)
            } else {
              statement.bindLong(5, _tmp.toLong())
            }
            val url: String? = entity.url
            // bindString does not accept null, so a missing url is bound as NULL instead.
            if (url == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, url)
            }
          }
        }
        // SharedSQLiteStatement compiles its query once and hands it out through acquire; every
        // acquire must be paired with a release, which the delete methods do in finally.
        this.__preparedStmtOfDeleteCameraPosition = object : SharedSQLiteStatement(__db) {
          override fun createQuery(): String {
            val _query: String = "DELETE FROM CameraPositionEntity WHERE id = ?"
            return _query
          }
        }
        this.__preparedStmtOfDeleteAllObjects = object : SharedSQLiteStatement(__db) {
          override fun createQuery(): String {
            val _query: String = "DELETE FROM MapSimpleObjectEntity"
            return _query
          }
        }
    }

    override fun insertObjects(mapSimpleObjectEntities: List<MapSimpleObjectEntity>) {
        this.__db.assertNotSuspendingTransaction()
        // All objects in the list commit together, or none do if one fails.
        this.__db.beginTransaction()
        try {
            this.__insertionAdapterOfMapSimpleObjectEntity.insert(mapSimpleObjectEntities)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun insertCameraPosition(cameraPositionEntity: CameraPositionEntity) {
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            this.__insertionAdapterOfCameraPositionEntity.insert(cameraPositionEntity)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun deleteAllObjects() {
        this.__db.assertNotSuspendingTransaction()
        // The shared statement is released in the outer finally, so it returns for reuse even if
        // the transaction throws.
        val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteAllObjects.acquire()
        try {
            this.__db.beginTransaction()
            try {
                // Removes every map object row and leaves camera positions untouched.
                _stmt.executeUpdateDelete()
                this.__db.setTransactionSuccessful()
            } finally {
                this.__db.endTransaction()
            }
        } finally {
            this.__preparedStmtOfDeleteAllObjects.release(_stmt)
        }
    }

    override fun getAllObjects(): List<MapSimpleObjectEntity> {
        val _sql: String = "SELECT * FROM MapSimpleObjectEntity"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        this.__db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.__db, _statement, false, null)
        try {
            val _cursorIndexOfStringType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfStringId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
            val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
            val _cursorIndexOfCreatedByMe: Int = getColumnIndexOrThrow(_cursor, "createdByMe")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
            // Capacity comes from the cursor's row count, so the list does not grow while rows are
            // added.
            val _result: MutableList<MapSimpleObjectEntity> = java.util.ArrayList<MapSimpleObjectEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: MapSimpleObjectEntity
                val _tmpStringType = _cursor.getString(_cursorIndexOfStringType)
                val _tmpStringId = _cursor.getString(_cursorIndexOfStringId)
                val _tmpLat: Double
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
                val _tmpLng: Double
                _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
                val _tmpCreatedByMe: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfCreatedByMe)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCreatedByMe)
                }
                // Any nonzero stored value reads as true, 0 as false and NULL as null; for
                // example, a stored 1 gives true.
                _tmpCreatedByMe = if (_tmp == null) {
                    null
                } else {
                    _tmp != 0
                }
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                _item = MapSimpleObjectEntity(_tmpStringType, _tmpStringId, _tmpLat, _tmpLng, _tmpCreatedByMe, _tmpUrl)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun deleteCameraPosition(id: Int) {
        this.__db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteCameraPosition.acquire()
        _stmt.bindLong(1, id.toLong())
        try {
            this.__db.beginTransaction()
            try {
                // Deleting an id with no stored row changes nothing and raises no error.
                _stmt.executeUpdateDelete()
                this.__db.setTransactionSuccessful()
            } finally {
                this.__db.endTransaction()
            }
        } finally {
            this.__preparedStmtOfDeleteCameraPosition.release(_stmt)
        }
    }

    override fun getCameraPosition(): CameraPositionEntity? {
        // Without ORDER BY, LIMIT 1 yields whichever row SQLite returns first, and null when the
        // table is empty.
        val _sql: String = "SELECT * FROM CameraPositionEntity LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        this.__db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
            val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
            val _cursorIndexOfZoom: Int = getColumnIndexOrThrow(_cursor, "zoom")
            val _result: CameraPositionEntity?
            if (_cursor.moveToFirst()) {
                // Columns are read through the indexes looked up above, so the constructor's
                // argument order must stay id, lat, lng, zoom.
                _result = CameraPositionEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLng), _cursor.getFloat(_cursorIndexOfZoom))
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun pollFirstCameraPosition(): CameraPositionEntity? {
        // This outer transaction makes the inner read and delete commit as one unit: if the delete
        // fails, setTransactionSuccessful is skipped, the position stays stored, and the exception
        // reaches the caller.
        this.__db.beginTransaction()
        try {
            val _result: CameraPositionEntity? = super.pollFirstCameraPosition()
            this.__db.setTransactionSuccessful()
            return _result
        } finally {
            this.__db.endTransaction()
        }
    }

    // Runs the read and the delete in one transaction.
    override fun getAllObjectsAndClear(): List<MapSimpleObjectEntity> {
        // If deleteAllObjects throws, endTransaction runs without success, so the table keeps its
        // rows and the exception propagates instead of the list being returned.
        this.__db.beginTransaction()
        try {
            val _result: List<MapSimpleObjectEntity> = super.getAllObjectsAndClear()
            this.__db.setTransactionSuccessful()
            return _result
        } finally {
            this.__db.endTransaction()
        }
    }

    public companion object {
        public fun getEmptyClassList(): List<Class<*>> {
            return emptyList()
        }
    }
}
