package mobi.garlavel.gallery.unreadprogress.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContentIdEntity(
    @PrimaryKey val contentId: String,
    val from: String
)
