/*
 * A row of channel_feeds_recent keyed by id; time_ms orders the list and selects the ten rows
 * returned.
 */
package evlarel.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel_feeds_recent")
data class EvlaRelRecentEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "time_ms")
    val timeMs: Long
)
