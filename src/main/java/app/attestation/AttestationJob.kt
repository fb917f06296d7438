/*
 * Runs one device attestation as background work. runJob only hands scheduling to the work runner,
 * while performAttestation does the work: it skips when Play Services are missing or attestation
 * already finished, and otherwise fetches a nonce, requests a token and submits it through the
 * repository.
 */
package app.attestation

import android.content.Context
import app.assertion.SoftAssert
import app.jobs.DelegatingWorkRunner
import app.jobs2.WorkResult
import mobi.garlavel.util.google.PlayServicesAvailabilityController

class AttestationJob(
    private val context: Context,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val attestationRepository: AttestationRepository,
) {

    fun runJob() {
        jobRunnerProxy.scheduleAttestation()
    }

    fun performAttestation(): WorkResult {
        val googlePlayServicesAvailable = PlayServicesAvailabilityController.isGooglePlayServicesAvailable(context)
        // When Play Services are missing, this reports a soft failure but still returns Success,
        // so the work is not retried.
        if (googlePlayServicesAvailable) {
            if (attestationRepository.isAttestationDone()) {
                return WorkResult.Success
            }
        } else {
            SoftAssert.fail("No Google Play Services")
            return WorkResult.Success
        }

        // Any exception from these three steps is caught here and turned into Retry below.
        val result = runCatching {
            val nonce = attestationRepository.getNonce()
            val jwt = attestationRepository.requestJwt(nonce)
            attestationRepository.submitJws(jwt)
        }

        return if (result.isSuccess) {
            WorkResult.Success
        } else {
            WorkResult.Retry
        }
    }
}
