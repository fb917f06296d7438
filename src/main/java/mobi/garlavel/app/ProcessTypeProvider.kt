/*
 * Caches the process name on first call and treats a process as main when that name is null, empty
 * or equal to the package name.
 */
package mobi.garlavel.app

import android.content.Context
import co.`3`.SystemUtils

object ProcessTypeProvider {
    private var processName: String? = null

    @Synchronized
    private fun cacheProcessName(context: Context) {
        if (processName == null) {
            processName = SystemUtils.getProcessName(context)
        }
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        cacheProcessName(context)
        return processName.isNullOrEmpty() || processName == context.packageName
    }
}
