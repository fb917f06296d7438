/*
 * Converts a stored user into a domain user and back. UserInfoMapper maps the profile data, and
 * the id is copied on its own in each direction.
 */
package app.convert

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.data.entity_new.mapper.UserInfoMapper
import mobi.garlavel.rest.content.User

class UserMapper : Converter<UserEntity, User> {

    private val userInfoMapper = UserInfoMapper()

    override fun convert(from: UserEntity?) =
        from?.run {
            userInfoMapper.map(userInfo)!!.apply {
                id = userId
            }
        }

    override fun reverse(from: User?) =
        from?.run { UserEntity(id, userInfoMapper.mapBack(this)!!) }

}
