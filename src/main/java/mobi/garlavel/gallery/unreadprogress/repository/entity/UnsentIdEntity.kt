package mobi.garlavel.gallery.unreadprogress.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "unsent_ids_table")
data class UnsentIdEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "from")
    val from: String
)
