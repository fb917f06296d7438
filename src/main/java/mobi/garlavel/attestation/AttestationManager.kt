/*
 * Runs device attestation until it succeeds once. init asks the job runner to start its
 * attestation job, and tryAttestation does the work on a worker thread. tryAttestation returns a
 * CoworkResult telling the job whether to retry. Work is attempted only when Google Play Services
 * is available and the repository says attestation is not yet finished; then the nonce, token and
 * send run in that order.
 */
package mobi.garlavel.attestation

import android.content.Context
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.util.google.PlayServicesAvailabilityController

@Singleton
class AttestationManager @Inject constructor(
    private val context: Context,
    private val jobRunnerProxy: JobRunnerProxy,
    private val attestationRepository: AttestationRepository
) {

    fun init() {
        jobRunnerProxy.jobRunner.attestation()
    }

    @WorkerThread
    fun tryAttestation(): CoworkResult {
        val isPlayServicesAvailable = PlayServicesAvailabilityController.isGooglePlayServicesAvailable(context)

        if (isPlayServicesAvailable && !attestationRepository.checkAttestation()) {
            // Any exception from the three steps becomes Retry, so a failed fetch or send is tried
            // again later.
            return runCatching {
                val nonce = attestationRepository.getNonce()
                val jwt = attestationRepository.getJwt(nonce)
                attestationRepository.attestation(jwt)
            }.fold(
                onSuccess = { CoworkResult.Success },
                onFailure = { CoworkResult.Retry }
            )
        }

        // Missing Play Services is reported but still returns Success, so the job does not ask for
        // a retry on such devices.
        if (!isPlayServicesAvailable) {
            SoftAssert.fail("No Google Play Services")
        }
        return CoworkResult.Success
    }
}
