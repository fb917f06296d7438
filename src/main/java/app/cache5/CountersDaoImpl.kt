/*
 * Stores and loads the Counters record through Room using RxJava types. insert defers a
 * transactional INSERT OR REPLACE until subscription. loadCounters prepares its query once and
 * hands a callable to RxRoom, which runs it for each subscriber and turns an empty table into an
 * error. All subscriptions of one returned Single share the same statement object.
 */
package app.cache5

import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.Counters
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class CountersDaoImpl(private val database: RoomDatabase) : CountersDao {

    private val inserter = CountersInserter(database)

    /**
     * Deferred: the transaction opens on the subscribing thread only when the Completable is
     * subscribed, and a failure is rolled back and emitted as onError.
     */
    override fun insert(counters: Counters): Completable =
        Completable.fromCallable {
            database.beginTransaction()
            try {
                inserter.insert(counters)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

    override fun loadCounters(): Single<Counters> {
        // LIMIT 1 means only one counters row is ever read, whatever the table holds.
        val sql = "SELECT * FROM counters LIMIT 1"
        // Acquired once per loadCounters call, not once per subscription, with zero bound
        // arguments.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // RxRoom wraps the callable in a Single that emits either its result or its error.
        return RxRoom.createSingle(object : Callable<Counters> {

            // The query is kept for every subscription and released only when the callable is collected
            @Throws(Throwable::class)
            protected fun finalize() {
                statement.release()
            }

            @Throws(Exception::class)
            override fun call(): Counters? {
                val cursor = query(database, statement, false, null)
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val featuredIndex = getColumnIndexOrThrow(cursor, "featured")
                    val subscriptionsIndex = getColumnIndexOrThrow(cursor, "subscriptions")
                    val collectiveIndex = getColumnIndexOrThrow(cursor, "collective")
                    val newsIndex = getColumnIndexOrThrow(cursor, "news")
                    val recommendedIndex = getColumnIndexOrThrow(cursor, "recommended")
                    var result: Counters? = null
                    // Every counter is read without a null check.
                    if (cursor.moveToFirst()) {
                        val id: Long
                        val featured: Int
                        val subscriptions: Int
                        val collective: Int
                        val news: Int
                        val recommended: Int
                        id = cursor.getLong(idIndex)
                        featured = cursor.getInt(featuredIndex)
                        subscriptions = cursor.getInt(subscriptionsIndex)
                        collective = cursor.getInt(collectiveIndex)
                        news = cursor.getInt(newsIndex)
                        recommended = cursor.getInt(recommendedIndex)
                        result = Counters(
                            id,
                            featured,
                            subscriptions,
                            collective,
                            news,
                            recommended
                        )
                    }
                    // An empty table is reported as EmptyResultSetException, which the Single
                    // delivers as an error rather than as a null value; the message carries the
                    // query text.
                    if (result == null) {
                        throw EmptyResultSetException(
                            "Query returned empty result set: " +
                                statement.sql
                        )
                    }
                    return result
                } finally {
                    cursor.close()
                }
            }
        })
    }

    private class CountersInserter(database: RoomDatabase) :
        EntityInsertionAdapter<Counters>(database) {

        /**
         * Any existing row with the same key is overwritten, so writing a Counters with the stored
         * id replaces it.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Counters` (`id`,`featured`,`subscriptions`,`collective`,`news`,`recommended`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: Counters) {
            // The Int counters below are widened to long for binding.
            statement.bindLong(1, value.id.toLong())
            statement.bindLong(2, value.featured.toLong())
            statement.bindLong(3, value.subscriptions.toLong())
            statement.bindLong(4, value.collective.toLong())
            statement.bindLong(5, value.news.toLong())
            statement.bindLong(6, value.recommended.toLong())
        }
    }

    companion object {
        fun getDependencies(): List<Class<*>> = emptyList()
    }
}
