package app.user.db

import w7.r_2
import w7.x_2

/**
 * Clears every UserCacheEntity row, since there is no WHERE clause.
 */
class DeleteUserCache(
    database: r_2
) : x_2(database) {
    public override fun createQuery(): String = "DELETE FROM UserCacheEntity"
}
