/*
 * Caches NewsTable rows, each holding an id and a news list stored as a converted string.
 * insertAll writes a whole list in one deferred transaction through the insertion adapter.
 * findAllByIds builds an IN query with one placeholder per requested id and maps every returned
 * row back through the same converter.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.news.NewsTable
import io.reactivex.Completable
import mobi.garlavel.gallery.state.data.converter.NewsEntityConverter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

class NewsDaoImpl(private val database: RoomDatabase) : NewsDao {

    private val inserter = NewsInserter(database)

    /**
     * Every element goes through the same INSERT OR REPLACE inside one transaction. Either all
     * rows are written or, when one fails, none are, and the Completable reports the error.
     */
    override fun insertAll(data: List<NewsTable>): Completable =
        Completable.fromCallable {
            database.beginTransaction()
            try {
                inserter.insert(data)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

    /**
     * A blocking read. Result order follows the database, not the order of ids, and an id
     * requested twice still matches its row once.
     */
    override fun findAllByIds(ids: List<Long>): List<NewsTable> {
        val stringBuilder = newStringBuilder()
        stringBuilder.append("SELECT * FROM NewsTable WHERE id IN (")
        val argumentCount = ids.size
        // For ids 5 and 9 this yields "SELECT * FROM NewsTable WHERE id IN (?,?)" and binds 5 to
        // position 1 and 9 to position 2. An empty list appends no placeholders and binds nothing.
        appendPlaceholders(stringBuilder, argumentCount)
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        val statement = RoomSQLiteQuery.acquire(sql, argumentCount)
        var index = 1
        ids.forEach {
            statement.bindLong(index, it)
            index++
        }
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val entityIndex = getColumnIndexOrThrow(cursor, "entity")
            // Presized to the row count so the list does not grow while it fills.
            val list = ArrayList<NewsTable>(cursor.count)
            while (cursor.moveToNext()) {
                // The entity column is read without a null check and decoded by
                // NewsEntityConverter.
                list.add(
                    NewsTable(
                        cursor.getLong(idIndex),
                        NewsEntityConverter.stringToNewsList(cursor.getString(entityIndex))
                    )
                )
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private class NewsInserter(database: RoomDatabase) :
        EntityInsertionAdapter<NewsTable>(database) {

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `NewsTable` (`id`,`entity`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: NewsTable) {
            statement.bindLong(1, value.id)
            // The news list is encoded with the same converter that findAllByIds uses to decode
            // it.
            statement.bindString(2, NewsEntityConverter.newsListToString(value.entity))
        }
    }

    companion object {
        fun getDependencies(): List<Class<*>> = emptyList()
    }
}
