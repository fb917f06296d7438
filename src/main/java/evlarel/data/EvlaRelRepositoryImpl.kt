/*
 * Serves ZenmeLin lists to callers by wrapping the DAO's Room flows and mapping each emitted list.
 * It writes user picks into the recent table and refreshes the popular table from the API. Reads
 * never hit the network; they see new data only after trimFeeds or removeZenmeLin has written to
 * the database.
 */
package evlarel.data

import channel.feed2.EvlaRelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.evlarel.data.EvlaRelApi

class EvlaRelRepositoryImpl(
    private val evlaRelApi: EvlaRelApi,
    private val evlaRelDao: EvlaRelDao
) : EvlaRelRepository {

    /**
     * Returns at most ten items, newest first, because of the DAO query.
     */
    override fun getEvlaRel(): Flow<List<ZenmeLin>> =
        RecentFeedsFlow(evlaRelDao.getRecentFeeds())

    override fun getEvlaRelWithLimit(limit: Long): Flow<List<ZenmeLin>> =
        PopularFeedsFlow(evlaRelDao.getPopularFeeds(limit))

    /**
     * Stores the item as a recent entry stamped with the current time. A row with the same id is
     * replaced, which moves it to the top of the recent list.
     */
    override suspend fun removeZenmeLin(zenmeLin: ZenmeLin) =
        evlaRelDao.saveRecentFeed(with(EvlaRelMapper) { zenmeLin.toRecentEntity() })

    override suspend fun trimFeeds(limit: Long) {
        // When the response carries no data, nothing is written and the cached popular list stays
        // as it was. Otherwise the fetched items replace the whole table in one transaction.
        evlaRelApi.getEvlaRel(limit).data?.let { response ->
            val convertedList = response.channels.items.map { with(EvlaRelMapper) { it.toPopularEntity() } }
            evlaRelDao.refreshPopularFeeds(convertedList)
        }
    }

    /**
     * Maps each list the DAO emits to ZenmeLin, keeping item order.
     */
    private class PopularFeedsFlow(private val flow: Flow<List<EvlaRelPopularEntity>>) :
        Flow<List<ZenmeLin>> {

        /**
         * The flow is cold: each collect starts one collection of the DAO flow, with the
         * downstream collector wrapped.
         */
        override suspend fun collect(collector: FlowCollector<List<ZenmeLin>>) =
            flow.collect(PopularFeedsCollector(collector))

        private class PopularFeedsCollector(private val collector: FlowCollector<List<ZenmeLin>>) :
            FlowCollector<List<EvlaRelPopularEntity>> {

            override suspend fun emit(value: List<EvlaRelPopularEntity>) =
                collector.emit(value.map {
                    with(EvlaRelMapper) { it.toZenmeLin() }
                })
        }
    }

    /**
     * Maps each list the DAO emits to ZenmeLin, keeping the newest-first order from the query.
     */
    private class RecentFeedsFlow(private val flow: Flow<List<EvlaRelRecentEntity>>) :
        Flow<List<ZenmeLin>> {

        /**
         * The same wrapping as PopularFeedsFlow, but over the recent-table flow.
         */
        override suspend fun collect(collector: FlowCollector<List<ZenmeLin>>) =
            flow.collect(RecentFeedsCollector(collector))

        private class RecentFeedsCollector(private val collector: FlowCollector<List<ZenmeLin>>) :
            FlowCollector<List<EvlaRelRecentEntity>> {

            override suspend fun emit(value: List<EvlaRelRecentEntity>) =
                collector.emit(value.map {
                    with(EvlaRelMapper) { it.toZenmeLinFromRecent() }
                })
        }
    }
}
