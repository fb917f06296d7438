/*
 * Contract for loading, paging backward, recording and observing debug logs under Filters with a
 * result limit; the logId given to fetchInitial may be null.
 */
package mobi.garlavel.debugpanel.logs.model

import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.model.entities.Filters

interface LogsInteractor {
    fun fetchInitial(
        logId: Long?,
        filters: Filters,
        limit: Int
    ): Single<List<DebugLog>>

    fun fetchLogsBefore(timestamp: Long, filters: Filters, limit: Int): Single<List<DebugLog>>

    fun log(priority: Int, tag: String, message: String)

    fun observeNewLogs(
        timestamp: Long,
        filters: Filters,
        limit: Int
    ): Observable<List<DebugLog>>
}
