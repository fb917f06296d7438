/*
 * Wraps the blocked-user cache and converts between plain user ID strings and BlockedUserId
 * entries.
 */
package chat.blocked

import app.user.db.BlockedUsersCache
import mobi.garlavel.messenger.repository.BlockedUserId

class BlockedUsersRepository(private val userDao: BlockedUsersCache) {

    fun clearBlockedUsers() {
        userDao.clear()
    }

    fun getBlockedUserIds(): List<String> {
        return userDao.getBlockedUsers().map { blockedUserId -> blockedUserId.userId }
    }

    /**
     * A null list leaves the cache untouched; otherwise each ID is wrapped in a BlockedUserId
     * before saving.
     */
    fun saveBlockedUserIds(userIds: List<String>?) {
        userIds?.let {
            userDao.saveBlockedUsers(
                it
                    .map { id -> BlockedUserId(id) }
            )
        }
    }
}
