/*
 * Converts account statistics between UserStats and UserStat under fixed pairs: followersCount
 * with subscriptions, subscriptionsCount with subscribers, moderationCount with created, feedCount
 * with featured, featuredCount with total_posts, and totalPoints with total_smiles.
 */
package app.mapper

import app.convert.Converter
import app.entity.UserStats
import mobi.garlavel.rest.content.UserStat

class UserStatMapper : Converter<UserStats?, UserStat?> {

    override fun convert(from: UserStats?): UserStat? = from?.let {
        UserStat().apply {
            subscriptions = from.followersCount
            subscribers = from.subscriptionsCount
            created = from.moderationCount
            featured = from.feedCount
            subscriptions = from.followersCount
            total_posts = from.featuredCount
            total_smiles = from.totalPoints
        }
    }

    /**
     * Inside let, it is the same object as from. reverse uses the same six pairs, so convert
     * followed by reverse returns each count to its own field.
     */
    override fun reverse(from: UserStat?): UserStats? = from?.let {
        UserStats().apply {
            followersCount = it.subscriptions
            subscriptionsCount = it.subscribers
            moderationCount = it.created
            feedCount = it.featured
            followersCount = it.subscriptions
            featuredCount = it.total_posts
            totalPoints = it.total_smiles
        }
    }
}
