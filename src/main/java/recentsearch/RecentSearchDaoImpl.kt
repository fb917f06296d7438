/*
 * Implements RecentSearchDao on Room's runtime classes for the recent_search_text table of text
 * and timestamp columns. Reads come as an Rx Observable, newest first, that Room re-queries
 * whenever that table changes. Each write runs a shared compiled statement inside its own
 * transaction, marked successful only after it completes; insertAndTrim nests insert and trim in
 * one outer transaction.
 */
package recentsearch

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Observable
import java.util.concurrent.Callable
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

class RecentSearchDaoImpl(
    private val db: RoomDatabase
) : RecentSearchDao {

    /**
     * Built once per DAO and reused on every call; each hands out a compiled statement that must
     * be released after use.
     */
    private val insertAdapter = RecentSearchInsertAdapter(db)
    private val clearAllQuery = RecentSearchClearAllQuery(db)
    private val trimQuery = RecentSearchTrimQuery(db)

    override fun observeAll(): Observable<List<ExploreTwoRecentSearchTextEntity>> {
        // Taken from Room's shared query pool with zero bind arguments; the finalize below returns
        // it.
        val query = RoomSQLiteQuery.acquire("SELECT * from recent_search_text ORDER BY timestamp DESC;", 0)

        // The false flag means the read is not wrapped in a transaction; the array names the table
        // whose invalidation makes Room run call again and emit a fresh list.
        return RxRoom.createObservable(
            db,
            false,
            arrayOf("recent_search_text"),
            object : Callable<List<ExploreTwoRecentSearchTextEntity>> {
                override fun call(): List<ExploreTwoRecentSearchTextEntity> {
                    val cursor = androidx.room.util.query(db, query, false, null)
                    try {
                        val columnIndexText = androidx.room.util.getColumnIndexOrThrow(cursor, "text")
                        val columnIndexTimestamp = androidx.room.util.getColumnIndexOrThrow(cursor, "timestamp")
                        val result = ArrayList<ExploreTwoRecentSearchTextEntity>(cursor.count)
                        while (cursor.moveToNext()) {
                            val text = cursor.getString(columnIndexText)
                            val timestamp = cursor.getLong(columnIndexTimestamp)
                            result.add(ExploreTwoRecentSearchTextEntity(text, timestamp))
                        }
                        return result
                    } finally {
                        cursor.close()
                    }
                }

                // The query is released once the callable is garbage collected.
                protected fun finalize() {
                    query.release()
                }
            }
        )
    }

    override fun insert(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // With INSERT OR REPLACE, a row that breaks a uniqueness constraint makes SQLite
            // delete the clashing row first and then insert this one.
            insertAdapter.insert(recentSearchText)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The inherited insert and trim each call db.beginTransaction() and db.endTransaction() themselves; this wraps both calls
     * in one outer pair.
     */
    override fun insertAndTrim(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        // If trim throws, this transaction ends without being marked successful, so the insert
        // already made inside it is rolled back as well.
        db.beginTransaction()
        try {
            super.insertAndTrim(recentSearchText)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearAll() {
        db.assertNotSuspendingTransaction()
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back to the pool even if beginTransaction or the delete throws.
        val _stmt = clearAllQuery.acquire()
        try {
            db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            clearAllQuery.release(_stmt)
        }
    }

    override fun trim() {
        db.assertNotSuspendingTransaction()
        val _stmt = trimQuery.acquire()
        try {
            db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            trimQuery.release(_stmt)
        }
    }

    private class RecentSearchInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<ExploreTwoRecentSearchTextEntity>(db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_search_text` (`text`,`timestamp`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ExploreTwoRecentSearchTextEntity) {
            // SQLite bind indexes start at 1 and follow the column order in createQuery: text,
            // then timestamp.
            statement.bindString(1, entity.text)
            statement.bindLong(2, entity.timestamp)
        }
    }

    private class RecentSearchClearAllQuery(db: RoomDatabase) : SharedSQLiteStatement(db) {
        public override fun createQuery(): String = "DELETE FROM recent_search_text;"
    }

    private class RecentSearchTrimQuery(db: RoomDatabase) : SharedSQLiteStatement(db) {
        /**
         * Keeps rows whose text is among the ten newest by timestamp. Example: twelve distinct
         * texts stamped 1 through 12; the subquery returns those stamped 3 to 12, so the rows
         * stamped 1 and 2 are deleted.
         */
        public override fun createQuery(): String = "DELETE FROM recent_search_text WHERE text NOT IN (SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10);"
    }

    companion object {
        fun emptyTypes(): List<Class<*>> = emptyList()
    }
}
