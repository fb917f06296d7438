/*
 * Room row keeping one content item's smile count and embedded paging state, keyed by contentId.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class SmilersEntity(
    @PrimaryKey val contentId: String,
    @Embedded val paging: PagingEntity,
    val smilesCount: Int
)
