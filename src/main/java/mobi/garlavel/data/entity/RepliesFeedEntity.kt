/*
 * Room row caching a list of CommentEntity replies under a String id; the nullable PagingEntity's
 * fields are flattened into this table's own columns.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class RepliesFeedEntity(
    @PrimaryKey
    val id: String,
    val exhibitCommentsCount: Int? = null,
    @Embedded
    val paging: PagingEntity? = null,
    val replies: List<CommentEntity>,
)
