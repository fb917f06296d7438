/*
 * Finds this app's most recent ANR exit record and passes the main thread's part of its trace,
 * plus the process id, to a callback tagged "ANR". collect gets the ActivityManager and launches
 * the lookup on the shared scope with the given dispatcher, capped at 60 seconds. extractAnrLog
 * then reads and trims the trace. The anrReported flag stops further work once a trimmed report
 * has been delivered. If trimming fails, the whole trace goes out tagged "ANR_TRACE_TOTAL" and the
 * flag stays unset.
 */
package p.haeg.adapter

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.stream.Collectors

object AnrLogExtractor {

    /**
     * Set only after a trimmed report reaches the callback, so a later collect can try again after
     * the full-trace fallback.
     */
    private val anrReported = AtomicBoolean()

    @RequiresApi(Build.VERSION_CODES.R)
    fun collect(context: Context, taskDispatcher: CoroutineDispatcher, anrLogExtractorCallback: (String, String) -> Unit) {
        val activityService: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        startExtraction(activityService, taskDispatcher, anrLogExtractorCallback)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun startExtraction(
        activityService: ActivityManager,
        taskDispatcher: CoroutineDispatcher,
        anrLogExtractorCallback: (String, String) -> Unit
    ) {

        // Checked again in extractAnrLog, since another launched extraction may finish while this
        // one runs.
        if (anrReported.get()) return

        ScopeProvider.getSharedScope().launch(taskDispatcher) {
            withTimeout(60_000) {
                try {
                    // Null, 0, 0 asks for this app's records for any pid with no count limit;
                    // first throws NoSuchElementException when none is an ANR.
                    val foundProcess =
                        activityService.getHistoricalProcessExitReasons(null, 0, 0)
                            .first { it.reason == ApplicationExitInfo.REASON_ANR }
                    extractAnrLog(foundProcess, anrLogExtractorCallback)
                } catch (exception: NoSuchElementException) {
                    SdkLogger.logInfo("No ANR report was found in HistoricalProcessExitReasons", true)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun extractAnrLog(
        anrApplicationExitInfo: ApplicationExitInfo,
        anrLogExtractorCallback: (String, String) -> Unit
    ) {
        if (anrReported.get()) return
        try {
            // A null trace stream sends nothing and leaves the flag unset.
            anrApplicationExitInfo.traceInputStream?.use { ins ->
                InputStreamReader(ins).use { isr ->
                    BufferedReader(isr).use { reader ->
                        val log = reader.lines().collect(Collectors.joining("\n"))
                        try {
                            // Keep only the main thread's section of the trace
                            val list = log.split("\n")
                            // Throws if no line names the "main" thread, which leads to the
                            // full-trace fallback.
                            val mainThread =
                                list.first { it.contains("\"main\"") }
                            // Drops everything before the main thread's header line.
                            val anrFullReport = log.substring(log.indexOf(mainThread))
                            val listANR = anrFullReport.split("\n")
                            // If no blank line follows, this is -1 and the cut below throws,
                            // which sends the full trace instead.
                            val firstEmptyLine = listANR.indexOfFirst { it.isEmpty() }
                            // Keeps every line before the blank one. For "main", at A, at B,
                            // blank, the result is the header, at A and at B, ending in a newline.
                            val result = listANR.subList(0, firstEmptyLine)
                                .joinToString("\n", postfix = "\n")
                            // Appended after the trailing newline; for pid 1234 the report ends
                            // "at B\nProcessId = 1234\n".
                            val procId = "ProcessId = ${anrApplicationExitInfo.pid}\n"
                            anrLogExtractorCallback(result + procId, "ANR")
                            anrReported.set(true)
                        } catch (e: Exception) {
                            anrLogExtractorCallback(log, "ANR_TRACE_TOTAL")
                            SdkLogger.logException(e)
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            // A read or close failure is only logged, and the callback is not called.
            SdkLogger.logException(ex)
        }
    }

}
