package xd

import java.util.concurrent.CancellationException

/**
 * For each [Result] that contains [CancellationException] throws it.
 * This method is used to prevent wrapping of exceptions in [Result] that
 * might cause unexpected behaviour: ignoring of the cancellation exceptions
 */
inline fun <T> Result<T>.getOrRethrowCancellation(): Result<T> {
    // Non-cancellation failures and successes are returned unchanged.
    return onFailure { exception ->
        when (exception) {
            /**
             * Rethrow to prevent catching of [CancellationException]
             */
            is CancellationException -> throw exception
        }
    }
}

/**
 * Shortcut for [lazy] of [LazyThreadSafetyMode.NONE]
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> {
    // No locking, so initializer may run more than once if accessed from several threads.
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

/**
 * Rethrown so coroutine cancellation keeps propagating instead of becoming a failed Result.
 * Throwables that are not Exception also propagate.
 */
suspend inline fun <R> suspendRunCatching(block: suspend () -> R): Result<R> = try {
    Result.success(block())
} catch (e: CancellationException) {
    // Should always rethrow the exception.
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

fun Boolean.booleanToInt(): Int = if (this) 1 else 0
