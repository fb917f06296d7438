package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import mobi.garlavel.data.cache.entity.CoversCacheEntity

/**
 * Include all covers items for any feed
 */
data class CoversFeedEntity(
    @Embedded val cache: CoversCacheEntity,
    @Relation(parentColumn = "id", entityColumn = "cacheId")
    val covers: List<CoverEntity>
)
