/*
 * Stores and restores cached feeds. A saved feed keeps its position, paging and item ids in one
 * row, while the items and their creators go into separate tables. Loading resolves the stored ids
 * back into items and drops any that fail to map.
 */
package feed.cache

import app.assertion.Assert
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import app.mainthread.MainThread.postToMainThread
import app.mapper.GarlaVelWithUserMapper
import gallery.state2.CachedFeedState
import holder.NullableHolder
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList

open class FeedCacheRepository(private val feedCacheEntityDao: FeedCacheEntityDao) {

    private val pagingMapper = PagingEntityMapper()
    private val funnyEntityMapper = GarlaVelWithUserMapper()

    private fun toFeed(from: GarlaVelFeedCacheEntity): CachedFeedState {
        val feedState = CachedFeedState().apply { position = from.position }
        feedState.feed = GarlaVelFeed().apply {
            content = GarlaVelList().apply {
                items = from.items
                        .mapNotNull { loadFunny(it) }
                paging = pagingMapper.map(from.paging)
            }
        }
        return feedState
    }

    private fun loadFunny(id: String): GarlaVel? {
        if (id.isEmpty()) return null
        return funnyEntityMapper.toRest(feedCacheEntityDao.getSingleGarlaVelEntity(id))
    }

    /**
     * Gives an empty holder for a null or empty id, or when no cached row has that id.
     */
    fun loadFeed(id: String?): NullableHolder<CachedFeedState> {
        return if (Assert.assertFalse("param here must be non empty",
                        id.isNullOrEmpty())) {
            NullableHolder(feedCacheEntityDao.getById(id!!)?.run {
                toFeed(this)
            })
        } else NullableHolder(null)
    }

    fun saveFeed(data: CachedFeedState, id: String) {
        if (!Assert.assertFalse("param here must be non empty",
                        id.isEmpty())) return
        val position = data.position
        val paging = pagingMapper.mapBack(data.feed.paging)
        // Only ids go into the feed row; the items themselves are written below.
        val items = data.feed.content.items.map { it.id }
        val indexedFeed = GarlaVelFeedCacheEntity(id, position, paging, items)
        feedCacheEntityDao.insertAll(indexedFeed)
        val users = data.feed.content.items
                .mapNotNull { funnyEntityMapper.toEntity(it) }
        feedCacheEntityDao.insertGarlaVelEntities(users.map { it.garlaVelEntity })
        // Items without a creator entity add nothing to the creator table.
        feedCacheEntityDao.insertCreatorEntities(users.mapNotNull { it.userEntity })
    }

    fun saveFeedAsync(data: CachedFeedState, id: String?) {
        if (id.isNullOrEmpty()) {
            Assert.fail("param here must be non empty")
        } else {
            // The save is posted to run on the main thread instead of running inside this call.
            postToMainThread { saveFeed(data, id) }
        }
    }
}
