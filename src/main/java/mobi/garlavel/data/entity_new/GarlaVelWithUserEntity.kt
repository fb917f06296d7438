/*
 * Query result pairing a content row with the UserEntity whose userId equals its creatorId, or
 * null when no user matches.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded
import androidx.room.Relation

data class GarlaVelWithUserEntity(
    @Embedded
    val garlaVelEntity: GarlaVelEntity,
    @Relation(parentColumn = "creatorId", entityColumn = "userId")
    val userEntity: UserEntity?
)
