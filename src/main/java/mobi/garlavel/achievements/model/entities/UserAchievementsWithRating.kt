/*
 * Pairs a rating resource with an achievements resource; both have untyped payloads.
 */
package mobi.garlavel.achievements.model.entities

import mobi.garlavel.messenger.repository.livedata.Resource

data class UserAchievementsWithRating(
    val rating: Resource<*>,
    val achievements: Resource<*>
)
