/*
 * Implements LogsInteractor with nothing behind it: every read fails with
 * UnsupportedOperationException and log discards its input.
 */
package mobi.garlavel.debugpanel.logs.model

import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.model.entities.Filters

class ProdLogsInteractor : LogsInteractor {
    override fun fetchLogsBefore(timestamp: Long, filters: Filters, limit: Int): Single<List<DebugLog>> {
        // The error reaches subscribers through onError; the call itself returns normally, so
        // callers handle it in the stream rather than with a catch.
        return Single.error(UnsupportedOperationException())
    }

    override fun fetchInitial(logId: Long?, filters: Filters, limit: Int): Single<List<DebugLog>> {
        return Single.error(UnsupportedOperationException())
    }

    override fun log(priority: Int, tag: String, message: String) {
        /* no-op */
    }

    override fun observeNewLogs(timestamp: Long, filters: Filters, limit: Int): Observable<List<DebugLog>> {
        return Observable.error(UnsupportedOperationException())
    }
}
