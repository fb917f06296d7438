/*
 * Converts a stored gallery state entity to a GalleryState and back. The entity keeps items and
 * feed content only as ids, so convert looks each id up in the DAOs and rebuilds the objects,
 * dropping ids whose lookup or mapping gives null. reverse keeps only the ids of items and feed
 * content, together with the paging and the position cache.
 */
package app.gallery.state

import app.cache5.GalleryAdapterItemDao
import app.cache5.GarlaVelJsonDao
import app.convert.Converter
import app.mapper.PagingMapper
import app.news.saltId
import flags.GalleryItemMapper
import gallery.state3.GalleryStateFeed
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.Paging

class GalleryStateMapper(
    private val positionCacheMapper: PositionCacheMapper,
    private val galleryAdapterItemMapper: GalleryItemMapper,
    private val galleryAdapterItemsDao: GalleryAdapterItemDao,
    private val garlaVelJsonEntityDao: GarlaVelJsonDao
) : Converter<GalleryStateEntity, GalleryState> {

    private val pagingMapper = PagingMapper()

    private fun buildFeed(galleryStateFeed: GalleryStateFeed, galleryStateEntityId: String) =
        GarlaVelFeed().apply {
            content.paging = pagingMapper.toRest(galleryStateFeed.paging) ?: Paging()
            // Each content id goes through saltId, keyed by the owning state id, before the
            // lookup; ids with no row or null content are dropped.
            content.items = galleryStateFeed.contentIds.mapNotNull { id ->
                garlaVelJsonEntityDao.getById(id.saltId(galleryStateEntityId))?.content
            }
        }

    override fun convert(from: GalleryStateEntity?): GalleryState? {
        return if (from != null) {
            GalleryState(
                from.id,
                from.items?.mapNotNull { itemId ->
                    galleryAdapterItemMapper.toItem(galleryAdapterItemsDao.getById(itemId))
                } ?: emptyList(),
                positionCacheMapper.convert(from.positionCache),
                from.feed?.let { buildFeed(it, from.id) }
            )
        } else {
            null
        }
    }

    override fun reverse(from: GalleryState?): GalleryStateEntity? {
        return if (from != null) {
            // reverse builds its own limits and cache mappers here instead of using the injected
            // positionCacheMapper.
            val galleryPositionLimitsMapper = GalleryPositionLimitsMapper()
            val positionCacheMapper = PositionCacheMapper(galleryPositionLimitsMapper)
            GalleryStateEntity(
                from.id,
                positionCacheMapper.reverse(
                    from.positionCache
                )!!,
                from.feed?.let {
                    GalleryStateFeed(
                        pagingMapper.toEntity(it.paging ?: Paging())!!,
                        it.content.items.map { item -> item.id }
                    )
                },
                from.items?.mapNotNull {
                    it?.id
                }
            )
        } else {
            null
        }
    }
}
