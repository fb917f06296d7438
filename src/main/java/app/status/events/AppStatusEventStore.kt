/*
 * Stores status events as rows holding the event's class name, its Gson JSON and a wall-clock
 * timestamp, and reads them back as typed events. saveEvents serializes a list and inserts it.
 * fetchEvents first prunes rows past the retention window, then loads the oldest rows up to a
 * limit and rebuilds each event from its stored class name and JSON. Callers pass the results they
 * handled to deleteProcessed, which removes those rows by id. Storage errors are reported through
 * SoftAssert rather than thrown.
 */
package app.status.events

import androidx.collection.ArrayMap
import app.assertion.SoftAssert
import com.google.gson.Gson
import mobi.garlavel.jobs.WorkModel
import mobi.garlavel.jobs.work.status.AppStatusWork
import app.cache5.WorkModelDao
import app.startup5.SystemTimeProvider
import java.util.concurrent.TimeUnit

class AppStatusEventStore(
    private val workRepository: WorkModelDao,
    private val gson: Gson
) {
    /**
     * Pairs a stored row id with its decoded event, so deleteProcessed can remove exactly the rows
     * that were handled.
     */
    data class FetchResult(val id: Long, val event: AppStatusWork.StatusEvent)

    /**
     * A resolved class is memoized in cache. A failed lookup returns null and is not cached, so it
     * is tried again for the next row with the same name.
     */
    private fun loadCachedClass(cache: MutableMap<String, Class<*>>, name: String): Class<*>? {
        return cache[name] ?: try {
            Class.forName(name).also {
                cache[name] = it
            }
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Returns null only for IncompatibleClassChangeError; any other exception from Gson reaches
     * the caller.
     */
    private fun toJson(obj: Any): String? {
        return try {
            gson.toJson(obj)
        } catch (ex: IncompatibleClassChangeError) {
            SoftAssert.fail("IncompatibleClassChangeError ${ex.toString()} for gson")
            null
        }
    }

    /**
     * At wall time 100,000,000 ms the cutoff is 100,000,000 − 86,400,000 = 13,600,000, and older
     * rows are deleted. Failures are reported and swallowed.
     */
    private fun deleteExpiredWork() {
        try {
            val removeBefore = SystemTimeProvider.getWallClockTime() - RETENTION_MILLIS
            workRepository.deleteOlderThan(removeBefore)
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
        }
    }

    @Synchronized
    fun saveEvents(events: List<AppStatusWork.Event>) {
        if (events.isEmpty()) return
        try {
            // Events whose JSON fails are dropped. The others keep their concrete class name, so
            // fetchEvents can rebuild the exact subtype.
            val models = events.mapNotNull { event ->
                val json = toJson(event)
                if (json != null) {
                    val name = event.javaClass.name
                    WorkModel(name, json, SystemTimeProvider.getWallClockTime())
                } else null
            }
            workRepository.insertAll(models)
        } catch (ex: Throwable) {
            SoftAssert.fail(ex)
        }
    }

    @Synchronized
    @Throws(IllegalStateException::class)
    fun fetchEvents(limit: Long): List<FetchResult>? {
        // Pruning runs before the read, so expired rows are never returned. A read failure yields
        // null, which differs from an empty list.
        val rows = try {
            deleteExpiredWork()
            workRepository.getOldest(limit)
        } catch (ex: Throwable) {
            SoftAssert.fail(ex)
            return null
        }

        // The cache lives for this call only, so each distinct class name is resolved at most once
        // per fetch.
        val cache = ArrayMap<String, Class<*>>()
        return rows.mapNotNull { row ->
            val cls = loadCachedClass(cache, row.dataClassName)
            val obj = if (cls != null) {
                try {
                    gson.fromJson(row.dataJson, cls) as AppStatusWork.StatusEvent
                } catch (ex: Throwable) {
                    SoftAssert.fail("can't deserialize $cls, json: ${row.dataJson}", ex)
                    null
                }
            } else null

            // Rows with an unknown class or bad JSON are skipped here and stay stored until
            // retention pruning removes them.
            obj?.let { FetchResult(row.id!!, it) }
        }
    }

    fun deleteProcessed(results: Set<FetchResult>) {
        try {
            workRepository.deleteByIds(results.map(FetchResult::id))
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
        }
    }

    companion object {
        // Stored work older than this is deleted
        private val RETENTION_MILLIS = TimeUnit.HOURS.toMillis(24)
    }
}
