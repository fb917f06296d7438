/*
 * Room insertion adapter that stores each BlockedUserId as a single-column row, binding its userId
 * to the only placeholder and replacing any stored row whose key conflicts.
 */
package app.user.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.messenger.repository.BlockedUserId

internal class BlockedUserIdInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<BlockedUserId>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `BlockedUserId` (`userId`) VALUES (?)"

    override fun bind(statement: SupportSQLiteStatement, entity: BlockedUserId) {
        statement.bindString(1, entity.userId)
    }
}
