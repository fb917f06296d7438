/*
 * Retries a block on the main thread with exponential backoff, counting attempts in an atomic
 * counter shared by every call until the retry limit is hit. Resetting the counter restarts the
 * backoff from its shortest delay.
 */
package mobi.garlavel.inapp

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetryHelper(
        private val maxRetry: Int = 5,
        private val retryCounter: AtomicInteger = AtomicInteger(1),
        private val baseDelayMillis: Long = 500
) {
    fun resetConnectionRetryPolicyCounter() {
        retryCounter.set(1)
    }

    fun retryOnMainThread(block: () -> Unit) {
        // Each call launches in a new scope whose Job is not kept, so nothing here can cancel a
        // pending retry.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            val currentRetry = retryCounter.getAndIncrement()
            if (currentRetry < maxRetry) { // Max retries
                // The counter starts at 1, so the delays are 500*2^1 = 1000 ms, then 2000, 4000
                // and 8000 ms. With maxRetry 5 only counter values 1 to 4 run the block.
                val delayMillis = baseDelayMillis * 2.0.pow(currentRetry).toFloat() // Exponential backoff
                delay(delayMillis.toLong())
                block() // Retry
            }
        }
    }
}
