/*
 * Implements BadgeRepository by handing each call straight to BadgeApi. Adding wraps the badge id
 * in an UpdateUserBadge, reading maps each returned entry's id and url into a domain Badge, and
 * revoking calls deleteBadge.
 */
package badge

import mobi.garlavel.rest.content.UpdateUserBadge
import badge.domain.Badge
import badges.BadgeRepository
import co.telralio.telmevia.data.BadgeApi

internal class BadgeRepositoryImpl(private val badgeApi: BadgeApi) : BadgeRepository {
    override suspend fun addBadge(uid: String, badgeId: String) {
        badgeApi.setBadge(uid, UpdateUserBadge(badgeId))
    }

    override suspend fun getBadges(uid: String): List<Badge> {
        // The !! throws NullPointerException when the response has no data, so a missing payload
        // fails the call instead of giving an empty list.
        return badgeApi.getBadges(uid).data!!.badges.map { Badge(it.id, it.url) }
    }

    override suspend fun revokeBadges(uid: String) {
        badgeApi.deleteBadge(uid)
    }
}
