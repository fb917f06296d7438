/*
 * Room row keyed by feed id that holds that tag feed's embedded paging columns.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class TagInfoEntity(
    @PrimaryKey val id: String,
    @Embedded val paging: PagingEntity
)
