/*
 * Fetches an attestation nonce from the REST API, casting the response data to AttestationNonce
 * and emitting its nonce string.
 */
package app.attestation

import mobi.garlavel.attestation.AttestationNonce
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import io.reactivex.Single

class NonceProvider {

    fun fetchNonce(): Single<String> {
        return GarlaVelRestRequest.Attestation.getNonce()
            .map { response -> (response.data as AttestationNonce).nonce }
    }
}
