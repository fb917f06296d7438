/*
 * Calls a supplier on a coroutine, again and again, until it returns a non-null value or the time
 * limit passes, then passes the result to a callback on the callback dispatcher. create builds the
 * poller and starts it at once. start reads stored past durations to pick the first delay, polls
 * with a delay that grows, reports the result, and then stores the new duration. The delay, the
 * attempt count and the loaded stats are instance fields shared by these steps, so a second start
 * on the same instance carries on from the earlier values.
 */
package p.haeg.adapter

import com.mibefen.sdk.storage.AHStorage
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class DynamicPoller<T> private constructor(
    val params: PollerConfig
) {

    companion object {
        fun <T> create(
            dynamicPollerParams: PollerConfig,
            content: () -> T?,
            callback: (T?) -> Unit
        ): DynamicPoller<T> {
            return DynamicPoller<T>(dynamicPollerParams).apply { start(content, callback) }
        }
    }

    private var pollingJob: Job? = null
    private var delayMs: Long = params.initialDelayMs
    private var attempts: Int = 0

    private var durations: DynamicPollerStats? = null
    /**
     * Null when no stats key is set, which turns off both the loading and the saving of durations.
     */
    private val storageKey = params.sharedPrefKeyForStats?.let { "dynamic_poller_durations_$it" }

    fun start(content: () -> T?, callback: (T?) -> Unit) = apply {
        pollingJob = params.coroutineScope.launch(params.pollerDispatcher) {
            // The cap keeps the first delay 100 ms under the limit; with maxDurationMs 1000 and a
            // stored average of 1500, the first delay is 900.
            delayMs = loadDelay().coerceAtMost(params.maxDurationMs - 100)
            SdkLogger.logWarning(
                "Polling started: ${params.description ?: ""} Thread[${Thread.currentThread().name}], InitialDelay[${delayMs}ms] MaxDuration[${params.maxDurationMs}ms]",
                true
            )
            val (result, pollingDuration) = startPollingWithTimeoutAndMeasureDuration(content)

            // The callback runs before saveDelay, so the duration is stored only after the
            // callback returns.
            withContext(params.callbackDispatcher) {
                logResult(result, pollingDuration)
                callback(result)
            }
            saveDelay(pollingDuration)
        }
    }

    private fun logResult(result: T?, pollingDuration: Long) {
        if (result != null) {
            SdkLogger.logInfo(
                "Polling result: ${params.description ?: ""} [$result] Duration[$pollingDuration] CallbackThread[${Thread.currentThread().name}]",
                true
            )
        } else {
            SdkLogger.logError(
                "Polling Failed: ${params.description ?: ""} Duration[$pollingDuration] CallbackThread[${Thread.currentThread().name}]",
                true
            )
        }
    }

    suspend fun startPollingWithTimeoutAndMeasureDuration(content: () -> T?): Pair<T?, Long> {
        val startTime = System.currentTimeMillis()
        val result = startPollingWithTimeout(content)
        val endTime = System.currentTimeMillis()
        // A poll that failed or timed out reports -1 instead of the elapsed time, and saveDelay
        // skips it.
        return result to if (result == null) -1 else (endTime - startTime)
    }

    private suspend fun startPollingWithTimeout(content: () -> T?): T? {
        // On timeout, withTimeoutOrNull cancels the block and yields null, the same value a failed
        // poll gives.
        return withTimeoutOrNull(params.maxDurationMs) withTimeout@{
            if (!isActive) return@withTimeout null
            delay(delayMs)
            while (true) {
                content()?.let {
                    return@withTimeout it
                }

                delayMs = nextDelay(delayMs, params.delayMultiplier)
                if (!isActive) return@withTimeout null
                delay(delayMs)
            }
            null
        }
    }

    // Every delayMultiplier-th attempt the delay doubles (or starts from the attempt count when it is zero)
    private fun nextDelay(currentDelay: Long, delayMultiplier: Int): Long {
        // attempts is never reset, so with multiplier 2 and a 50 ms start the delays after each
        // miss are 50, 100, 100, 200; a zero delay becomes 2, then 2, then 4.
        attempts++
        return if (attempts % delayMultiplier == 0) {
            if (currentDelay == 0L) {
                attempts.toLong()
            } else {
                currentDelay * 2
            }
        } else {
            currentDelay
        }
    }

    private fun saveDelay(pollingDuration: Long) {
        if (pollingDuration < 0 || storageKey.isNullOrBlank()) return
        // Stats exist only after loadDelay has run with a key.
        val stats = durations ?: return
        stats.addDuration(pollingDuration)
        val jsonString = Gson().toJson(stats)
        AHStorage.getInstance().putString(storageKey, jsonString)
    }

    private fun loadDelay(): Long {
        if (storageKey == null || storageKey.isBlank()) return delayMs

        durations =
            AHStorage.getInstance().getString(storageKey, null)?.let { jsonString ->
                Gson().fromJson(jsonString, DynamicPollerStats::class.java)
            }

        // With nothing stored, an empty DynamicPollerStats is kept so that the first successful
        // run can still be saved, and the configured delay stays in use.
        return durations?.averageDuration(delayMs) ?: let {
            durations = DynamicPollerStats()
            delayMs
        }
    }

    /**
     * Cancelling during polling throws out of the delay, so neither the callback nor saveDelay
     * runs.
     */
    fun stop() {
        pollingJob?.cancel()
        pollingJob = null
    }
}
