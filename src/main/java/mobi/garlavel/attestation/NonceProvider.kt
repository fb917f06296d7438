/*
 * Fetches an attestation nonce from the server as a Single, unwrapping it from the response's data
 * field.
 */
package mobi.garlavel.attestation

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

@Singleton
class NonceProvider @Inject constructor() {

    fun getNonce(): Single<String> = GarlaVelRestRequest.Attestation.getNonce().map { it.data.nonce }
}
