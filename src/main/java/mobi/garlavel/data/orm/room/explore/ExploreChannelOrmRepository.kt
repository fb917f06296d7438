/*
 * Stores and loads explore channel items through ExploreItemsDao under a channel id: save maps
 * each item together with the id and inserts them, fetch rebuilds an ExploreChannels from that
 * id's rows, and deleteChannel removes them.
 */
package mobi.garlavel.data.orm.room.explore

import androidx.annotation.WorkerThread

import javax.inject.Inject

import mobi.garlavel.domain.mappers.ExploreItemEntityMapperWithKey
import mobi.garlavel.orm.dao.ExploreItemsDao
import mobi.garlavel.rest.content.Explore

data class ExploreChannelOrmRepository @Inject constructor(private val exploreItemsDao: ExploreItemsDao) {

    private val itemEntityMapper = ExploreItemEntityMapperWithKey()

    fun deleteChannel(id: String) {
        exploreItemsDao.deleteChannel(id)
    }

    /**
     * A null id gives null, while an id with no rows gives a channel whose item list is empty.
     */
    fun fetch(id: String?) = id?.let { channelId ->
        Explore.ExploreChannels().apply {
            items = exploreItemsDao.queryByChannelId(channelId).map { itemEntityMapper.map(it) }
        }
    }

    @WorkerThread
    fun save(channel: Explore.ExploreChannels, id: String) {
        // Items the mapper returns null for are dropped, and a channel with null items inserts
        // nothing.
        val exploreItems = channel.items?.map { itemEntityMapper.mapBack(it, id) }?.filterNotNull()
        exploreItems?.let { list ->
            exploreItemsDao.insert(list)
        }
    }
}
