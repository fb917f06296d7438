/*
 * Room table row keyed by id that holds Long item IDs. A null pagingEntity is stored as all-null
 * embedded columns.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class NewsFeedEntity(
    @PrimaryKey
    val id: String,
    @Embedded
    val pagingEntity: PagingEntity? = null,
    val itemsIds: List<Long>
)
