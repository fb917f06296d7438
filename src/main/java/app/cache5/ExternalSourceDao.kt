/*
 * Reads and writes ExternalSourceEntity rows through Room with hand-written SQL. A fetch binds the
 * id, maps the first row field by field into a new entity, and releases the cursor and query in a
 * finally block. An insert binds thirteen columns by position inside a transaction. Tags pass
 * through the same StringListConverter in both directions and are stored as one string.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity.ExternalSourceEntity
import mobi.garlavel.orm.db.converters.StringListConverter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class ExternalSourceDao(private val database: RoomDatabase) : ExternalSourceBase() {
    private val converter = StringListConverter()
    private val inserter = ExternalSourceInserter(database)

    override fun fetchExternalSourceEntity(id: Int): ExternalSourceEntity? {
        // One argument, the id; when no row has that id, the fetch returns null.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ExternalSourceEntity WHERE id = ?", 1)
        statement.bindLong(1, id.toLong())
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) {
                return null
            }
            return ExternalSourceEntity().apply {
                // Each column is looked up by name, so the result does not depend on column order,
                // and a missing column throws.
                this.id = cursor.getInt(getColumnIndexOrThrow(cursor, "id"))
                sourceType = cursor.stringOrNull("sourceType")
                type = cursor.stringOrNull("type")
                url = cursor.stringOrNull("url")
                title = cursor.stringOrNull("title")
                videoUrl = cursor.stringOrNull("videoUrl")
                imageUrl = cursor.stringOrNull("imageUrl")
                logoUrl = cursor.stringOrNull("logoUrl")
                author = cursor.stringOrNull("author")
                // Null elements from the converter are dropped, while a null list stays null.
                tags = converter.fromString(cursor.stringOrNull("tags"))?.filterNotNull()
                trackbackUrl = cursor.stringOrNull("trackbackUrl")
                mimeType = cursor.stringOrNull("mimeType")
                // Stored as an integer; any nonzero value reads as true.
                isFromLocal = cursor.getInt(getColumnIndexOrThrow(cursor, "isFromLocal")) != 0
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insertExternalSourceEntity(externalSourceEntity: ExternalSourceEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            inserter.insert(externalSourceEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns null for SQL NULL instead of calling getString on it.
     */
    private fun Cursor.stringOrNull(column: String): String? {
        val index = getColumnIndexOrThrow(this, column)
        return if (isNull(index)) null else getString(index)
    }

    /**
     * Declared inner so that bind can reach the outer converter.
     */
    private inner class ExternalSourceInserter(database: RoomDatabase) :
        EntityInsertionAdapter<ExternalSourceEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ExternalSourceEntity` (`id`,`sourceType`,`type`,`url`,`title`,`videoUrl`,`imageUrl`,`logoUrl`,`author`,`tags`,`trackbackUrl`,`mimeType`,`isFromLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: ExternalSourceEntity) {
            statement.bindLong(1, value.id.toLong())
            // These fill columns 2 to 12 in column order, at list index plus 2: sourceType at
            // index 0 goes to column 2, the tags string at 8 to column 10, and mimeType at 10 to
            // column 12.
            val texts = listOf(
                value.sourceType, value.type, value.url, value.title, value.videoUrl, value.imageUrl,
                value.logoUrl, value.author, converter.toString(value.tags), value.trackbackUrl, value.mimeType
            )
            texts.forEachIndexed { offset, text ->
                if (text == null) {
                    statement.bindNull(offset + 2)
                } else {
                    statement.bindString(offset + 2, text)
                }
            }
            // Booleans are stored as 1 or 0.
            statement.bindLong(13, if (value.isFromLocal) 1L else 0L)
        }
    }

    companion object {
        /**
         * No converters are declared for this DAO.
         */
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
