/*
 * Room row caching one comment feed by id: an optional count, embedded paging columns and a
 * comment list, all nullable with null defaults.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class CommentsFeedCacheEntity(
    @PrimaryKey
    val id: String,
    val exhibitCommentsCount: Int? = null,
    @Embedded
    val paging: PagingEntity? = null,
    val comments: List<CommentEntity>? = null,
)
