/*
 * Caches subscription user feeds through SimpleOrmRepository. It uses SubscriptionsUserFeedMapper
 * and the same profile DAO users-feed insert and fetch as the republishers cache.
 */
package mobi.garlavel.data.cache.orm

import javax.inject.Inject

import mobi.garlavel.data.entity.UsersFeedEntity
import mobi.garlavel.domain.mappers.SubscriptionsUserFeedMapper
import mobi.garlavel.orm.dao.ProfileDao
import mobi.garlavel.rest.content.SubscriptionsUserFeed

class SubscriptionsUserFeedCacheRepository @Inject constructor(
    profileDao: ProfileDao
) : SimpleOrmRepository<UsersFeedEntity, SubscriptionsUserFeed>(
    SubscriptionsUserFeedMapper(),
    profileDao::insertUsersFeed,
    profileDao::fetchUsersFeed
)
