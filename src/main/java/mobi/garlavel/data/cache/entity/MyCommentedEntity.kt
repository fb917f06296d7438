/*
 * Room table row keyed by id, with paging fields stored as embedded columns and the item IDs held
 * as a String list.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class MyCommentedEntity(
    @PrimaryKey
    val id: String,
    @Embedded
    val pagingEntity: PagingEntity,
    val itemsIds: List<String>
)
