/*
 * Implements attestation with Play Integrity, turning the asynchronous token API into blocking
 * calls and keeping progress in Prefs so a retried job resumes where it stopped. The nonce and
 * token are each stored after they are first obtained. A failed send clears both, so the next try
 * fetches a fresh pair. A successful send sets the finished flag that checkAttestation reads.
 */
package mobi.garlavel.attestation

import android.content.Context
import co.`milavia`.bricks.SoftAssert
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class PlayIntegrityRepository @Inject constructor(
    private val context: Context,
    private val nonceProvider: NonceProvider,
    private val prefs: Prefs
) : AttestationRepository {

    /**
     * The nonce is saved on first fetch, so every retry sends the same nonce until a failed send
     * clears it.
     */
    override fun getNonce(): String {
        val savedNonce = prefs.getString(Keys.SAVED_NONCE, null)
        return if (savedNonce != null) {
            savedNonce
        } else {
            // blockingGet blocks the calling thread and rethrows a network error, in which case
            // nothing is saved.
            val nonce = nonceProvider.getNonce().blockingGet()
            prefs.putString(Keys.SAVED_NONCE, nonce)
            nonce
        }
    }

    /**
     * A saved token is returned without regard to the nonce argument; a failed send clears it, so
     * the retry asks for a new one.
     */
    override fun getJwt(nonce: String): String {
        val saved = prefs.getString(Keys.SAVED_PLAY_INTEGRITY_JWT, null)
        if (saved != null) {
            return saved
        }

        var token: String? = null
        var jwtException: Exception? = null
        // Released by whichever listener runs; a task completes as either success or failure, not
        // both.
        val latch = CountDownLatch(1)

        val integrityManager = IntegrityManagerFactory.create(context.applicationContext)

        val tokenRequest = IntegrityTokenRequest.builder().setNonce(nonce).build()
        val tokenTask = integrityManager.requestIntegrityToken(tokenRequest)
        tokenTask.addOnSuccessListener { integrityTokenResponse: IntegrityTokenResponse ->
            token = integrityTokenResponse.token()
            latch.countDown()
        }.addOnFailureListener { e: Exception ->
            jwtException = e
            latch.countDown()
        }

        // Blocks until the integrity callback arrives or the timeout passes
        latch.await(20, TimeUnit.SECONDS)

        // If the 20-second wait times out, both variables are still null, so this falls through to
        // the generic exception.
        if (jwtException == null && !token.isNullOrBlank()) {
            prefs.putString(Keys.SAVED_PLAY_INTEGRITY_JWT, token)
            return requireNotNull(token)
        }

        val exception = jwtException ?: RuntimeException("Play_integrity_error")
        SoftAssert.fail(exception)
        // Rethrown after reporting so that AttestationManager turns it into a retry.
        throw exception
    }

    override fun attestation(jwsResult: String) {
        try {
            GarlaVelRestRequest.Attestation.sendAttestation(jwsResult, "pi").blockingGet()
        } catch (e: Exception) {
            // Both are cleared together: a kept token was made for the old nonce, so keeping
            // either one would pair a new value with a stale one.
            prefs.putString(Keys.SAVED_PLAY_INTEGRITY_JWT, null)
            prefs.putString(Keys.SAVED_NONCE, null)
            throw e
        }
        // Set only after the send returned without throwing; from then on AttestationManager skips
        // the whole flow.
        prefs.putBoolean(Keys.PREF_ATTESTATION_WAS_FINISHED, true)
    }

    override fun checkAttestation(): Boolean {
        return prefs.getBoolean(Keys.PREF_ATTESTATION_WAS_FINISHED, false)
    }

    private object Keys {
        const val SAVED_NONCE = "SAVED_NONCE"
        const val SAVED_PLAY_INTEGRITY_JWT = "SAVED_PLAY_INTEGRITY_JWT"
        const val PREF_ATTESTATION_WAS_FINISHED = "PREF_ATTESTATION_WAS_FINISHED"
    }
}
