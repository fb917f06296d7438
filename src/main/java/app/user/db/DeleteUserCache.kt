/*
 * A reusable Room statement that empties the UserCacheEntity table and takes no parameters.
 */
package app.user.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement


class DeleteUserCache(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM UserCacheEntity"
}
