/*
 * Stores a feed snapshot under a string key and rebuilds it later. saveData writes one row holding
 * the scroll position, paging and the ordered item ids, then writes the items and their creators
 * as separate rows. toCache reverses this by looking each id up again through fetchGarlaVel.
 * saveDataAsync runs saveData on a worker thread, while fetchData runs on whichever thread calls
 * it.
 */
package mobi.garlavel.data.orm.room.feed

import androidx.annotation.WorkerThread

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.gallery.state.GarlaVelFeedCache
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList

@Singleton
open class FeedCacheOrmRepository @Inject constructor(
        private val feedCacheEntityDao: FeedCacheEntityDao
) {

    private val pagingEntityMapper = PagingEntityMapper()
    private val garlaVelEntityWithUserMapper = GarlaVelEntityMapper()

    /**
     * Rebuilds the cached feed from a stored row: the position is copied directly, items are
     * reloaded one by one from their ids, and paging is mapped back from its entity form.
     */
    private fun toCache(from: GarlaVelFeedCacheEntity): GarlaVelFeedCache {
        val response = GarlaVelFeedCache()

        response.cachedPosition = from.position
        val list = GarlaVelList()
        // Only item ids are stored; ids that fetchGarlaVel maps to null are dropped, so the restored
        // list can be shorter than the saved one.
        val funnyList = from.items.mapNotNull {
            fetchGarlaVel(it)
        }

        list.items = funnyList
        list.paging = pagingEntityMapper.map(from.paging)

        val garlaVelFeed = GarlaVelFeed()
        garlaVelFeed.content = list
        response.feed = garlaVelFeed
        return response
    }

    /**
     * Empty ids are skipped without a DAO lookup; otherwise the stored entity with its user is
     * mapped to a GarlaVel, which may itself be null.
     */
    private fun fetchGarlaVel(id: String): GarlaVel? {
        if (id.isEmpty()) {
            return null
        }
        return garlaVelEntityWithUserMapper.map(feedCacheEntityDao.getSingleGarlaVelEntity(id))
    }

    fun fetchData(id: String?): ResourceResult<GarlaVelFeedCache> {
        // A null or empty id fails the assertion and returns an empty ResourceResult without
        // touching the DAO; the id!! below relies on this check.
        if (!Assert.assertFalse("param here must be non empty", id.isNullOrEmpty())) {
            return ResourceResult(null)
        }

        val entity = feedCacheEntityDao.getById(id!!)
        // A missing row also yields ResourceResult(null), the same result as an invalid id.
        return if (entity != null) {
            ResourceResult(toCache(entity))
        } else {
            ResourceResult(null)
        }
    }

    @WorkerThread
    fun saveData(data: GarlaVelFeedCache, id: String) {
        if (!Assert.assertFalse("param here must be non empty", id.isEmpty())) {
            return
        }
        val cachedPosition = data.cachedPosition
        val pagingEntity = pagingEntityMapper.mapBack(data.feed.paging)
        // The id list keeps the items' order, which toCache replays when restoring the list.
        val funnyIds = data.feed.content.items.map { it.id }
        feedCacheEntityDao.insertAll(GarlaVelFeedCacheEntity(id, cachedPosition, pagingEntity, funnyIds))

        // Items that mapBack cannot convert are left out of entity storage, although their ids
        // were already written in the feed row above.
        val dataList = data.feed.content.items.mapNotNull {
            garlaVelEntityWithUserMapper.mapBack(it)
        }

        feedCacheEntityDao.insertGarlaVelEntities(dataList.map { it.garlaVelEntity })
        // Items without a user entity add no creator row.
        feedCacheEntityDao.insertCreatorEntities(dataList.mapNotNull { it.userEntity })
    }

    fun saveDataAsync(data: GarlaVelFeedCache, id: String?) {
        // Validation happens on the calling thread, so a bad id fails at once, and the null check
        // lets id reach saveData as non-null inside the lambda.
        if (id.isNullOrEmpty()) {
            Assert.fail("param here must be non empty")
            return
        }
        ThreadsUtils.runOnWorkerThread({ saveData(data, id) })
    }
}
