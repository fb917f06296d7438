/*
 * Copies the left border and trimmed ad count field for field between the stored
 * GalleryPositionLimitsEntry and GalleryPositionLimits, returning null for null input in either
 * direction.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry

class GalleryPositionLimitsMapper @Inject constructor() :
    Mapper<GalleryPositionLimitsEntry, GalleryPositionLimits> {

    override fun map(from: GalleryPositionLimitsEntry?): GalleryPositionLimits? {
        from?.let { entity ->
            return GalleryPositionLimits(entity.leftBorder, entity.trimedAdCount)
        }
        return null
    }

    override fun mapBack(from: GalleryPositionLimits?): GalleryPositionLimitsEntry? {
        from?.let { item ->
            return GalleryPositionLimitsEntry().apply {
                leftBorder = item.leftBorder
                trimedAdCount = item.trimmedAdCount
            }
        }
        return null
    }
}
