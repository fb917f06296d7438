/*
 * Declares suspending get, add and revoke operations for badges, keyed by user uid.
 */
package badges

import badge.domain.Badge

interface BadgeRepository {
    suspend fun getBadges(uid: String): List<Badge>
    suspend fun addBadge(uid: String, badgeId: String)
    suspend fun revokeBadges(uid: String)
}
