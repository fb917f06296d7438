/*
 * Caches a single User per string id through the DAO, converting with UserEntityMapper in both
 * directions; deleteUserCache calls the DAO's invalidate.
 */
package mobi.garlavel.data.orm.room.users

import app.user.db.BlockedUsersCache
import javax.inject.Inject

import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.rest.content.User

class UserCacheOrmRepository @Inject constructor(
        private val userDao: BlockedUsersCache) {

    private val userEntityMapper = UserEntityMapper()

    fun deleteUserCache() {
        userDao.invalidate()
    }

    /**
     * Returns null for a null id, a missing cache row, or a row without a user entity.
     */
    fun fetch(cacheId: String?): User? {
        if (cacheId != null) {
            val entity = userDao.getUserCache(cacheId)
            val userEntity = entity?.userEntity

            if (userEntity != null) {
                return userEntityMapper.map(userEntity)
            }
        }
        return null
    }

    fun save(user: User, id: String) {
        val entity = userEntityMapper.mapBack(user)
        // The mapBack result is asserted non-null, so a user it cannot map throws here instead of
        // being saved.
        val userCacheEntity = UserCacheEntity(id, entity!!)
        userDao.saveUserCache(userCacheEntity)
    }
}
