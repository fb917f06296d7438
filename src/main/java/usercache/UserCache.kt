/*
 * Caches REST users under a string id by mapping them to entities saved through a DAO, and maps
 * them back on read; clear() delegates to the DAO's invalidate.
 */
package usercache

import app.mapper.UserEntityMapper
import app.user.db.BlockedUsersCache
import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.rest.content.User

class UserCache
    (private val userDao: BlockedUsersCache) {

    private val userMapper = UserEntityMapper()

    fun clear() {
        userDao.invalidate()
    }

    fun putUser(user: User, id: String) {
        // Throws NullPointerException if the mapper returns null, so nothing is saved.
        val userEntity = userMapper.toEntity(user)!!
        val userCacheEntity = UserCacheEntity(id, userEntity)

        userDao.saveUserCache(userCacheEntity)
    }

    // A null id, missing entry or null at any later step yields null instead of throwing.
    fun getUser(cacheId: String?): User? {
        return cacheId
            ?.let { userDao.getUserCache(it) }
            ?.userEntity
            ?.let { userMapper.toRest(it) }
    }
}
