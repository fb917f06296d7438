/*
 * Room row for a cached covers feed, one per id, with the paging fields stored as columns of the
 * same table.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class CoversCacheEntity(
    @PrimaryKey
    val id: String,
    @Embedded
    val paging: PagingEntity
)
