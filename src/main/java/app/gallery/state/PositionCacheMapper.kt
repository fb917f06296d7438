/*
 * Maps a cached gallery position between its stored entity and PositionCache, handing the nested
 * limits to GalleryPositionLimitsMapper. Null input gives null in both directions.
 */
package app.gallery.state

import app.convert.Converter
import gallery.state3.PositionCacheEntity

class PositionCacheMapper(
    private val galleryPositionLimitsMapper: GalleryPositionLimitsMapper
) : Converter<PositionCacheEntity, PositionCache> {
    override fun convert(from: PositionCacheEntity?): PositionCache? {
        return if (from != null) {
            PositionCache().let {
                // Null stored limits are replaced with default limits, so a converted cache always
                // has limits.
                it.positionLimits = galleryPositionLimitsMapper.convert(
                    from.galleryPositionLimitsEntry
                ) ?: GalleryPositionLimits()
                it.currentPosition = from.currentPosition
                it.currentPositionNoAd = from.currentPositionNoAd
                it.isAd = from.isAd
                it
            }
        } else {
            null
        }
    }

    override fun reverse(from: PositionCache?): PositionCacheEntity? {
        return if (from != null) {
            // The limits mapper returns null only for null input, and positionLimits is non-null,
            // so this let runs for every non-null cache.
            galleryPositionLimitsMapper.reverse(from.positionLimits)?.let {
                PositionCacheEntity(
                    it,
                    from.currentPosition,
                    from.currentPositionNoAd,
                    from.isAd
                )
            }
        } else {
            null
        }
    }
}
