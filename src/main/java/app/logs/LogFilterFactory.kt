/*
 * Supplies every known log tag and all six android.util.Log priority levels as filter choices,
 * built only when the returned Single is subscribed.
 */
package app.logs

import android.util.Log
import app.common.LogTags
import app.logging.Filters
import io.reactivex.Single

class LogFilterFactory {

    private val levels = listOf(
        Log.VERBOSE,
        Log.DEBUG,
        Log.INFO,
        Log.WARN,
        Log.ERROR,
        Log.ASSERT
    )

    fun getFilters(): Single<Filters> = Single.fromCallable { buildFilters() }

    private fun buildFilters(): Filters {
        return Filters(
            allTags = LogTags.tags.toList(),
            allPriorities = levels.toList()
        )
    }
}
