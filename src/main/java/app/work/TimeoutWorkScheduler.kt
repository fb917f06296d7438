/*
 * Arms a delayed timeout per token and disarms it on request. startTimeout stores the Runnable in
 * a lock-guarded map and then hands it to the RunnableScheduler, and cancelTimeout removes that
 * Runnable and cancels it.
 */
package app.work

import androidx.work.RunnableScheduler
import androidx.work.impl.a0_2
import androidx.work.impl.n0_2
import java.util.concurrent.TimeUnit

class TimeoutWorkScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: n0_2,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90),
) {

    private val lock = Any()

    private val runnables = mutableMapOf<a0_2, Runnable>()

    private fun stopWork(token: a0_2) {
        launcher.d(token, 3)
    }

    fun startTimeout(token: a0_2) {
        val runnable = Runnable {
            stopWork(token)
        }
        synchronized(lock) {
            // A second call with the same token replaces the stored Runnable, so only the latest
            // one can be cancelled later.
            runnables[token] = runnable
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }

    fun cancelTimeout(token: a0_2) {
        val runnable = synchronized(lock) {
            runnables.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }
}
