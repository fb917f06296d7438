/*
 * A row of channel_feeds_popular keyed by id, so REPLACE inserts with an existing id overwrite
 * that row.
 */
package evlarel.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel_feeds_popular")
data class EvlaRelPopularEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "notification")
    val isNotificationEnabled: Boolean,
)
