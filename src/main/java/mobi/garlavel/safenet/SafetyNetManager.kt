/*
 * Runs a SafetyNet device attestation and stores each stage's result in prefs, so a retry resumes
 * where the last run stopped. tryAttestation first gets a nonce (saved or fresh), then a SafetyNet
 * JWS for it (saved or fetched), then sends the JWS to the backend and marks attestation as
 * finished. The steps block, and by default the SafetyNet listeners fire on the main thread, so
 * tryAttestation must run off it. init only schedules the job that ends up calling it. A failure
 * at any stage raises an attempts counter and asks for a retry. Newly storing a nonce, a JWS or
 * the finished flag resets the counter to 1.
 */
package mobi.garlavel.safenet

import android.content.Context
import android.util.Base64

import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.google.PlayServicesAvailabilityController

@Singleton
class SafetyNetManager @Inject constructor(
    private val context: Context,
    private val nonceProvider: NonceProvider,
    private val prefs: Prefs,
    private val jobRunnerProxy: JobRunnerProxy
) {

    private val googleApiKey = context.getString(R.string.google_api_key)

    /**
     * Blocks until the backend request emits. If the request fails, the error propagates to
     * tryAttestation's catch, so the finished flag is set only after a successful send.
     */
    private fun sendJwtAttestation(jwt: String) {
        GarlaVelRestRequest.SafetyNetAttestation.sendAttestation(jwt)
            .map { true }
            .blockingFirst()
        prefs.putBoolean("PREF_ATTESTATION_WAS_FINISHED", true)
        resetAttemptsCount()
    }

    private fun isAttestationFinished() = prefs.getBoolean("PREF_ATTESTATION_WAS_FINISHED", false)

    private fun resetAttemptsCount() {
        prefs.putInt("SAFETY_NET_ATTEMPTS_COUNT", 1)
    }

    private fun getSafetyNetJwt(nonce: ByteArray): String {

        // A saved JWS is reused, so a retry after a failed send does not call SafetyNet again.
        val jwtSafetyNet = prefs.getString("SAVED_SAFETY_NET_JWT", null)
        if (jwtSafetyNet != null) {
            return jwtSafetyNet
        }

        var jwsResult: String? = null
        var jwsException: Exception? = null
        val countDownLatch = CountDownLatch(1)

        SafetyNet.getClient(context).attest(nonce, googleApiKey)
            .addOnSuccessListener { response: SafetyNetApi.AttestationResponse ->
                jwsResult = response.jwsResult
                countDownLatch.countDown()
            }.addOnFailureListener { exception: Exception ->
                jwsException = exception
                countDownLatch.countDown()
            }
        // Waits at most 120 seconds. On a timeout both variables stay null, and the check below
        // turns that into a RuntimeException.
        countDownLatch.await(120L, TimeUnit.SECONDS)
        if (jwsException != null || jwsResult.isNullOrBlank()) {
            throw jwsException ?: RuntimeException("SafetyNet_error")
        } else {
            prefs.putString("SAVED_SAFETY_NET_JWT", jwsResult)
            resetAttemptsCount()
            return jwsResult!!
        }
    }

    private fun getNonce(): ByteArray {
        // The nonce is saved as Base64 so retries reuse the same nonce that any cached JWS was
        // made for.
        val nonceString = prefs.getString("SAVED_NONCE", null)

        return if (nonceString != null) {
            Base64.decode(nonceString, Base64.DEFAULT)
        } else {
            val nonce = nonceProvider.nonce.blockingFirst()
            prefs.putString("SAVED_NONCE", Base64.encodeToString(nonce, Base64.DEFAULT))
            resetAttemptsCount()
            nonce
        }
    }

    private fun incrementAttemptsCount() {
        // A missing count reads as 1, so the first failure stores 2.
        var attempt = prefs.getInt("SAFETY_NET_ATTEMPTS_COUNT", 1)
        attempt += 1
        prefs.putInt("SAFETY_NET_ATTEMPTS_COUNT", attempt)
    }

    fun init() {
        jobRunnerProxy.jobRunner.safetyNetAttestation()
    }

    fun tryAttestation(): CoworkResult {
        return if (PlayServicesAvailabilityController.isGooglePlayServicesAvailable(context) &&
            !isAttestationFinished()
        ) {
            try {

                val nonce = getNonce()
                val jwtSafetyNet = getSafetyNetJwt(nonce)
                sendJwtAttestation(jwtSafetyNet)
                CoworkResult.Success
            } catch (ignore: Exception) {
                incrementAttemptsCount()
                CoworkResult.Retry
            }
        } else {
            // Reports Success when Play Services are missing or attestation already finished, so
            // the job stops.
            CoworkResult.Success
        }
    }
}
