/*
 * Contract for loading stored debug logs as a single result and saving a list.
 */
package app.log.store

import app.logging.DebugLog
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Data repository for logs.
 */
interface LogRepository {

    fun observeLogs(): Single<List<DebugLog>>

    fun saveLogs(logs: List<DebugLog>): Completable
}
