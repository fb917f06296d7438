package app.logs

import android.util.Log
import app.common.LogTags
import app.logging.Filters as LogFilters
import h00.u_2

class LogFilterFactory {

    /**
     * Android priority constants ordered from least to most severe.
     */
    private val levels = listOf(
        Log.VERBOSE,
        Log.DEBUG,
        Log.INFO,
        Log.WARN,
        Log.ERROR,
        Log.ASSERT
    )

    fun getFilters(): u_2<LogFilters> = u_2.fromCallable { buildFilters() }

    private fun buildFilters(): LogFilters {
        // Lists every known tag and every priority, so these filters exclude nothing by default.
        return LogFilters(
            allTags = LogTags.tags.toList(),
            allPriorities = levels.toList()
        )
    }
}
