/*
 * Keeps email verification state rows in Room and reads back only the newest. Each operation first
 * asserts that no suspending transaction is open. Writes run in a transaction that is committed
 * only once the statement finishes. Cursors, pooled queries and compiled statements are closed in
 * finally blocks, so they are released even when a step throws.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity
import androidx.room.util.query

class EmailVerificationStateDao(private val database: RoomDatabase) : EmailVerificationStateStore() {

    private val inserter = EmailVerificationStateInserter(database)

    override fun fetchEmailVerificationState(): EmailVerificationStateEntity? {
        // The highest id is taken as the newest state; an empty table gives null.
        val sql = "SELECT * FROM EmailVerificationStateEntity ORDER BY id DESC LIMIT 1"
        // Acquired with 0 arguments, since the query binds nothing.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) {
                EmailVerificationStateEntity(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("stateName"))
                )
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insertEmailVerificationState(emailVerificationStateEntity: EmailVerificationStateEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            inserter.insert(emailVerificationStateEntity)
            // Marked successful only after the insert returns; if it throws, endTransaction rolls
            // the insert back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteAllEmailVerificationStateEntities() {
        database.assertNotSuspendingTransaction()
        // Compiled before the transaction starts and closed only after the transaction ends, in
        // the same finally block.
        val statement = database.compileStatement("DELETE FROM EmailVerificationStateEntity")
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }

    private class EmailVerificationStateInserter(database: RoomDatabase) :
        EntityInsertionAdapter<EmailVerificationStateEntity>(database) {

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `EmailVerificationStateEntity` (`id`,`stateName`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, value: EmailVerificationStateEntity) {
            statement.bindLong(1, value.id.toLong())
            statement.bindString(2, value.stateName)
        }
    }

    companion object {
        /**
         * No converters are declared for this DAO.
         */
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
