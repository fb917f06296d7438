/*
 * Abstracts the attestation steps: nonce fetch, token request, sending, and completion check.
 */
package mobi.garlavel.attestation

interface AttestationRepository {

    fun getNonce(): String

    fun getJwt(nonce: String): String

    fun attestation(jwsResult: String)

    fun checkAttestation(): Boolean

}
