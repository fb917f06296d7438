/*
 * Checks that code runs on the Android main thread. The main thread id is resolved once, on first
 * use, and stored atomically. When no id can be found, every check passes.
 */
package threading.mainthread

import mvi.util.atomicOf
import logging.CompositeLogger

@Suppress("SwallowedException")
object MainThreadAssert {

    @Volatile
    private var checksEnabled = true

    private val mainThreadIdHolder = atomicOf(null as ThreadIdHolder?)

    /**
     * Throws IllegalArgumentException with the current thread's name when checks are enabled and
     * the caller is off the main thread.
     */
    fun assertMainThread() {
        if (checksEnabled && !isOnMainThread()) {
            throw IllegalArgumentException("Not on Main thread, current thread is: ${ThreadUtils.currentThreadName()}")
        }
    }

    /**
     * Several threads may race to create the holder. compareAndSet lets one win, and the others
     * read the winner's holder on the next loop pass. A holder with a null id is still stored, so
     * a failed lookup is not retried and all later calls return true.
     */
    fun isOnMainThread(): Boolean {
        if (!checksEnabled) return true

        var holder = mainThreadIdHolder.value
        while (holder == null) {
            val mainThreadId = ThreadUtils.findMainThreadId()
            if (mainThreadId == null) {
                CompositeLogger.log2("Main thread id is undefined, main thread assert is disabled")
            }

            val created = ThreadIdHolder(mainThreadId)
            if (mainThreadIdHolder.compareAndSet(null, created)) {
                holder = created
                break
            }

            holder = mainThreadIdHolder.value
        }

        val mainThreadId = holder!!.id

        return if (mainThreadId != null) ThreadUtils.isCurrentThreadMain(mainThreadId) else true
    }
}
