/*
 * Caches republishers feeds through SimpleOrmRepository. It uses RepublishersFeedMapper and the
 * same profile DAO users-feed insert and fetch as the subscriptions cache.
 */
package mobi.garlavel.data.cache.orm

import javax.inject.Inject

import mobi.garlavel.data.entity.UsersFeedEntity
import mobi.garlavel.domain.mappers.RepublishersFeedMapper
import mobi.garlavel.orm.dao.ProfileDao
import mobi.garlavel.rest.content.RepublishersFeed

class RepublishersFeedOrmRepository @Inject constructor(
    profileDao: ProfileDao,
) : SimpleOrmRepository<UsersFeedEntity, RepublishersFeed>(
    RepublishersFeedMapper(),
    profileDao::insertUsersFeed,
    profileDao::fetchUsersFeed
)
