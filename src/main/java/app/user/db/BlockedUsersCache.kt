/*
 * Declares an abstract storage contract for blocked user ids, user entities and user cache
 * entries, leaving all storage, clearing and invalidation behaviour to subclasses.
 */
package app.user.db

import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.messenger.repository.BlockedUserId

abstract class BlockedUsersCache {
    /**
     * Returns a mutable list, unlike saveBlockedUsers, which accepts a read-only list that may
     * hold null ids.
     */
    abstract fun getBlockedUsers(): MutableList<BlockedUserId>

    abstract fun getUser(userId: String): UserEntity?

    abstract fun getUserCache(cacheId: String): UserCacheEntity?

    abstract fun saveBlockedUsers(blockedUsers: List<BlockedUserId?>)

    abstract fun saveUser(subscriberEntity: UserEntity)

    abstract fun deleteUser(userId: String)

    abstract fun saveUserCache(cache: UserCacheEntity)

    abstract fun clear()

    abstract fun invalidate()
}
