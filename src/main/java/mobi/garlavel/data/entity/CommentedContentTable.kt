/*
 * Stores one CommentedContentEntity per row, keyed by its string id.
 */
package mobi.garlavel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CommentedContentTable(
    @PrimaryKey val id: String,
    val entity: CommentedContentEntity
)
