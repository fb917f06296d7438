package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import extraelement.PhoneStateEntity
import androidx.room.util.query

class PhoneStateDao(private val database: RoomDatabase) : PhoneStateStore() {

    private val inserter = PhoneStateInserter(database)

    override fun getLatest(): PhoneStateEntity? {
        val sql = "SELECT * FROM PhoneStateEntity ORDER BY id DESC LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) {
                PhoneStateEntity(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("phoneStateName"))
                )
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insert(phoneStateEntity: PhoneStateEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            inserter.insert(phoneStateEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    private class PhoneStateInserter(database: RoomDatabase) :
        EntityInsertionAdapter<PhoneStateEntity>(database) {

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PhoneStateEntity` (`id`,`phoneStateName`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: PhoneStateEntity) {
            statement.bindLong(1, value.id.toLong())
            statement.bindString(2, value.phoneStateName)
        }
    }

    companion object {
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
