/*
 * Background work that hands the absolute path of the native crash directory to the injected
 * coworker and turns the coworker's outcome into a WorkManager result. The path is resolved on
 * each run, and the input data is not read.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crash.NativeCrashReporter
import javax.inject.Inject
import mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class CheckNativeCrashesWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var mCoworker: CheckNativeCrashesCoworker

    override fun createResult(inputData: Data): ListenableWorker.Result =
        mCoworker.doWork(NativeCrashReporter.getCrashDirectory().absolutePath).toWorkResult()
}
