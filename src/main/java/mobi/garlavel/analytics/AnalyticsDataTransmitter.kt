/*
 * Stores status events as JSON rows in a work database and reads them back as typed objects.
 * saveWorkData writes each event with its runtime class name and a timestamp. fetchEvents first
 * trims rows older than 24 hours, then loads the oldest rows, rebuilds each one through reflection
 * and Gson, and drops rows that fail. deleteData removes rows by the ids carried in FetchResult.
 * Database and serialization failures are reported through SoftAssert instead of being thrown, and
 * fetch and save are synchronized on the instance.
 */
package mobi.garlavel.analytics

import androidx.annotation.WorkerThread
import androidx.collection.ArrayMap
import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.time.SystemTimeProvider
import mobi.garlavel.jobs.WorkModel
import mobi.garlavel.jobs.work.status.AppStatusWork
import app.cache5.WorkModelDao

class AnalyticsDataTransmitter @Inject constructor(
    private val workRepository: WorkModelDao,
    private val gson: Gson,
) {

    data class FetchResult(
        val id: Long,
        val event: AppStatusWork.StatusEvent,
    )

    // periodically remove saved work events from database, that are older than TRIM_TIME_MILLIS
    @WorkerThread
    private fun deleteOldData() {
        try {
            workRepository.deleteOlderThan(
                SystemTimeProvider.currentTimeMillis() - TRIM_TIME_MILLIS
            )
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
        }
    }

    /**
     * Caches only successful lookups, so each row naming the same known class costs one reflection
     * call per fetch, while an unknown name is looked up again for every row. Any Throwable from
     * the lookup yields null.
     */
    private fun loadClassCached(cache: MutableMap<String, Class<*>>, name: String): Class<*>? {
        var result = cache[name]
        if (result == null) {
            try {
                result = Class.forName(name)
                cache[name] = result
            } catch (ex: Throwable) {
                // unknown class: the event is skipped
                result = null
            }
        }
        return result
    }

    @WorkerThread
    @Synchronized
    @Throws(IllegalStateException::class)
    fun fetchEvents(maxEventsToFetch: Long): List<FetchResult>? {
        // Trimming runs before the read, so expired rows are removed before the oldest rows are
        // selected. If getOldest throws, the caller gets null rather than an empty list.
        val work = try {
            deleteOldData()
            workRepository.getOldest(maxEventsToFetch)
        } catch (th: Throwable) {
            SoftAssert.fail(th)
            return null
        }
        // The cache is created per call, so class lookups are not shared between fetches.
        val classCache = ArrayMap<String, Class<*>>()
        return work.mapNotNull { work ->
            val event = loadClassCached(classCache, work.dataClassName)?.let { clazz ->
                try {
                    // A parse exception or a class that is not a StatusEvent yields null for that
                    // row only, so one bad row does not fail the batch. Such rows are never
                    // returned and so cannot be passed to deleteData.
                    gson.fromJson(work.dataJson, clazz) as? AppStatusWork.StatusEvent
                } catch (ex: Exception) {
                    null
                }
            }
            if (event != null) {
                FetchResult(work.id!!, event)
            } else null
        }
    }

    @WorkerThread
    fun deleteData(results: Set<FetchResult>) {
        try {
            workRepository.deleteByIds(results.map { it.id })
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
        }
    }

    /**
     * Only IncompatibleClassChangeError is handled here and it skips just that event. Other
     * exceptions reach the catch in saveWorkData and abort the whole batch before insertAll.
     */
    private fun toJsonSafe(obj: Any): String? {
        return try {
            gson.toJson(obj)
        } catch (err: IncompatibleClassChangeError) {
            SoftAssert.fail(String.format("IncompatibleClassChangeError %s for gson", err.toString()))
            null
        }
    }

    @WorkerThread
    @Synchronized
    fun saveWorkData(events: List<AppStatusWork.StatusEvent>) {
        // An empty list returns without touching the database.
        if (events.isEmpty()) {
            return
        }
        try {
            val data = events.mapNotNull {
                val json = toJsonSafe(it)
                if (json != null) {
                    // The runtime class name is stored so that fetchEvents can rebuild the
                    // concrete subtype with Class.forName.
                    val className = it.javaClass.name
                    val eventTime = SystemTimeProvider.currentTimeMillis()
                    WorkModel(
                        className,
                        json,
                        eventTime
                    )
                } else null
            }
            workRepository.insertAll(data)
        } catch (th: Throwable) {
            SoftAssert.fail(th)
        }
    }

    private companion object {
        /**
         * 24 hours is 86,400,000 ms, and rows older than now minus that are deleted on each fetch.
         */
        private val TRIM_TIME_MILLIS = TimeUnit.HOURS.toMillis(24)
    }
}
