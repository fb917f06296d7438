/*
 * Room table of cover image URLs keyed by hash, with cacheId indexed for lookups.
 */
package mobi.garlavel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CoverEntity(
    val url: String,
    val thumbUrl: String?,
    @PrimaryKey val hash: String,
    @ColumnInfo(index = true) val cacheId: String)
