/*
 * Pairs a list of GarlaVel-with-user items with paging data that may be null and whose columns
 * Room embeds.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.PagingEntity

data class GarlaVelListEntity(val garlaVelEntities: List<GarlaVelWithUserEntity>, @Embedded val paging: PagingEntity?)
