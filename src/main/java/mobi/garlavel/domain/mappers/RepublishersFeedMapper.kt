/*
 * Converts between the stored users feed and RepublishersFeed, mapping paging with
 * PagingEntityMapper and each user with UserInfoMapperWithKey. Null input gives null in both
 * directions.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.UsersEntity
import mobi.garlavel.data.entity.UsersFeedEntity
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.RepublishersFeed

class RepublishersFeedMapper : MapperWithKey<UsersFeedEntity, RepublishersFeed, String> {

    private val pagingMapper = PagingEntityMapper()
    private val userInfoMapper = UserInfoMapperWithKey()

    override fun map(from: UsersFeedEntity?): RepublishersFeed? {
        if (from != null) {
            val _new = RepublishersFeed()

            // The feed's count comes from the nested UsersEntity, not from the size of the users
            // list.
            _new.republishesCount = from.usersEntity.usersCount
            _new.users.items = from.users.mapNotNull(userInfoMapper::map)
            _new.users.paging = pagingMapper.map(from.usersEntity.paging)

            return _new
        }
        return null
    }

    override fun mapBack(from: RepublishersFeed?, key: String): UsersFeedEntity? {
        if (from != null) {
            // The !! throws NullPointerException if the paging mapper returns null, so a feed
            // without paging fails here instead of being stored.
            val pagingEntity = pagingMapper.mapBack(from.users.paging)!!
            val usersEntity = UsersEntity(
                key,
                pagingEntity,
                from.usersCount
            )

            // Every user entity gets the same key as the feed; users the mapper returns as null
            // are dropped.
            val userEntities = from.users.items.mapNotNull { userInfoMapper.mapBack(it, key) }

            return UsersFeedEntity(
                usersEntity,
                userEntities
            )
        }
        return null
    }


}
