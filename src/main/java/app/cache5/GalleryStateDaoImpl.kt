/*
 * Stores and loads gallery state entities in SQLite through Room, flattening each one into a
 * single row of twelve columns. The insertion adapter's bind and getById mirror each other: bind
 * spreads the position cache, its optional limits entry, and the optional feed with its paging and
 * cursors into columns. getById rebuilds the nested objects and treats an all-NULL column group as
 * an absent object. The two list converters serve both directions, so their text formats decide
 * what stored rows read back as. Writes run in transactions, and pooled statements are released
 * after each use.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import mobi.garlavel.orm.db.converters.LongListConverter
import mobi.garlavel.orm.db.converters.StringListConverter
import mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry
import mobi.garlavel.gallery.state.data.entity.GalleryStateFeed
import mobi.garlavel.gallery.state.data.entity.PositionCacheEntity
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import java.util.concurrent.Callable

internal class GalleryStateDaoImpl(
    __db: RoomDatabase
) : GalleryStateDao() {

    private val __db: RoomDatabase
    /**
     * Writes whole entities with the INSERT OR REPLACE statement below; insertStates drives it
     * inside a transaction.
     */
    private val __insertionAdapterOfGalleryStateEntity: EntityInsertionAdapter<GalleryStateEntity>

    /**
     * Reusable compiled DELETE statement shared across calls; deleteById must hand it back through
     * release after each use.
     */
    private val __deleteStatementOfDeleteById: SharedSQLiteStatement

    /**
     * Both converters encode list fields to text on write and decode them on read, so bind and
     * getById depend on the same format.
     */
    private val longListConverter: LongListConverter = LongListConverter()
    private val stringListConverter: StringListConverter = StringListConverter()
    init {
        this.__db = __db
        this.__insertionAdapterOfGalleryStateEntity = object : EntityInsertionAdapter<GalleryStateEntity>(__db) {
            override fun createQuery(): String {
                // With OR REPLACE, a row that conflicts with an existing one on a key or unique
                // constraint replaces it instead of failing. The placeholder order fixes the
                // indexes 1 to 12 that bind uses.
                return "INSERT OR REPLACE INTO `GalleryStateEntity` (`id`,`items`,`currentPosition`,`currentPositionNoAd`,`isAd`,`leftBorder`,`trimedAdCount`,`contentIds`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Column pairing: leftBorder/trimedAdCount hold the limits entry, hasPrev/hasNext
            // hold paging hasPrev/hasNext, next/prev hold its cursors. getById must read
            // them in the same pairing.
            override fun bind(statement: SupportSQLiteStatement, entity: GalleryStateEntity) {
                var __tmpIsAd: Int
                statement.bindString(1, entity.id)
                // If the converter returns null for items, column 2 is stored as SQL NULL.
                val _tmp = longListConverter.toString(entity.items)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                // Both positions are widened to Long because SQLite binds integers as 64-bit
                // values; getById narrows them back with getInt.
                statement.bindLong(3, entity.positionCache.currentPosition.toLong())
                statement.bindLong(4, entity.positionCache.currentPositionNoAd.toLong())
                // Booleans are stored as 1 or 0, and getById treats any non-zero value as true.
                __tmpIsAd = if (entity.positionCache.isAd) 1 else 0
                statement.bindLong(5, __tmpIsAd.toLong())
                val _tmpGalleryPositionLimitsEntry = entity.positionCache.galleryPositionLimitsEntry
                // A missing limits entry writes NULL to both columns. getById rebuilds the entry
                // unless both columns are NULL, so this branch decides whether the entry comes
                // back.
                if (_tmpGalleryPositionLimitsEntry != null) {
                    statement.bindLong(6, _tmpGalleryPositionLimitsEntry.leftBorder.toLong())
                    statement.bindLong(7, _tmpGalleryPositionLimitsEntry.trimedAdCount.toLong())
                } else {
                    statement.bindNull(6)
                    statement.bindNull(7)
                }
                val _tmpFeed = entity.feed
                // With a feed present, hasPrev and hasNext are always bound as 0 or 1, never NULL,
                // so a stored feed always reads back as non-null even when its ids and cursors are
                // null.
                if (_tmpFeed != null) {
                    // If this yields null, column 8 is NULL, and getById throws when decoding that
                    // column for a present feed gives null.
                    val _tmp_1 = stringListConverter.toString(_tmpFeed.contentIds)
                    if (_tmp_1 == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, _tmp_1)
                    }
                    val _tmp_2 = _tmpFeed.paging
                    val _tmp_3: Int
                    // Null paging stores 0 and 0 rather than null, so it reads back as a
                    // Paging with both flags false.
                    __tmpIsAd = if (_tmp_2?.hasPrev() == true) {
                        1
                    } else {
                        0
                    }
                    statement.bindLong(9, __tmpIsAd.toLong())
                    _tmp_3 = if (_tmp_2?.hasNext() == true) {
                        1
                    } else {
                        0
                    }
                    statement.bindLong(10, _tmp_3.toLong())
                    val _tmpLabelPair = _tmp_2?.cursors
                    // Cursors whose next and prev are both null read back as empty cursors.
                    if (_tmpLabelPair != null) {
                        val _tmpTitle = _tmpLabelPair.next
                        if (_tmpTitle == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindString(11, _tmpTitle)
                        }
                        val _tmpSubtitle = _tmpLabelPair.prev
                        if (_tmpSubtitle == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindString(12, _tmpSubtitle)
                        }
                    } else {
                        statement.bindNull(11)
                        statement.bindNull(12)
                    }
                } else {
                    // No feed: all five feed columns are NULL, which is the only pattern getById
                    // turns back into a null feed.
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                }
            }
        }
        this.__deleteStatementOfDeleteById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                return "DELETE FROM GalleryStateEntity WHERE id = ?"
            }
        }
    }

    override fun insertStates(states: List<GalleryStateEntity>): Completable {
        // fromCallable defers the work: nothing is written until the Completable is subscribed,
        // and every subscription runs the insert again. An exception completes the Completable
        // with that error.
        return Completable.fromCallable(object : Callable<Void?> {
            override fun call(): Void? {
                // One transaction covers the whole list, so if any row fails, endTransaction
                // without setTransactionSuccessful rolls back every row of the batch.
                __db.beginTransaction()
                try {
                    __insertionAdapterOfGalleryStateEntity.insert(states)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return null
            }
        })
    }

    override fun getById(id: String): GalleryStateEntity? {
        // Takes a pooled query object with one argument slot; the finally block must release it
        // back to the pool.
        val _statement = acquire("SELECT * FROM GalleryStateEntity WHERE id = ? LIMIT 1", 1)
        _statement.bindString(1, id!!)
        // Guards against running this blocking read inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // Column indexes are looked up by name, so a table missing any of the twelve columns
            // throws here rather than returning partial data.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfItems = getColumnIndexOrThrow(_cursor, "items")
            val _cursorIndexOfCurrentPosition = getColumnIndexOrThrow(_cursor, "currentPosition")
            val _cursorIndexOfCurrentPositionNoAd = getColumnIndexOrThrow(_cursor, "currentPositionNoAd")
            val _cursorIndexOfIsAd = getColumnIndexOrThrow(_cursor, "isAd")
            val _cursorIndexOfLeftBorder = getColumnIndexOrThrow(_cursor, "leftBorder")
            val _cursorIndexOfTrimedAdCount = getColumnIndexOrThrow(_cursor, "trimedAdCount")
            val _cursorIndexOfContentIds = getColumnIndexOrThrow(_cursor, "contentIds")
            val _cursorIndexOfHasPrev = getColumnIndexOrThrow(_cursor, "hasPrev")
            val _cursorIndexOfHasNext = getColumnIndexOrThrow(_cursor, "hasNext")
            val _cursorIndexOfNext = getColumnIndexOrThrow(_cursor, "next")
            val _cursorIndexOfPrev = getColumnIndexOrThrow(_cursor, "prev")
            val _result: GalleryStateEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItems)
                }
                // If the converter returns null, items stays null; otherwise null elements are
                // dropped, e.g. a decoded [1, null, 3] becomes [1, 3].
                val _tmpItems = longListConverter.fromString(_tmp)?.filterNotNull()
                val _tmpPositionCache: PositionCacheEntity
                val _tmpCurrentPosition: Int
                _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition)
                val _tmpCurrentPositionNoAd: Int
                _tmpCurrentPositionNoAd = _cursor.getInt(_cursorIndexOfCurrentPositionNoAd)
                val _tmpIsAd: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAd)
                _tmpIsAd = _tmp_1 != 0
                val _tmpGalleryPositionLimitsEntry: GalleryPositionLimitsEntry?
                if (_cursor.isNull(_cursorIndexOfLeftBorder) && _cursor.isNull(_cursorIndexOfTrimedAdCount)) {
                    _tmpGalleryPositionLimitsEntry = null
                } else {
                    _tmpGalleryPositionLimitsEntry = GalleryPositionLimitsEntry()
                    _tmpGalleryPositionLimitsEntry.leftBorder = _cursor.getInt(_cursorIndexOfLeftBorder)
                    _tmpGalleryPositionLimitsEntry.trimedAdCount = _cursor.getInt(_cursorIndexOfTrimedAdCount)
                }
                _tmpPositionCache = PositionCacheEntity(_tmpGalleryPositionLimitsEntry, _tmpCurrentPosition, _tmpCurrentPositionNoAd, _tmpIsAd)
                val _tmpFeed: GalleryStateFeed?
                if (_cursor.isNull(_cursorIndexOfContentIds) && _cursor.isNull(_cursorIndexOfHasPrev) && _cursor.isNull(_cursorIndexOfHasNext) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev)) {
                    _tmpFeed = null
                } else {
                    val _tmpContentIds: List<String>
                    val _tmp_2: String?
                    if (_cursor.isNull(_cursorIndexOfContentIds)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfContentIds)
                    }
                    val _tmpConverted = stringListConverter.fromString(_tmp_2)?.filterNotNull()
                    // A present feed must have decodable contentIds; otherwise error throws
                    // IllegalStateException, which leaves getById after the finally block closes
                    // the cursor.
                    if (_tmpConverted == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpContentIds = _tmpConverted
                    }
                    val _tmpPaging: Paging
                    val _tmpLabelPair: Paging.Cursors?
                    if (_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev)) {
                        _tmpLabelPair = null
                    } else {
                        _tmpLabelPair = Paging.Cursors()
                        _tmpLabelPair.next = if (_cursor.isNull(_cursorIndexOfNext)) null else _cursor.getString(_cursorIndexOfNext)
                        _tmpLabelPair.prev = if (_cursor.isNull(_cursorIndexOfPrev)) null else _cursor.getString(_cursorIndexOfPrev)
                    }
                    _tmpPaging = Paging()
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(_cursorIndexOfHasPrev)
                    _tmpPaging.setHasPrev(_tmp_3 != 0)
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(_cursorIndexOfHasNext)
                    _tmpPaging.setHasNext(_tmp_4 != 0)
                    // Cursors are assigned only when rebuilt; otherwise the Paging keeps whatever
                    // cursors its constructor sets.
                    if (_tmpLabelPair != null) {
                        _tmpPaging.cursors = _tmpLabelPair
                    }
                    _tmpFeed = GalleryStateFeed(_tmpPaging, _tmpContentIds)
                }
                _result = GalleryStateEntity(_tmpId, _tmpPositionCache, _tmpFeed, _tmpItems)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing the cursor and releasing the pooled statement in finally keeps both from
            // leaking when a read or error throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the inherited popById inside one transaction. If it returns normally the transaction
     * commits; if it throws, endTransaction rolls back every change it made.
     */
    override fun popById(id: String): GalleryStateEntity? {
        __db.beginTransaction()
        try {
            val _result = super.popById(id)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteById(id: String) {
        this.__db.assertNotSuspendingTransaction()
        // The shared statement is acquired and bound outside the transaction, and the outer
        // finally releases it even when beginTransaction or the delete throws.
        val _stmt = this.__deleteStatementOfDeleteById.acquire()
        _stmt.bindString(1, id)

        try {
            this.__db.beginTransaction()

            try {
                // An unknown id deletes nothing and raises no error; the affected row count is
                // discarded.
                _stmt.executeUpdateDelete()
                this.__db.setTransactionSuccessful()
            } finally {
                this.__db.endTransaction()
            }
        } finally {
            this.__deleteStatementOfDeleteById.release(_stmt)
        }
    }

    companion object {
        /**
         * Reports no converter classes; the two list converters used here are constructed as
         * fields of this class.
         */
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
