/*
 * WorkManager worker that runs the injected SafetyNetManager attestation and maps its outcome to a
 * work result.
 */
package mobi.garlavel.safenet

import android.content.Context

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import javax.inject.Inject

import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class SafetyNetWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    companion object {
        const val TAG = "SafetyNetWork.TAG"
    }

    @Inject
    lateinit var safetyNetManager: SafetyNetManager

    override fun createResult(params: Data): ListenableWorker.Result {
        // runAttemptCount starts at 0, so attestation runs at most 11 times before the work fails
        // permanently.
        return if (runAttemptCount > 10) {
            ListenableWorker.Result.failure()
        } else {
            safetyNetManager.tryAttestation().toWorkResult()
        }
    }
}
