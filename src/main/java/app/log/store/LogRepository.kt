package app.log.store

import app.logging.DebugLog
import h00.b_2
import h00.u_2

/**
 * Data repository for logs.
 */
interface LogRepository {

    fun observeLogs(): u_2<List<DebugLog>>

    /**
     * Saves the given list of logs.
     */
    fun saveLogs(logs: List<DebugLog>): b_2
}
