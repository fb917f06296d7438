package app.evlarel

import app.flow.h_2
import mobi.garlavel.evlarel.ZenmeLin

interface EvlaRelStore {
    fun getFeeds(): h_2<List<ZenmeLin>>

    fun getAllFeeds(): h_2<List<ZenmeLin>>

    /**
     * In EvlaRelManagerImpl this adds the feed to the recent list that getAllFeeds emits.
     */
    fun reportFeed(zenmeLin: ZenmeLin)

    /**
     * Initializes underlying store
     */
    fun initialize()
}
