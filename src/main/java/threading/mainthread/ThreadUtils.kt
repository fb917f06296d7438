/*
 * Helpers that name the current thread, look up the main looper's thread id, and compare it with
 * the current thread's id.
 */
package threading.mainthread

import android.os.Looper
import logging.CompositeLogger

object ThreadUtils {

    fun currentThreadName(): String = Thread.currentThread().toString()

    /**
     * Any throwable from the looper lookup is logged and turned into null instead of being
     * rethrown.
     */
    fun findMainThreadId(): ThreadId? {
        return try {
            Looper.getMainLooper().thread.id.let { ThreadId(it) }
        }
        catch (error: Throwable) {
            CompositeLogger.log2("Unable to determine Main thread id: ${error.message}")
            null
        }
    }

    /**
     * Compares only numeric ids.
     */
    fun isCurrentThreadMain(mainThreadId: ThreadId): Boolean = (mainThreadId.id == Thread.currentThread().id)
}
