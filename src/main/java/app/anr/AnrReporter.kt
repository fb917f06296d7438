/*
 * Reports application-not-responding freezes on the main thread only. start launches one
 * ANRWatchDog, and on each detected freeze its listener does four things: it logs an "ANR"
 * analytics event, builds crash data from the watchdog error's stack string, passes that data to
 * the crash events processor, and logs a reshaped throwable through Timber. The started flag turns
 * repeated start calls into no-ops, so at most one watchdog runs per instance.
 */
package app.anr

import android.util.Log
import app.analytics4.AnalyticsHub
import sender.CrashEventsProcessor
import app.crashlogs2.CrashDataFactory
import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import mobi.garlavel.analytics.logs.events.custom.CrashType
import timber.log.Timber

class AnrReporter(
    private val crashInfoCollector: CrashDataFactory,
    private val appCrashedEventsProcessor: CrashEventsProcessor
) {

    private var started = false

    /**
     * Uses the error's cause when that cause has at least one frame, prepending a copy of its top
     * frame with an "ANRError " prefix on the class and file names. For example, a top frame in
     * class Foo, file Foo.kt gives a new first frame "ANRError Foo" / "ANRError Foo.kt" and a
     * trace one frame longer. With no cause, or an empty trace, it returns a fresh
     * Exception("unknown_reason").
     */
    private fun buildAnrThrowable(anrError: ANRError): Throwable {
        var throwable: Throwable = anrError
        if (throwable.cause != null) {
            throwable = throwable.cause!!
            val originStackTrace = throwable.stackTrace
            val firstLine = originStackTrace.firstOrNull()
            if (firstLine != null) {
                // The cause's own stack trace is replaced in place, so the cause object itself now
                // carries the extra frame.
                throwable.stackTrace = arrayOf(
                    StackTraceElement(
                        "ANRError " + firstLine.className,
                        firstLine.methodName,
                        "ANRError " + firstLine.fileName,
                        firstLine.lineNumber
                    )
                ) + throwable.stackTrace
            } else {
                throwable = Exception("unknown_reason")
            }
        } else {
            throwable = Exception("unknown_reason")
        }
        return throwable
    }

    fun start() {
        if (started) {
            return
        }
        started = true

        ANRWatchDog(WATCHDOG_TIMEOUT_MILLIS).setReportMainThreadOnly().setANRListener { error ->
            AnalyticsHub.logEventName("ANR")
            val throwable = buildAnrThrowable(error)
            // Crash data is built from the unmodified watchdog error; the reshaped throwable goes
            // only to Timber.
            val crashData =
                crashInfoCollector.createCrashData(Log.getStackTraceString(error), CrashType.ANR)
            appCrashedEventsProcessor.process(crashData)
            Timber.tag("ANR").e(throwable, "Anr happened")
        }.start()
    }

    companion object {
        private const val WATCHDOG_TIMEOUT_MILLIS = 5500
    }
}
