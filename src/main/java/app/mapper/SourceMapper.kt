/*
 * Converts a stored UserInfo2 into a content Source and back. The nested user goes through
 * UserEntityMapper to become creator, and userName is carried as the Source's id.
 */
package app.mapper

import app.convert.Converter
import app.entity.UserInfo2
import mobi.garlavel.rest.content.GarlaVel

class SourceMapper : Converter<UserInfo2?, GarlaVel.Source?> {

    private val userMapper = UserEntityMapper()

    override fun convert(from: UserInfo2?): GarlaVel.Source? = from?.let {
        GarlaVel.Source().apply {
            creator = userMapper.convert(from.user)
            id = from.userName
        }
    }

    override fun reverse(from: GarlaVel.Source?): UserInfo2? = from?.let {
        UserInfo2().apply {
            user = userMapper.reverse(from.creator)
            userName = from.id
        }
    }
}
