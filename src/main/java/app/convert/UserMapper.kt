package app.convert

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.rest.content.User

class UserMapper : Converter<UserEntity, User> {

    private val userInfoMapper = app.mapper.UserMapper()

    override fun convert(from: UserEntity?) =
        from?.run {
            // Throws if userInfo maps to null. The id is always taken from userId.
            userInfoMapper.toUser(userInfo)!!.apply {
                id = userId
            }
        }

    override fun reverse(from: User?) =
        from?.run { UserEntity(id, userInfoMapper.toEntity(this)!!) }

}
