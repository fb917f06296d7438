/*
 * Room row recording one guest visit with its time and the embedded user, tied to its parent
 * GuestFeedCache row.
 */
package mobi.garlavel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity_new.UserEntity

/**
 * Deleting the GuestFeedCache row whose uid equals cacheId also deletes every guest row pointing
 * to it.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = GuestFeedCache::class,
            parentColumns = ["uid"],
            childColumns = ["cacheId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class GuestEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val visitTimestamp: Long,
    @Embedded
    val guest: UserEntity,

    // foreign key for room
    @ColumnInfo(index = true)
    val cacheId: String
)
