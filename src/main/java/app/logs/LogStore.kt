package app.logs

import app.logging.DebugLog
import app.logging.Filters
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface representing a log store that provides methods for writing logs and loading logs.
 */
interface LogStore {

    /**
     * Writes a log message to the log store.
     *
     * @param priority The priority of the log message (e.g. DEBUG, INFO, ERROR).
     * @param tag The tag or category of the log message.
     * @param message The content of the log message.
     */
    fun writeLog(priority: Int, tag: String, message: String)

    /**
     * Loads logs since a specified timestamp.
     *
     * @param timestamp The timestamp representing the earliest time from which to load logs.
     * @param filters The [Filters] to apply to the loaded logs.
     * @param limit The maximum number of logs to load.
     * @return An observable stream that emits a [List] of loaded logs.
     */
    fun loadLogsSince(
        timestamp: Long,
        filters: Filters,
        limit: Int
    ): Observable<List<DebugLog>>

    /**
     * Loads logs since a specified timestamp as a single result instead of a stream.
     *
     * @param timestamp The timestamp representing the earliest time from which to load logs.
     * @param filters The [Filters] to apply to the loaded logs.
     * @param limit The maximum number of logs to load.
     * @return A single result that emits a [List] of loaded logs.
     */
    fun loadLogsAsSingle(
        timestamp: Long,
        filters: Filters,
        limit: Int
    ): Single<List<DebugLog>>

    /**
     * Loads logs after a specified log ID.
     *
     * @param logId The ID of the log entry after which to load logs.
     * @param filters The [Filters] to apply to the loaded logs.
     * @param limit The maximum number of logs to load.
     * @return A single result that emits a [List] of loaded logs.
     */
    fun loadLogsAfterId(
        logId: Long?,
        filters: Filters,
        limit: Int
    ): Single<List<DebugLog>>
}
