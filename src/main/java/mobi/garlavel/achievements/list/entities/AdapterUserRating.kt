/*
 * Wraps a user rating with a flag marking the own user's row.
 */
package mobi.garlavel.achievements.list.entities

import mobi.garlavel.achievements.model.entities.UserRating

data class AdapterUserRating(
    val userRating: UserRating,
    val isOwnUser: Boolean
)
