/*
 * Stores the current position with and without ads, plus an ad flag, embedding nullable position
 * limits.
 */
package mobi.garlavel.gallery.state.data.entity

import androidx.room.Embedded

data class PositionCacheEntity(
    @Embedded
    var galleryPositionLimitsEntry: GalleryPositionLimitsEntry? = null,
    var currentPosition: Int = 0,
    var currentPositionNoAd: Int = 0,
    var isAd: Boolean = false
)
