/*
 * Room row holding one NewsEntity, keyed by a random UUID-derived Long.
 */
package mobi.garlavel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class NewsTable(
    @PrimaryKey
    val id: Long = UUID.randomUUID().mostSignificantBits,
    val entity: NewsEntity
)
