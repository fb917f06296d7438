/*
 * Persists comment-feed cache entries in the CommentsFeedCacheEntity table through Room and reads
 * them back by id. A write goes through a Completable that, once subscribed, runs the private
 * inserter inside a transaction. The inserter flattens the optional paging object and its cursors
 * into four nullable columns, and turns the comment list into one converted string column. getById
 * reverses that mapping on the calling thread, rebuilding paging and cursors only when their
 * columns hold values. Both paths share one RoomDatabase, and each read statement goes back to
 * Room's query pool once its cursor is closed.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity
import mobi.garlavel.gallery.state.data.converter.CommentEntityConverter
import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.data.entity_new.CursorsEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class CommentsFeedDaoImpl(private val database: RoomDatabase) : CommentsFeedCacheDao {

    /**
     * One insertion adapter, reused by every insert call.
     */
    private val inserter = CommentsFeedInserter(database)

    /**
     * Blocks the calling thread and returns null when no row has the given id; otherwise it builds
     * the entity from the first row only.
     */
    override fun getById(id: String): CommentsFeedCacheEntity? {
        val sql = "SELECT * FROM CommentsFeedCacheEntity WHERE id = ?"
        // Borrows a pooled query sized for one bound argument; the finally block hands it back
        // with release.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, id)
        // Room check that throws if this blocking call is made inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            // Indices are looked up by name, so the mapping does not depend on the table's column
            // order; a missing column throws IllegalArgumentException.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val exhibitCommentsCountIndex = getColumnIndexOrThrow(cursor, "exhibitCommentsCount")
            val commentsIndex = getColumnIndexOrThrow(cursor, "comments")
            val hasPrevIndex = getColumnIndexOrThrow(cursor, "hasPrev")
            val hasNextIndex = getColumnIndexOrThrow(cursor, "hasNext")
            val nextIndex = getColumnIndexOrThrow(cursor, "next")
            val prevIndex = getColumnIndexOrThrow(cursor, "prev")
            var result: CommentsFeedCacheEntity? = null
            // With no matching row, result stays null.
            if (cursor.moveToFirst()) {
                val id: String
                id = cursor.getString(idIndex)
                val exhibitCommentsCount: Int?
                if (cursor.isNull(exhibitCommentsCountIndex)) {
                    exhibitCommentsCount = null
                } else {
                    exhibitCommentsCount = cursor.getInt(exhibitCommentsCountIndex)
                }
                val comments: List<CommentEntity>?
                val _tmp: String?
                if (cursor.isNull(commentsIndex)) {
                    _tmp = null
                } else {
                    _tmp = cursor.getString(commentsIndex)
                }
                comments = if (_tmp == null) {
                    null
                } else {
                    CommentEntityConverter.stringToCommentEntities(_tmp)
                }
                val paging: PagingEntity?
                // Paging is only restored when at least one of its columns holds a value
                if (!(cursor.isNull(hasPrevIndex)) || !(cursor.isNull(hasNextIndex)) || !(cursor.isNull(nextIndex)) || !(cursor.isNull(
                        prevIndex
                    ))
                ) {
                    val labelPair: CursorsEntity?
                    if (!(cursor.isNull(nextIndex)) || !(cursor.isNull(prevIndex))) {
                        labelPair = CursorsEntity()
                        if (cursor.isNull(nextIndex)) {
                            labelPair.next = null
                        } else {
                            labelPair.next = cursor.getString(nextIndex)
                        }
                        if (cursor.isNull(prevIndex)) {
                            labelPair.prev = null
                        } else {
                            labelPair.prev = cursor.getString(prevIndex)
                        }
                    } else {
                        labelPair = null
                    }
                    paging = PagingEntity()
                    // Trace: a row with hasPrev 1, hasNext 0 and next and prev NULL gives paging
                    // with hasPrev true, hasNext false and null cursors.
                    paging.hasPrev = (cursor.getInt(hasPrevIndex)) != 0
                    paging.hasNext = (cursor.getInt(hasNextIndex)) != 0
                    paging.cursors = labelPair
                } else {
                    paging = null
                }
                // Arguments follow the entity's constructor order (id, count, paging, comments),
                // not the column order.
                result = CommentsFeedCacheEntity(
                    id,
                    exhibitCommentsCount,
                    paging,
                    comments
                )
            }
            return result
        } finally {
            // The cursor is closed before the statement returns to the pool.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Nothing runs until subscription, and then the row is written on the subscribing thread in
     * one transaction. An exception skips setTransactionSuccessful, so endTransaction rolls the
     * write back and the Completable fails.
     */
    override fun insert(data: CommentsFeedCacheEntity): Completable =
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
     * Maps one CommentsFeedCacheEntity onto the seven placeholders of createQuery, in the listed
     * column order.
     */
    private class CommentsFeedInserter(database: RoomDatabase) :
        EntityInsertionAdapter<CommentsFeedCacheEntity>(database) {

        /**
         * OR REPLACE makes an insert whose key conflicts with an existing row overwrite that row
         * instead of failing.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CommentsFeedCacheEntity` (`id`,`exhibitCommentsCount`,`comments`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: CommentsFeedCacheEntity) {
            statement.bindString(1, value.id)
            val exhibitCommentsCount = value.exhibitCommentsCount
            if (exhibitCommentsCount == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, exhibitCommentsCount.toLong())
            }
            val comments = value.comments
            // The comment list is stored as the converter's string; a null list or a null
            // converter result is stored as NULL.
            val _tmp = if (comments == null) null else CommentEntityConverter.commentEntitiesToString(comments)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmp)
            }
            val paging = value.paging
            // Absent paging writes NULL into all four paging columns, which is exactly the state
            // getById reads back as null paging.
            if (paging != null) {
                // Booleans are stored as 1 or 0.
                statement.bindLong(4, if (paging.hasPrev) 1 else 0.toLong())
                statement.bindLong(5, if (paging.hasNext) 1 else 0.toLong())
                val labelPair = paging.cursors
                // Absent cursors, or cursors with both fields null, both end as NULL in next and
                // prev.
                if (labelPair != null) {
                    val _tmpTitle = labelPair.next
                    if (_tmpTitle == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, _tmpTitle)
                    }
                    val _tmpSubtitle = labelPair.prev
                    if (_tmpSubtitle == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, _tmpSubtitle)
                    }
                } else {
                    statement.bindNull(6)
                    statement.bindNull(7)
                }
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
                statement.bindNull(6)
                statement.bindNull(7)
            }
        }
    }

    companion object {
        /**
         * Always returns an empty list.
         */
        fun getDependencies(): List<Class<*>> = emptyList()
    }
}
