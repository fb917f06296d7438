/*
 * Plants Timber trees that send log calls to crash reporting, to a debug log store or to logcat.
 * init plants the logcat tree and the crash-reporting tree, and initApp adds the tree that feeds
 * ProdLogsInteractor. Every tree checks the shared isLoggingEnabled flag in isLoggable. Only the
 * crash-reporting tree can pass that check: by default it forwards INFO and ERROR and skips the
 * "Crash" tag.
 */
package mobi.garlavel.app.logs

import android.content.Context
import android.util.Log
import mobi.garlavel.debugpanel.logs.model.LogsInteractor
import mobi.garlavel.debugpanel.logs.model.ProdLogsInteractor
import mobi.garlavel.util.crashlytics.CrashesTrackers
import timber.log.Timber

object LoggingController {
    var isLoggingEnabled = true
    /**
     * isLoggable reads this set on each call, so a new set takes effect on the next log call.
     */
    var crashlyticsLevels:
            Set<Int> = setOf(
        Log.INFO,
        Log.ERROR
    )

    private fun createCrashlyticsTree(): Timber.Tree {
        return object : Timber.Tree() {
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                return isLoggingEnabled && (tag != "Crash") && (crashlyticsLevels.contains(priority))
            }

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Tag and message are joined as "tag - message", a null tag prints as "null", and
                // the throwable is dropped.
                CrashesTrackers.log("$tag - $message")
            }
        }
    }

    private fun createDebugLogsActivityTree(debugLogsInteractor: LogsInteractor): Timber.Tree {
        return object : Timber.DebugTree() {
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                // Disabled in this build regardless of the logging flag
                return isLoggingEnabled && false
            }

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // A null tag reaches the interactor as an empty string.
                debugLogsInteractor.log(priority, tag ?: "", message)
            }
        }
    }

    private fun createDebugTree(): Timber.Tree {
        return object : Timber.DebugTree() {

            override fun isLoggable(tag: String?, priority: Int): Boolean {
                // Disabled in this build regardless of the logging flag
                return isLoggingEnabled && tag != "Crash" && false
            }

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // The tag gets an "FC:" prefix, so a null tag shows up as "FC:null".
                super.log(priority, "FC:$tag", message, t)
            }
        }
    }

    fun init() {
        Timber.plant(createDebugTree())
        Timber.plant(createCrashlyticsTree())
    }

    fun initApp(context: Context) {
        Timber.plant(createDebugLogsActivityTree(ProdLogsInteractor()))
    }
}
