/*
 * log passes text to one sink made on first use: Logcat if calling Log.isLoggable does not throw,
 * stderr otherwise. The volatile field and lock let only one sink be created.
 */
package mvi.util

import android.util.Log

@Volatile
private var sinkImpl: LogSink? = null

private val lock = Any()

private val sink: LogSink
    get() {
        if (sinkImpl == null) {
            synchronized(lock) {
                if (sinkImpl == null) {
                    sinkImpl = createSink()
                }
            }
        }

        return requireNotNull(sinkImpl)
    }

private fun createSink(): LogSink =
    if (isLogcatAvailable()) {
        LogcatLogger()
    } else {
        StderrLogger()
    }

private fun isLogcatAvailable(): Boolean =
    try {
        Log.isLoggable("", Log.DEBUG)
        true
    } catch (e: Throwable) {
        false
    }

fun log(text: String) {
    sink.log(text)
}
