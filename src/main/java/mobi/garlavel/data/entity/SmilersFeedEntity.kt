package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Cache entity for content smilers feed.
 * Include list of SmilerInfoEntity and SmilersEntity for each contentId.
 */
data class SmilersFeedEntity(
    @Embedded val smilersEntity: SmilersEntity,
    @Relation(parentColumn = "contentId", entityColumn = "contentId")
    val users: List<SmilerInfoEntity>
)
