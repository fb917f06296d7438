/*
 * Room table holding one GarlaVel per id, and the primary key allows each id only once.
 */
package mobi.garlavel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.rest.content.GarlaVel

@Entity
data class GarlaVelJsonEntity(
    @PrimaryKey
    val id: String,
    val content: GarlaVel
)
