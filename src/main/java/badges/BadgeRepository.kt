package badges

import badge2.Badge2

/**
 * All operations suspend, so call them from a coroutine.
 */
interface BadgeRepository {
    suspend fun getBadges(uid: String): List<Badge2>
    suspend fun addBadge(uid: String, badgeId: String)
    suspend fun revokeBadges(uid: String)
}
