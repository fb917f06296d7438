/*
 * Copies the user statistic counters between UserStatEntity and the REST UserStat. The entity's
 * ...Count names map onto shorter REST names such as created, featured, total_posts and
 * total_smiles. No nested mappers are used. Each call builds a new object, and a null input
 * returns null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserStatEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserStat

class UserEntityStatMapper : Mapper<UserStatEntity, UserStat> {

    override fun map(statEntity: UserStatEntity?): UserStat? {
        return statEntity?.let {
            val stat = UserStat()
            stat.subscriptions = it.subscriptionsCount
            stat.subscribers = it.subscribersCount
            stat.created = it.createdPostsCount
            stat.featured = it.featuredPostsCount
            stat.subscriptions = it.subscriptionsCount
            // Counters are assigned as they are in both directions, so any value, zero included,
            // passes through unchanged.
            stat.total_posts = it.totalPostsCount
            stat.total_smiles = it.totalSmilesCount
            stat
        }
    }

    override fun mapBack(userStat: UserStat?): UserStatEntity? {
        return userStat?.let {
            val statEntity = UserStatEntity()
            statEntity.subscriptionsCount = it.subscriptions
            statEntity.subscribersCount = it.subscribers
            statEntity.createdPostsCount = it.created
            statEntity.featuredPostsCount = it.featured
            statEntity.subscriptionsCount = it.subscriptions
            statEntity.totalPostsCount = it.total_posts
            statEntity.totalSmilesCount = it.total_smiles
            statEntity
        }
    }
}
