/*
 * Implements attestation with Play Integrity and keeps progress in prefs so that retries can
 * resume. getNonce and requestJwt each return a saved value before doing any network work.
 * submitJws clears both saved values when sending fails, so the next attempt starts fresh, and a
 * successful send sets the finished flag that isAttestationDone reads. Every call blocks the
 * calling thread.
 */
package app.attestation

import android.content.Context
import app.assertion.SoftAssert
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.app.prefs.Prefs

class PlayIntegrityAttestationRepository(
    private val context: Context,
    private val nonceProvider: NonceProvider,
    private val prefs: Prefs,
) : AttestationRepository {

    override fun requestJwt(nonce: String): String {
        val savedJwt = prefs.getString("SAVED_PLAY_INTEGRITY_JWT", null)
        if (savedJwt != null) return savedJwt

        // The listeners write these fields from the task's callback, and the latch lets the
        // blocking caller wait for either callback.
        var jwt: String? = null
        var jwtError: Exception? = null
        val latch = CountDownLatch(1)
        val integrityManager = IntegrityManagerFactory.create(context.applicationContext)
        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build()
        )
        integrityTokenResponse.addOnSuccessListener {
            jwt = it.token()
            latch.countDown()
        }.addOnFailureListener {
            jwtError = it
            latch.countDown()
        }
        // Wait at most 20 seconds for the Play Integrity callback
        latch.await(20, TimeUnit.SECONDS)

        // On timeout neither field is set, so jwt stays null and the else branch throws a generic
        // RuntimeException.
        return if (jwtError == null && !jwt.isNullOrBlank()) {
            // A retry reuses this token until a failed submit clears it.
            prefs.putString("SAVED_PLAY_INTEGRITY_JWT", jwt)
            requireNotNull(jwt)
        } else {
            val error = jwtError ?: RuntimeException("Play_integrity_error")
            SoftAssert.fail(error)
            throw error
        }
    }

    override fun isAttestationDone(): Boolean {
        return prefs.getBoolean("PREF_ATTESTATION_WAS_FINISHED", false)
    }

    override fun submitJws(jwsResult: String) {
        try {
            // blockingGet waits for the send and rethrows its error, which the catch below
            // handles.
            GarlaVelRestRequest.Attestation.sendAttestation(jwsResult, "pi").blockingGet()
        } catch (e: Exception) {
            prefs.putString("SAVED_PLAY_INTEGRITY_JWT", null)
            prefs.putString("SAVED_NONCE", null)
            throw e
        }
        // The finished flag is set only after a send that did not throw.
        prefs.putBoolean("PREF_ATTESTATION_WAS_FINISHED", true)
    }

    override fun getNonce(): String {
        // The fetched nonce is saved and reused on later attempts until a failed submit clears it.
        val savedNonce = prefs.getString("SAVED_NONCE", null)
        if (savedNonce != null) return savedNonce
        else {
            val newNonce = nonceProvider.fetchNonce().blockingGet()
            prefs.putString("SAVED_NONCE", newNonce)
            return newNonce
        }
    }
}
