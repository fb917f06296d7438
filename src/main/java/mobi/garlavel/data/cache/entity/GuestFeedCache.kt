/*
 * Room entity keyed by uid that stores only a feed's paging fields as embedded columns.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class GuestFeedCache(
    @PrimaryKey val uid: String,
    @Embedded val paging: PagingEntity
)
