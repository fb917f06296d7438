/*
 * Decides whether an ad request should be blocked by asking a remote antifraud API, and reports
 * the outcome to the analytics tracker. Each loadAd call wraps the check in a lazily started job
 * and queues it on a channel, and one consumer coroutine starts and awaits the jobs in order, so
 * checks never overlap and the mutable fields are touched by one job at a time. Failures and
 * unknown statuses count as errors and open an exponential backoff window. While that window is
 * open, checks skip the API and report not blocked.
 */
package antifraud

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.deviceid.resolveDeviceId
import app.coroutines.DispatcherProvider
import domain.AntifraudStatus
import dto.AntifraudDetails
import logging.LogManager2
import mobi.garlavel.prebid.api.data.AntifraudApi
import mobi.garlavel.extensions.exceptCancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class PixalatePrebidControllerImpl(
    private val context: Context,
    private val antifraudAnalytics: AntiFraudTracker,
    private val telephonyManager: TelephonyManager,
    private val gson: Gson,
    private val api: () -> AntifraudApi,
    private val coroutinesDispatchersProvider: DispatcherProvider,
) : AdLoader2 {

    /**
     * Хранит последний результат выполненного запроса, пока не выполним следующий.
     */
    private var cachedBlockResult: Boolean? = null

    /**
     * Only read in the shown code; while it stays null every check resolves the device id again.
     */
    private var deviceId: String? = null

    /**
     * Время последней ошибки запроса к апи антифрода.
     */
    private var lastErrorTime = 0L

    /**
     * Количество ошибочных запросов к апи антифрода.
     */
    private var errorCount = 0

    /**
     * All queued jobs and the queue consumer run in this scope on the computation dispatcher.
     */
    private val scope = CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)

    /**
     * Очередь ленивых задач: задачи запускаются по одной, следующая - только после завершения предыдущей.
     */
    private val lazyJobChannel = Channel<Job>(Int.MAX_VALUE)

    /**
     * Joining a lazy job starts it and suspends until it finishes, so each queued check starts
     * only after the previous one ends.
     */
    init {
        scope.launch {
            lazyJobChannel.consume {
                for (v in this) {
                    log("api request start")
                    v.join()
                    log("api request finished")
                }
            }
        }
    }

    /**
     * Запрос на статус антифрода.
     */
    private suspend fun getAntifraudStatus(deviceId: String?): AntifraudStatus {
        // Runs on the main dispatcher. Status comes from the success body, and reason and details
        // come from the error body. Gson returns null for a null body string, which falls back to
        // empty details.
        return withContext(coroutinesDispatchersProvider.mainDispatcher) {
            val result = api().getAntifraudStatus(encodeBase64(deviceId))

            val response = result.body()

            val status = response?.status
            val data = response?.data

            val details =
                gson.fromJson(result.errorBody()?.string(), AntifraudDetails::class.java)
                    ?: let {
                        AntifraudDetails()
                    }

            AntifraudStatus(
                status = status,
                rate = data?.rate,
                amount = data?.branchAmount,
                isBlocked = result.raw().networkResponse != null,
                reason = details.reason,
                details = details.details,
            )
        }
    }

    override suspend fun loadAd(onBlocked: () -> Unit, onNotBlocked: () -> Unit) {
        log("request AdBlockStatus, add to channel queue")

        // LAZY keeps the check from running until the queue consumer joins it.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            if (needBlockByAntifraud()) {
                onBlocked()
            } else {
                onNotBlocked()
            }
        }

        // The channel has Int.MAX_VALUE capacity, so trySend normally succeeds. A closed channel
        // also counts as a failure, so it both logs and calls onNotBlocked, and the job is never
        // started.
        lazyJobChannel.trySend(job)
            .onClosed {
                log("channel closed, request not queued")
            }
            .onFailure {
                onNotBlocked()
            }
    }

    /**
     * Returns true only for statuses 204 and 206. Every other outcome, including exceptions and an
     * active backoff, returns false.
     */
    private suspend fun needBlockByAntifraud(): Boolean {
        if (isErrorTimeoutActive()) {
            log("block api call by error timeout")

            return false
        }

        runCatching {
            val deviceId = this.deviceId ?: withContext(coroutinesDispatchersProvider.mainDispatcher) {
                resolveDeviceId(context, telephonyManager)
            }

            getAntifraudStatus(deviceId)
        }
            .exceptCancellationException()
            .onSuccess { result ->
                when (result.status) {
                    // For statuses 200, 202, 204 and 206, analytics are reported only when
                    // isBlocked is set, and the backoff is cleared either way.
                    200 -> {
                        log("onSuccess NO_FRODE")

                        if (result.isBlocked) {
                            antifraudAnalytics.reportAdBlocked(
                                riskScore = result.rate,
                                threshold = result.amount,
                                blockingResult = "below_threshold",
                            )
                        }

                        resetBackoff()

                        cachedBlockResult = false
                    }
                    202 -> {
                        log("onSuccess FRODE_BUT_NOT_BLOCKED")

                        if (result.isBlocked) {
                            antifraudAnalytics.reportAdBlocked(
                                riskScore = result.rate,
                                threshold = result.amount,
                                blockingResult = "blocking_disabled",
                            )
                        }

                        resetBackoff()

                        cachedBlockResult = false
                    }
                    204, 206 -> {
                        log("onSuccess FRODE")

                        if (result.isBlocked) {
                            antifraudAnalytics.reportAdBlocked(
                                riskScore = result.rate,
                                threshold = result.amount,
                                blockingResult = "success",
                            )
                        }

                        resetBackoff()

                        cachedBlockResult = true
                    }
                    else -> {
                        log("onError error = ${result.reason}")

                        antifraudAnalytics.reportAdBlocked(
                            blockingResult = "error",
                            error = result.details,
                        )

                        recordError()

                        cachedBlockResult = false
                    }
                }
            }
            .onFailure { e ->
                log("onError error = ${e.message}")

                antifraudAnalytics.reportAdBlocked(
                    blockingResult = "error",
                    error = e.message,
                )

                recordError()

                cachedBlockResult = false
            }

        // Every branch above assigns the field, so this returns the result of the current call.
        // The elvis only satisfies the nullable type.
        return cachedBlockResult ?: false
    }

    private fun isErrorTimeoutActive(): Boolean {
        // Zero marks "no recorded error", which resetBackoff restores after any handled success
        // status.
        if (lastErrorTime == 0L) {
            return false
        }

        // Example: after three errors the window is 2^3 = 8 s, so checks made within 8000 ms of
        // the last error skip the API.
        return System.currentTimeMillis() - lastErrorTime <= getBackoffMillis()
    }

    private fun recordError() {
        // The count only grows while errors keep happening, and each error doubles the next
        // window.
        errorCount += 1
        lastErrorTime = System.currentTimeMillis()
    }

    private fun resetBackoff() {
        errorCount = 0
        lastErrorTime = 0
    }

    /**
     * Задержка после ошибок растёт по степени двойки (в секундах).
     */
    private fun getBackoffMillis(): Long {
        // Doubles the window on each error: one error gives 2 s and two give 4 s. For very large
        // counts, the Double-to-Long conversion and toMillis saturate at Long.MAX_VALUE instead of
        // overflowing.
        return TimeUnit.SECONDS.toMillis(2.0.pow(errorCount).toLong())
    }

    /**
     * Кодируем строку в base64.
     */
    private fun encodeBase64(string: String?): String? {
        // A null input stays null. NO_WRAP keeps line breaks out of the encoded value.
        return string?.let { str ->
            Base64.encodeToString(str.toByteArray(), Base64.NO_WRAP)
        }
    }

    private fun log(message: String) {
        LogManager2
            .tag(LOGTAG)
            .log(message)
    }

    private companion object {
        const val LOGTAG = "PrebidController"
    }
}
