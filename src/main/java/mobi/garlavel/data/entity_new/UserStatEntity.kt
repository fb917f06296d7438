/*
 * Counters for a user's subscriptions, subscribers and posts, with a Long smiles total.
 */
package mobi.garlavel.data.entity_new

class UserStatEntity {
    var subscriptionsCount = 0
    var subscribersCount = 0
    var totalPostsCount = 0
    var totalSmilesCount: Long = 0
    var createdPostsCount = 0
    var featuredPostsCount = 0
}
