/*
 * Converts between the stored PositionCacheEntity and the mutable PositionCache, handing the
 * nested limits to GalleryPositionLimitsMapper. Both directions return null for null input.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.state.data.entity.PositionCacheEntity

@FragmentScope
class PositionCacheMapper @Inject constructor(private val galleryPositionLimitsMapper: GalleryPositionLimitsMapper) : Mapper<PositionCacheEntity, PositionCache> {

    override fun map(from: PositionCacheEntity?): PositionCache? {
        return from?.let {
            val positionCache = PositionCache()
            // A null limits result falls back to default limits, so map never yields a cache
            // without limits.
            positionCache.positionLimits = galleryPositionLimitsMapper.map(from.galleryPositionLimitsEntry) ?: GalleryPositionLimits()
            positionCache.currentPosition = from.currentPosition
            positionCache.currentPositionNoAd = from.currentPositionNoAd
            positionCache.isAd = from.isAd
            positionCache
        }
    }

    override fun mapBack(from: PositionCache?): PositionCacheEntity? {
        return from?.let {
            // Unlike map, a null limits result here makes the whole result null rather than
            // defaulting.
            galleryPositionLimitsMapper.mapBack(from.positionLimits)?.let { it ->
                PositionCacheEntity(
                    it,
                    from.currentPosition,
                    from.currentPositionNoAd,
                    from.isAd
                )
            }
        }
    }
}
