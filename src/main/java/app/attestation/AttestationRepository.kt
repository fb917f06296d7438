/*
 * Contract for the nonce, token, submit and completion-flag steps of attestation.
 */
package app.attestation

interface AttestationRepository {

    fun requestJwt(nonce: String): String

    fun isAttestationDone(): Boolean

    fun submitJws(jwsResult: String)

    fun getNonce(): String
}
