/*
 * Room row for a cached feed keyed by id, holding a position, nullable embedded paging columns and
 * a list of item strings, which Room stores through a type converter.
 */
package mobi.garlavel.data.cache.entity_new

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class GarlaVelFeedCacheEntity(
    @PrimaryKey val id: String,
    val position: Int,
    @Embedded val paging: PagingEntity?,
    val items: List<String>
)
