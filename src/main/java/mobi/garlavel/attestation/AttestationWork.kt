/*
 * Background work that asks the attestation manager for one attestation attempt and turns its
 * outcome into a work result, giving up for good once the attempt count passes ten.
 */
package mobi.garlavel.attestation

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class AttestationWork(
    context: Context,
    workerParams: WorkerParameters
) : AppBandmasterNeededBaseWork(context, workerParams) {

    lateinit var attestationManager: AttestationManager

    override fun createResult(params: Data): ListenableWorker.Result {
        // runAttemptCount starts at 0, so counts 0 through 10 try attestation and the run with
        // count 11 fails without trying.
        return if (runAttemptCount > 10) {
            ListenableWorker.Result.failure()
        } else {
            attestationManager.tryAttestation().toWorkResult()
        }
    }

    companion object
}
