/*
 * Joins a stored user's id and info into one User and splits it back.
 */
package app.mapper

import app.convert.Converter
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.data.entity_new.mapper.UserInfoMapper
import mobi.garlavel.rest.content.User

class UserEntityMapper : Converter<UserEntity?, User?> {

    private val infoMapper = UserInfoMapper()

    override fun convert(from: UserEntity?): User? = from?.let {
        // Gives null when userInfo maps to null, even for a non-null entity; otherwise the id is
        // replaced with userId.
        infoMapper.map(it.userInfo)?.also { user ->
            user.id = from.userId
        }
    }

    override fun reverse(from: User?): UserEntity? = from?.let {
        // infoMapper.mapBack must return a value, or the !! throws.
        UserEntity(
                userId = it.id,
                userInfo = infoMapper.mapBack(it)!!
        )
    }
}
