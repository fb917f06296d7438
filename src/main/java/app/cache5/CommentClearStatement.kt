/*
 * Shared, reusable delete statement that removes every CommentEntity row whose cacheId equals its
 * single bound argument.
 */
package app.cache5

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class CommentClearStatement(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM CommentEntity WHERE cacheId = ?"
}
