/*
 * Keeps one final size per file name in ContentFinalSizeEntity through Room. Both methods block
 * the calling thread. Lookups select only the finalSize column of at most one row. Inserts write
 * through a private insertion adapter inside a transaction and replace any existing row for the
 * same key.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.cache.ContentFinalSizeEntity
import androidx.room.util.query

class ContentFinalSizeDaoImpl(private val database: RoomDatabase) : ContentFinalSizeDao() {

    private val inserter = ContentFinalSizeInserter(database)

    /**
     * Returns null both when no row matches and when the stored finalSize is NULL.
     */
    override fun findSizeByFilename(filename: String): Long? {
        val sql = "SELECT finalSize FROM ContentFinalSizeEntity WHERE filename = ? LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, filename)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            // Index 0 is finalSize because the query selects only that column.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * A synchronous write. An exception from the adapter skips setTransactionSuccessful, so
     * endTransaction rolls the insert back and the exception reaches the caller.
     */
    override fun insert(contentSizeEntity: ContentFinalSizeEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            inserter.insert(contentSizeEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    private class ContentFinalSizeInserter(database: RoomDatabase) :
        EntityInsertionAdapter<ContentFinalSizeEntity>(database) {

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ContentFinalSizeEntity` (`fileName`,`finalSize`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: ContentFinalSizeEntity) {
            statement.bindString(1, value.fileName)
            // finalSize is widened to a long for binding.
            statement.bindLong(2, value.finalSize.toLong())
        }
    }

    companion object {
        fun getDependencies(): List<Class<*>> = emptyList()
    }
}
