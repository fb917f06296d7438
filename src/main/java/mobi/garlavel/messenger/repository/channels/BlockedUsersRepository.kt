package mobi.garlavel.messenger.repository.channels

import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.data.dao.UserDao
import mobi.garlavel.messenger.repository.BlockedUserId

@Singleton
class BlockedUsersRepository @Inject constructor(private val userDao: UserDao) {

    @WorkerThread
    fun fetch() = userDao.fetchBlockedUserId().map { it.userId }

    @WorkerThread
    fun save(data: List<String>?) {
        // A null list skips the DAO call, while an empty list still reaches insertBlockedUserId
        // with no rows.
        data?.map { BlockedUserId(it) }?.apply {
            userDao.insertBlockedUserId(this)
        }
    }

    @WorkerThread
    fun clearUsers() {
        userDao.deleteBlockedUserId()
    }
}
