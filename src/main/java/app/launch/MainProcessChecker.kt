/*
 * Reports whether the caller runs in the main process by comparing a cached process name with the
 * package name.
 */
package app.launch

import android.content.Context
import app.mainthread.ProcessUtils

object MainProcessChecker {
    private var processName: String? = null

    @Synchronized
    private fun loadProcessName(context: Context) {
        if (processName == null) {
            processName = ProcessUtils.getProcessName(context)
        }
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        loadProcessName(context)
        // A null or empty name counts as main; a null name isn't cached, so the lookup repeats on
        // the next call.
        return processName == context.packageName || processName.isNullOrEmpty()
    }
}
