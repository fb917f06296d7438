/*
 * Converts a stored UserEntity to and from a REST User, with UserInfoMapper handling the info
 * fields and the user id moved separately.
 */
package mobi.garlavel.domain.mappers

import javax.inject.Inject

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.data.entity_new.mapper.UserInfoMapper
import mobi.garlavel.rest.content.User

class SubscriberMapper @Inject constructor() : Mapper<UserEntity, User> {

    private val userInfoMapper = UserInfoMapper()

    override fun map(from: UserEntity?) =
        from?.run {
            // Any non-null entity whose info maps to null makes this assertion throw.
            val user = userInfoMapper.map(userInfo)!!
            // The id is set after mapping, so userId wins over any id the info mapping produced.
            user.id = userId
            user
        }

    override fun mapBack(from: User?) =
        from?.let { user ->
            with(user) {
                UserEntity(
                    userId = id,
                    userInfo = userInfoMapper.mapBack(this)!!
                )
            }
        }
}
