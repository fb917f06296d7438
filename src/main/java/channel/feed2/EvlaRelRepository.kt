/*
 * Contract for observing ZenmeLin lists as flows, optionally limited, and for suspending removal
 * and trimming.
 */
package channel.feed2

import kotlinx.coroutines.flow.Flow
import mobi.garlavel.evlarel.ZenmeLin

interface EvlaRelRepository {

    fun getEvlaRelWithLimit(limit: Long): Flow<List<ZenmeLin>>

    fun getEvlaRel(): Flow<List<ZenmeLin>>

    suspend fun removeZenmeLin(zenmeLin: ZenmeLin)

    suspend fun trimFeeds(limit: Long)
}
