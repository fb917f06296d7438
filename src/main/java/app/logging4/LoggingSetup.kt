/*
 * Sets up Timber logging. plantTrees installs a tree that adds a prefix to each tag and a tree
 * that forwards console output to CompositeLogger. plantDebugLogsTree installs, on its own, a tree
 * that writes into a LogStore obtained from DebugLogsModule for the given context. Each tree
 * checks the shared isLoggingEnabled flag in isLoggable before Timber calls its log.
 */
package app.logging4

import android.content.Context
import android.util.Log
import app.logs.LogStore
import debuglogs.share.DebugLogsModule
import logging.CompositeLogger
import timber.log.Timber

object LoggingSetup {
    val isLoggingEnabled = true

    /**
     * Only these two priorities pass ConsoleLogTree's check, so for example Log.DEBUG or Log.WARN
     * messages are dropped.
     */
    val loggedPriorities = setOf(Log.INFO, Log.ERROR)

    private fun createDebugLogsTree(debugLogsInteractor: LogStore) = DebugLogsTree(debugLogsInteractor)

    private fun createFcTree() = FcLogTree()

    private fun createConsoleTree() = ConsoleLogTree()

    fun plantTrees() {
        Timber.plant(createFcTree())
        Timber.plant(createConsoleTree())
    }

    /**
     * Kept apart from plantTrees because building the LogStore needs a Context.
     */
    fun plantDebugLogsTree(context: Context) {
        val logStore = DebugLogsModule.provideLogsInteractor(context)
        Timber.plant(createDebugLogsTree(logStore))
    }

    class FcLogTree : Timber.DebugTree() {
        // the trailing false keeps this tree from ever logging
        override fun isLoggable(tag: String?, priority: Int) =
            isLoggingEnabled && tag != "Crash" && false

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Prefixes the tag before DebugTree writes it, so tag "Feed" becomes "FC:Feed".
            super.log(priority, "FC:$tag", message, t)
        }
    }

    class DebugLogsTree(private val logStore: LogStore) : Timber.DebugTree() {
        override fun isLoggable(tag: String?, priority: Int): Boolean {
            // the trailing false keeps this tree from ever logging
            return isLoggingEnabled && false
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A null tag is stored as an empty string; the throwable is not passed on.
            logStore.writeLog(priority, tag.orEmpty(), message)
        }
    }

    class ConsoleLogTree : Timber.Tree() {
        /**
         * Messages tagged "Crash" are excluded whatever their priority.
         */
        override fun isLoggable(tag: String?, priority: Int) =
            isLoggingEnabled && tag != "Crash" && priority in loggedPriorities

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only the text is forwarded, joined as "tag - message", e.g. "Net - timeout";
            // priority and throwable are dropped, and a null tag prints as "null".
            CompositeLogger.log2("$tag - $message")
        }
    }
}
