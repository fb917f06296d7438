/*
 * A reusable Room statement that deletes every row of the BlockedUserId table and takes no
 * parameters.
 */
package app.user.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement


class DeleteBlockedUserIds(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM BlockedUserId"
}
