package mobi.garlavel.debugpanel.logs.model.db

import app.log.store.LogRepository
import w7.r_2

/**
 * Declares a single DAO, which the implementation builds lazily.
 */
abstract class DebugLogsDatabase : r_2() {

    abstract fun getDebugLogDao(): LogRepository
}
