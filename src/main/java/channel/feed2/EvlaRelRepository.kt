package channel.feed2

import app.flow.h_2
import mobi.garlavel.evlarel.ZenmeLin

interface EvlaRelRepository {

    fun getEvlaRelWithLimit(limit: Long): h_2<List<ZenmeLin>>

    fun getEvlaRel(): h_2<List<ZenmeLin>>

    suspend fun removeZenmeLin(zenmeLin: ZenmeLin)

    suspend fun trimFeeds(limit: Long)
}
