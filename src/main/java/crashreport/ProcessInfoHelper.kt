/*
 * Builds crash-report process records, either from explicit values or from the ActivityManager's
 * list of running processes that share the app's uid. findCurrentProcess searches that list for
 * the calling pid. If the pid is not in the list, it builds a record from the platform's own
 * process name, with importance 0 and the default-process flag off.
 */
package crashreport

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport.Event.Application.Process.Details

object ProcessInfoHelper {
    /**
     * Uses Process.myProcessName on API 33 and later, and Application.getProcessName on API 28 to
     * 32 with null turned into an empty name. Older releases always get an empty name.
     */
    private fun getProcessName(): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
        else -> ""
    }

    /**
     * Always sets the default-process flag to false.
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): Details =
        buildProcessInfo(processName, pid, importance, false)

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): Details =
        Details
            .builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()

    /**
     * A process counts as the default one when its name equals applicationInfo.processName. A
     * missing ActivityManager or a null process list gives an empty result.
     */
    fun listSameUidProcesses(context: Context): List<Details> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processLst = am?.runningAppProcesses.orEmpty()

        return processLst.filterNotNull().filter { processInfo ->
            processInfo.uid == uid
        }.map {
            Details
                .builder()
                .setProcessName(it.processName)
                .setPid(it.pid)
                .setImportance(it.importance)
                .setDefaultProcess(it.processName == processName)
                .build()
        }
    }

    /**
     * The fallback record keeps the real pid and uses buildProcessInfo's defaults for the other
     * fields.
     */
    fun findCurrentProcess(context: Context): Details {
        val myPid = Process.myPid()
        return listSameUidProcesses(context)
            .find { it.pid == myPid }
            ?: buildProcessInfo(getProcessName(), myPid)
    }
}
