/*
 * Scans a directory of native crash dumps and deletes each file. A file that cannot be deleted is
 * renamed with an "_ignored" suffix so that later scans do not count it again. If any file without
 * that suffix was found, it collects native crash info and passes it to the crash-event processor
 * from a coroutine after a one-second delay. Every path returns Success, including a blank name, a
 * missing directory, an empty directory or one that cannot be listed.
 */
package mobi.garlavel.jobs.coworkers

import android.text.TextUtils
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.logs.crash.CrashInfoCollector
import mobi.garlavel.analytics.logs.events.custom.CrashData
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor

class CheckNativeCrashesCoworker @Inject constructor(
        private val crashInfoCollector: CrashInfoCollector,
        private val appCrashedEventsProcessor: AppCrashedEventsProcessor
) : Coworker {
    @WorkerThread
    fun doWork(dirName: String?): CoworkResult {
        if (TextUtils.isEmpty(dirName)) {
            return CoworkResult.Success
        }
        val dir = File(dirName)
        if (!dir.isDirectory || !dir.exists()) {
            return CoworkResult.Success
        }
        val dumpFiles = dir.listFiles()
        if (dumpFiles == null || dumpFiles.size == 0) {
            return CoworkResult.Success
        }
        var needCleanUpsss = false
        for (dumpFile in dumpFiles) {
            val absolutePath = dumpFile.absolutePath
            val isIgnored = absolutePath.endsWith("_ignored")
            // Non-short-circuit or: any file not yet marked sets the flag, even if it is then
            // deleted. With files a and b_ignored, a alone triggers the crash event.
            needCleanUpsss = needCleanUpsss or !isIgnored
            try {
                if (deleteDump(dumpFile)) continue
            } catch (e: SecurityException) {
                Assert.fail(e)
            }
            if (isIgnored) continue
            try {
                // renameTo's false result is not checked, so a file that can be neither deleted
                // nor renamed is counted again on the next run.
                dumpFile.renameTo(File(dumpFile.absolutePath + "_ignored"))
            } catch (e: SecurityException) {
                Assert.fail(e)
            }
        }
        if (needCleanUpsss) { // send informational event with at least one native crash.
            val crashData: CrashData = crashInfoCollector.collectNativeCrashInfo()
            GlobalScope.launch {
                delay(1000)
                appCrashedEventsProcessor.process(crashData)
            }
        }
        return CoworkResult.Success
    }

    private fun deleteDump(dump: File): Boolean {
        return dump.delete()
    }

    companion object
}
