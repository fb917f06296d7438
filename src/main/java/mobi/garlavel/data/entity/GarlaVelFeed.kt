/*
 * Wraps one GarlaVelListEntity, whose columns Room flattens into this class through @Embedded.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded

data class GarlaVelFeed(
    @Embedded
    val content: GarlaVelListEntity
)
