/*
 * Stores feed snapshots keyed by a string id. The cache row holds the position, the paging and the
 * ordered item ids, while the items and their creators go into their own tables. A read rebuilds
 * an GarlaVelFeedCache by looking up each item id one at a time. A write runs on the io scheduler as
 * fire-and-forget. Both entry points check the id with Assert first and stop early when it is null
 * or empty.
 */
package mobi.garlavel.data.orm.realm.feed

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.data.orm.repository.ResourceResult
import mobi.garlavel.gallery.state.GarlaVelFeedCache
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.orm.dao.GarlaVelEntityDao
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList

@Singleton
open class FeedCacheOrmRepository @Inject constructor(
    private val garlaVelDao: GarlaVelEntityDao,
    private val feedCacheDao: FeedCacheEntityDao
) {

    private val pagingMapper = PagingEntityMapper()
    private val garlaVelMapper = GarlaVelEntityMapper()

    fun fetchData(id: String?): ResourceResult<GarlaVelFeedCache?> {
        // When the assert reports a null or empty id, this returns an empty result, so the `!!`
        // below only runs with a real id.
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id))) {
            return ResourceResult(null)
        }

        val cacheEntity = feedCacheDao.getById(id!!)
        return if (cacheEntity != null) {
            ResourceResult(toCache(cacheEntity))
        } else {
            ResourceResult(null)
        }
    }

    private fun toCache(entity: GarlaVelFeedCacheEntity): GarlaVelFeedCache {
        val cache = GarlaVelFeedCache()
        cache.cachedPosition = entity.position

        val list = GarlaVelList()
        // Empty ids are skipped, and items the mapper returns null for are dropped, so the list
        // can be shorter than the stored id list.
        list.items = entity.items.mapNotNull(::loadGarlaVel)
        list.paging = pagingMapper.map(entity.paging)

        val feed = GarlaVelFeed()
        feed.content = list

        cache.feed = feed

        return cache
    }

    private fun loadGarlaVel(garlaVelId: String): GarlaVel? {
        return if (garlaVelId.isEmpty()) {
            null
        } else {
            garlaVelMapper.map(garlaVelDao.getGarlaVelEntity(listOf(garlaVelId)).firstOrNull())
        }
    }

    fun saveDataAsync(data: GarlaVelFeedCache, id: String?) {
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id))) {
            return
        }

        // The subscription is not kept, so this write cannot be cancelled, and its errors go to
        // RxJava's global error handler.
        Completable
            .fromRunnable {
                feedCacheDao.insertAll(
                    GarlaVelFeedCacheEntity(
                        id!!,
                        data.cachedPosition,
                        pagingMapper.mapBack(data.feed.paging),
                        data.feed.content.items.map { it.id }
                    )
                )
                // The cache row keeps only ids, so the items and their creators are written
                // separately. Items that map to null are skipped, and only non-null creators are
                // stored.
                val garlaVelWithCreators = data.feed.content.items.mapNotNull(garlaVelMapper::mapBack)
                garlaVelDao.insertGarlaVelEntities(garlaVelWithCreators.map { it.garlaVelEntity })
                garlaVelDao.insertCreatorEntities(garlaVelWithCreators.mapNotNull { it.userEntity })
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
