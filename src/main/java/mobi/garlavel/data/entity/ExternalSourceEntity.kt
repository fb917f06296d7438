/*
 * Mutable Room row describing an external media source. The id has no autoGenerate and starts at
 * 0, so rows stored without setting it share key 0.
 */
package mobi.garlavel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ExternalSourceEntity {
    @PrimaryKey
    var id: Int = 0
    var sourceType: String? = null
    var type: String? = null
    var url: String? = null
    var title: String? = null
    var videoUrl: String? = null
    var imageUrl: String? = null
    var logoUrl: String? = null
    var author: String? = null
    var tags: List<String>? = null
    var trackbackUrl: String? = null
    var mimeType: String? = null
    var isFromLocal: Boolean = false
}
