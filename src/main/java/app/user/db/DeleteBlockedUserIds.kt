package app.user.db

import w7.r_2
import w7.x_2

/**
 * Empties BlockedUserId entirely, since no condition limits the delete.
 */
class DeleteBlockedUserIds(
    database: r_2
) : x_2(database) {
    public override fun createQuery(): String = "DELETE FROM BlockedUserId"
}
