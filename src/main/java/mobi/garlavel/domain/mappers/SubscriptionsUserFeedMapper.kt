/*
 * Converts between the stored users feed and SubscriptionsUserFeed, mapping paging with
 * PagingEntityMapper and each user with UserInfoMapperWithKey. It uses the same entity types as
 * RepublishersFeedMapper. Null input gives null in both directions.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.UsersEntity
import mobi.garlavel.data.entity.UsersFeedEntity
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.SubscriptionsUserFeed

class SubscriptionsUserFeedMapper : MapperWithKey<UsersFeedEntity, SubscriptionsUserFeed, String> {

    private val pagingMapper = PagingEntityMapper()
    private val userInfoMapper = UserInfoMapperWithKey()

    override fun map(from: UsersFeedEntity?): SubscriptionsUserFeed? {
        if (from != null) {
            val _new = SubscriptionsUserFeed()

            // users_count is taken from the stored entity's usersCount rather than the list
            // length, keeping the server total even when only one page is loaded.
            _new.users_count = from.usersEntity.usersCount
            _new.users.paging = pagingMapper.map(from.usersEntity.paging)
            _new.users.items = from.users.mapNotNull(userInfoMapper::map)

            return _new
        }
        return null
    }

    override fun mapBack(from: SubscriptionsUserFeed?, key: String): UsersFeedEntity? {
        if (from != null) {
            // The !! throws NullPointerException when the paging mapper returns null, so a feed
            // without paging fails here.
            val pagingEntity = pagingMapper.mapBack(from.users.paging)!!
            val usersEntity = UsersEntity(
                key,
                pagingEntity,
                from.usersCount
            )

            // Each user entity receives the feed's key, and null mapping results are dropped from
            // the list.
            val userEntities = from.users.items.mapNotNull { userInfoMapper.mapBack(it, key) }

            return UsersFeedEntity(
                usersEntity,
                userEntities
            )
        }
        return null
    }


}
