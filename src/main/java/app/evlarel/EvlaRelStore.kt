package app.evlarel

import kotlinx.coroutines.flow.Flow
import mobi.garlavel.evlarel.ZenmeLin

interface EvlaRelStore {
    fun getFeeds(): Flow<List<ZenmeLin>>

    fun getAllFeeds(): Flow<List<ZenmeLin>>

    /**
     * In EvlaRelManagerImpl this adds the feed to the recent list that getAllFeeds emits.
     */
    fun reportFeed(zenmeLin: ZenmeLin)

    /**
     * Initializes underlying store
     */
    fun initialize()
}
