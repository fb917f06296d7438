/*
 * Converts gallery state between its stored entity and GalleryState. The entity keeps only
 * references: adapter item ids, feed content ids and paging. map queries the item and JSON entity
 * DAOs to rebuild the full lists. mapBack only collects the ids, so the repository must store the
 * referenced rows itself.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject
import mobi.garlavel.data.entity.createGarlaVelJsonEntityId
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import mobi.garlavel.gallery.state.data.entity.GalleryStateFeed
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao
import mobi.garlavel.rest.content.GarlaVelFeed

@FragmentScope
class GalleryStateMapper @Inject constructor(
        private val positionCacheMapper: PositionCacheMapper,
        private val galleryAdapterItemMapper: GalleryAdapterItemMapper,
        private val galleryAdapterItemsDao: GalleryAdapterItemsDao,
        private val garlaVelJsonEntityDao: GarlaVelJsonEntityDao) : Mapper<GalleryStateEntity, GalleryState> {

    override fun map(from: GalleryStateEntity?): GalleryState? {
        return from?.let {
            // Each stored item id is converted with toLong() to query its row; rows the mapper
            // cannot map are dropped, and a missing id list becomes an empty list.
            val items = it.items?.mapNotNull {
                galleryAdapterItemMapper.map(galleryAdapterItemsDao.query(it.toLong()))
            } ?: listOf()

            var garlaVelFeed: GarlaVelFeed? = null
            it.feed?.let { galleryStateFeed ->
                garlaVelFeed = toGarlaVelFeed(galleryStateFeed, it.id)
            }

            GalleryState(
                it.id,
                items,
                positionCacheMapper.map(it.positionCache),
                garlaVelFeed
            )
        }
    }

    override fun mapBack(from: GalleryState?): GalleryStateEntity? {
        return from?.let {
            val limitsMapper = GalleryPositionLimitsMapper()
            val positionMapper = PositionCacheMapper(limitsMapper)
            // Items with a null id are left out, so map cannot restore them later.
            val galleryAdapterItemsId = it.items?.mapNotNull { item -> item.id }
            var galleryStateFeed: GalleryStateFeed? = null
            it.feed?.let { garlaVelFeed ->
                val paging = garlaVelFeed.paging
                val contentIds = garlaVelFeed.content.items.map { item -> item.id }
                galleryStateFeed = GalleryStateFeed(paging, contentIds)
            }

            GalleryStateEntity(
                it.id,
                positionMapper.mapBack(it.positionCache)!!,
                galleryStateFeed,
                galleryAdapterItemsId)
        }
    }

    /**
     * Each content id is paired with the state id to build the JSON entity key; lookups that
     * return nothing or null content are dropped, so the rebuilt feed can hold fewer items than
     * contentIds.
     */
    private fun toGarlaVelFeed(galleryStateFeed: GalleryStateFeed, galleryStateEntityId: String): GarlaVelFeed {
        val feed = GarlaVelFeed()

        feed.content.paging = galleryStateFeed.paging

        val garlaVelJsonEntities = galleryStateFeed.contentIds.
            map { garlaVelJsonEntityDao.query(createGarlaVelJsonEntityId(it, galleryStateEntityId)) }

        feed.content.items = garlaVelJsonEntities.mapNotNull { garlaVelJsonEntity -> garlaVelJsonEntity?.content }

        return feed
    }
}
