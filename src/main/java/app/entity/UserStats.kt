/*
 * Keeps a user's mutable counters, all starting at zero; totalPoints is a Long and the rest are
 * Int. It is reached from UserProfile.num.
 */
package app.entity

class UserStats {
    var moderationCount: Int = 0
    var subscriptionsCount: Int = 0
    var featuredCount: Int = 0
    var totalPoints: Long = 0
    var feedCount: Int = 0
    var followersCount: Int = 0
}
