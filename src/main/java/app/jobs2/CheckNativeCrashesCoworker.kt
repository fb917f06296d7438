/*
 * Detects native crashes from dump files left in a directory, deletes or marks those dumps, and
 * reports one crash event when any unmarked dump was found. processCrashDumps is the entry point,
 * and a feature flag decides whether it builds plain CrashData or CrashData with WebView details.
 * The WebView variant reads a saved client snapshot from Prefs and, on Android R and later,
 * inspects recent process exit reasons. The report is processed in GlobalScope after a one-second
 * delay, so processCrashDumps returns Success before the event is handled.
 */
package app.jobs2

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import app.assertion.Assert
import app.crashlogs2.CrashDataFactory
import sender.CrashEventsProcessor
import app.experiments3.FeatureConfig
import mobi.garlavel.app.prefs.Prefs
import app.util2.VersionUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.logs.events.custom.CrashData
import java.io.File

class CheckNativeCrashesCoworker(
    private val crashInfoCollector: CrashDataFactory,
    private val appCrashedEventsProcessor: CrashEventsProcessor,
    private val prefs: Prefs,
    private val activityManager: ActivityManager,
    private val appFeaturesHelper: FeatureConfig
) {

    private val webViewCrashData: CrashData
        get() {
            val webViewClientsPrefs = prefs.getString(
                PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT,
                ""
            )!!
            // Entries are separated by '@'; every '!' counts as an error
            val errors = webViewClientsPrefs.count { it == '!' }
            val clients = if (webViewClientsPrefs.isEmpty()) {
                0
            } else {
                webViewClientsPrefs.count { it == '@' } + 1 - errors
            }
            val isWebViewFailure = hasRecentWebViewExit()
            return crashInfoCollector.createNativeCrashData(
                appFeaturesHelper.terminationApiParams.isEnabled, clients.toLong(), errors.toLong(), isWebViewFailure, webViewClientsPrefs
            )
        }

    private fun hasRecentWebViewExit(): Boolean {
        if (!VersionUtils.isROrLater()) {
            return false
        }
        // Requests up to three of the newest exit records for this app's own package across all
        // pids; fewer than two records gives false.
        val historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 3)
        if (historicalProcessExitReasons.size < 2) {
            return false
        }
        // The two latest exits of non-Metrica processes: a native crash caused by the WebView process
        val recentExits = historicalProcessExitReasons.filter { !it.processName.contains(":Metrica") }
            .take(2)
        // At least one of the two kept exits must be a native crash, and at least one must be a
        // WebView process whose reason is neither self-exit nor other; these can be different
        // records.
        if (recentExits.none { it.reason == REASON_CRASH_NATIVE }) {
            return false
        }
        return recentExits.any {
            it.processName.startsWith(GOOGLE_ANDROID_WEBVIEW) &&
                it.reason != REASON_EXIT_SELF &&
                it.reason != REASON_OTHER
        }
    }

    private fun deleteDump(dump: File): Boolean {
        return dump.delete()
    }

    /**
     * Look for any crash dumps. If there are crash dumps, the crashes have happened
     */
    fun processCrashDumps(dirName: String?): WorkResult {
        // A null or empty path, a path that is not a directory, an unlistable directory and an
        // empty directory all count as nothing to report.
        if (dirName.isNullOrEmpty()) {
            return WorkResult.Success
        }
        val dir = File(dirName)
        if (!dir.isDirectory) {
            return WorkResult.Success
        }
        if (!dir.exists()) {
            return WorkResult.Success
        }

        val files = dir.listFiles()
        if (files == null || files.isEmpty()) {
            return WorkResult.Success
        }
        var hasNativeCrashes = false
        for (file in files) {
            // A file whose path already contains the skip tag is still deleted if possible, but it
            // does not count as a new crash.
            val skipCrash = file.absolutePath.contains(CRASH_SKIP_TAG)
            hasNativeCrashes = hasNativeCrashes || !skipCrash
            try {
                // A deleted dump needs no marking. After a SecurityException goes to Assert.fail,
                // if that call returns, the loop falls through to the rename step.
                if (deleteDump(file)) {
                    continue
                }
            } catch (e: SecurityException) {
                Assert.fail(e)
            }
            // A dump that could not be deleted is marked so it is not reported again
            if (!skipCrash) {
                try {
                    val newName = File(file.absolutePath + CRASH_SKIP_TAG)
                    file.renameTo(newName)
                } catch (e: SecurityException) {
                    Assert.fail(e)
                }
            }
        }
        if (!hasNativeCrashes) {
            return WorkResult.Success
        }
        val data: CrashData = if (appFeaturesHelper.terminationWebViewAnalyticsParams.isEnabled) {
            webViewCrashData
        } else {
            crashInfoCollector.createNativeCrashData()
        }
        // The CrashData is built synchronously before the launch, so Prefs and exit reasons are
        // read now, and only processing is deferred.
        GlobalScope.launch {
            delay(1000)
            appCrashedEventsProcessor.process(data)
        }
        return WorkResult.Success
    }

    /**
     * CRASH_SKIP_TAG is appended to a dump's path and matched anywhere in the absolute path; the
     * reason constants take their values from ApplicationExitInfo.
     */
    companion object {
        private const val PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT = "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT"
        private const val CRASH_SKIP_TAG = "_ignored"
        private const val GOOGLE_ANDROID_WEBVIEW = "com.google.android.webview"
        private const val REASON_CRASH_NATIVE = ApplicationExitInfo.REASON_CRASH_NATIVE
        private const val REASON_EXIT_SELF = ApplicationExitInfo.REASON_EXIT_SELF
        private const val REASON_OTHER = ApplicationExitInfo.REASON_OTHER
    }
}
