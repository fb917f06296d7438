/*
 * Records one guest visit: numeric id, visit timestamp, the guest and a cache id.
 */
package app.news

import mobi.garlavel.data.entity_new.UserEntity

data class GuestEntity constructor(
    val id: Int,
    val visitTimestamp: Long,
    val guest: UserEntity,
    val cacheId: String
)
