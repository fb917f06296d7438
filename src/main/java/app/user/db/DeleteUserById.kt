/*
 * A reusable Room statement that deletes the UserEntity row whose userId matches its one
 * placeholder, which the caller binds at index 1 before running it.
 */
package app.user.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement


class DeleteUserById(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM UserEntity WHERE userId = ?"
}
