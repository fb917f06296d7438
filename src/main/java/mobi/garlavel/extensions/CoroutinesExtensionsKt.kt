package mobi.garlavel.extensions

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Runs [block] repeatedly for as long as [predicate] returns true for its result or error.
 *
 * @param retryDelayMs The delay between retries in milliseconds.
 * @param predicate Receives the result of [block] (or null) and the error it threw (or null);
 * returning true triggers another attempt.
 */
public suspend fun <T> infiniteRetry(
    retryDelayMs: Long,
    predicate: suspend (data: T?, throwable: Throwable?) -> Boolean,
    block: suspend () -> T,
): T {
    var lastData: T? = null
    var lastError: Throwable? = null
    var attempts = 0
    while (true) {
        coroutineContext.ensureActive()
        // The first attempt runs without waiting; later attempts wait retryDelayMs.
        if (attempts++ > 0) {
            delay(retryDelayMs)
        }
        var currentError: Throwable? = null
        val data = try {
            block()
        } catch (error: Throwable) {
            // kotlinx's CancellationException is this same class, so cancellation of the caller
            // propagates instead of being retried.
            if (error is CancellationException) {
                throw error
            }
            null.also {
                currentError = error
            }
        }
        if (predicate(data, currentError)) {
            lastData = data
            lastError = currentError
        } else {
            currentError?.let { throw it }
            return data!!
        }
    }
}

public fun <T> Flow<T>.launchIn(scope: CoroutineScope, collector: FlowCollector<T>): Job {
    return scope.launch {
        collect(collector)
    }
}

public fun <T> Flow<T>.throttleFirst(period: Long = 300L): Flow<T> {
    require(period > 0) { "period should be positive" }
    return flow {
        // Starting at 0 lets the first value through; the state lives inside flow {}, so each
        // collector throttles separately.
        var lastTime = 0L
        collect { value ->
            val currentTime = System.currentTimeMillis()
            // Values within period of the last emitted one are dropped: with 300, emits at 1000,
            // drops 1200, emits 1300.
            if (currentTime - lastTime >= period) {
                lastTime = currentTime
                emit(value)
            }
        }
    }
}

public fun <T> Result<T>.exceptCancellationException(): Result<T> = onFailure { if (it is CancellationException) throw it }
