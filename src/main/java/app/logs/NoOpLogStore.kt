package app.logs

import app.logging.DebugLog
import app.logging.Filters
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A log store that does nothing and signals an [UnsupportedOperationException] when attempting to load logs.
 */
class NoOpLogStore : LogStore {

    /** Writes a log to the log store (no-op). */
    override fun writeLog(priority: Int, tag: String, message: String) {

        /* no-op */
    }

    /**
     * Loads logs since a specified timestamp.
     *
     * @param timestamp The timestamp to load logs from.
     * @param filters The log filters to apply.
     * @param limit The maximum number of logs to load.
     * @return An observable that always signals an UnsupportedOperationException.
     */
    override fun loadLogsSince(
        timestamp: Long,
        filters: Filters,
        limit: Int
    ): Observable<List<DebugLog>> =
        Observable.error(UnsupportedOperationException())

    /**
     * Loads logs since a specified timestamp as a single result.
     *
     * @param timestamp The timestamp to load logs from.
     * @param filters The log filters to apply.
     * @param limit The maximum number of logs to load.
     * @return A single result that always signals an UnsupportedOperationException.
     */
    override fun loadLogsAsSingle(
        timestamp: Long,
        filters: Filters,
        limit: Int
    ): Single<List<DebugLog>> = Single.error(UnsupportedOperationException())

    /**
     * Loads logs after a specified log ID.
     *
     * @param logId The ID of the log entry after which to load logs.
     * @param filters The log filters to apply.
     * @param limit The maximum number of logs to load.
     * @return A single result that always signals an UnsupportedOperationException.
     */
    override fun loadLogsAfterId(
        logId: Long?,
        filters: Filters,
        limit: Int
    ): Single<List<DebugLog>> = Single.error(UnsupportedOperationException())
}
