/*
 * Converts covers feeds between their database form and the in-memory cache type, in both
 * directions. Reading builds a fresh CoverFeed and fills in its paging and cover list. Writing
 * passes the given key to both the feed row and the cover list mapping.
 */
package mobi.garlavel.data.cache.mapper

import mobi.garlavel.data.cache.entity.CoversCacheEntity
import mobi.garlavel.data.entity.CoversFeedEntity
import mobi.garlavel.data.entity_new.mapper.ListMapperWithKey
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.domain.mappers.CoverEntityMapper
import mobi.garlavel.domain.mappers.MapperWithKey
import mobi.garlavel.gallery.cache.GarlaVelCoversCache
import mobi.garlavel.rest.content.CoverFeed

class CoversCacheMapper : MapperWithKey<CoversFeedEntity, GarlaVelCoversCache, String> {
    private val pagingMapper = PagingEntityMapper()
    private val coverMapper = ListMapperWithKey(CoverEntityMapper())

    /**
     * A null input gives null. Otherwise the stored paging and covers go onto the nested covers
     * object of a new CoverFeed.
     */
    override fun map(from: CoversFeedEntity?): GarlaVelCoversCache? {
        return from?.let {
            GarlaVelCoversCache(CoverFeed().apply {
                this.covers.paging = pagingMapper.map(it.cache.paging)
                this.covers.items = coverMapper.map(from.covers)
            })
        }
    }

    /**
     * The !! calls throw a NullPointerException when the paging or cover mapping returns null,
     * instead of the method returning a null entity.
     */
    override fun mapBack(from: GarlaVelCoversCache?, key: String): CoversFeedEntity? {
        return from?.let {
            CoversFeedEntity(
                CoversCacheEntity(
                    key,
                    pagingMapper.mapBack(it.feed.covers.paging)!!
                ),
                coverMapper.mapBack(it.feed.covers.items, key)!!
            )
        }
    }
}
