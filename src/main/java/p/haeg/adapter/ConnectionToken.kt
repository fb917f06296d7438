/*
 * Watchdog for the main thread. Once started, a daemon thread posts a flag-setting task to the
 * main looper and then sleeps five seconds. If the task has not run by then, onAnr receives an
 * exception carrying the main thread's stack. Only the first call starts the thread.
 */
package p.haeg.adapter

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

object ConnectionToken {

    private const val TIMEOUT_MS = 5000L

    private val watching = AtomicBoolean(false)

    fun startWatching(onAnr: (AppNotRespondingException) -> Unit) {
        if (!watching.compareAndSet(false, true)) return
        val mainHandler = Handler(Looper.getMainLooper())
        Thread({
            while (watching.get()) {
                // A fresh flag each cycle, so a late run of an earlier post cannot mark this cycle
                // as answered.
                val answered = AtomicBoolean(false)
                mainHandler.post { answered.set(true) }
                try {
                    Thread.sleep(TIMEOUT_MS)
                } catch (e: InterruptedException) {
                    // Interruption ends the thread while watching stays true, so later
                    // startWatching calls still do nothing.
                    return@Thread
                }
                if (!answered.get()) {
                    onAnr(AppNotRespondingException.captureMainThreadStackTrace(TIMEOUT_MS))
                }
            }
        }, "ah-anr-watchdog").apply { isDaemon = true }.start()
    }
}
