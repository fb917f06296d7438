package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import paging.entity.NewsFeedEntity
import app.entity.HolderState
import app.entity.LabelPair
import mobi.garlavel.orm.db.converters.LongListConverter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class NewsFeedDao(private val database: RoomDatabase) : CommentedItemDao {
    private val converter = LongListConverter()
    private val inserter = NewsFeedInserter(database)

    override fun findById(id: String): NewsFeedEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsFeedEntity WHERE id = ?", 1)
        statement.bindString(1, id)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) {
                return null
            }
            val indexOfHasPrev = getColumnIndexOrThrow(cursor, "hasPrev")
            val indexOfHasNext = getColumnIndexOrThrow(cursor, "hasNext")
            val indexOfNext = getColumnIndexOrThrow(cursor, "next")
            val indexOfPrev = getColumnIndexOrThrow(cursor, "prev")
            val itemsIds = converter.fromString(cursor.getString(getColumnIndexOrThrow(cursor, "itemsIds")))
                ?.filterNotNull()
                ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL.")
            val paging: HolderState? =
                if (cursor.isNull(indexOfHasPrev) && cursor.isNull(indexOfHasNext) &&
                    cursor.isNull(indexOfNext) && cursor.isNull(indexOfPrev)
                ) {
                    null
                } else {
                    HolderState().apply {
                        visible = !cursor.isNull(indexOfHasPrev) && cursor.getInt(indexOfHasPrev) != 0
                        enabled = !cursor.isNull(indexOfHasNext) && cursor.getInt(indexOfHasNext) != 0
                        labelPair = if (cursor.isNull(indexOfNext) && cursor.isNull(indexOfPrev)) {
                            null
                        } else {
                            LabelPair().apply {
                                title = if (cursor.isNull(indexOfNext)) null else cursor.getString(indexOfNext)
                                subtitle = if (cursor.isNull(indexOfPrev)) null else cursor.getString(indexOfPrev)
                            }
                        }
                    }
                }
            return NewsFeedEntity(cursor.getString(getColumnIndexOrThrow(cursor, "id")), paging, itemsIds)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insert(data: NewsFeedEntity): Completable {
        return Completable.fromCallable {
            database.beginTransaction()
            try {
                inserter.insert(data)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
    }

    private inner class NewsFeedInserter(database: RoomDatabase) :
        EntityInsertionAdapter<NewsFeedEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `NewsFeedEntity` (`id`,`itemsIds`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: NewsFeedEntity) {
            statement.bindString(1, value.id)
            val itemsIds = converter.toString(value.itemsIds)
            if (itemsIds == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, itemsIds)
            }
            val paging = value.pagingEntity
            if (paging == null) {
                for (index in 3..6) {
                    statement.bindNull(index)
                }
                return
            }
            statement.bindLong(3, if (paging.visible) 1L else 0L)
            statement.bindLong(4, if (paging.enabled) 1L else 0L)
            val next = paging.labelPair?.title
            if (next == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, next)
            }
            val prev = paging.labelPair?.subtitle
            if (prev == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, prev)
            }
        }
    }

    companion object {
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
