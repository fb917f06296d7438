/*
 * Tag row keyed on tag plus feedId, so a tag is stored once per feed.
 */
package mobi.garlavel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["tag", "feedId"])
data class TagEntity(
    val tag: String,
    val uses: Int,
    @ColumnInfo(index = true) val feedId: String
)
