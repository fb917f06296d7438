/*
 * Room table row for one gallery adapter item, keyed by id; every other column is nullable with a
 * null default, so a row can be built from an id alone.
 */
package mobi.garlavel.gallery.adapter.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GalleryAdapterItemEntity(
    @PrimaryKey
    var id: Long,
    var type: String? = null,
    var contentId: String? = null,
    var extraType: String? = null,
    var extraElementType: String? = null,
    var featuredShowedAt: Long? = null,
    var adPosition: Int? = null,
    var isSmiled: Boolean? = null,
    var isUnsmiled: Boolean? = null,
    var report: String? = null,
    var reportType: String? = null
)
