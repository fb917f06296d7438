package executors

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import xa1.a_2

class GlideThreadFactory(private val threadName: String) : ThreadFactory {

    private val threadCounter = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread {
        return SafeThread(r, "${threadName} #${threadCounter.getAndIncrement()}")
    }

    private class SafeThread(r: Runnable, name: String) : Thread(r, name) {
        /**
         * Any Throwable from the task is caught and passed to a_2.a.c, so it never reaches the
         * uncaught-exception handler.
         */
        override fun run() {
            try {
                super.run()
            } catch (e: Throwable) {
                a_2.a.c(e, "Glide error")
            }
        }
    }
}
