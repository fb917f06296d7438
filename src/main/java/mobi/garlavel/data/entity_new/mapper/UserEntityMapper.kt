/*
 * Builds a REST User from the stored userInfo through UserInfoMapper, then takes the id from the
 * entity's userId. mapBack splits a User back into an id and info.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.User

class UserEntityMapper : Mapper<UserEntity, User> {

    private val userInfoMapper = UserInfoMapper()

    override fun map(from: UserEntity?): User? {
        return from?.let {
            // If userInfo maps to null the result is null and no id is set; otherwise the id
            // written here replaces any id set by UserInfoMapper.
            userInfoMapper.map(it.userInfo)?.apply {
                id = it.userId
            }
        }
    }

    override fun mapBack(from: User?): UserEntity? {
        return from?.let {
            // The whole User goes to UserInfoMapper.mapBack, and the !! throws a
            // NullPointerException if that call returns null.
            UserEntity(it.id, userInfoMapper.mapBack(it)!!)
        }
    }
}
