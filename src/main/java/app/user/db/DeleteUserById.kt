package app.user.db

import w7.r_2
import w7.x_2

/**
 * The single placeholder takes a userId. An unknown id deletes nothing.
 */
class DeleteUserById(
    database: r_2
) : x_2(database) {
    public override fun createQuery(): String = "DELETE FROM UserEntity WHERE userId = ?"
}
