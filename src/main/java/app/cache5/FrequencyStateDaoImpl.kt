/*
 * Stores, deletes and reads one FrequencyState row per galleryId through Room, wrapping each
 * operation in an RxJava Completable or Maybe so the SQL runs only when the stream is subscribed.
 * The insertion adapter and the delete statement are built once in init and reused by every call.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value. Writes run inside a
 * database transaction. Reads return only the first matching row, or complete empty when there is
 * none.
 */
package app.cache5

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.annotation.NonNull
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.Callable
import mobi.garlavel.orm.model.FrequencyState
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

@Suppress("UNCHECKED_CAST")
class FrequencyStateDaoImpl(
    private val __db: RoomDatabase
) : FrequencyStateDao {
    /**
     * Compiles an INSERT OR REPLACE, so saving a row that conflicts with an existing one
     * overwrites it instead of failing.
     */
    private val __insertionAdapterOfFrequencyState: EntityInsertionAdapter<FrequencyState>
    private val __deleteAdapter: SharedSQLiteStatement

    init {
        this.__insertionAdapterOfFrequencyState = object :
                EntityInsertionAdapter<FrequencyState>(__db) {
            // The column order here fixes the bind indexes 1 to 4 used in bind below.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FrequencyState` (`galleryId`,`firstLook`,`secondLook`,`prevElementIndex`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, value: FrequencyState) {
                statement.bindString(1, value.galleryId)
                // SQLite has no boolean type, so firstLook = true is bound as 1 and false as 0;
                // observeFrequencyState reverses this with != 0.
                val _tmp: Int = if (value.firstLook) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (value.secondLook) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                statement.bindLong(4, value.prevElementIndex.toLong())
            }
        }
        // One compiled DELETE is shared across calls; callers must pair acquire with release so
        // the statement can be handed out again.
        this.__deleteAdapter = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM FrequencyState WHERE galleryId = ?"
        }
    }

    override fun saveFrequencyState(frequencyState: FrequencyState): Completable {
        return Completable.fromCallable(object : Callable<Void?> {
            public override fun call(): Void? {
                // endTransaction in finally commits only if setTransactionSuccessful was reached,
                // so a throwing insert rolls back and the Completable emits the error.
                __db.beginTransaction()
                try {
                    __insertionAdapterOfFrequencyState.insert(frequencyState)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return null
            }
        })
    }

    override fun deleteGallery(galleryId: String): Completable {
        return Completable.fromCallable(object : Callable<Void?> {
            public override fun call(): Void? {
                // The statement is acquired and bound outside the try, but the outer finally still
                // releases it if the delete or the transaction throws.
                val _stmt: SupportSQLiteStatement = __deleteAdapter.acquire()
                _stmt.bindString(1, galleryId)
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __deleteAdapter.release(_stmt)
                }
                return null
            }
        })
    }

    override fun observeFrequencyState(galleryId: String): Maybe<FrequencyState> {
        val _sql: String = "SELECT * FROM FrequencyState WHERE galleryId = ?"
        // The query is bound when this method is called, not on subscribe, so every subscription
        // to the returned Maybe re-runs the same bound query.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, galleryId)
        return Maybe.fromCallable(object : Callable<FrequencyState?> {
            public override fun call(): FrequencyState? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfGalleryId: Int = getColumnIndexOrThrow(_cursor,
                            "galleryId")
                    val _cursorIndexOfFirstLook: Int = getColumnIndexOrThrow(_cursor,
                            "firstLook")
                    val _cursorIndexOfSecondLook: Int = getColumnIndexOrThrow(_cursor,
                            "secondLook")
                    val _cursorIndexOfPrevElementIndex: Int =
                            getColumnIndexOrThrow(_cursor, "prevElementIndex")
                    val _result: FrequencyState?
                    if (_cursor.moveToFirst()) {
                        val _tmpGalleryId: String
                        _tmpGalleryId = _cursor.getString(_cursorIndexOfGalleryId)
                        val _tmpFirstLook: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfFirstLook)
                        _tmpFirstLook = _tmp != 0
                        val _tmpSecondLook: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSecondLook)
                        _tmpSecondLook = _tmp_1 != 0
                        val _tmpPrevElementIndex: Int
                        _tmpPrevElementIndex = _cursor.getInt(_cursorIndexOfPrevElementIndex)
                        _result = FrequencyState(_tmpGalleryId, _tmpFirstLook, _tmpSecondLook,
                                _tmpPrevElementIndex)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query is released when the Callable is garbage-collected, not after each call,
            // so it stays bound for repeated subscriptions.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * No type converters are needed, because every column maps to a String, Int or Boolean
     * directly.
     */
    public companion object {
        @SuppressLint("RestrictedApi")
        @NonNull
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
