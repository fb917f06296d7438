/*
 * Gives app-wide access to the stored blocked user ids through BlockedUsersCache, with every
 * method marked to run off the main thread. fetch returns only each entry's userId, and save wraps
 * the ids before storing them.
 */
package mobi.garlavel.messenger.repository.channels

import androidx.annotation.WorkerThread
import app.user.db.BlockedUsersCache
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger.repository.BlockedUserId

@Singleton
class BlockedUsersRepository @Inject constructor(private val userDao: BlockedUsersCache) {

    @WorkerThread
    fun fetch() = userDao.getBlockedUsers().map { it.userId }

    @WorkerThread
    fun save(data: List<String>?) {
        // A null list skips the cache call entirely, while an empty list is still passed to
        // saveBlockedUsers.
        data?.map { BlockedUserId(it) }?.apply {
            userDao.saveBlockedUsers(this)
        }
    }

    @WorkerThread
    fun clearUsers() {
        userDao.clear()
    }
}
