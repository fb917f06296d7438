/*
 * Reads and writes users through a cache, converting between the rest and entity forms with the
 * mapper. When storing, a user already cached under the same id is merged with the incoming entity
 * before saving.
 */
package user.subscriptions

import app.convert.UserMapper
import app.user.db.BlockedUsersCache
import app.merge.UserInfoMerger
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.rest.content.User

class UserRepository(
    private val subscriberMapper: UserMapper,
    private val userMerger: UserInfoMerger,
    private val userDao: BlockedUsersCache
) {

    fun getUserById(userId: String?): User? =
        userId?.let { subscriberMapper.toRest(userDao.getUser(userId)) }

    fun storeUser(
        data: User?,
        userId: String?
    ) {

        if (userId == null) {
            return
        }
        // The id argument overrides any id the data carried, so the lookup and the save below use
        // the same key.
        data?.id = userId
        var userEntity: UserEntity = subscriberMapper.toEntity(data) ?: return

        // If the merger returns null, the new entity is saved as is.
        getUserById(userId)?.let {
            userEntity = userMerger.merge(
                subscriberMapper.toEntity(it),
                userEntity
            ) ?: userEntity
        }
        userDao.saveUser(userEntity)
    }
}
