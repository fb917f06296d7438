package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.jobs2.CheckNativeCrashesCoworker
import app.crash.NativeCrashReporter
import javax.inject.Inject
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class CheckNativeCrashesWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var coworker: CheckNativeCrashesCoworker

    override fun createResult(inputData: Data): ListenableWorker.Result =
        coworker.processCrashDumps(NativeCrashReporter.crashDumpDir().absolutePath).toWorkerResult()
}
