/*
 * Query result pairing a tag feed row with every TagEntity whose feedId equals its id.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TagsFeedWithTags(
    @Embedded val tagInfoEntity: TagInfoEntity,
    @Relation(parentColumn = "id", entityColumn = "feedId")
    val tags: List<TagEntity>
)
