package executors

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class GlideThreadFactory(private val threadName: String) : ThreadFactory {

    private val threadCounter = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread {
        return SafeThread(r, "${threadName} #${threadCounter.getAndIncrement()}")
    }

    private class SafeThread(r: Runnable, name: String) : Thread(r, name) {
        /**
         * Any Throwable from the task is caught and passed to Timber.e, so it never reaches the
         * uncaught-exception handler.
         */
        override fun run() {
            try {
                super.run()
            } catch (e: Throwable) {
                Timber.e(e, "Glide error")
            }
        }
    }
}
